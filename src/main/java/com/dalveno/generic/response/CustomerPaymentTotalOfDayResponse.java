/*
 * Reply with a day's payment total: the base flags plus data holding one total.
 */
package com.dalveno.generic.response;

public class CustomerPaymentTotalOfDayResponse extends BaseResponse {
    private CustomerPaymentTotalOfDayResponseData data;

    public CustomerPaymentTotalOfDayResponseData getData() {
        return data;
    }
}
