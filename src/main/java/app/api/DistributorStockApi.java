/*
 * Declares Retrofit calls for distributor stock, all sent as POSTs with a body. Set and adjust
 * both write stock with the same DistributorStockTransactionDTO but return different types:
 * BaseSuccessResponse for set and BaseAddResponse for adjust. The three list calls read current
 * product stock, return stock and the stock list, each selected by a SearchCriteriaDTO.
 */
package app.api;

import com.dalveno.generic.dto.DistributorStockTransactionDTO;
import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.BaseAddResponse;
import com.dalveno.generic.response.BaseSuccessResponse;
import com.dalveno.generic.response.CurrentStockOfProductsListResponse;
import com.dalveno.generic.response.DistributorReturnStockListResponse;
import com.dalveno.generic.response.DistributorStockListResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface DistributorStockApi {

    @POST("distributorStock/set")
    Call<BaseSuccessResponse> setDistributorStock(@Body final DistributorStockTransactionDTO distributorStockTransactionDTO);

    @POST("distributorStock/currentStockOfProducts")
    Call<CurrentStockOfProductsListResponse> listCurrentStockOfProducts(@Body final SearchCriteriaDTO searchCriteriaDTO);

    @POST("distributorStock/adjust")
    Call<BaseAddResponse> adjustDistributorStock(@Body final DistributorStockTransactionDTO distributorStockTransactionDTO);

    @POST("distributorStock/returnStockList")
    Call<DistributorReturnStockListResponse> listDistributorReturnStock(@Body final SearchCriteriaDTO searchCriteriaDTO);

    @POST("distributorStock/stockList")
    Call<DistributorStockListResponse> listDistributorStock(@Body final SearchCriteriaDTO searchCriteriaDTO);
}
