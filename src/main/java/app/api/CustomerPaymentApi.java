/*
 * Declares Retrofit calls for customer payments: fetching one by id, listing with search criteria,
 * getting the total for a day filtered by markets, and adding or editing. Add and edit post the
 * same CustomerPaymentDTO and both answer with an add response, so the endpoint chosen, not the
 * body type, decides which happens.
 */
package app.api;

import com.dalveno.generic.dto.CustomerPaymentDTO;
import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.BaseAddResponse;
import com.dalveno.generic.response.CustomerPaymentDetailsResponse;
import com.dalveno.generic.response.CustomerPaymentListResponse;
import com.dalveno.generic.response.CustomerPaymentTotalOfDayResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CustomerPaymentApi {

    @GET("customerPayment/{id}")
    Call<CustomerPaymentDetailsResponse> getCustomerPayment(@Path(encoded = true, value = "id") final Long id);

    @POST("customerPayment/list")
    Call<CustomerPaymentListResponse> listCustomerPayments(@Body final SearchCriteriaDTO searchCriteriaDTO);

    /**
     * A null date or market list is left out of the query. Each market id is sent as its own
     * MarketIdList parameter.
     */
    @GET("customerPayment/totalOfDay")
    Call<CustomerPaymentTotalOfDayResponse> getCustomerPaymentTotalOfDay(
            @Query("Date") final String date,
            @Query("MarketIdList") final List<Long> marketIdList
    );

    @POST("customerPayment/add")
    Call<BaseAddResponse> addCustomerPayment(@Body final CustomerPaymentDTO customerPaymentDTO);

    @POST("customerPayment/edit")
    Call<BaseAddResponse> editCustomerPayment(@Body final CustomerPaymentDTO customerPaymentDTO);
}
