package app.api;

import com.dalveno.generic.response.ProductGroupListResponse;

import lc.b_2;
import nc.f_2;
import nc.t_2;

public interface ProductGroupApi {

    /**
     * The paging values are Long here, not Integer or int as elsewhere.
     */
    @f_2("f-party/api/product-group/sync-to-app")
    b_2<ProductGroupListResponse> listProductGroupsToSync(
            @t_2("pageNumber") final Long pageNumber,
            @t_2("recordsPerPage") final Long recordsPerPage
    );
}
