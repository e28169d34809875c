/*
 * Retrofit interface for the zero-sales report. Both calls POST the same CustomerListFilterDto as
 * the body.
 */
package app.api;

import com.dalveno.generic.dto.microservice.CustomerListFilterDto;
import com.dalveno.generic.response.ZeroInvoicedCustomerListResponse;
import com.dalveno.generic.response.ZeroSalesByMarketResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

/** The zero-sales report: markets without sales, and the customers of a market without invoices. */
public interface ZeroSalesApi {

    @POST("f-sales/api/zero-sales/by-market")
    Call<ZeroSalesByMarketResponse> listByMarket(@Body CustomerListFilterDto filter);

    /**
     * Only the customer list is paged. Page number and page size go as query parameters beside the
     * body, and Retrofit leaves out a null Integer.
     */
    @POST("f-sales/api/zero-sales/zero-invoiced-customers")
    Call<ZeroInvoicedCustomerListResponse> listZeroInvoicedCustomers(@Body CustomerListFilterDto filter,
            @Query("pageNumber") Integer pageNumber, @Query("recordsPerPage") Integer recordsPerPage);
}
