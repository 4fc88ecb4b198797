/*
 * Lists the kinds of financial instruction as a deprecated JAXB string enum. No constant overrides
 * its value, so each is written and read as its exact name. Renaming a constant therefore changes
 * the XML text, and reordering changes what ordinal() and values() return.
 */
package com.ericsson.em.m3if.v1_1.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@Deprecated
@XmlType( namespace = "http://www.ericsson.com/em/emm/v1_1/common", name = "financialinstructiontype" )
@XmlEnum( String.class )
public enum FinancialInstructionType
{

        /**
         * For example, DEPOSIT is marshalled as the text DEPOSIT, and unmarshalling compares
         * strings exactly, so deposit in lower case does not map to it.
         */
        DEPOSIT,

        REVERSE_DEPOSIT,

        WITHDRAWAL,

        TRANSFER,

        CASH_IN,

        CASH_OUT,

        TRANSFER_TO_VOUCHER,

        TRANSFER_FROM_VOUCHER,

        PAYMENT_SEND,

        PAYMENT_RECEIVE,

        COMMISSIONING,

        FEE,

        PERIODIC_FEE,

        CANCEL_VOUCHER,

        VIEW_ACTIVE_TOKEN,

        VIEW_TOKEN,

        EXPIRE_VOUCHER,

        BALANCE_ENQUIRY,

        TRANSACTION_HISTORY_ENQUIRY,

        REMITTANCE,

        TRANSFER_TO_INVITATION,

        TRANSFER_FROM_INVITATION,

        CANCEL_INVITATION,

        REWARD,

        CASH_OUT_ATM,

        TRANSFER_FROM_VOUCHER_ATM,

        PICKUP,

        REVERSAL,

        REVERSAL_FEE,

        REVERSAL_LOY,

        REVERSAL_COMMISSIONING,

        REVERSAL_TAX,

        REVERSAL_DISCOUNT,

        REVERSAL_PROMOTION,

        PARTIAL_REVERSAL,

        ADJUSTMENT,

        ADJUSTMENT_FEE,

        ADJUSTMENT_LOY,

        ADJUSTMENT_COMMISSIONING,

        ADJUSTMENT_TAX,

        ADJUSTMENT_DISCOUNT_PROMOTION,

        BATCH_TRANSFER,

        RESOURCE_INFORMATION_ENQUIRY,

        DEBIT,

        RESOLVE_DEPOSIT,

        SUSPEND_DEPOSIT,

        PAYMENT,

        CUSTODY_ACCOUNTS_TRANSFER,

        EXTERNAL_TRANSFER,

        REFUND,

        INVITE_USER_REWARD,

        ACCEPT_INVITE_REWARD,

        FEE_REFUND,

        TAX,

        DECLINE_INVITATION,

        EXPIRED_INVITATION,

        FLOAT_TRANSFER,

        TRANSFER_TO_ANY_BANK_ACCOUNT,

        /**
         * Suffixed variants such as TRANSFER_LOY are separate constants with their own XML text,
         * not modifiers of TRANSFER.
         */
        TRANSFER_LOY,

        EXTERNAL_TRANSFER_LOY,

        PAYMENT_LOY,

        PAYMENT_SEND_LOY,

        PAYMENT_RECEIVE_LOY,

        DEBIT_LOY,

        REFUND_LOY,

        REVERSAL_USER_LOY,

        COUPONS_REDEEM_COUPON,

        COUPONS_ACQUIRE_COUPON,

        COUPONS_ISSUE_OFFER,

        COUPONS_REDEEMED_COUPON_RATE,

        DEPOSIT_NOTIFICATION,

        WITHDRAWAL_NOTIFICATION,

        REVERSAL_SENDER_NOTIFICATION,

        REVERSAL_RECEIVER_NOTIFICATION,

        LOAN_APPLICATION,

        VIEW_LOAN_REPAYMENTS,

        VIEW_LOAN_DETAILS,

        CREATE_VIRTUAL_CARD,

        VIEW_CARD_DETAILS,

        LINK_PHYSICAL_CARD,

        CARD_DEBIT,

        CARD_REFUND,

        CARD_CHARGEBACK,

        CARD_DEPOSIT,

        CARD_DEBIT_REVERSAL,

        CARD_REFUND_REVERSAL,

        /**
         * REVERSAL_BATCH_TRANSFER sits apart from the other REVERSAL_ constants; placement has no
         * effect on the XML, where only the name is written.
         */
        REVERSAL_BATCH_TRANSFER,

        RECEIVE_REMITTANCE,

        LOAN_REPAYMENT,

        CREATE_CASH_VOUCHER,

        CANCEL_CASH_VOUCHER,

        REDEEM_CASH_VOUCHER,

        RECLAIM_CASH_VOUCHER,

        INITIATE_LOAN_APPLICATION,

        CANCEL_EXPIRED_CASH_VOUCHER,

        REGISTRATION,

        ACTIVATION,

        /**
         * UNKNOWN is an ordinary constant written as the text UNKNOWN, and nothing in this enum
         * maps unrecognised input to it.
         */
        UNKNOWN
}
