package helper;

import com.dalveno.generic.dto.ProductDTO;

/** The unit a product is ordered in for an order type (a QuantityType name); null without a product. */
public class ProductUnitResolver {

    public static String resolveUnit(ProductDTO product, boolean primary, boolean dealer) {
        if (product == null) return null;
        if (primary) {
            return dealer ? product.getDealerOrderQuantity() : product.getDistributorOrderQuantity();
        }
        return product.getCustomerOrderQuantity();
    }
}
