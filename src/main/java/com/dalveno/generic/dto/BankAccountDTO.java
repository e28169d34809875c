/*
 * A serializable bank account with getters only; nothing in the class assigns its fields, so their
 * values come from deserialization.
 */
package com.dalveno.generic.dto;

import java.io.Serializable;

public class BankAccountDTO implements Serializable {
    private Long id;
    private String bankName;
    private String accountName;
    private String accountNumber;

    public Long getId() {
        return id;
    }

    public String getBankName() {
        return bankName;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getAccountNumber() {
        return accountNumber;
    }
}
