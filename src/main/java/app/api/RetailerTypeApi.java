package app.api;

import com.dalveno.generic.response.RetailerTypeCountResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/** The number of retailers of each type in a market, for the dashboard. */
public interface RetailerTypeApi {

    @GET("f-party/api/retailer/type-wise-count")
    Call<RetailerTypeCountResponse> getTypeWiseRetailerCount(@Query("marketId") final Long marketId);
}
