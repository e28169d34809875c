/*
 * Wraps a reply whose expense claims sit under data.content; callers go through getData() then
 * getContent(), and either may return null.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.ExpenseClaimDTO;

import java.util.List;

public class ExpenseClaimListResponse extends BaseResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<ExpenseClaimDTO> content;

        public List<ExpenseClaimDTO> getContent() {
            return content;
        }
    }
}
