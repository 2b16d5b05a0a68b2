// Stand-in for the OneAds SDK's interstitial: it loads nothing and shows no ad, so show hands
// control back to its callback at once.
package com.oneadx.android.oneads;

import android.app.Activity;

public class AdInterstitial {
    public interface AdCloseListener {
        void onAdClosed();
    }

    public AdInterstitial(Activity activity) {
    }

    public void load() {
    }

    public void show(AdCloseListener listener) {
        listener.onAdClosed();
    }

    public void destroy() {
    }
}
