package app.api;

import com.dalveno.generic.response.ProductDetailsResponse;
import com.dalveno.generic.response.ProductListResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ProductApi {

    @GET("product/{id}")
    Call<ProductDetailsResponse> getProduct(@Path(encoded = true, value = "id") Long id);

    /** The products a device keeps in its products table; paged like the other sync-to-app calls. */
    @GET("f-party/api/product/sync-to-app")
    Call<ProductListResponse> listProductsToSync(
            @Query("pageNumber") final Integer pageNumber,
            @Query("recordsPerPage") final Integer recordsPerPage
    );
}
