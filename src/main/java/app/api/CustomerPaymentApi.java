package app.api;

import com.dalveno.generic.dto.CustomerPaymentDTO;
import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.BaseAddResponse;
import com.dalveno.generic.response.CustomerPaymentDetailsResponse;
import com.dalveno.generic.response.CustomerPaymentListResponse;
import com.dalveno.generic.response.CustomerPaymentTotalOfDayResponse;

import java.util.List;

import lc.b_2;
import nc.a_2;
import nc.f_2;
import nc.o_2;
import nc.s_2;
import nc.t_2;

/**
 * Customer payment calls. Add and edit take the same CustomerPaymentDTO and both return
 * BaseAddResponse.
 */
public interface CustomerPaymentApi {

    @f_2("customerPayment/{id}")
    b_2<CustomerPaymentDetailsResponse> getCustomerPayment(@s_2(encoded = true, value = "id") final Long id);

    @o_2("customerPayment/list")
    b_2<CustomerPaymentListResponse> listCustomerPayments(@a_2 final SearchCriteriaDTO searchCriteriaDTO);

    /**
     * The query names Date and MarketIdList are capitalised and sent as written. The caller sets
     * the date format.
     */
    @f_2("customerPayment/totalOfDay")
    b_2<CustomerPaymentTotalOfDayResponse> getCustomerPaymentTotalOfDay(
            @t_2("Date") final String date,
            @t_2("MarketIdList") final List<Long> marketIdList
    );

    @o_2("customerPayment/add")
    b_2<BaseAddResponse> addCustomerPayment(@a_2 final CustomerPaymentDTO customerPaymentDTO);

    @o_2("customerPayment/edit")
    b_2<BaseAddResponse> editCustomerPayment(@a_2 final CustomerPaymentDTO customerPaymentDTO);
}
