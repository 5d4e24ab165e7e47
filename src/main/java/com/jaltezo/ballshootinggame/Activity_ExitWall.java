/*
 * Shows an app wall: a RecyclerView of the apps the server lists, where a tap reports the click
 * and opens the app's link. onCreate attaches the touch listener, then requests the list
 * asynchronously, and the reply sets appsList and the adapter. A subclass makes another wall by
 * overriding wallType, getApps and adapter.
 */
package com.jaltezo.ballshootinggame;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.callalix.ExitAppWall.ExitAppWallAdapter;
import com.callalix.listener.RecyclerClickListener;
import com.callalix.listener.RecyclerTouchListener;
import com.callalix.model.AllAppResponse;
import com.callalix.model.Apps;
import com.callalix.model.CheckSuccess;
import com.callalix.rest.ApiClient;
import com.callalix.rest.ApiInterface;
import com.callalix.rest.urls.MyUrls;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Activity_ExitWall extends Activity {

    RecyclerView recyclerView;
    /**
     * Null until the list arrives; taps need it, but no card exists to tap before the adapter is
     * set together with it.
     */
    List<Apps> appsList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recyclerView = new RecyclerView(this);
        setContentView(recyclerView);

        final ApiInterface apiService = ApiClient.getClient();
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(this, recyclerView, new RecyclerClickListener() {
            @Override
            public void onClick(View view, int position) {
                Apps app = appsList.get(position);
                // The click report goes out in the background, and both its reply and its failure
                // are ignored; the link opens without waiting for it.
                apiService.Clicks(MyUrls.API_KEY, wallType(), app.getId()).enqueue(new Callback<CheckSuccess>() {
                    @Override
                    public void onResponse(Call<CheckSuccess> call, Response<CheckSuccess> response) {
                    }

                    @Override
                    public void onFailure(Call<CheckSuccess> call, Throwable t) {
                    }
                });
                // startActivity throws ActivityNotFoundException when no app can handle the link.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(app.getAppLink())));
            }
        }));

        getApps(apiService).enqueue(new Callback<AllAppResponse>() {
            @Override
            public void onResponse(Call<AllAppResponse> call, Response<AllAppResponse> response) {
                // Retrofit gives a null body for a non-2xx reply, so such a reply, like a failure,
                // leaves the wall empty.
                if (response.body() != null) {
                    appsList = response.body().getApps();
                    recyclerView.setAdapter(adapter(appsList));
                }
            }

            @Override
            public void onFailure(Call<AllAppResponse> call, Throwable t) {
            }
        });
    }

    /**
     * The type sent with each click report, overridden per wall.
     */
    String wallType() {
        return "exit";
    }

    Call<AllAppResponse> getApps(ApiInterface apiService) {
        return apiService.GetExitApps(MyUrls.API_KEY, "1");
    }

    RecyclerView.Adapter adapter(List<Apps> apps) {
        return new ExitAppWallAdapter(this, apps);
    }
}
