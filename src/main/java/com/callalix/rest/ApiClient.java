/*
 * Builds a fresh Retrofit ApiInterface at each call, reading MyUrls.BASE_URL at that moment and
 * parsing JSON replies with Gson.
 */
package com.callalix.rest;

import com.callalix.rest.urls.MyUrls;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    public static ApiInterface getClient() {
        return new Retrofit.Builder()
                .baseUrl(MyUrls.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiInterface.class);
    }
}
