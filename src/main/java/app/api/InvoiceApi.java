/*
 * Retrofit interface for invoice listings, each call POSTing a SearchCriteriaDTO body. For each of
 * the three invoice kinds there is a pair of calls. The list call returns that kind's own response
 * type. The productSummary call returns InvoiceProductSummaryListResponse for all three kinds, so
 * code that reads product summaries can handle every kind alike. listSecondaryOrders sits beside
 * them on the secondary order path.
 */
package app.api;

import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.DealerInvoiceListResponse;
import com.dalveno.generic.response.DistributorInvoiceListResponse;
import com.dalveno.generic.response.InvoiceProductSummaryListResponse;
import com.dalveno.generic.response.RetailerToDealerInvoiceListResponse;
import com.dalveno.generic.response.SecondaryOrderListResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The invoices of distributors, of dealers and of dealers to retailers, with their invoiced
 * products, and the secondary orders invoices are made from. Customer invoices are in
 * CustomerInvoiceApi.
 */
public interface InvoiceApi {

    @POST("distributorInvoice/list")
    Call<DistributorInvoiceListResponse> listDistributorInvoices(@Body final SearchCriteriaDTO searchCriteriaDTO);

    /**
     * Same response type as the dealer and retailer-to-dealer summaries. Only the path differs.
     */
    @POST("distributorInvoice/productSummary")
    Call<InvoiceProductSummaryListResponse> listDistributorInvoiceProductSummaries(@Body final SearchCriteriaDTO searchCriteriaDTO);

    @POST("dealerInvoice/list")
    Call<DealerInvoiceListResponse> listDealerInvoices(@Body final SearchCriteriaDTO searchCriteriaDTO);

    /**
     * The criteria body is sent unchanged. Which invoices it selects is decided by the server for
     * this path.
     */
    @POST("dealerInvoice/productSummary")
    Call<InvoiceProductSummaryListResponse> listDealerInvoiceProductSummaries(@Body final SearchCriteriaDTO searchCriteriaDTO);

    @POST("retailerToDealerInvoice/list")
    Call<RetailerToDealerInvoiceListResponse> listRetailerToDealerInvoices(@Body final SearchCriteriaDTO searchCriteriaDTO);

    @POST("retailerToDealerInvoice/productSummary")
    Call<InvoiceProductSummaryListResponse> listRetailerToDealerInvoiceProductSummaries(@Body final SearchCriteriaDTO searchCriteriaDTO);

    /** The secondary orders not invoiced yet. */
    @POST("secondaryOrder/list")
    Call<SecondaryOrderListResponse> listSecondaryOrders(@Body final SearchCriteriaDTO searchCriteriaDTO);
}
