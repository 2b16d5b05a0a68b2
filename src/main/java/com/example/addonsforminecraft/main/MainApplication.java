package com.example.addonsforminecraft.main;

import android.app.Application;

/**
 * Application subclass with no setup of its own beyond the platform onCreate.
 */
public class MainApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();


    }


}
