/*
 * Callback contract that receives a URI string for a clicked item.
 */
package com.example.addonsforminecraft.ui.view;

public interface ItemOnclick {
    public void onClickItem(String uri);
}
