/*
 * Keeps one process-wide Audience Network interstitial, with the same load, show and reload cycle
 * as the AdMob helper. load_id creates the ad from a string resource, builds a listener that every
 * load request attaches through the load config, and starts the first load. Until load_id runs,
 * loading does nothing and showing falls through to the caller's listener. A dismissal hands
 * control back to the stored listener and preloads the next ad, and an error triggers one retry.
 */
package com.example.addonsforminecraft.ads;

import android.content.Context;
import android.util.Log;

import com.example.addonsforminecraft.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.BuildConfig;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class FanHelp {
    public AdCloseListener adCloseListener;
    public boolean isReloaded = false;
    private InterstitialAd mInterstitialAd;
    private InterstitialAdListener mInterstitialAdListener;
    private static FanHelp instance;

    public static FanHelp getInstance() {
        if (instance == null) {
            instance = new FanHelp();
        }
        return instance;
    }

    public void load_id(Context context) {
        mInterstitialAd = new InterstitialAd(context, context.getString(R.string.inter_fan));
        mInterstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
// Interstitial ad displayed callback
                Log.e("FAN", "Interstitial ad displayed callback");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
// Interstitial dismissed callback
                Log.e("FAN", "Interstitial dismissed callback");
                // adCloseListener is only set by showInterstitialAd, so a dismissal with no
                // earlier show call neither notifies anyone nor preloads.
                if (adCloseListener != null) {
                    adCloseListener.onAdClosed();
                    loadInterstitialAd();
                }
            }

            @Override
            public void onError(Ad ad, AdError adError) {
// Ad error callback
                Log.e("FAN", "Ad error callback " + adError.getErrorCode() + " mess " + adError.getErrorMessage());
                // Only one retry happens per instance: nothing here resets isReloaded, so later
                // errors are only logged.
                if (!isReloaded) {
                    isReloaded = true;
                    loadInterstitialAd();
                }
            }

            @Override
            public void onAdLoaded(Ad ad) {
// Interstitial ad is loaded and ready to be displayed
                Log.e("FAN", "Interstitial ad is loaded and ready to be displayed");

            }

            @Override
            public void onAdClicked(Ad ad) {
// Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
// Ad impression logged callback
            }
        };
        loadInterstitialAd();
    }

    public void init(Context context) {
        AudienceNetworkAds.initialize(context);
        // This DEBUG comes from the imported com.facebook.ads.BuildConfig, not from the app's own
        // BuildConfig.
        if (BuildConfig.DEBUG) {
            AdSettings.setTestMode(true);
        }

    }

    public void loadInterstitialAd() {
        if (mInterstitialAd == null) {
            return;
        }
        // Only the loaded state is checked, so a call made while a request is still pending issues
        // another load.
        if (!mInterstitialAd.isAdLoaded()) {

            mInterstitialAd.loadAd(
                    mInterstitialAd.buildLoadAdConfig()
                            .withAdListener(mInterstitialAdListener)
                            .build());
        }
    }

    public void showInterstitialAd(AdCloseListener listener) {
        if (canShowInterstitialAd()) {
            adCloseListener = listener;
            mInterstitialAd.show();
        } else {
            // With no ready ad, the caller continues at once.
            listener.onAdClosed();
        }
    }

    public boolean canShowInterstitialAd() {
        return mInterstitialAd != null && mInterstitialAd.isAdLoaded();
    }


}
