/*
 * Start screen that initialises the ad library with the custom native ad screen. Whether that
 * reports success or error, it opens MainActivity 4000 ms later without a transition animation.
 */
package com.example.addonsforminecraft.main;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.example.addonsforminecraft.R;
import com.example.addonsforminecraft.ui.activity.MainActivity;
import com.oneadx.android.oneads.OneAds;

public class MainActivity2 extends AppCompatActivity {

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        OneAds.init(this, new AdNativeCustom(),  new OneAds.OneAdsListener() {
            @Override
            public void onSuccess() {//Nếu load thành công hay load không thành công vẫn chuyển sang mainactivity
                goToMain();
            }

            @Override
            public void onError() {
                goToMain();
            }
        });
    }
     void goToMain(){
        final Intent i = new Intent(this, MainActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        // The no-argument Handler binds to the calling thread's looper, which is the main thread
        // here, so the delayed startActivity runs on it.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                startActivity(i);
            }
        },4000);
    }
}
