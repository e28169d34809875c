package app.api;

import com.dalveno.generic.response.ProductLineListResponse;

import lc.b_2;
import nc.f_2;

public interface ProductLineApi {

    /**
     * Takes no arguments, so the call carries no filter chosen by the caller.
     */
    @f_2("f-base/api/product-line/get-allowed-product-lines")
    b_2<ProductLineListResponse> listAllowedProductLines();
}
