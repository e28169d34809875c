/*
 * Declares one paged Retrofit GET that syncs product brands to the app; the paging arguments are
 * primitive ints, so both are always sent.
 */
package app.api;

import com.dalveno.generic.response.ProductBrandListResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ProductBrandApi {

    @GET("f-party/api/product-brand/sync-to-app")
    Call<ProductBrandListResponse> listProductBrandsToSync(
            @Query("pageNumber") final int pageNumber,
            @Query("recordsPerPage") final int recordsPerPage
    );
}
