/*
 * Reply whose data is one PjpZaltaRo object, returned without any holder.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.microservice.PjpZaltaRo;

public class PjpZaltaRoResponse extends BaseResponse {
    private PjpZaltaRo data;

    public PjpZaltaRo getData() {
        return data;
    }
}
