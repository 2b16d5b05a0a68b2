/*
 * Callback run when an interstitial is dismissed, or at once when none is shown.
 */
package com.example.addonsforminecraft.ads;

public interface AdCloseListener {
    void onAdClosed();
}
