/*
 * Declares one Retrofit GET that returns the team tree with retailer counts; a null marketId is
 * left out of the query.
 */
package app.api;

import com.dalveno.generic.response.MarketWiseFieldForceResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface FieldForceApi {

    @GET("f-base/api/team/team-tree-with-retailer-count")
    Call<MarketWiseFieldForceResponse> getTeamTreeWithRetailerCount(@Query("marketId") Long marketId);
}
