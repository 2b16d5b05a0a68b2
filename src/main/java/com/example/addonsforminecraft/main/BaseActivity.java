/*
 * Base activity that loads one interstitial when created and limits how often it is shown, using a
 * static timestamp shared by every subclass. showInterestitial calls the listener either at once
 * or through the ad's close callback, and onDestroy releases the ad.
 */
package com.example.addonsforminecraft.main;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.example.addonsforminecraft.ads.AdCloseListener;
import com.oneadx.android.oneads.AdInterstitial;

public class BaseActivity extends AppCompatActivity {
    private AdInterstitial adInterstitial;
    public static long timeLoad =0;
    public static long TimeReload =25000;
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        adInterstitial = new AdInterstitial(this);
        adInterstitial.load();
    }
    public void showInterestitial(final AdCloseListener listener){
        // The ad is skipped within 25000 ms of the last show: after a show at 100000, a call at
        // 120000 passes straight to the listener, while one at 126000 shows the ad.
        if(timeLoad + TimeReload >= System.currentTimeMillis()){
            listener.onAdClosed();
          
        }else {
            if(adInterstitial != null) {
                adInterstitial.show(() -> listener.onAdClosed());
                timeLoad = System.currentTimeMillis();
            }
            else listener.onAdClosed();
        }
    }
    protected void onDestroy(){
        super.onDestroy();
        adInterstitial.destroy();
    }
}
