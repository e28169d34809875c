/*
 * Declares one paged Retrofit GET that syncs distributor types to the app; boxed paging arguments
 * left null are dropped from the query.
 */
package app.api;

import com.dalveno.generic.response.DistributorTypeListResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface DistributorTypeApi {

    @GET("f-party/api/distributor-type/sync-to-app")
    Call<DistributorTypeListResponse> listDistributorTypesToSync(
            @Query("pageNumber") final Integer pageNumber,
            @Query("recordsPerPage") final Integer recordsPerPage
    );
}
