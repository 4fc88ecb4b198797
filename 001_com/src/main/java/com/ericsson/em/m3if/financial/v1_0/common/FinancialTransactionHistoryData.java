package com.ericsson.em.m3if.financial.v1_0.common;

import jakarta.xml.bind.annotation.XmlEnum;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>
 * All data elements (columns) that can be part of query for financial
 * transaction history.
 * </p>
 * <p>
 * Java class for financialtransactionhistorydata.
 * </p>
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * </p>
 * 
 * <pre>
 * &lt;simpleType name="financialtransactionhistorydata">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="FINANCIAL_TRANSACTION_ID"/>
 *     &lt;enumeration value="STATUS"/>
 *     &lt;enumeration value="TRANSFER_TYPE"/>
 *     &lt;enumeration value="DATE"/>
 *     &lt;enumeration value="SENDER_NAME"/>
 *     &lt;enumeration value="SENDER_HANDLER_NAME"/>
 *     &lt;enumeration value="SENDER_FRI"/>
 *     &lt;enumeration value="RECEIVER_NAME"/>
 *     &lt;enumeration value="RECEIVER_HANDLER_NAME"/>
 *     &lt;enumeration value="RECEIVER_FRI"/>
 *     &lt;enumeration value="EXTERNAL_TRANSACTION_ID"/>
 *     &lt;enumeration value="ON_BEHALF_OF"/>
 *     &lt;enumeration value="INITIATED_BY"/>
 *     &lt;enumeration value="ORIGINAL_AMOUNT"/>
 *     &lt;enumeration value="AMOUNT"/>
 *     &lt;enumeration value="FEE"/>
 *     &lt;enumeration value="DISCOUNT"/>
 *     &lt;enumeration value="PROMOTION"/>
 *     &lt;enumeration value="COUPON"/>
 *     &lt;enumeration value="BALANCE"/>
 *     &lt;enumeration value="PROVIDER_CATEGORY"/>
 *     &lt;enumeration value="NOTE_OR_MESSAGE"/>
 *     &lt;enumeration value="EXTERNAL_AMOUNT"/>
 *     &lt;enumeration value="EXTERNAL_FX_RATE"/>
 *     &lt;enumeration value="EXTERNAL_SERVICE_PROVIDER"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 *
 */
@XmlType(name = "financialtransactionhistorydata", namespace = "http://www.ericsson.com/em/emm/financial/v1_0/common")
@XmlEnum
public enum FinancialTransactionHistoryData {
    /**
     * Id of financial transaction
     */
    FINANCIAL_TRANSACTION_ID,

    /**
     * Financial transaction status
     */
    STATUS,

    /**
     * Transfer type, e.g. Credit Transfer, Merchant Payment...
     */
    TRANSFER_TYPE,

    /**
     * Date and time when transaction has been executed
     */
    DATE,

    /**
     * Sender name
     */
    SENDER_NAME,

    /**
     * Sender handler category
     */
    SENDER_HANDLER_NAME,

    /**
     * Sender identity
     */
    SENDER_FRI,

    /**
     * Receiver name
     */
    RECEIVER_NAME,

    /**
     * Receiver handler category
     */
    RECEIVER_HANDLER_NAME,

    /**
     * Receiver identity
     */
    RECEIVER_FRI,

    /**
     * Transaction Id send by sender
     */
    EXTERNAL_TRANSACTION_ID,

    /**
     * On Behalf Of, identity name
     */
    ON_BEHALF_OF,

    /**
     * Initiated By, identity name
     */
    INITIATED_BY,

    /**
     * Original amount, amount sent by sender
     */
    ORIGINAL_AMOUNT,

    /**
     * Amount received by receiver
     */
    AMOUNT,

    /**
     * Fee taken from sender
     */
    FEE,

    /**
     * Discount provided for the sender
     */
    DISCOUNT,

    /**
     * Promotion amount
     */
    PROMOTION,

    /**
     * Coupon amount
     */
    COUPON,

    /**
     * Balance assigned to transaction
     */
    BALANCE,

    /**
     * Provider category name
     */
    PROVIDER_CATEGORY,

    /**
     * Message received from the Sender
     */
    NOTE_OR_MESSAGE,

    /**
     * Amount sent from external party FI to receiver
     */
    EXTERNAL_AMOUNT,

    /**
     * Exchange currency rate
     */
    EXTERNAL_FX_RATE,

    /**
     * External short provider name
     */
    EXTERNAL_SERVICE_PROVIDER,
}
