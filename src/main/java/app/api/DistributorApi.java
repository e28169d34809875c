/*
 * Declares Retrofit calls for distributors across two path families. The paged sync and the
 * balance lookup under f-party/api/distributor use query parameters. Fetching by id, listing
 * transactions, listing by market and editing use the distributor paths with an id or a request
 * body.
 */
package app.api;

import com.dalveno.generic.dto.DistributorDTO;
import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.BaseAddResponse;
import com.dalveno.generic.response.DistributorBalanceResponse;
import com.dalveno.generic.response.DistributorDetailsResponse;
import com.dalveno.generic.response.DistributorListResponse;
import com.dalveno.generic.response.DistributorSyncToAppListResponse;
import com.dalveno.generic.response.DistributorTransactionListResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface DistributorApi {

    /**
     * The paging arguments are boxed, so a null page number or page size is omitted from the query
     * and the request is sent without it.
     */
    @GET("f-party/api/distributor/sync-to-app")
    Call<DistributorSyncToAppListResponse> listDistributorsToSync(
            @Query("pageNumber") final Integer pageNumber,
            @Query("recordsPerPage") final Integer recordsPerPage
    );

    @GET("distributor/{id}")
    Call<DistributorDetailsResponse> getDistributor(@Path(encoded = true, value = "id") final Long id);

    @POST("distributor/transactions")
    Call<DistributorTransactionListResponse> listDistributorTransactions(@Body final SearchCriteriaDTO searchCriteriaDTO);

    /**
     * Here the distributor id travels as a query parameter, not in the path as it does for
     * getDistributor.
     */
    @GET("f-party/api/distributor/balance")
    Call<DistributorBalanceResponse> getDistributorBalance(@Query("distributorId") final Long distributorId);

    @POST("distributor/listByMarket")
    Call<DistributorListResponse> listDistributorsByMarket(@Body final SearchCriteriaDTO searchCriteriaDTO);

    @POST("distributor/edit")
    Call<BaseAddResponse> editDistributor(@Body final DistributorDTO distributorDTO);

}
