/*
 * Fetches a page of Addon records from addons, sending q, page, limit and sort as query parameters
 * on each call.
 */
package com.example.addonsforminecraft.network;

import com.example.addonsforminecraft.ui.ai.Addon;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface Apiinterface {
  @GET("addons")
  Call<List<Addon>> getItemview(
          @Query("q") String q,
          @Query("page") int  page,
          @Query("limit") int limit,
          @Query("sort") String sort
  );
}
