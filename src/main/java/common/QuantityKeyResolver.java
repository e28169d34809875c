package common;

import com.dalveno.generic.dto.ProductDTO;

/**
 * The measure (a QuantityType name) a product is counted in for one kind of order or invoice:
 * dealer invoices use the dealer's, distributor invoices the distributor's, and invoices to
 * retailers the customer's. Null for no product.
 */
public class QuantityKeyResolver {

    public static String resolve(ProductDTO product, boolean distributorMode, boolean dealerMode) {
        if (product == null) return null;
        if (dealerMode && distributorMode) return product.getDealerOrderQuantity();
        if (distributorMode) return product.getDistributorOrderQuantity();
        return product.getCustomerOrderQuantity();
    }
}
