/*
 * Declares one parameterless Retrofit GET that lists the product lines the server reports as
 * allowed.
 */
package app.api;

import com.dalveno.generic.response.ProductLineListResponse;

import retrofit2.Call;
import retrofit2.http.GET;

public interface ProductLineApi {

    @GET("f-base/api/product-line/get-allowed-product-lines")
    Call<ProductLineListResponse> listAllowedProductLines();
}
