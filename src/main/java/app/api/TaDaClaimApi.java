/*
 * Declares Retrofit calls for TaDa claims on the hrws service: a paged, date-bounded list of TA
 * claim requests for a user, and two posts that share TaDaClaimRequestDto, one fetching claim info
 * and one submitting the claim.
 */
package app.api;

import com.dalveno.generic.dto.microservice.TaDaClaimRequestDto;
import com.dalveno.generic.response.BaseMicroServiceAddResponse;
import com.dalveno.generic.response.TaClaimRequestListResponse;
import com.dalveno.generic.response.TaDaClaimInfoResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface TaDaClaimApi {

    /**
     * Boxed arguments left null, such as a missing userId or date bound, are omitted from the
     * query, and the request is sent without that filter.
     */
    @GET("hrws/api/ta-da-claim/ta-claim-request/list")
    Call<TaClaimRequestListResponse> listTaClaimRequests(
            @Query("pageNumber") final Integer pageNumber,
            @Query("recordsPerPage") final Integer recordsPerPage,
            @Query("fromDate") final String fromDate,
            @Query("toDate") final String toDate,
            @Query("userId") final Long userId
    );

    /**
     * Uses the same request type as the claim call, so one DTO can be sent here to fetch the form
     * data and then sent again to submit.
     */
    @POST("hrws/api/ta-da-claim/ta-claim-form-with-da-and-mileage")
    Call<TaDaClaimInfoResponse> fetchTaClaimInfo(@Body final TaDaClaimRequestDto taDaClaimInfoRequestDto);

    @POST("hrws/api/ta-da-claim/claim-ta-using-form-with-da-and-mileage")
    Call<BaseMicroServiceAddResponse> claimTaUsingFormWithDaAndMileage(@Body final TaDaClaimRequestDto taDaClaimRequestDto);

}
