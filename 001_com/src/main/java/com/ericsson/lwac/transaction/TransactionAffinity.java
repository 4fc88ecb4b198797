/*
 * Closed set of affinity kinds, each exposing its value as Object.
 */
package com.ericsson.lwac.transaction;

public sealed interface TransactionAffinity permits NumericTransactionAffinity, StringTransactionAffinity, NoTransactionAffinity {

    Object getAffinityValue();

}
