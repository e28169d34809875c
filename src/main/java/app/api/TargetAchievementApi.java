/*
 * Declares Retrofit calls for target achievement reports. Three posts take search criteria for
 * sales, misc sales and product sales achievement, and all three are answered by
 * TargetAchievementReportResponse. Two f-sales GETs list market product target reports and fetch
 * the achievement for one report.
 */
package app.api;

import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.MarketProductTargetAchievementResponse;
import com.dalveno.generic.response.MarketTargetAchievementFieldListResponse;
import com.dalveno.generic.response.TargetAchievementReportResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface TargetAchievementApi {

    @POST("targetAchievement/salesTargetAchievement")
    Call<TargetAchievementReportResponse> getSalesTargetAchievement(@Body final SearchCriteriaDTO searchCriteriaDTO);

    @POST("targetAchievement/miscSalesTargetAchievement")
    Call<TargetAchievementReportResponse> getMiscSalesTargetAchievement(@Body final SearchCriteriaDTO searchCriteriaDTO);

    @POST("targetAchievement/productSalesTargetAchievement")
    Call<TargetAchievementReportResponse> getProductSalesTargetAchievement(@Body final SearchCriteriaDTO searchCriteriaDTO);

    @GET("f-sales/api/market-product-target-report/list")
    Call<MarketTargetAchievementFieldListResponse> listMarketProductTargetReports();

    /**
     * Every filter is boxed, so any filter left null is dropped from the query. Month and year are
     * sent as plain numbers, and markets are narrowed by both marketId and marketLevelFilter.
     */
    @GET("f-sales/api/market-product-target-report/target-achievement")
    Call<MarketProductTargetAchievementResponse> getMarketProductTargetAchievement(
            @Query("reportId") final Long reportId,
            @Query("month") final Integer month,
            @Query("year") final Integer year,
            @Query("marketId") final Long marketId,
            @Query("marketLevelFilter") final Long marketLevelFilter
    );
}
