// Stand-in for the Audience Network SDK's settings: test mode changes nothing, as no ad is served.
package com.facebook.ads;

public class AdSettings {
    public static void setTestMode(boolean testMode) {
    }
}
