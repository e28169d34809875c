package app.data;

import com.dalveno.generic.dto.microservice.FridgeStockSurveyRequestDto;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Products counted in a stock survey step: the product ids per fridge id, and each product with
 * its count by product id.
 */
public class StockSurvey {
    private final Map<Long, Set<String>> selectedIds = new HashMap<>();
    private final Map<String, FridgeStockSurveyRequestDto.StockSurveyProduct> products = new HashMap<>();

    public Map<Long, Set<String>> getSelectedIds() {
        return selectedIds;
    }

    public Map<String, FridgeStockSurveyRequestDto.StockSurveyProduct> getProducts() {
        return products;
    }
}
