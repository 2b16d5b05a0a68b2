/*
 * Builds a Retrofit client with a Gson converter for the fixed addon API base URL, creating a new
 * instance per call, and returns an Apiinterface proxy.
 */
package com.example.addonsforminecraft.network;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {
    public static String base_urls = "https://dev.api.example/";



    public static Retrofit getClient(){
        return new Retrofit.Builder()
                .baseUrl(base_urls)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
    public static Apiinterface apiinterface(){
        return getClient().create(Apiinterface.class);
    }
}
