package helper;

import com.dalveno.generic.dto.OrderDetailsBaseDTO;

/** The amount of one order line under the organization's discount and VAT settings. */
public class PriceCalculator {

    /**
     * price x quantity, less the discount (a percentage of it, or an amount a unit) when the
     * subtotal is taken with the discount, plus VAT on the declared price, on the discounted price
     * or on the plain price. A line without a quantity is 0.
     */
    public static double calculateAmount(OrderDetailsBaseDTO detail, boolean primary, boolean dealer,
                                         boolean discountInPercentage, boolean vatOnDeclaredPrice,
                                         boolean vatOnDiscountedPrice, boolean subTotalWithDiscount) {
        if (detail == null || detail.getQuantity() == null) return 0;
        double quantity = detail.getQuantity();
        double gross = detail.getPrice() * quantity;
        double discount = discountInPercentage ? gross * detail.getDiscount() / 100 : detail.getDiscount() * quantity;
        double vatBase;
        if (vatOnDeclaredPrice) {
            vatBase = detail.getDeclaredPrice() * quantity;
        } else if (vatOnDiscountedPrice) {
            vatBase = gross - discount;
        } else {
            vatBase = gross;
        }
        double subTotal = subTotalWithDiscount ? gross - discount : gross;
        return subTotal + vatBase * detail.getVat() / 100;
    }
}
