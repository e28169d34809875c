/*
 * Declares Retrofit calls across the primary order lifecycle. Preview, add, edit and re-order all
 * post a PrimaryOrderDTO. Listing and product summaries take search criteria, approval takes an
 * ApproveDisapproveDTO, and fetch and close put the id in the path. Preview answers with the same
 * details response as fetching by id, so the same response handling serves an order both before
 * and after saving.
 */
package app.api;

import com.dalveno.generic.dto.ApproveDisapproveDTO;
import com.dalveno.generic.dto.PrimaryOrderDTO;
import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.BaseAddResponse;
import com.dalveno.generic.response.OrderApproveResponse;
import com.dalveno.generic.response.OrderProductSummaryListResponse;
import com.dalveno.generic.response.PrimaryOrderDetailsResponse;
import com.dalveno.generic.response.PrimaryOrderListResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface PrimaryOrderApi {

    @POST("primaryOrder/preview")
    Call<PrimaryOrderDetailsResponse> previewPrimaryOrder(@Body final PrimaryOrderDTO primaryOrderDTO);

    @POST("primaryOrder/add")
    Call<BaseAddResponse> addPrimaryOrder(@Body final PrimaryOrderDTO primaryOrderDTO);

    @POST("primaryOrder/edit")
    Call<BaseAddResponse> editPrimaryOrder(@Body final PrimaryOrderDTO primaryOrderDTO);

    @POST("primaryOrder/reOrder")
    Call<BaseAddResponse> reOrderPrimaryOrder(@Body final PrimaryOrderDTO primaryOrderDTO);

    @POST("primaryOrder/productSummary")
    Call<OrderProductSummaryListResponse> listOrderProductSummaries(@Body final SearchCriteriaDTO searchCriteriaDTO);

    @POST("primaryOrder/list")
    Call<PrimaryOrderListResponse> listPrimaryOrders(@Body final SearchCriteriaDTO searchCriteriaDTO);

    /**
     * Returns an order-specific approve response, not the BaseApproveResponse used by the other
     * approvals in these interfaces.
     */
    @POST("primaryOrder/approve")
    Call<OrderApproveResponse> approvePrimaryOrder(@Body final ApproveDisapproveDTO approveDisapproveDTO);

    @GET("primaryOrder/{id}")
    Call<PrimaryOrderDetailsResponse> getPrimaryOrder(@Path(encoded = true, value = "id") final Long id);

    /**
     * Closing is a GET with the id in the path, unencoded, and it answers with an add response.
     */
    @GET("primaryOrder/close/{id}")
    Call<BaseAddResponse> closePrimaryOrder(@Path(encoded = true, value = "id") final Long id);
}
