package com.example.addonsforminecraft.main;

import android.app.Application;

import com.example.addonsforminecraft.ads.AdmobHelp;
import com.example.addonsforminecraft.ads.AdsHelp;
import com.example.addonsforminecraft.ads.FanHelp;

/**
 * Starts the ad networks and preloads the AdMob and Audience Network interstitials.
 */
public class MainApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AdsHelp.getInstance().init(this);
        AdmobHelp.getInstance().load_id(this);
        FanHelp.getInstance().load_id(this);
    }


}
