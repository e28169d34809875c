package com.dalveno.generic.dto;

/** A company account a payment can be deposited into. */
public class OrganizationBankAccountDTO extends BankAccountDTO {
}
