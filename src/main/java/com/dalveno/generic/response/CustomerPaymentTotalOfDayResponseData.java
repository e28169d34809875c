/*
 * Boxed, so a reply without a total gives null, not 0.
 */
package com.dalveno.generic.response;

public class CustomerPaymentTotalOfDayResponseData {
    private Double total;

    public Double getTotal() {
        return total;
    }
}
