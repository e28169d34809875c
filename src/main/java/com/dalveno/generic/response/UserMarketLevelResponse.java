/*
 * Reply whose data is one MarketLevelDTO, returned without a holder.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.MarketLevelDTO;

public class UserMarketLevelResponse extends BaseResponse {
    private MarketLevelDTO data;

    public MarketLevelDTO getData() {
        return data;
    }
}
