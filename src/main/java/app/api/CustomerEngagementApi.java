/*
 * Declares Retrofit calls for customer engagements: approving one, listing and fetching them,
 * adding one, plus two reads for visited customer ids and a per-day visited-retailer count. Most
 * paths share the customerEngagement prefix, but the count sits under engagement, so a prefix
 * change does not reach it.
 */
package app.api;

import com.dalveno.generic.dto.ApproveDisapproveDTO;
import com.dalveno.generic.dto.EngagementDTO;
import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.BaseAddResponse;
import com.dalveno.generic.response.BaseApproveResponse;
import com.dalveno.generic.response.CustomerEngagementListResponse;
import com.dalveno.generic.response.EngagementDetailsResponse;
import com.dalveno.generic.response.VisitedCustomerIdListResponse;
import com.dalveno.generic.response.VisitedRetailerCountResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CustomerEngagementApi {

    @POST("customerEngagement/approve")
    Call<BaseApproveResponse> approveCustomerEngagement(@Body final ApproveDisapproveDTO approveDisapproveDTO);

    /**
     * Takes no parameters, so nothing in the request narrows the returned id list.
     */
    @POST("customerEngagement/customerIdList")
    Call<VisitedCustomerIdListResponse> listVisitedCustomerIds();

    /**
     * The query names are capitalized and must match exactly. Each market id becomes its own
     * repeated parameter, so ids 3 and 7 give MarketIdList=3&MarketIdList=7. A null date or list
     * is left out of the URL.
     */
    @GET("engagement/visitedRetailerCount")
    Call<VisitedRetailerCountResponse> getVisitedRetailerCount(
            @Query("Date") final String date,
            @Query("MarketIdList") final List<Long> marketIdList
    );

    @POST("customerEngagement/list")
    Call<CustomerEngagementListResponse> listCustomerEngagements(@Body final SearchCriteriaDTO searchCriteriaDTO);

    @GET("customerEngagement/{id}")
    Call<EngagementDetailsResponse> getCustomerEngagement(@Path(encoded = true, value = "id") final Long id);

    @POST("customerEngagement/add")
    Call<BaseAddResponse> addCustomerEngagement(@Body final EngagementDTO engagementDTO);
}
