package com.example.addonsforminecraft.home;

/**
 * One home-screen category: the name shown (and used as the addon query) and its icon.
 */
public class Listapp {
    public String name;
    private int img;

    public Listapp(String name, int img) {
        this.name = name;
        this.img = img;
    }

    public int getImg() {
        return img;
    }
}
