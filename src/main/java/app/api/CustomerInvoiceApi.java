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

import lc.b_2;
import nc.a_2;
import nc.f_2;
import nc.o_2;
import nc.s_2;
import nc.t_2;

/**
 * Customer invoice calls in two path families. customerInvoice/ returns CustomerInvoiceResponse
 * for one invoice, and f-sales/api/customer-invoice returns CustomerInvoiceDetailsResponse.
 */
public interface CustomerInvoiceApi {

    @o_2("customerInvoice/list")
    b_2<CustomerInvoiceListResponse> listCustomerInvoices(@a_2 final SearchCriteriaDTO searchCriteriaDTO);

    @f_2("customerInvoice/{id}")
    b_2<CustomerInvoiceResponse> getCustomerInvoice(@s_2(encoded = true, value = "id") final Long id);

    /**
     * The capitalised query names Date and MarketIdList are sent as written. Compare the
     * camel-case marketIds in the f-sales list.
     */
    @f_2("customerInvoice/invoiceTotalOfDay")
    b_2<InvoiceTotalOfDayResponse> getInvoiceTotalOfDay(
            @t_2("Date") final String date,
            @t_2("MarketIdList") final List<Long> marketIdList
    );

    @o_2("customerInvoice/productSummary")
    b_2<InvoiceProductSummaryListResponse> listInvoiceProductSummaries(@a_2 final SearchCriteriaDTO searchCriteriaDTO);

    @o_2("customerInvoice/add")
    b_2<BaseAddResponse> addCustomerInvoice(@a_2 final CustomerInvoiceDTO customerInvoiceDTO);

    /**
     * Cancelling reuses ApproveDisapproveDTO and returns an approve response.
     */
    @o_2("customerInvoice/cancel")
    b_2<BaseApproveResponse> cancelCustomerInvoice(@a_2 final ApproveDisapproveDTO approveDisapproveDTO);

    /**
     * Takes only the order id and no DTO. The new invoice is reported through BaseAddResponse.
     */
    @f_2("customerInvoice/createInvoiceFromOrder/{id}")
    b_2<BaseAddResponse> createInvoiceFromOrder(@s_2(encoded = true, value = "id") final Long id);

    @f_2("f-sales/api/customer-invoice/list")
    b_2<fmcgCustomerInvoiceListResponse> listFmcgCustomerInvoices(
            @t_2("fromDate") final String fromDate,
            @t_2("toDate") final String toDate,
            @t_2("marketIds") final List<Long> marketIds,
            @t_2("statusFilter") final String statusFilter
    );

    @o_2("f-sales/api/customer-invoice/create")
    b_2<BaseMicroServiceAddResponse> createCustomerInvoice(@a_2 final InvoiceAddRequestDto invoiceAddRequestDto);

    @f_2("f-sales/api/customer-invoice/{id}")
    b_2<CustomerInvoiceDetailsResponse> getCustomerInvoiceDetails(@s_2("id") Long id);

    /**
     * Uses the same InvoiceAddRequestDto as createCustomerInvoice, so one request object serves
     * both preview and create.
     */
    @o_2("f-sales/api/customer-invoice/preview")
    b_2<CustomerInvoicePreviewResponse> previewCustomerInvoice(@a_2 final InvoiceAddRequestDto invoiceAddRequestDto);

}
