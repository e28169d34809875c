/*
 * Declares two Retrofit posts that take search criteria. One finds products and serials for a
 * secondary order, and the other lists serials in a distributor's main stock. Each returns its own
 * list response type.
 */
package app.api;

import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.ProductAndSerialListResponse;
import com.dalveno.generic.response.ProductSerialInfoDistributorMainStockListResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ProductSerialInfoApi {

    @POST("productSerialInfo/findBySerialForSecondaryOrder")
    Call<ProductAndSerialListResponse> findProductSerialsForSecondaryOrder(@Body final SearchCriteriaDTO searchCriteriaDTO);

    @POST("productSerialInfo/distributorMainStock")
    Call<ProductSerialInfoDistributorMainStockListResponse> listDistributorMainStockProductSerials(@Body final SearchCriteriaDTO searchCriteriaDTO);
}
