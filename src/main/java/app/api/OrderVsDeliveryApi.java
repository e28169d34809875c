package app.api;

import com.dalveno.generic.dto.OrderVsDeliveryByBrandRequest;
import com.dalveno.generic.dto.OrderVsDeliveryByUserRequest;
import com.dalveno.generic.response.OrderVsDeliveryByBrandResponse;
import com.dalveno.generic.response.OrderVsDeliveryByUserResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface OrderVsDeliveryApi {

    /** Ordered against delivered figures per brand over the request's date range. */
    @POST("order/orderVsDeliveryByBrand")
    Call<OrderVsDeliveryByBrandResponse> getOrderVsDeliveryByBrand(@Body final OrderVsDeliveryByBrandRequest request);

    /** Ordered against delivered figures per market under the request's market, over its date range. */
    @POST("order/orderVsDeliveryByUser")
    Call<OrderVsDeliveryByUserResponse> getOrderVsDeliveryByUser(@Body final OrderVsDeliveryByUserRequest request);
}
