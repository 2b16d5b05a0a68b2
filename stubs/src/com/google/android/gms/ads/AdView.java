// Stand-in for the Google Mobile Ads SDK's banner view: a bare type, as nothing creates one.
package com.google.android.gms.ads;

public class AdView {
}
