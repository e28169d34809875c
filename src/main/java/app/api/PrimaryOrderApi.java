package app.api;

import com.dalveno.generic.dto.ApproveDisapproveDTO;
import com.dalveno.generic.dto.PrimaryOrderDTO;
import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.BaseAddResponse;
import com.dalveno.generic.response.OrderApproveResponse;
import com.dalveno.generic.response.OrderProductSummaryListResponse;
import com.dalveno.generic.response.PrimaryOrderDetailsResponse;
import com.dalveno.generic.response.PrimaryOrderListResponse;

import lc.b_2;
import nc.a_2;
import nc.f_2;
import nc.o_2;
import nc.s_2;

/**
 * Primary order calls. Preview, add, edit and reOrder all take the same PrimaryOrderDTO.
 */
public interface PrimaryOrderApi {

    /**
     * Returns the same details type as getPrimaryOrder, so a preview and a fetched order share one
     * shape.
     */
    @o_2("primaryOrder/preview")
    b_2<PrimaryOrderDetailsResponse> previewPrimaryOrder(@a_2 final PrimaryOrderDTO primaryOrderDTO);

    @o_2("primaryOrder/add")
    b_2<BaseAddResponse> addPrimaryOrder(@a_2 final PrimaryOrderDTO primaryOrderDTO);

    @o_2("primaryOrder/edit")
    b_2<BaseAddResponse> editPrimaryOrder(@a_2 final PrimaryOrderDTO primaryOrderDTO);

    @o_2("primaryOrder/reOrder")
    b_2<BaseAddResponse> reOrderPrimaryOrder(@a_2 final PrimaryOrderDTO primaryOrderDTO);

    @o_2("primaryOrder/productSummary")
    b_2<OrderProductSummaryListResponse> listOrderProductSummaries(@a_2 final SearchCriteriaDTO searchCriteriaDTO);

    @o_2("primaryOrder/list")
    b_2<PrimaryOrderListResponse> listPrimaryOrders(@a_2 final SearchCriteriaDTO searchCriteriaDTO);

    /**
     * Approval returns OrderApproveResponse, not the BaseApproveResponse used by other approve
     * calls.
     */
    @o_2("primaryOrder/approve")
    b_2<OrderApproveResponse> approvePrimaryOrder(@a_2 final ApproveDisapproveDTO approveDisapproveDTO);

    @f_2("primaryOrder/{id}")
    b_2<PrimaryOrderDetailsResponse> getPrimaryOrder(@s_2(encoded = true, value = "id") final Long id);

    @f_2("primaryOrder/close/{id}")
    b_2<BaseAddResponse> closePrimaryOrder(@s_2(encoded = true, value = "id") final Long id);
}
