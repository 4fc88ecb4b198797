package com.ericsson.em.m3if.financial.v1_0.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * This enum represents the valid names for a statistics counter.
 */
@XmlType(name = "statisticscounternametype", namespace="http://www.ericsson.com/em/emm/financial/v1_0/common")
@XmlEnum(String.class)
@Deprecated
public enum StatisticsCounterName {

    /** Monetary amount for cash-in transactions. */
    CASH_IN_AMOUNT,

    /** Number of cash-in transactions. */
    CASH_IN_COUNT,

    /** Monetary amount for cash-out transactions. */
    CASH_OUT_AMOUNT,

    /** Number of cash-out transactions. */
    CASH_OUT_COUNT,

    /** Monetary amount for transfers from a voucher. */
    TRANSFER_FROM_VOUCHER_AMOUNT,

    /** Number of transfers from a voucher. */
    TRANSFER_FROM_VOUCHER_COUNT,

    /** Monetary amount for payments sent. */
    PAYMENT_SEND_AMOUNT,

    /** Number of payments sent. */
    PAYMENT_SEND_COUNT,

    /** Monetary amount for commissioning transactions. */
    COMMISSIONING_AMOUNT,

    /** Number of commissioning transactions. */
    COMMISSIONING_COUNT,

    /** Number of account holder registrations. */
    AH_REGISTER_COUNT,

    /** Balance on the commissioning account. */
    COMMISSIONING_BALANCE,

    /** Balance on the tax account. */
    TAX_BALANCE,

    /** Balance on the mobile money account. */
    MOBILE_MONEY_BALANCE

}
