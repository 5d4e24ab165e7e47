/*
 * Reuses the whole exit-wall screen and changes only the click type, the list request and the card
 * adapter. Activity_ExitWall reaches these through the three methods below.
 */
package com.jaltezo.ballshootinggame;

import android.support.v7.widget.RecyclerView;

import com.callalix.StartAppWall.StartAppWallAdapter;
import com.callalix.model.AllAppResponse;
import com.callalix.model.Apps;
import com.callalix.rest.ApiInterface;
import com.callalix.rest.urls.MyUrls;

import java.util.List;

import retrofit2.Call;

// The start wall: the exit wall's page, fed by GetStartApps and shown through StartAppWallAdapter.
public class Page1_start_mycreation extends Activity_ExitWall {

    @Override
    String wallType() {
        // Makes this wall's clicks reach the server as "start", apart from the exit wall's.
        return "start";
    }

    @Override
    Call<AllAppResponse> getApps(ApiInterface apiService) {
        return apiService.GetStartApps(MyUrls.API_KEY, "1");
    }

    @Override
    RecyclerView.Adapter adapter(List<Apps> apps) {
        return new StartAppWallAdapter(this, apps);
    }
}
