/*
 * Fetches the ad identifier list as Adsapi records from addons_id_ads.
 */
package com.example.addonsforminecraft.network;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

public interface Apiads {
  @GET("addons_id_ads")
  Call<List<Adsapi>> getItemview();
}
