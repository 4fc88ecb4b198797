package com.ericsson.em.m3if.internal.settlement.configuration;

/**
 * Settlement duplicate check field/checksum configuration field list.
 *
 */
public enum DuplicateCheckField {
    /**
     * Fields that can be selected for duplicate detection or the checksum. Renaming a constant
     * changes its name as marshalled and as persisted.
     */
    BANKTRANSACTIONID, RECEIVER, AMOUNT, CURRENCY, TRANSACTIONTIMESTAMP
}
