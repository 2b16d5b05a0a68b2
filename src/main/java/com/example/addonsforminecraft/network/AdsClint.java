/*
 * Builds a Retrofit client with a Gson converter for the fixed ads base URL and returns an Apiads
 * proxy; each call builds a fresh Retrofit instance.
 */
package com.example.addonsforminecraft.network;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class AdsClint {
    public static String base_urls = "https://raw.githubusercontent.com/example-user/test_db/master/";
    public static Retrofit getClient(){
        return new Retrofit.Builder()
                .baseUrl(base_urls)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
    public static Apiads apiinterface(){
        return getClient().create(Apiads.class);
    }
}
