/*
 * A menu entry pairing a text label with an int icon value.
 */
package com.example.addonsforminecraft.ui.ai;

public class item_menu {
    public String tenItem;
    public int icon;
    public item_menu(String tenItem, int icon) {
        this.tenItem = tenItem;
        this.icon = icon;


    }
}
