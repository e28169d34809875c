/*
 * Declares Retrofit calls for customer returns: listing, fetching by id, and three posts that add,
 * approve or refund a return using the same CustomerReturnDTO body. Add and refund answer with a
 * multiple-add response and approve with an approve response, so each call needs its own result
 * handling.
 */
package app.api;

import com.dalveno.generic.dto.CustomerReturnDTO;
import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.BaseApproveResponse;
import com.dalveno.generic.response.BaseMultipleAddResponse;
import com.dalveno.generic.response.CustomerReturnDetailsResponse;
import com.dalveno.generic.response.CustomerReturnListResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface CustomerReturnApi {

    @POST("customerReturn/list")
    Call<CustomerReturnListResponse> listCustomerReturns(@Body final SearchCriteriaDTO searchCriteriaDTO);

    /**
     * The id goes into the path unencoded, and a null id fails when the call is built.
     */
    @GET("customerReturn/{id}")
    Call<CustomerReturnDetailsResponse> getCustomerReturn(@Path(encoded = true, value = "id") final Long id);

    @POST("customerReturn/add")
    Call<BaseMultipleAddResponse> addCustomerReturn(@Body final CustomerReturnDTO customerReturnDTO);

    @POST("customerReturn/approve")
    Call<BaseApproveResponse> approveCustomerReturn(@Body final CustomerReturnDTO customerReturnDTO);

    @POST("customerReturn/refund")
    Call<BaseMultipleAddResponse> refundCustomerReturn(@Body final CustomerReturnDTO customerReturnDTO);
}
