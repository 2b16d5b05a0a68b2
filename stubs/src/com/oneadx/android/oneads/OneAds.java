// Stand-in for the OneAds SDK's entry point (not served by any registry here): it sets up no ad
// network and reports success at once.
package com.oneadx.android.oneads;

import android.content.Context;

public class OneAds {
    public interface OneAdsListener {
        void onSuccess();

        void onError();
    }

    public static void init(Context context, AdInterstitialNative nativeActivity, OneAdsListener listener) {
        listener.onSuccess();
    }
}
