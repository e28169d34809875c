package app.api;

import com.dalveno.generic.response.ProductDetailsResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface ProductApi {

    @GET("product/{id}")
    Call<ProductDetailsResponse> getProduct(@Path(encoded = true, value = "id") Long id);
}
