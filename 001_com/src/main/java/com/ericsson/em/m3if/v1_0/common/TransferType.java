package com.ericsson.em.m3if.v1_0.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for TransferType.
 */
@Deprecated
@XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common", name = "transfertype")
@XmlEnum(String.class)
public enum TransferType {

      /**
       * The transferable fee that will be charged for normal transfer operation in fee only mode for transfer parameters e.g. product, amount, extra pricing data, accounts.
       */
      TRANSFER_FEE,
      /**
       * The normal transfer between two accounts without the expiration of the money transferred.
       */
      TRANSFER,
      /**
       * The transferable type cash in fee will be used by the debit side in cash in to bypass real-time validations. It will not be allowed during transfer action. Mainly used in commissioning.
       */
      CASH_IN_FEE,
      /**
       * The transferable type cash in will be used in cash-in transfer to bypass real-time validations.
       */
      CASH_IN,
      /**
       * The transferable type cash out fee will be used by the credit side in cash out to bypass real-time validations. It will not be allowed during transfer action. Mainly used in commissioning.
       */
      CASH_OUT_FEE,
      /**
       * The transferable type cash out will be used in cash out transfer to bypass real-time validations.
       */
      CASH_OUT,
      /**
       * The transferable fee that will be charged for a deposit transfer operation between two accounts. In this case the payer is the party being charged. The deposit fee is enforced to expire by the default expiry date defined by the operator variable. The mode can be set to fee only or full transfer. Fee only mode just calculates the fee as if the transfer actually happened and not actual transfer takes place.
       */
      DEPOSIT_FEE,
      /**
       * The type used for the operation of a money transfer between two accounts. The deposit money can be set to expire based on expiry options defined for the operation for e.g. pre-paid or fixed dates. In this case the payer is the party being charged.
       */
      DEPOSIT,
      /**
       * The transferable fee that will be charged for a reverse-deposit transfer operation between two accounts. In this case the payee is the party being charged. The reverse deposit fee is enforced to expire by the default expiry date defined by the operator variable. The mode can be set to fee only or full transfer. Fee only mode just calculates the fee as if the transfer actually happened and not actual transfer takes place.
       */
      REVERSE_DEPOSIT_FEE,
      /**
       * The type used for the operation of a reverse money transfer between two accounts. The deposit money can be set to expire based on expiry options defined for the operation for e.g. pre-paid or fixed dates. In this case the payee is the party being charged.
       */
      REVERSE_DEPOSIT,
      /**
       * The transferable fee that will be charged for withdrawal transfer operation between two accounts. In this case the payer is the party being charged. The withdrawal fee is enforced to expire by the default expiry date defined by the operator variable. The mode can be set to fee only or full transfer. Fee only mode just calculates the fee as if the transfer actually happened and not actual transfer takes place.
       */
      WITHDRAWAL_FEE,
      /**
       * The type used for the operation of a money withdrawal between two accounts. The withdrawal money can be set to expire based on expiry options defined for the operation for e.g. pre-paid or fixed dates. In this case the payer is the party being charged.
       */
      WITHDRAWAL,
      /**
       * The transferable fee that will be charged for transferring money to a voucher from an account.
       */
      TRANSFER_TO_VOUCHER_FEE,
      /**
       * The type used for the operation of a money transfer from an account to a new voucher.
       */
      TRANSFER_TO_VOUCHER,
      /**
       * The transferable fee that will be charged for transferring money from an existing voucher to an account.
       */
      TRANSFER_FROM_VOUCHER_FEE,
      /**
       * The type used for the operation of a money transfer from an existing voucher to an account.
       */
      TRANSFER_FROM_VOUCHER,
      /**
       * The transferable fee that will be charged for paying from an existing voucher to an account.
       */
      PAYMENT_FEE,
      /**
       * The type used for the operation of a payment from an existing voucher to an account.
       */
      PAYMENT,
      /**
       * The transferable fee that will be charged for canceling a voucher and refund the balance to the initiator account.
       */
      CANCEL_VOUCHER_FEE,
      /**
       * The type used for the operation of cancel a voucher and refund the balance to the initiator account.
       */
      CANCEL_VOUCHER,
      /**
       * The transferable fee that will be charged for expiring a voucher and refund the balance to the initiator account.
       */
      EXPIRE_VOUCHER_FEE,
      /**
       * The type used for the operation of expire a voucher and refund the balance to the initiator account.
       */
      EXPIRE_VOUCHER,
      /**
       * The transferable fee that will be charged for transferring money to a MNO bank account invitation from the initiator account.
       */
      TRANSFER_TO_INVITATION_FEE,
      /**
       * The type used for the operation of a money transfer from the initiator account to a bank account.
       */
      TRANSFER_TO_INVITATION,
      /**
       * The transferable fee that will be charged for transferring money from bank account invitation to the initiator account.
       */
      TRANSFER_FROM_INVITATION_FEE,
      /**
       * The type used for the operation of transferring money from a bank account invitation to the initiator account.
       */
      TRANSFER_FROM_INVITATION,
      /**
       * The type used for the operation of canceling a money transfer from an existing bank account invitation .
       */
      CANCEL_INVITATION,
      /**
       * The transferable fee that will be charged for a cash out from an MNO bank account to ATM. All top up actions between account holders are initiated from the credit side.
       */
      CASH_OUT_ATM_FEE,
      /**
       * The type used for the cash out transfer action used by credit side.
       */
      CASH_OUT_ATM,
      /**
       * The transferable fee that will be charged for a money transfer from a voucher to an MNO bank account.
       */
      TRANSFER_FROM_VOUCHER_ATM_FEE,
      /**
       * The type used for the operation of a money transfer from voucher to MNO bank account.
       */
      TRANSFER_FROM_VOUCHER_ATM,
      /**
       * The transferable fee that will be charged for transferring money via a proxy transfer to a voucher with logic to retrieve associated MSISDN. It can be used with ON ACCEPT transfer action.
       */
      PICKUP_FEE,
      /**
       * The type used for the transferring money from an MNO bank account to a voucher with associated MSISDN. It enables proxy commercial scenario.
       */
      PICKUP,
      /**
       * The commissions that will be paid between the accounts participating in the flow using product relationships in commissioning scenarios operation. The full money transfer will be executed. It can be used with ON ACCEPT transfer action.
       */
      COMMISSIONING,
      /**
       * The view token transfer type supports view token request. The result will be available in transferResultDetails of type View token result.
       */
      VIEW_TOKEN,
      /**
       * The view active token transfer type supports view active token request. The result will be available in transferResultDetails of type View token result.
       */
      VIEW_ACTIVE_TOKEN,
      /**
       * The transfer type supports balance information request. The result will be available in transferResultDetails of type Balance information result.
       */
      BALANCE_ENQUIRY,
      /**
       * The transfer type supports last transaction balance request. The result will be available in transferResultDetails of type Transfer summary result lists.
       */
      LAST_TRANSACTIONS,
      /**
       * The transferable fee that will be charged for executing a periodic fee treatment on a named account scheme. It is very important to note that this operation will take place only in CONTEXT SALDO uo action and not as standalone movement action. Accounts may be periodically be assessed a fee according to how whether it has not been used in for a specific duration of time.
       */
      PERIODIC_FEE,
      /**
       * The reversal action takes care of the money transfer between accounts depending on the reversal mode. It will take care of capture of the original action across products and financial resources and reverse it according. The reversal involves the use of the original transaction id to perform this function including all associated fees, financial accounts and entity resource operations, adjustments and accruals.
       */
      REVERSAL,
      /**
       * The transferable fee that will be charged for reverse a fee for other money transfer operations between two accounts by increasing the spendable balance.
       */
      REVERSAL_FEE,
      /**
       * The transferable type for reverse movements of loyalty points for loyalty program product accounts of transactions between two accounts with the loyalty products they are allowed per product relationship or product model.
       */
      REVERSAL_LOY,
      /**
       * The transferable reverse of commissioning amounts that will be paid between the accounts participating in the flow using product relationships in commissioning scenarios operation. The full money transfer will be executed. It can be used with ON ACCEPT transfer action.
       */
      REVERSAL_COMMISSIONING,
      /**
       * The transferable fee reversal that will be charged for reversing a tax on fee for other operations between two accounts by increasing the spendable balance. It can be used on CONTEXT ACTION transfer action.
       */
      REVERSAL_TAX,
      /**
       * The transferable fee that will be charged for reverse an account fee on the debit account by increasing the spendable balance. It can be used on PRE VALIDATE transfer action.
       */
      REVERSAL_DISCOUNT,
      /**
       * The transferable fee that will be charged for reverse an account fee on the credit account by increasing the spendable balance. It can be used on PRE VALIDATE transfer action.
       */
      REVERSAL_PROMOTION,
      /**
       * The adjustment of balances between two entities by increasing or decreasing the balance on the two different accounts in the flow.
       */
      ADJUSTMENT,
      /**
       * The transferable fee that will be charged for adjusting a fee between two entities.
       */
      ADJUSTMENT_FEE,
      /**
       * The transferable type for adjust movements of loyalty points for loyalty program product accounts of transactions between two accounts.
       */
      ADJUSTMENT_LOY,
      /**
       * The transferable adjust of commissioning amounts that will be paid between the accounts participating in the flow.
       */
      ADJUSTMENT_COMMISSIONING,
      /**
       * The transferable fee adjust of the tax on fee for other operations between two accounts.
       */
      ADJUSTMENT_TAX,
      /**
       * The transferable adjust of discount and promotion amounts between two accounts.
       */
      ADJUSTMENT_DISCOUNT_PROMOTION,
      /**
       * The transferable fee that will be charged for batch transfer operation in fee only mode for batch transfer parameters e.g. product, amount, extra pricing data, accounts.
       */
      BATCH_TRANSFER_FEE,
      /**
       * The batch transfer operation uses bulk data file option to execute money transfer actions between two account holders. The data will be encoded with resource information enquiry request in the file contents in the normal format required in the city billing systems for customer mapping information. The commercial scenarios allowed are C2S and BDC. For C2S scenario the payer is the one being charged an n fee. For BDC scenario the payee will be charged the fee. Multiple parameters include the data model, account schemes and relationships, actions, accounts, balances, entity resources. Transaction Id for each can be used to reference the original movements for reversal. It can be used with BULK DATA transfer action from the debit account that can chose from default values specified in the context variables.
       */
      BATCH_TRANSFER,
      /**
       * In BDC scenarios during the batch transfer operation, the type of transfer operation BDC REQUEST can be use to expire all money related to the account. These transfers are executed per customer account. There can be several accounts of the type sent during this request. In this respect, the BDC commercial scenarios allowed for this type are as follows. The MON and IE can give visibility to account holders for their operation and close monitoring. It can be used with BULK DATA transfer action from the debit account has defined from the operator variable, default product can be charged for fee for this operation.
       */
      RESOURCE_INFORMATION_ENQUIRY,
      /**
       * The transferable fee that will be charged for issuing a debit to paying account for money transfer operation between two accounts. The debit fee can be set to be a one-time enforced until a specific expiry date using the operation for e.g. fixed dates. In this case the payer is the party being charged.
       */
      DEBIT_FEE,
      /**
       * The debit type used for issuing a debit for a payer for money transfer operation between two accounts. The debit money can be set to expire based on expiry options defined for the operation for e.g. pre-paid or fixed dates. In this case the payer is the party being charged. It will remain in the NO EXPIRY expiration state until credited to a payee. It can be used on PAYMENT PRIORITY transfer action.
       */
      DEBIT,
      /**
       * The transferable fee that will be charged for paying external accounts from MNO bank accounts such as C2S scenario. The registered external accounts for use in this operation for the payer must exist.
       */
      EXTERNAL_PAYMENT_FEE,
      /**
       * The transferable type used for paying from MNO bank accounts to a registered merchant or user external account. The money will be moved at the payee side after the issued token is validated by the PIN holder.
       */
      EXTERNAL_PAYMENT,
      /**
       * The transferable type used for loading custody accounts from MNO bank accounts such as BUV scenario. The trustee or custody accounts are already known and registered into the system by name and accounts for use as destinations in this operation for the payer.
       */
      CUSTODY_ACCOUNTS_TRANSFER,
      /**
       * The transferable fee that will be charged for transferring money directly to a user external accounts from MNO bank accounts such as BUV scenario. These registered external accounts for use in this operation for the payer must exist.
       */
      EXTERNAL_TRANSFER_FEE,
      /**
       * The transferable type used for transferring money directly to a user external accounts from MNO bank accounts such as BUV scenario. These registered external accounts for use in this operation for the payer must exist.
       */
      EXTERNAL_TRANSFER,
      /**
       * The transferable fee that will be charged for a refundable transfer operation between two accounts.
       */
      REFUND_FEE,
      /**
       * The type used for the operation of a money refund between two accounts by reverting all flows charged for the same transaction for e.g. transfer amount, fees, taxes, loyalty points. If the original transaction is moved to the expired state due to the money expiry policy, the refund moves the balance to the payer account or carry forward structure as required.
       */
      REFUND,
      /**
       * The transferable fee that will be charged for inviting a user.
       */
      INVITE_USER_REWARD,
      /**
       * The transferable fee that will be charged upon the acceptance of invitation of user fee by the invited user.
       */
      ACCEPT_INVITE_REWARD,
      /**
       * The transferable fee type refund operation between two accounts.
       */
      FEE_REFUND,
      /**
       * The tax type transferable fees that will be charged for a deposit transfer operation between two accounts. In this case the payer is the party being charged. The deposit fee is enforced to expire by the default expiry date defined by the operator variable. The mode can be set to fee only or full transfer. Fee only mode just calculates the fee as if the transfer actually happened and not actual transfer takes place. It can be used on CONTEXT ACTION transfer action.
       */
      TAX,
      /**
       * The decline invitation transfer type supports decline token request. The result will be processed if the status of invitation is INFORMED.
       */
      DECLINE_INVITATION,
      /**
       * The expired invitation transfer type supports expire token request. The result will be processed if the status of invitation is INFORMED and expired date has been reached.
       */
      EXPIRED_INVITATION,
      /**
       * The float transfer fee type supports a float fee transfer operation between two accounts.
       */
      FLOAT_TRANSFER_FEE,
      /**
       * The float transfer type supports a float transfer operation between two accounts.
       */
      FLOAT_TRANSFER,
      /**
       * The transfer to any bank account fee supports bank account as external account for entity. The transfer fee will be charged from debit account. The return will be provided with the TCC (transaction Code).
       */
      TRANSFER_TO_ANY_BANK_ACCOUNT_FEE,
      /**
       * The transfer to any bank account supports bank account as external account for entity. The transfer fee will be charged from debit account. The return will be provided with the TCC (transaction Code).
       */
      TRANSFER_TO_ANY_BANK_ACCOUNT,
      /**
       * The transferable discount type fee that will be charged from the operator in merchant payment operation.
       */
      DISCOUNT,
      /**
       * The transferable refund type discount fee that will be paid by the operator in case a refund transfer operation between two accounts.
       */
      DISCOUNT_REFUND,
      /**
       * The transferable promotion type fee that will be charged from the operator in merchant payment operation.
       */
      PROMOTION,
      /**
       * The transferable promotion refund type fee that will be paid by the operator in case a refund transfer operation between two accounts.
       */
      PROMOTION_REFUND,
      /**
       * The transferable fee that will be charged for loyalty transfer operation in fee only mode for transfer parameters e.g. product, amount, extra pricing data, accounts.
       */
      TRANSFER_LOY,
      /**
       * The transferable fee that will be charged for transferring loyalty points between two accounts.
       */
      EXTERNAL_TRANSFER_LOY,
      /**
       * The transferable fee that will be charged for purchasing loyalty points between two accounts.
       */
      EXTERNAL_PAYMENT_LOY,
      /**
       * The transferable fee that will be charged for redeeming loyalty points between two accounts.
       */
      PAYMENT_LOY,
      /**
       * The debit loy type fee that will be charged from the operator in loyalty operations
       */
      DEBIT_LOY,
      /**
       * The refund loy type fee that will be charged from the operator in loyalty operations
       */
      REFUND_LOY,
      /**
       * The reversal loy type fee that will be charged from the operator in loyalty operations
       */
      REVERSAL_USER_LOY,
      /**
       * This type used in coupon redemption.
       */
      COUPONS_REDEEM_COUPON,
      /**
       * This type used for the acquire fee of coupon transfer.
       */
      COUPONS_ACQUIRE_COUPON_FEE,
      /**
       * This type used for the acquire coupon transfer.
       */
      COUPONS_ACQUIRE_COUPON,
      /**
       * This type used for the issue offer fee.
       */
      COUPONS_ISSUE_OFFER_FEE,
      /**
       * This type used for the issue offer.
       */
      COUPONS_ISSUE_OFFER,
      /**
       * This type used for the series of redeemed coupon rate fees.
       */
      COUPONS_REDEEMED_COUPON_RATE_FEE,
      /**
       * This type used for the series of redeemed coupon rates.
       */
      COUPONS_REDEEMED_COUPON_RATE,
      /**
       * The transferable attribute value for indicating application for a loan. It can be used on CONTEXT CREATE transfer action.
       */
      LOAN_APPLICATION,
      /**
       * The transferable attribute value for viewing loan repayments. It can be used on CONTEXT CREATE transfer action.
       */
      VIEW_LOAN_REPAYMENTS,
      /**
       * Getting the information about a particular loan. It can be used on CONTEXT CREATE transfer action.
       */
      VIEW_LOAN_DETAILS,
      /**
       * Transfer type for unknown.
       */
      UNKNOWN

}
