/*
 * Declares Retrofit calls for customer invoices against two path families. The customerInvoice
 * paths take SearchCriteriaDTO, CustomerInvoiceDTO or ApproveDisapproveDTO bodies, or ids. The
 * f-sales/api/customer-invoice paths take an InvoiceAddRequestDto or plain query filters and
 * return their own response types. Preview and create take the same request type, so one built DTO
 * can be previewed and then submitted. The two families answer adds with different response types,
 * so results must be read per family.
 */
package app.api;

import com.dalveno.generic.dto.ApproveDisapproveDTO;
import com.dalveno.generic.dto.CustomerInvoiceDTO;
import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.dto.microservice.InvoiceAddRequestDto;
import com.dalveno.generic.response.BaseAddResponse;
import com.dalveno.generic.response.BaseApproveResponse;
import com.dalveno.generic.response.BaseMicroServiceAddResponse;
import com.dalveno.generic.response.CustomerInvoiceDetailsResponse;
import com.dalveno.generic.response.CustomerInvoiceListResponse;
import com.dalveno.generic.response.CustomerInvoicePreviewResponse;
import com.dalveno.generic.response.CustomerInvoiceResponse;
import com.dalveno.generic.response.InvoiceProductSummaryListResponse;
import com.dalveno.generic.response.InvoiceTotalOfDayResponse;
import com.dalveno.generic.response.fmcgCustomerInvoiceListResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CustomerInvoiceApi {

    @POST("customerInvoice/list")
    Call<CustomerInvoiceListResponse> listCustomerInvoices(@Body final SearchCriteriaDTO searchCriteriaDTO);

    @GET("customerInvoice/{id}")
    Call<CustomerInvoiceResponse> getCustomerInvoice(@Path(encoded = true, value = "id") final Long id);

    /**
     * Query names are capitalized. A list of market ids is sent as one MarketIdList parameter per
     * id, and null arguments are dropped from the URL.
     */
    @GET("customerInvoice/invoiceTotalOfDay")
    Call<InvoiceTotalOfDayResponse> getInvoiceTotalOfDay(
            @Query("Date") final String date,
            @Query("MarketIdList") final List<Long> marketIdList
    );

    @POST("customerInvoice/productSummary")
    Call<InvoiceProductSummaryListResponse> listInvoiceProductSummaries(@Body final SearchCriteriaDTO searchCriteriaDTO);

    @POST("customerInvoice/add")
    Call<BaseAddResponse> addCustomerInvoice(@Body final CustomerInvoiceDTO customerInvoiceDTO);

    @POST("customerInvoice/cancel")
    Call<BaseApproveResponse> cancelCustomerInvoice(@Body final ApproveDisapproveDTO approveDisapproveDTO);

    /**
     * Sent as a GET even though it creates an invoice from the given order id, and it answers with
     * an add response.
     */
    @GET("customerInvoice/createInvoiceFromOrder/{id}")
    Call<BaseAddResponse> createInvoiceFromOrder(@Path(encoded = true, value = "id") final Long id);

    /**
     * Each non-null filter becomes a query parameter. For example, marketIds 1 and 2 become
     * marketIds=1&marketIds=2, and a null statusFilter is simply omitted.
     */
    @GET("f-sales/api/customer-invoice/list")
    Call<fmcgCustomerInvoiceListResponse> listFmcgCustomerInvoices(
            @Query("fromDate") final String fromDate,
            @Query("toDate") final String toDate,
            @Query("marketIds") final List<Long> marketIds,
            @Query("statusFilter") final String statusFilter
    );

    @POST("f-sales/api/customer-invoice/create")
    Call<BaseMicroServiceAddResponse> createCustomerInvoice(@Body final InvoiceAddRequestDto invoiceAddRequestDto);

    @GET("f-sales/api/customer-invoice/{id}")
    Call<CustomerInvoiceDetailsResponse> getCustomerInvoiceDetails(@Path("id") Long id);

    @POST("f-sales/api/customer-invoice/preview")
    Call<CustomerInvoicePreviewResponse> previewCustomerInvoice(@Body final InvoiceAddRequestDto invoiceAddRequestDto);

}
