// Stand-in for the Google Mobile Ads SDK's native ad: a bare type, as nothing creates one.
package com.google.android.gms.ads.formats;

public class UnifiedNativeAd {
}
