/*
 * Retrofit GET calls to index.php that fetch app lists or report a click, each sending an api_key
 * query parameter.
 */
package com.callalix.rest;

import com.callalix.model.AllAppResponse;
import com.callalix.model.CheckSuccess;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiInterface {

    @GET("index.php")
    Call<AllAppResponse> GetStartApps(
            @Query("api_key") String api_key,
            @Query("general") String general
    );
    @GET("index.php")
    Call<AllAppResponse> GetExitApps(
            @Query("api_key") String api_key,
            @Query("religious") String religious
    );
    /**
     * Sends type and id as query parameters; the reply is parsed into CheckSuccess.
     */
    @GET("index.php")
    Call<CheckSuccess> Clicks(
            @Query("api_key") String api_key,
            @Query("type") String type,
            @Query("id") String id
    );
}
