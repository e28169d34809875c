package app.api;

import com.dalveno.generic.dto.microservice.UserKpiRequestDto;
import com.dalveno.generic.response.UserKpiResponse;
import com.dalveno.generic.response.UserMarketLevelResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The KPI report of planned visits, visits, orders and invoices per market, and the market level
 * of a user.
 */
public interface KpiApi {

    @POST("f-sales/api/kpi/plan-visit-order-invoice")
    Call<UserKpiResponse> getUserKpi(@Body final UserKpiRequestDto userKpiRequestDto);

    @GET("f-base/api/user/market-level")
    Call<UserMarketLevelResponse> getUserMarketLevel(@Query("userId") final Long userId);
}
