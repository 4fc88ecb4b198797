package com.ericsson.em.m3if.v1_2.common;

import com.ericsson.em.m3if.v1_2.constants.NSConstants;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@Deprecated
@XmlType(namespace = NSConstants.NS_COMMON, name = "transfertype")
@XmlEnum(String.class)
public enum TransferType {

    /**
     * Transfer transaction fee
     */
    TRANSFER_FEE,
    /**
     * Transfer transaction
     */
    TRANSFER,
    /**
     * Cash in transaction fee
     */
    CASH_IN_FEE,
    /**
     * Cash in transaction
     */
    CASH_IN,
    /**
     * Cash out transaction fee
     */
    CASH_OUT_FEE,
    /**
     * Cash out transaction
     */
    CASH_OUT,
    /**
     * Deposit transaction fee
     */
    DEPOSIT_FEE,
    /**
     * Deposit transaction
     */
    DEPOSIT,
    /**
     * Reverse Deposit transaction fee
     */
    REVERSE_DEPOSIT_FEE,
    /**
     * Reverse Deposit transaction
     */
    REVERSE_DEPOSIT,
    /**
     * Withdrawal transaction fee
     */
    WITHDRAWAL_FEE,
    /**
     * Withdrawal transaction
     */
    WITHDRAWAL,
    /**
     * Create voucher transaction fee
     */
    TRANSFER_TO_VOUCHER_FEE,
    /**
     * Create voucher transaction
     */
    TRANSFER_TO_VOUCHER,
    /**
     * Cash out from voucher transaction fee
     */
    TRANSFER_FROM_VOUCHER_FEE,
    /**
     * Cash out from voucher transaction
     */
    TRANSFER_FROM_VOUCHER,
    /**
     * Payment transaction fee
     */
    PAYMENT_FEE,
    /**
     * Payment transaction
     */
    PAYMENT,
    /**
     * Cancel voucher transaction fee
     */
    CANCEL_VOUCHER_FEE,
    /**
     * Cancel voucher transaction
     */
    CANCEL_VOUCHER,
    /**
     * Expire voucher transaction fee
     */
    EXPIRE_VOUCHER_FEE,
    /**
     * Expire voucher transaction
     */
    EXPIRE_VOUCHER,
    /**
     * Transfer to invitation transaction fee
     */
    TRANSFER_TO_INVITATION_FEE,
    /**
     * Transfer to invitation transaction
     */
    TRANSFER_TO_INVITATION,
    /**
     * Transfer from invitation transaction fee
     */
    TRANSFER_FROM_INVITATION_FEE,
    /**
     * Transfer from invitation transaction
     */
    TRANSFER_FROM_INVITATION,
    /**
     * Cancel invitation transaction
     */
    CANCEL_INVITATION,
    /**
     * Cash out with ATM transaction fee
     */
    CASH_OUT_ATM_FEE,
    /**
     * Cash out with ATM transaction
     */
    CASH_OUT_ATM,
    /**
     * Cash out from voucher with ATM transaction fee
     */
    TRANSFER_FROM_VOUCHER_ATM_FEE,
    /**
     * Cash out from voucher with ATM transaction
     */
    TRANSFER_FROM_VOUCHER_ATM,
    /**
     * Pickup transaction fee
     */
    PICKUP_FEE,
    /**
     * Pickup transaction
     */
    PICKUP,
    /**
     * Commissioning transaction
     */
    COMMISSIONING,
    /**
     * View token transaction
     */
    VIEW_TOKEN,
    /**
     * View active token transaction
     */
    VIEW_ACTIVE_TOKEN,
    /**
     * Balance enquiry transaction
     */
    BALANCE_ENQUIRY,
    /**
     * Enquire last transactions
     */
    LAST_TRANSACTIONS,
    /**
     * Periodic fee transaction
     */
    PERIODIC_FEE,
    /**
     * Reversal transaction
     */
    REVERSAL,
    /**
     * Reversal fee transaction
     */
    REVERSAL_FEE,
    /**
     * Reversal loyalty points transaction
     */
    REVERSAL_LOY,
    /**
     * Reversal commissioning transaction
     */
    REVERSAL_COMMISSIONING,
    /**
     * Reversal tax transaction
     */
    REVERSAL_TAX,
    /**
     * Reversal discount transaction
     */
    REVERSAL_DISCOUNT,
    /**
     * Reversal promotion transaction
     */
    REVERSAL_PROMOTION,
    /**
     * Adjustment transaction
     */
    ADJUSTMENT,
    /**
     * Adjustment fee transaction
     */
    ADJUSTMENT_FEE,
    /**
     * Adjustment loyalty points transaction
     */
    ADJUSTMENT_LOY,
    /**
     * Adjustment commissioning transaction
     */
    ADJUSTMENT_COMMISSIONING,
    /**
     * Adjustment tax transaction
     */
    ADJUSTMENT_TAX,
    /**
     * Adjustment discount & promotion
     */
    ADJUSTMENT_DISCOUNT_PROMOTION,
    /**
     * Batch transfer fee transaction
     */
    BATCH_TRANSFER_FEE,
    /**
     * Batch transfer transaction
     */
    BATCH_TRANSFER,
    /**
     * Resource information enquiry transaction
     */
    RESOURCE_INFORMATION_ENQUIRY,
    /**
     * Debit fee transaction
     */
    DEBIT_FEE,
    /**
     * Debit transaction
     */
    DEBIT,
    /**
     * External payment fee transaction
     */
    EXTERNAL_PAYMENT_FEE,
    /**
     * External Payment transaction
     */
    EXTERNAL_PAYMENT,
    /**
     * Custody accounts transfer transaction
     */
    CUSTODY_ACCOUNTS_TRANSFER,
    /**
     * External transfer fee transaction
     */
    EXTERNAL_TRANSFER_FEE,
    /**
     * External transfer transaction
     */
    EXTERNAL_TRANSFER,
    /**
     * Refund fee transaction
     */
    REFUND_FEE,
    /**
     * Refund transaction
     */
    REFUND,
    /**
     * From here on, constants carry no doc comments. Most still follow the X / X_FEE pairing used
     * above, but the order within a pair varies. For example, REVERSAL_BATCH_TRANSFER comes before
     * its _FEE constant, while INTERNAL_LOAN_PAYOUT_FEE comes before its base constant.
     */
    INVITE_USER_REWARD,
    ACCEPT_INVITE_REWARD,
    FEE_REFUND,
    TAX,
    DECLINE_INVITATION,
    EXPIRED_INVITATION,
    FLOAT_TRANSFER_FEE,
    FLOAT_TRANSFER,
    TRANSFER_TO_ANY_BANK_ACCOUNT_FEE,
    TRANSFER_TO_ANY_BANK_ACCOUNT,
    DISCOUNT,
    DISCOUNT_REFUND,
    PROMOTION,
    PROMOTION_REFUND,
    TRANSFER_LOY,
    EXTERNAL_TRANSFER_LOY,
    EXTERNAL_PAYMENT_LOY,
    PAYMENT_LOY,
    DEBIT_LOY,
    REFUND_LOY,
    REVERSAL_USER_LOY,
    COUPONS_REDEEM_COUPON,
    COUPONS_ACQUIRE_COUPON_FEE,
    COUPONS_ACQUIRE_COUPON,
    COUPONS_ISSUE_OFFER_FEE,
    COUPONS_ISSUE_OFFER,
    COUPONS_REDEEMED_COUPON_RATE_FEE,
    COUPONS_REDEEMED_COUPON_RATE,
    LOAN_APPLICATION,
    VIEW_LOAN_REPAYMENTS,
    VIEW_LOAN_DETAILS,
    CREATE_VIRTUAL_CARD_FEE,
    CREATE_VIRTUAL_CARD,
    VIEW_CARD_DETAILS_FEE,
    VIEW_CARD_DETAILS,
    LINK_PHYSICAL_CARD_FEE,
    LINK_PHYSICAL_CARD,
    CARD_DEBIT_FEE,
    CARD_DEBIT,
    CARD_REFUND_FEE,
    CARD_REFUND,
    CARD_DEBIT_REVERSAL_FEE,
    CARD_DEBIT_REVERSAL,
    CARD_REFUND_REVERSAL_FEE,
    CARD_REFUND_REVERSAL,
    /**
     * REVERSAL_BATCH_TRANSFER and its fee sit apart from the other REVERSAL_ constants. Code that
     * groups by name prefix should not assume the entries are contiguous.
     */
    REVERSAL_BATCH_TRANSFER,
    REVERSAL_BATCH_TRANSFER_FEE,
    LOAN_REPAYMENT,
    LOAN_REPAYMENT_FEE,
    CREATE_CASH_VOUCHER,
    CREATE_CASH_VOUCHER_FEE,
    REDEEM_CASH_VOUCHER,
    REDEEM_CASH_VOUCHER_FEE,
    CANCEL_CASH_VOUCHER,
    CANCEL_CASH_VOUCHER_FEE,
    RECLAIM_CASH_VOUCHER,
    INITIATE_LOAN_APPLICATION,
    INITIATE_LOAN_APPLICATION_FEE,
    CANCEL_EXPIRED_CASH_VOUCHER,
    CANCEL_EXPIRED_CASH_VOUCHER_FEE,
    REGISTRATION,
    ACTIVATION,
    INITIATE_LINK_PHYSICAL_CARD_FEE,
    INITIATE_LINK_PHYSICAL_CARD,
    INTERNAL_LOAN_PAYOUT_FEE,
    INTERNAL_LOAN_PAYOUT,
    /**
     * INIT_INT_LOAN_APPLICATION uses a shortened prefix, unlike INITIATE_LOAN_APPLICATION. Both
     * names are distinct wire values and must be kept as spelled.
     */
    INIT_INT_LOAN_APPLICATION,
    INIT_INT_LOAN_APPLICATION_FEE,
    INTERNAL_LOAN_APPLICATION,
    INTERNAL_LOAN_APPLICATION_FEE,
    INTERNAL_LOAN_REPAYMENT_FEE,
    INTERNAL_LOAN_REPAYMENT,
    SAVINGS_INTEREST_PAYOUT,
    DEPOSIT_TO_SAVINGS,
    DEPOSIT_TO_SAVINGS_FEE,
    WITHDRAW_FROM_SAVINGS,
    WITHDRAW_FROM_SAVINGS_FEE,
    SAVINGS_INTEREST_PAYOUT_FEE,
    CLOSE_SAVINGS_ACCOUNT,
    CLOSE_SAVINGS_ACCOUNT_FEE,
    /**
     * UNKNOWN is an ordinary constant. It is produced only if the peer sends the literal name, and
     * an unmatched string does not map to it.
     */
    UNKNOWN,

}
