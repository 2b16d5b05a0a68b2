/*
 * Chooses between the Audience Network and AdMob interstitial helpers and limits how often either
 * is shown. init starts both SDKs, and showInterstitialAd prefers the Audience Network ad and
 * falls back to AdMob.
 */
package com.example.addonsforminecraft.ads;

import android.content.Context;

public class AdsHelp {
    private static AdsHelp instance;
    public static long timeLoad;
    public static long TimeReload = 12000;
    public boolean isShowAdsAdmob = true;
    public boolean isShowAdsFan = true;

    public static AdsHelp getInstance() {
        if (instance == null) {
            instance = new AdsHelp();
        }
        return instance;
    }

    public void init(Context context) {
        AdmobHelp.getInstance().init(context);
        FanHelp.getInstance().init(context);

    }


    public void showInterstitialAd(AdCloseListener listener) {
        // timeLoad starts at 0, so the first call passes. After a show at 100000 ms, the next ad
        // is allowed only once the clock passes 112000 ms, and any call in between just runs the
        // listener.
        if (timeLoad + TimeReload < System.currentTimeMillis())
            if(isShowAdsFan&&FanHelp.getInstance().canShowInterstitialAd()){
                FanHelp.getInstance().showInterstitialAd(listener);
                timeLoad = System.currentTimeMillis();
            }
            else if(isShowAdsAdmob&&AdmobHelp.getInstance().canShowInterstitialAd()){
                AdmobHelp.getInstance().showInterstitialAd(listener);
                timeLoad = System.currentTimeMillis();
            }
            else {
                listener.onAdClosed();
            }
        else listener.onAdClosed();
    }

}
