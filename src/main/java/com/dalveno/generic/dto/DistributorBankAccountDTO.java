package com.dalveno.generic.dto;

/** A distributor's own account. */
public class DistributorBankAccountDTO extends BankAccountDTO {
}
