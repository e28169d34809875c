package com.dalveno.generic.response;

/** A gateway response whose data says whether the request was carried out. */
public class BaseSwaggerSuccessResponse extends BaseResponse {
    private SuccessData data;

    public SuccessData getData() {
        return data;
    }

    public static class SuccessData {
        private Boolean success;

        public Boolean isSuccess() {
            return success;
        }
    }
}
