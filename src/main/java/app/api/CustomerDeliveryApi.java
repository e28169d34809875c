package app.api;

import com.dalveno.generic.dto.CustomerDeliveryChallanDTO;
import com.dalveno.generic.response.BaseAddResponse;
import com.dalveno.generic.response.BaseApproveResponse;
import com.dalveno.generic.response.CustomerDeliveryAdviceResponse;
import com.dalveno.generic.response.CustomerDeliveryDetailsResponse;

import lc.b_2;
import nc.a_2;
import nc.f_2;
import nc.o_2;
import nc.s_2;

/**
 * Customer delivery calls. Advice, approve and add all take the same CustomerDeliveryChallanDTO.
 */
public interface CustomerDeliveryApi {

    @f_2("customerProductDelivery/{id}")
    b_2<CustomerDeliveryDetailsResponse> getCustomerDeliveryDetails(@s_2(encoded = true, value = "id") final Long id);

    @o_2("customerProductDelivery/advice")
    b_2<CustomerDeliveryAdviceResponse> getCustomerDeliveryAdvice(@a_2 final CustomerDeliveryChallanDTO deliveryChallanDTO);

    @o_2("customerProductDelivery/approve")
    b_2<BaseApproveResponse> approveCustomerDelivery(@a_2 final CustomerDeliveryChallanDTO deliveryChallanDTO);

    @o_2("customerProductDelivery/add")
    b_2<BaseAddResponse> addCustomerDelivery(@a_2 final CustomerDeliveryChallanDTO deliveryChallanDTO);

    /**
     * Cancelling takes only the delivery id and returns an approve response. Invoice cancelling
     * instead sends an ApproveDisapproveDTO.
     */
    @f_2("customerProductDelivery/cancel/{id}")
    b_2<BaseApproveResponse> cancelCustomerDelivery(@s_2(encoded = true, value = "id") final Long id);
}
