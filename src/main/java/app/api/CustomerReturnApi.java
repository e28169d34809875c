package app.api;

import com.dalveno.generic.dto.CustomerReturnDTO;
import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.BaseApproveResponse;
import com.dalveno.generic.response.BaseMultipleAddResponse;
import com.dalveno.generic.response.CustomerReturnDetailsResponse;
import com.dalveno.generic.response.CustomerReturnListResponse;

import lc.b_2;
import nc.a_2;
import nc.f_2;
import nc.o_2;
import nc.s_2;

/**
 * Customer return calls. Approve takes a CustomerReturnDTO, not the ApproveDisapproveDTO used by
 * other approve calls.
 */
public interface CustomerReturnApi {

    @o_2("customerReturn/list")
    b_2<CustomerReturnListResponse> listCustomerReturns(@a_2 final SearchCriteriaDTO searchCriteriaDTO);

    @f_2("customerReturn/{id}")
    b_2<CustomerReturnDetailsResponse> getCustomerReturn(@s_2(encoded = true, value = "id") final Long id);

    /**
     * Add and refund return BaseMultipleAddResponse, unlike the single BaseAddResponse used by
     * other add calls.
     */
    @o_2("customerReturn/add")
    b_2<BaseMultipleAddResponse> addCustomerReturn(@a_2 final CustomerReturnDTO customerReturnDTO);

    @o_2("customerReturn/approve")
    b_2<BaseApproveResponse> approveCustomerReturn(@a_2 final CustomerReturnDTO customerReturnDTO);

    @o_2("customerReturn/refund")
    b_2<BaseMultipleAddResponse> refundCustomerReturn(@a_2 final CustomerReturnDTO customerReturnDTO);
}
