/*
 * Retrofit interface that reads the active sales campaigns. The two Boolean flags go out as query
 * parameters, and Retrofit leaves out a null flag.
 */
package app.api;

import com.dalveno.generic.response.CampaignListResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface CampaignApi {

    @GET("salesCampaign/activeList")
    Call<CampaignListResponse> listActiveCampaigns(@Query("ForPrimaryOrder") Boolean forPrimaryOrder,
                                                   @Query("ForDealerOrder") Boolean forDealerOrder);
}
