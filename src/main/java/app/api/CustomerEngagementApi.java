package app.api;

import com.dalveno.generic.dto.ApproveDisapproveDTO;
import com.dalveno.generic.dto.EngagementDTO;
import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.BaseAddResponse;
import com.dalveno.generic.response.BaseApproveResponse;
import com.dalveno.generic.response.CustomerEngagementListResponse;
import com.dalveno.generic.response.EngagementDetailsResponse;
import com.dalveno.generic.response.VisitedCustomerIdListResponse;
import com.dalveno.generic.response.VisitedRetailerCountResponse;

import java.util.List;

import lc.b_2;
import nc.a_2;
import nc.f_2;
import nc.o_2;
import nc.s_2;
import nc.t_2;

/**
 * Customer engagement calls. The visited-retailer count path starts with engagement/, not
 * customerEngagement/ like the others.
 */
public interface CustomerEngagementApi {

    @o_2("customerEngagement/approve")
    b_2<BaseApproveResponse> approveCustomerEngagement(@a_2 final ApproveDisapproveDTO approveDisapproveDTO);

    @o_2("customerEngagement/customerIdList")
    b_2<VisitedCustomerIdListResponse> listVisitedCustomerIds();

    /**
     * The capitalised query names Date and MarketIdList are sent exactly as written. The date is a
     * plain string, so the caller sets its format.
     */
    @f_2("engagement/visitedRetailerCount")
    b_2<VisitedRetailerCountResponse> getVisitedRetailerCount(
            @t_2("Date") final String date,
            @t_2("MarketIdList") final List<Long> marketIdList
    );

    @o_2("customerEngagement/list")
    b_2<CustomerEngagementListResponse> listCustomerEngagements(@a_2 final SearchCriteriaDTO searchCriteriaDTO);

    /**
     * The value name "id" must match the {id} placeholder in the path.
     */
    @f_2("customerEngagement/{id}")
    b_2<EngagementDetailsResponse> getCustomerEngagement(@s_2(encoded = true, value = "id") final Long id);

    @o_2("customerEngagement/add")
    b_2<BaseAddResponse> addCustomerEngagement(@a_2 final EngagementDTO engagementDTO);
}
