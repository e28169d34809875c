package app.api;

import com.dalveno.generic.dto.RetailerReturnAddRequest;
import com.dalveno.generic.dto.RetailerReturnEditRequest;
import com.dalveno.generic.response.BaseMicroServiceAddResponse;
import com.dalveno.generic.response.CustomerListResponse;
import com.dalveno.generic.response.ProductListResponse;
import com.dalveno.generic.response.RetailerReturnDetailsResponse;
import com.dalveno.generic.response.RetailerReturnListResponse;
import com.dalveno.generic.response.ReturnReasonListResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retailer return calls: the list for a market and a date range, one return's details, adding and
 * editing a return, and the reasons, customers and products the return form offers.
 */
public interface RetailerReturnApi {

    /** Dates are the server's date-time text; a null filter value is left out. */
    @GET("f-sales/api/retailer-return/list")
    Call<RetailerReturnListResponse> listRetailerReturns(
            @Query("fromDate") final String fromDate,
            @Query("toDate") final String toDate,
            @Query("marketId") final Long marketId,
            @Query("distributorId") final Long distributorId,
            @Query("customerId") final Long customerId
    );

    @GET("f-sales/api/retailer-return/{id}")
    Call<RetailerReturnDetailsResponse> getRetailerReturn(@Path("id") final Long id);

    @POST("f-sales/api/retailer-return/create")
    Call<BaseMicroServiceAddResponse> addRetailerReturn(@Body final RetailerReturnAddRequest request);

    @PUT("f-sales/api/retailer-return/update")
    Call<BaseMicroServiceAddResponse> editRetailerReturn(@Body final RetailerReturnEditRequest request);

    @GET("f-sales/api/retailer-return/reasons")
    Call<ReturnReasonListResponse> listReturnReasons();

    /** The customers of a market (all customers for a null market). */
    @GET("f-sales/api/retailer-return/customers")
    Call<CustomerListResponse> listCustomers(@Query("marketId") final Long marketId);

    @GET("f-sales/api/retailer-return/products")
    Call<ProductListResponse> listProducts();
}
