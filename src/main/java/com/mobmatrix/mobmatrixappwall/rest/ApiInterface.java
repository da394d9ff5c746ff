/*
 * Declares the app-wall server's requests for Retrofit: one fetches a wall's details, five fetch
 * an AppsResponse app list from different paths, and one POST records a click on an app by its id.
 */
package com.mobmatrix.mobmatrixappwall.rest;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import unnamed.AppWallDetailsResponse;
import unnamed.AppsResponse;

/**
 * The app-wall server's endpoints; every call sends the API key and the wall key or app id.
 */
public interface ApiInterface {
    @GET("appwall/details")
    Call<AppWallDetailsResponse> GetAppWallDetails(@Query("apiKey") String apiKey, @Query("key") String key);

    @GET("apps")
    Call<AppsResponse> GetApps(@Query("apiKey") String apiKey, @Query("key") String key);

    @GET("apps/new")
    Call<AppsResponse> GetNewApps(@Query("apiKey") String apiKey, @Query("key") String key);

    @GET("apps/old")
    Call<AppsResponse> GetOldApps(@Query("apiKey") String apiKey, @Query("key") String key);

    @GET("apps/clicks-high")
    Call<AppsResponse> GetClicksHighApps(@Query("apiKey") String apiKey, @Query("key") String key);

    @GET("apps/clicks-low")
    Call<AppsResponse> GetClicksLowApps(@Query("apiKey") String apiKey, @Query("key") String key);

    /**
     * The click reply is typed Object, so Gson accepts any JSON body and the caller has no model
     * to fill.
     */
    @POST("clicks")
    Call<Object> Clicks(@Query("apiKey") String apiKey, @Query("id") String id);
}
