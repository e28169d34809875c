package com.dalveno.generic.response;

import com.dalveno.generic.dto.MiscSalesTargetAchievementDTO;
import com.dalveno.generic.dto.ProductSalesTargetDTO;
import com.dalveno.generic.dto.SalesTargetDTO;

import java.util.List;

/**
 * The rows of a target vs achievement report; each of the three report calls fills its own list
 * (sales, product sales, misc sales).
 */
public class TargetAchievementReportResponseData {
    private List<SalesTargetDTO> salesTargets;
    private List<ProductSalesTargetDTO> productSalesTargets;
    private List<MiscSalesTargetAchievementDTO> miscSalesTargets;

    public List<SalesTargetDTO> getSalesTargets() {
        return salesTargets;
    }

    public List<ProductSalesTargetDTO> getProductSalesTargets() {
        return productSalesTargets;
    }

    public List<MiscSalesTargetAchievementDTO> getMiscSalesTargets() {
        return miscSalesTargets;
    }
}
