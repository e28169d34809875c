package app.api;

import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.MarketProductTargetAchievementResponse;
import com.dalveno.generic.response.MarketTargetAchievementFieldListResponse;
import com.dalveno.generic.response.TargetAchievementReportResponse;

import lc.b_2;
import nc.a_2;
import nc.f_2;
import nc.o_2;
import nc.t_2;

/**
 * Target achievement reports. The first three calls share their request and response types and
 * differ only in path.
 */
public interface TargetAchievementApi {

    @o_2("targetAchievement/salesTargetAchievement")
    b_2<TargetAchievementReportResponse> getSalesTargetAchievement(@a_2 final SearchCriteriaDTO searchCriteriaDTO);

    @o_2("targetAchievement/miscSalesTargetAchievement")
    b_2<TargetAchievementReportResponse> getMiscSalesTargetAchievement(@a_2 final SearchCriteriaDTO searchCriteriaDTO);

    @o_2("targetAchievement/productSalesTargetAchievement")
    b_2<TargetAchievementReportResponse> getProductSalesTargetAchievement(@a_2 final SearchCriteriaDTO searchCriteriaDTO);

    @f_2("f-sales/api/market-product-target-report/list")
    b_2<MarketTargetAchievementFieldListResponse> listMarketProductTargetReports();

    /**
     * All five values are boxed and can be null in Java. Month and year go as separate numbers,
     * not as a date string.
     */
    @f_2("f-sales/api/market-product-target-report/target-achievement")
    b_2<MarketProductTargetAchievementResponse> getMarketProductTargetAchievement(
            @t_2("reportId") final Long reportId,
            @t_2("month") final Integer month,
            @t_2("year") final Integer year,
            @t_2("marketId") final Long marketId,
            @t_2("marketLevelFilter") final Long marketLevelFilter
    );
}
