package com.example.addonsforminecraft.network;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds Retrofit clients for the ad-ID endpoint; a new instance is built on every call.
 */
public class AdsClint {
    /**
     * Retrofit's builder rejects a base URL without a trailing '/'.
     */
    public static String base_urls = "https://raw.githubusercontent.com/example-user/test_db/master/";
    public static Retrofit getClient(){
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(base_urls)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        return retrofit;
    }
    public static Apiads apiinterface(){
        Apiads apiinterface = getClient().create(Apiads.class);
        return apiinterface;
    }
}
