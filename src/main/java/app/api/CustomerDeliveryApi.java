/*
 * Declares the Retrofit calls for customer product deliveries under one shared path prefix:
 * fetching a delivery by id, posting a delivery challan to get advice on it, approve it or add it,
 * and cancelling by id with a GET. Each method only builds a Call, and nothing is sent until that
 * Call is executed or enqueued.
 */
package app.api;

import com.dalveno.generic.dto.CustomerDeliveryChallanDTO;
import com.dalveno.generic.response.BaseAddResponse;
import com.dalveno.generic.response.BaseApproveResponse;
import com.dalveno.generic.response.CustomerDeliveryAdviceResponse;
import com.dalveno.generic.response.CustomerDeliveryDetailsResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface CustomerDeliveryApi {

    /**
     * The id is placed into the path without URL encoding, and a null id makes Retrofit throw when
     * the call is built.
     */
    @GET("customerProductDelivery/{id}")
    Call<CustomerDeliveryDetailsResponse> getCustomerDeliveryDetails(@Path(encoded = true, value = "id") final Long id);

    @POST("customerProductDelivery/advice")
    Call<CustomerDeliveryAdviceResponse> getCustomerDeliveryAdvice(@Body final CustomerDeliveryChallanDTO deliveryChallanDTO);

    @POST("customerProductDelivery/approve")
    Call<BaseApproveResponse> approveCustomerDelivery(@Body final CustomerDeliveryChallanDTO deliveryChallanDTO);

    @POST("customerProductDelivery/add")
    Call<BaseAddResponse> addCustomerDelivery(@Body final CustomerDeliveryChallanDTO deliveryChallanDTO);

    @GET("customerProductDelivery/cancel/{id}")
    Call<BaseApproveResponse> cancelCustomerDelivery(@Path(encoded = true, value = "id") final Long id);
}
