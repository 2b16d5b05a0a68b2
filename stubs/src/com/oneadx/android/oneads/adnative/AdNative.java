// Stand-in for the OneAds SDK's native ad view: no ad network answers, so every load reports no
// fill to its listener and the container stays empty.
package com.oneadx.android.oneads.adnative;

import android.app.Activity;
import android.widget.FrameLayout;

public class AdNative {
    public interface AdNativeListener {
        void onAdLoaded();

        void onError();
    }

    private final AdNativeListener listener;

    public AdNative(Activity activity, FrameLayout container, AdNativeListener listener) {
        this.listener = listener;
    }

    public void load() {
        listener.onError();
    }

    public void destroy() {
    }
}
