/*
 * Holds the banks under list, not under content like the other list replies.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.BankDTO;

import java.util.List;

public class BankListResponseData {
    private List<BankDTO> list;

    public List<BankDTO> getList() {
        return list;
    }
}
