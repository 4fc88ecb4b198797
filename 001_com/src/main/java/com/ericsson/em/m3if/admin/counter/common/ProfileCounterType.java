/*
 * Lists the kinds of counter that ProfileCounterCommon.counterType can hold, bound to the XML type
 * profilecountertype with each constant written by its name. The 25 constants are grouped by
 * prefix: login, card, community savings, bill collection, transfer, rating and bonus.
 */
package com.ericsson.em.m3if.admin.counter.common;

import com.ericsson.em.m3if.admin.constants.NSConstants;
import com.ericsson.lwac.remote.jmx.Private;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@Private
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = NSConstants.NS_ADMIN_COUNTER_COMMON, name = "profilecountertype")
public enum ProfileCounterType {
    LOGIN_COUNTER_PASSWORD,
    LOGIN_COUNTER_PIN,
    CARD_COUNTER_NUMBER_VIRTUAL,
    CARD_COUNTER_NUMBER_VIRTUAL_PERIOD,
    CARD_COUNTER_NUMBER_PHYSICAL,
    CARD_COUNTER_NUMBER_PHYSICAL_PERIOD,
    CARD_COUNTER_MAXIMUM_BALANCE,
    CARD_COUNTER_MINIMUM_BALANCE,
    COMMUNITY_SAVINGS_COUNTER_MAX_GROUPS_CONTRIBUTE,
    COMMUNITY_SAVINGS_COUNTER_MAX_GROUPS_CREATE,
    COMMUNITY_SAVINGS_COUNTER_MAX_INVITATIONS,
    /**
     * The bill collection entries come in successful and failed pairs for each of three
     * operations: get bill details, list bills and cancel bill.
     */
    BILL_COLLECTION_COUNTER_GET_BILL_DETAILS_SUCCESSFUL_ATTEMPTS,
    BILL_COLLECTION_COUNTER_GET_BILL_DETAILS_FAILED_ATTEMPTS,
    BILL_COLLECTION_COUNTER_LIST_BILLS_SUCCESSFUL_ATTEMPTS,
    BILL_COLLECTION_COUNTER_LIST_BILLS_FAILED_ATTEMPTS,
    BILL_COLLECTION_COUNTER_CANCEL_BILL_SUCCESSFUL_ATTEMPTS,
    BILL_COLLECTION_COUNTER_CANCEL_BILL_FAILED_ATTEMPTS,
    /**
     * XML carries these names verbatim, so renaming or removing a constant breaks unmarshalling of
     * existing data that uses it.
     */
    TRANSFER_COUNTER_TIMES_BASED,
    TRANSFER_COUNTER_AMOUNT_BASED,
    TRANSFER_COUNTER_AMOUNT_AND_FEE_BASED,
    TRANSFER_COUNTER_ACCOUNT_THROUGHPUT,
    RATING_COUNTER,
    BONUS_COUNTER_TIMES_BASED,
    BONUS_COUNTER_AMOUNT_BASED,
    BONUS_COUNTER_FEE_BASED
}
