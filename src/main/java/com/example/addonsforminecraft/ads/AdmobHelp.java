/*
 * Keeps one process-wide AdMob interstitial that is preloaded, shown on request and reloaded after
 * each dismissal. init starts the SDK, and load_id creates the ad, wires its listener and requests
 * the first load, so load_id must run before any load or show does anything. showInterstitialAd
 * either shows the ready ad and keeps the caller's listener for the dismissal callback, or calls
 * that listener straight away, so callers continue in both cases.
 */
package com.example.addonsforminecraft.ads;

import android.content.Context;
import android.util.Log;

import com.example.addonsforminecraft.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class AdmobHelp {
    private static AdmobHelp instance;
    public AdCloseListener adCloseListener;
    PublisherInterstitialAd mPublisherInterstitialAd;
    public boolean isReloaded = false;
    public UnifiedNativeAd nativeAd;

    public static AdmobHelp getInstance() {
        if (instance == null) {
            instance = new AdmobHelp();
        }
        return instance;
    }

    public void load_id(Context context) {
        mPublisherInterstitialAd = new PublisherInterstitialAd(context);
        mPublisherInterstitialAd.setAdUnitId(context.getString(R.string.inter_admob));
        mPublisherInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClicked() {
                Log.e("ADMOB", "onAdClicked");
            }

            @Override
            public void onAdLeftApplication() {
                Log.e("ADMOB", "onAdLeftApplication");
            }

            @Override
            public void onAdLoaded() {
                Log.e("ADMOB", "onAdLoaded");
            }

            @Override
            public void onAdOpened() {
                Log.e("ADMOB", "onAdOpened");
            }

            @Override
            public void onAdFailedToLoad(int code) {
                Log.e("ADMOB", "onAdFailedToLoad: " + code);
                // isReloaded is never cleared in this class, so only the first load failure of the
                // instance triggers a retry; later failures are only logged.
                if (!isReloaded) {
                    isReloaded = true;
                    loadInterstitialAd();
                }
            }

            @Override
            public void onAdClosed() {
                Log.e("ADMOB", "onAdClosed");
                // The next ad is preloaded only when showInterstitialAd has set a listener, and
                // the listener stays set after this call.
                if (adCloseListener != null) {
                    adCloseListener.onAdClosed();
                    loadInterstitialAd();
                }
            }

        });
        loadInterstitialAd();
    }

    public void init(Context context) {
        MobileAds.initialize(context);

    }

    public void loadInterstitialAd() {
        if (mPublisherInterstitialAd == null) {
            return;
        }
        // Skipping while a request is in flight or an ad is ready keeps repeated calls from
        // starting overlapping requests.
        if (!mPublisherInterstitialAd.isLoading() && !mPublisherInterstitialAd.isLoaded()) {
            PublisherAdRequest publisherAdRequest = new PublisherAdRequest.Builder().build();
            mPublisherInterstitialAd.loadAd(publisherAdRequest);
        }
    }

    public void showInterstitialAd(AdCloseListener listener) {
        if (canShowInterstitialAd()) {
            adCloseListener = listener;
            mPublisherInterstitialAd.show();
        } else {
            // When no ad is ready, the caller's continuation runs immediately.
            listener.onAdClosed();
        }
    }

    public boolean canShowInterstitialAd() {
        return mPublisherInterstitialAd != null && mPublisherInterstitialAd.isLoaded();
    }


}
