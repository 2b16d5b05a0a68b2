// Stand-in for the OneAds SDK's native interstitial screen: an activity that takes the three
// custom layouts and shows the loading one; no ad is ever filled into the other two.
package com.oneadx.android.oneads;

import android.app.Activity;
import android.os.Bundle;

public class AdInterstitialNative extends Activity {
    private int loadingLayout;

    public void setCustomLoadingAdLayout(int layout) {
        loadingLayout = layout;
    }

    /** No native ad is ever filled here, so this layout is never shown. */
    public void setCustomAdmobNativeAdLayout(int layout) {
    }

    /** No native ad is ever filled here, so this layout is never shown. */
    public void setCustomFanNativeAdLayout(int layout) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(loadingLayout);
    }
}
