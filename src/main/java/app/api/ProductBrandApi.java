package app.api;

import com.dalveno.generic.response.ProductBrandListResponse;

import lc.b_2;
import nc.f_2;
import nc.t_2;

public interface ProductBrandApi {

    /**
     * The paging values are primitive int here, so neither can be null.
     */
    @f_2("f-party/api/product-brand/sync-to-app")
    b_2<ProductBrandListResponse> listProductBrandsToSync(
            @t_2("pageNumber") final int pageNumber,
            @t_2("recordsPerPage") final int recordsPerPage
    );
}
