package app.api;

import com.dalveno.generic.dto.DistributorDTO;
import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.BaseAddResponse;
import com.dalveno.generic.response.DistributorBalanceResponse;
import com.dalveno.generic.response.DistributorDetailsResponse;
import com.dalveno.generic.response.DistributorListResponse;
import com.dalveno.generic.response.DistributorSyncToAppListResponse;
import com.dalveno.generic.response.DistributorTransactionListResponse;

import lc.b_2;
import nc.a_2;
import nc.f_2;
import nc.o_2;
import nc.s_2;
import nc.t_2;

/**
 * Distributor calls. The f-party/api paths take separate named query values, while the others take
 * a SearchCriteriaDTO or DistributorDTO.
 */
public interface DistributorApi {

    /**
     * The paging values are boxed Integer here. The product brand sync takes int and the product
     * group sync takes Long.
     */
    @f_2("f-party/api/distributor/sync-to-app")
    b_2<DistributorSyncToAppListResponse> listDistributorsToSync(
            @t_2("pageNumber") final Integer pageNumber,
            @t_2("recordsPerPage") final Integer recordsPerPage
    );

    @f_2("distributor/{id}")
    b_2<DistributorDetailsResponse> getDistributor(@s_2(encoded = true, value = "id") final Long id);

    @o_2("distributor/transactions")
    b_2<DistributorTransactionListResponse> listDistributorTransactions(@a_2 final SearchCriteriaDTO searchCriteriaDTO);

    /**
     * The balance is looked up by the distributorId query value, not by the {id} path that
     * getDistributor uses.
     */
    @f_2("f-party/api/distributor/balance")
    b_2<DistributorBalanceResponse> getDistributorBalance(@t_2("distributorId") final Long distributorId);

    @o_2("distributor/listByMarket")
    b_2<DistributorListResponse> listDistributorsByMarket(@a_2 final SearchCriteriaDTO searchCriteriaDTO);

    @o_2("distributor/edit")
    b_2<BaseAddResponse> editDistributor(@a_2 final DistributorDTO distributorDTO);

}
