/*
 * Native interstitial screen that registers three custom layouts, for the loading view and two
 * native ad formats, before handing creation to its ad base class.
 */
package com.example.addonsforminecraft.main;

import android.os.Bundle;

import com.example.addonsforminecraft.R;
import com.oneadx.android.oneads.AdInterstitialNative;

public class AdNativeCustom extends AdInterstitialNative {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        setCustomLoadingAdLayout(R.layout.custom_ad_loading);
        setCustomAdmobNativeAdLayout(R.layout.ad_custom_admob_native);
        setCustomFanNativeAdLayout(R.layout.ad_custom_fan_native);
        super.onCreate(savedInstanceState);
    }

}
