package app.api;

import com.dalveno.generic.dto.DistributorStockTransactionDTO;
import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.BaseAddResponse;
import com.dalveno.generic.response.BaseSuccessResponse;
import com.dalveno.generic.response.CurrentStockOfProductsListResponse;
import com.dalveno.generic.response.DistributorReturnStockListResponse;
import com.dalveno.generic.response.DistributorStockListResponse;

import lc.b_2;
import nc.a_2;
import nc.o_2;

/**
 * Distributor stock calls. Set and adjust take the same DistributorStockTransactionDTO.
 */
public interface DistributorStockApi {

    /**
     * Returns BaseSuccessResponse while adjust returns BaseAddResponse, so callers of the two read
     * different result types.
     */
    @o_2("distributorStock/set")
    b_2<BaseSuccessResponse> setDistributorStock(@a_2 final DistributorStockTransactionDTO distributorStockTransactionDTO);

    /**
     * The three list calls all take SearchCriteriaDTO and differ only in path and response type.
     */
    @o_2("distributorStock/currentStockOfProducts")
    b_2<CurrentStockOfProductsListResponse> listCurrentStockOfProducts(@a_2 final SearchCriteriaDTO searchCriteriaDTO);

    @o_2("distributorStock/adjust")
    b_2<BaseAddResponse> adjustDistributorStock(@a_2 final DistributorStockTransactionDTO distributorStockTransactionDTO);

    @o_2("distributorStock/returnStockList")
    b_2<DistributorReturnStockListResponse> listDistributorReturnStock(@a_2 final SearchCriteriaDTO searchCriteriaDTO);

    @o_2("distributorStock/stockList")
    b_2<DistributorStockListResponse> listDistributorStock(@a_2 final SearchCriteriaDTO searchCriteriaDTO);
}
