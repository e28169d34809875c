package app.api;

import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.ProductAndSerialListResponse;
import com.dalveno.generic.response.ProductSerialInfoDistributorMainStockListResponse;

import lc.b_2;
import nc.a_2;
import nc.o_2;

/**
 * Product serial lookups. Both take SearchCriteriaDTO and differ only in path and response type.
 */
public interface ProductSerialInfoApi {

    @o_2("productSerialInfo/findBySerialForSecondaryOrder")
    b_2<ProductAndSerialListResponse> findProductSerialsForSecondaryOrder(@a_2 final SearchCriteriaDTO searchCriteriaDTO);

    @o_2("productSerialInfo/distributorMainStock")
    b_2<ProductSerialInfoDistributorMainStockListResponse> listDistributorMainStockProductSerials(@a_2 final SearchCriteriaDTO searchCriteriaDTO);
}
