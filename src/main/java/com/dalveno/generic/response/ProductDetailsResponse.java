/*
 * Reply whose data is a single ProductDTO, returned directly by getData().
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.ProductDTO;

public class ProductDetailsResponse extends BaseResponse {
    private ProductDTO data;

    public ProductDTO getData() {
        return data;
    }
}
