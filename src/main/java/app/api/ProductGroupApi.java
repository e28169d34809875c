/*
 * Declares one paged Retrofit GET that syncs product groups to the app; paging is passed as Long,
 * so a null value is dropped from the query.
 */
package app.api;

import com.dalveno.generic.response.ProductGroupListResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ProductGroupApi {

    @GET("f-party/api/product-group/sync-to-app")
    Call<ProductGroupListResponse> listProductGroupsToSync(
            @Query("pageNumber") final Long pageNumber,
            @Query("recordsPerPage") final Long recordsPerPage
    );
}
