/*
 * Holds the distributor's bank accounts under content, as the claim and campaign list data do.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.DistributorBankAccountDTO;

import java.util.List;

public class DistributorBankAccountListResponseData {
    private List<DistributorBankAccountDTO> content;

    public List<DistributorBankAccountDTO> getContent() {
        return content;
    }
}
