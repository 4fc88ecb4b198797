package com.ericsson.em.m3if.v1_0.common;

import com.ericsson.em.m3if.operations.adapter.DateAdapter;
import com.ericsson.em.m3if.operations.utils.DateHelper;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.validators.IsExternalTransactionIdString;
import com.ericsson.em.validators.IsFinancialResourceIdentifier;
import com.ericsson.em.validators.IsFirstname;
import com.ericsson.em.validators.IsIdentity;
import com.ericsson.em.validators.IsMultiWordString;
import com.ericsson.em.validators.IsPositiveLong;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.IsSurname;
import com.ericsson.em.validators.Length;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.joda.time.DateTime;

/**
 * This type represents a transaction history entry It has extra fields in order
 * to return general data about a transaction
 */
@Deprecated
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/v1_0/common", name = "getcashtransactionhistoryentrytype", propOrder = { "cashAccountHolderIdentity", "cashUserAccountHolderId", "cashUserFirstName", "cashUserSurName", "notificationAddress", "financialTransactionId", "transactionStatus", "transferType", "startDate", "commitDate", "fxRate", "initiatingUser", "realUser", "initiatingAccountHolder", "realAccountHolder", "providerCategory", "from", "fromAccount", "fromAmount", "fromFee", "fromExternalFee", "fromDiscount", "fromPromotion", "fromLoyFee", "fromLoyReward", "fromPromotionRefund", "fromNote", "fromAvailableBalance", "fromTotalBalance", "fromCommittedBalance", "fromAccountHolder", "originalAmount", "fromCouponValue", "fromVat", "fromVatRefund", "fromTax", "to", "toAccount", "toAmount", "toFee", "toExternalFee", "toPromotion", "toLoyFee", "toLoyReward", "toPromotionRefund", "toDiscountRefund", "toMessage", "toAvailableBalance", "toTotalBalance", "toCommittedBalance", "mainInstructionId", "instructionId",
        "externalTransactionId", "transactionText", "toFeeRefund", "fromFeeRefund", "toAccountHolder", "toVat", "toVatRefund", "toTax", "fromFirstName", "fromLastName", "toFirstName", "toLastName" })
public class CashTransactionHistoryEntry implements Serializable
{

    // Serialized form is tied to this fixed UID, so adding, removing or retyping fields needs care
    // for compatibility with stored or remote instances. Every field here is also listed in the
    // XmlType propOrder, which fixes the XML element order; a new field must be added there as
    // well, or JAXB will reject the mapping.
    private static final long serialVersionUID = 1L;

    /**
     * The cash account holder identity or alias (unique identifier)
     */
    @IsIdentity
    @NotNull
    @XmlElement(name = "cashaccountholderidentity", required = true)
    private String cashAccountHolderIdentity;

    // Mandatory in the XML; the validator rejects null and, because allowZero is false, also zero,
    // so only values of 1 or more pass.
    @NotNull
    @IsPositiveLong(allowZero = false)
    @XmlElement(name = "cashuseraccountholderid", required = true)
    private Long cashUserAccountHolderId;

    // Optional; it is checked against the first-name rule only when a value is present.
    @IsFirstname
    @XmlElement(name = "cashuserfirstname")
    private String cashUserFirstName;

    // Optional; it is checked against the surname rule only when a value is present.
    @IsSurname
    @XmlElement(name = "cashusersurname")
    private String cashUserSurName;

    /**
     * The address to notify
     */
    @IsRestrictedString
    @XmlElement(name = "notificationaddress")
    private String notificationAddress;

    /**
     * The EM Manager financial transaction ID, which can be used to build a
     * unique reference for a refund transaction.
     */
    @XmlElement(name = "financialtransactionid")
    private Long financialTransactionId = null;

    /**
     * The financial transaction status
     */
    @XmlElement(name = "transactionstatus")
    private FinancialTransactionStatus transactionStatus;

    /**
     * The type of transaction
     */
    @Valid
    @XmlElement(name = "transfertype")
    private com.ericsson.em.m3if.v2_1.common.TransferType transferType;
    

    /**
     * The start date-time of the transaction
     */
    @XmlElement(name = "startdate")
    @XmlSchemaType(name = "dateTime")
    @XmlJavaTypeAdapter(DateAdapter.class)
    private Date startDate;
    

    /**
     * The commit date-time of the transaction
     */
    @XmlElement(name = "commitdate")
    @XmlSchemaType(name = "dateTime")
    @XmlJavaTypeAdapter(DateAdapter.class)
    private Date commitDate;
    

    /**
     * The currency conversion rate if applicable (source currency to target
     * currency)
     */
    @XmlElement(name = "fxrate")
    private BigDecimal fxRate;

    // The four user and account holder identities are all optional and share the same identity
    // format rule as cashAccountHolderIdentity.
    @IsIdentity
    @XmlElement(name = "initiatinguser")
    private String initiatingUser;

    // Optional; it is checked with the same identity rule as initiatingUser.
    @IsIdentity
    @XmlElement(name = "realuser")
    private String realUser;

    // Optional; it is checked with the same identity rule as initiatingUser.
    @IsIdentity
    @XmlElement(name = "initiatingaccountholder")
    private String initiatingAccountHolder;

    // Optional; it is checked with the same identity rule as initiatingUser.
    @IsIdentity
    @XmlElement(name = "realaccountholder")
    private String realAccountHolder;

    /**
     * The wallet provider category
     */
    @NotNull
    @Length(min = 1, max = 64)
    @IsMultiWordString
    @XmlElement(name = "providercategory", required = true)
    private String providerCategory;

    /**
     * The source wallet address
     */
    @IsFinancialResourceIdentifier
    @XmlElement(name = "from")
    private String from;

    /**
     * The source wallet account ID
     */
    @IsFinancialResourceIdentifier
    @XmlElement(name = "fromaccount")
    private String fromAccount;

    /**
     * The amount transferred
     */
    @Valid
    @XmlElement(name = "fromamount")
    @IsPositiveAmount
    private MoneyDetails fromAmount;

    /**
     * The fee taken from the sender's account
     */
    @Valid
    @XmlElement(name = "fromfee")
    @IsPositiveAmount
    private MoneyDetails fromFee;

    /**
     * The External fee taken from the sender's account
     */
    @Valid
    @XmlElement(name = "fromexternalfee")
    @IsPositiveAmount
    private MoneyDetails fromExternalFee;

    /**
     * The discount applicable to the sender
     */
    @Valid
    @XmlElement(name = "fromdiscount")
    @IsPositiveAmount
    private MoneyDetails fromDiscount;

    /**
     * The promotion applicable to the sender
     */
    @Valid
    @XmlElement(name = "frompromotion")
    @IsPositiveAmount
    private MoneyDetails fromPromotion;

    // Loyalty fee as part if transaction
    @XmlElement(name = "fromloyfee")
    private BigDecimal fromLoyFee;

    // Loyalty reward as part of transaction
    @XmlElement(name = "fromloyreward")
    private BigDecimal fromLoyReward;

    // Promotion refund as part of transaction
    @XmlElement(name = "frompromotionrefund")
    @Valid
    @IsPositiveAmount
    private MoneyDetails fromPromotionRefund;

    /**
     * A message written to the sender
     */
    @IsRestrictedString
    @XmlElement(name = "fromnote")
    private String fromNote;

    /**
     * The available balance of the sender after transaction
     */
    @Valid
    @XmlElement(name = "fromavailablebalance")
    @IsPositiveAmount
    private MoneyDetails fromAvailableBalance;

    /**
     * The total balance of the sender after transaction
     */
    @Valid
    @XmlElement(name = "fromtotalbalance")
    @IsPositiveAmount
    private MoneyDetails fromTotalBalance;

    /**
     * The committed balance of the sender after transaction
     */
    @XmlElement(name = "fromcommittedbalance")
    @Valid
    @IsPositiveAmount
    private MoneyDetails fromCommittedBalance;

    /**
     * The source account holder address
     */
    @IsIdentity
    @XmlElement(name = "fromaccountholder")
    private String fromAccountHolder;

    /**
     * The original transfer amount, which was taken from the sender account
     */
    @Valid
    @XmlElement(name = "originalamount")
    @IsPositiveAmount
    private MoneyDetails originalAmount;

    /**
     * The original value of the coupon
     */
    @Valid
    @XmlElement(name = "fromcouponvalue")
    @IsPositiveAmount
    private MoneyDetails fromCouponValue;

    /**
     * The VAT fee taken from the sender's account
     */
    @Valid
    @XmlElement(name = "fromvat")
    @IsPositiveAmount
    private MoneyDetails fromVat;

    /**
     * The VAT fee refund received in the sender's account
     */
    @Valid
    @XmlElement(name = "fromvatrefund")
    @IsPositiveAmount
    private MoneyDetails fromVatRefund;

    /**
     * The faux Vat/tax fee taken from the sender's account
     */
    @Valid
    @XmlElement(name = "fromtax")
    @IsPositiveAmount
    private MoneyDetails fromTax;

    /**
     * The target wallet address
     */
    @IsFinancialResourceIdentifier
    @XmlElement(name = "to")
    private String to;

    /**
     * The target wallet account ID
     */
    @IsFinancialResourceIdentifier
    @XmlElement(name = "toaccount")
    private String toAccount;

    /**
     * The amount received (excluding fees)
     */
    @Valid
    @XmlElement(name = "toamount")
    @IsPositiveAmount
    private MoneyDetails toAmount;

    /**
     * The fee taken from the receiver's account
     */
    @Valid
    @XmlElement(name = "tofee")
    @IsPositiveAmount
    private MoneyDetails toFee;

    /**
     * The External fee taken from the receiver's account
     */
    @Valid
    @XmlElement(name = "toexternalfee")
    @IsPositiveAmount
    private MoneyDetails toExternalFee;

    /**
     * The promotion applicable to the receiver
     */
    @Valid
    @XmlElement(name = "topromotion")
    @IsPositiveAmount
    private MoneyDetails toPromotion;

    // Unlike the MoneyDetails fields, this is a plain BigDecimal with no IsPositiveAmount
    // constraint, so its sign and scale are not validated here.
    @XmlElement(name = "toloyfee")
    private BigDecimal toLoyFee;

    // Also a plain BigDecimal without any amount constraint, matching fromLoyReward.
    @XmlElement(name = "toloyreward")
    private BigDecimal toLoyReward;

    // Promotion refund as part of transaction
    @XmlElement(name = "topromotionrefund")
    @Valid
    @IsPositiveAmount
    private MoneyDetails toPromotionRefund;
    
    
    // Discount refund as part of transaction
    @XmlElement(name = "todiscountrefund")
    @Valid
    @IsPositiveAmount
    private MoneyDetails toDiscountRefund;

    /**
     * A message written to the receiver
     */
    @IsRestrictedString
    @XmlElement(name = "tomessage")
    private String toMessage;

    /**
     * The available balance of the receiver after transaction
     */
    @XmlElement(name = "toavailablebalance")
    @Valid
    @IsPositiveAmount
    private MoneyDetails toAvailableBalance;

    /**
     * The total balance of the receiver after transaction
     */
    @XmlElement(name = "tototalbalance")
    @Valid
    @IsPositiveAmount
    private MoneyDetails toTotalBalance;

    /**
     * The committed balance of the receiver after transaction
     */
    @XmlElement(name = "tocommittedbalance")
    @Valid
    @IsPositiveAmount
    private MoneyDetails toCommittedBalance;

    /**
     * The unique instruction ID for the main instruction in a compound
     * transaction
     */
    @XmlElement(name = "maininstructionid")
    private Long mainInstructionId;

    /**
     * The unique instruction ID which can be used to trace the status of an
     * instruction
     */
    @XmlElement(name = "instructionid")
    private Long instructionId;

    /**
     * The external unique transaction identifier of the incoming request. Used
     * for idempotency
     */
    @IsExternalTransactionIdString
    @XmlElement(name = "externaltransactionid")
    private String externalTransactionId;

    /**
     * The user defined transaction text
     */
    @IsRestrictedString
    @XmlElement(name = "transactiontext")
    private String transactionText;

    /**
     * The amount of fee in the refund transaction taken from the receiver's
     * account
     */
    @XmlElement(name = "tofeerefund")
    @Valid
    @IsPositiveAmount
    private MoneyDetails toFeeRefund;

    /**
     * The amount of fee in the refund transaction to taken from the sender's
     * account
     */
    @XmlElement(name = "fromfeerefund")
    @Valid
    @IsPositiveAmount
    private MoneyDetails fromFeeRefund;
    
    /**
     * The target account holder address
     */
    @IsIdentity
    @XmlElement(name = "toaccountholder")
    private String toAccountHolder;
    
    /**
     * The VAT fee taken from the receiver's account
     */
    @Valid
    @XmlElement(name = "tovat")
    @IsPositiveAmount
    private MoneyDetails toVat;

    /**
     * The VAT fee refund received in the Receiver's account
     */
    @XmlElement(name = "tovatrefund")
    @Valid
    @IsPositiveAmount
    private MoneyDetails toVatRefund;

    /**
     * The faux Vat/tax fee taken from the receiver's account
     */
    @Valid
    @XmlElement(name = "totax")
    @IsPositiveAmount
    private MoneyDetails toTax;

    // The sender and receiver name fields are optional and reuse the first-name and surname rules
    // of the cash user fields.
    @IsFirstname
    @XmlElement(name = "fromfirstname")
    private String fromFirstName;

    // Optional; it is checked against the surname rule only when a value is present.
    @IsSurname
    @XmlElement(name = "fromlastname")
    private String fromLastName;

    // Optional; it is checked against the first-name rule only when a value is present.
    @IsFirstname
    @XmlElement(name = "tofirstname")
    private String toFirstName;

    // Optional; it is checked against the surname rule only when a value is present.
    @IsSurname
    @XmlElement(name = "tolastname")
    private String toLastName;

    /**
     * @return the financialTransactionId
     */
    public Long getFinancialTransactionId()
    {
        // This is null until it is set, because the field is explicitly initialised to null.
        return financialTransactionId;
    }

    /**
     * @param financialTransactionId
     *            the financialTransactionId to set
     */
    public void setFinancialTransactionId(Long financialTransactionId)
    {
        this.financialTransactionId = financialTransactionId;
    }

    /**
     * @return the transactionStatus
     */
    public FinancialTransactionStatus getTransactionStatus()
    {
        return transactionStatus;
    }

    /**
     * @param transactionStatus
     *            the transactionStatus to set
     */
    public void setTransactionStatus(FinancialTransactionStatus transactionStatus)
    {
        this.transactionStatus = transactionStatus;
    }

    /**
     * @return the startDate
     */
    public DateTime getStartDate()
    {
        // The field is stored as java.util.Date so that DateAdapter can marshal it as an XML
        // dateTime. Callers get a Joda DateTime converted on every call, so the returned object is
        // not the stored instance.
        return DateHelper.fromDate(startDate);
    }

    /**
     * @param startDate
     *            the startDate to set
     */
    public void setStartDate(DateTime startDate)
    {
        // This converts to java.util.Date for storage; the getter converts back, so any precision
        // or zone lost by DateHelper is not recoverable.
        this.startDate = DateHelper.toDate(startDate);
    }

    /**
     * @return the fromAmount
     */
    public MoneyDetails getFromAmount()
    {
        return fromAmount;
    }

    /**
     * @param fromAmount
     *            the fromAmount to set
     */
    public void setFromAmount(MoneyDetails fromAmount)
    {
        // The reference is stored as given, not copied, so later changes the caller makes to the
        // MoneyDetails object show up in this entry. The same applies to every MoneyDetails setter
        // here.
        this.fromAmount = fromAmount;
    }

    /**
     * @return the fromFee
     */
    public MoneyDetails getFromFee()
    {
        return fromFee;
    }

    /**
     * @param fromFee
     *            the fromFee to set
     */
    public void setFromFee(MoneyDetails fromFee)
    {
        this.fromFee = fromFee;
    }

    /**
     * @return the fromExternalFee
     */
    public MoneyDetails getFromExternalFee()
    {
        return fromExternalFee;
    }

    /**
     * @param fromExternalFee
     *            the fromExternalFee to set
     */
    public void setFromExternalFee(MoneyDetails fromExternalFee)
    {
        this.fromExternalFee = fromExternalFee;
    }

    /**
     * @return the fromDiscount
     */
    public MoneyDetails getFromDiscount()
    {
        return fromDiscount;
    }

    /**
     * @param fromDiscount
     *            the fromDiscount to set
     */
    public void setFromDiscount(MoneyDetails fromDiscount)
    {
        this.fromDiscount = fromDiscount;
    }

    /**
     * @return the fromPromotion
     */
    public MoneyDetails getFromPromotion()
    {
        return fromPromotion;
    }

    /**
     * @param fromPromotion
     *            the fromPromotion to set
     */
    public void setFromPromotion(MoneyDetails fromPromotion)
    {
        this.fromPromotion = fromPromotion;
    }

    /**
     * @return the fromVat
     */
    public MoneyDetails getFromVat()
    {
        return fromVat;
    }

    /**
     * @param fromVat
     *            the fromVat to set
     */
    public void setFromVat(MoneyDetails fromVat)
    {
        this.fromVat = fromVat;
    }

    /**
     * @return the fromTax
     */
    public MoneyDetails getFromTax()
    {
        return fromTax;
    }

    /**
     * @param fromTax
     *            the fromTax to set
     */
    public void setFromTax(MoneyDetails fromTax)
    {
        this.fromTax = fromTax;
    }

    /**
     * @return the fromVat refund
     */
    public MoneyDetails getFromVatRefund()
    {
        return fromVatRefund;
    }

    /**
     * @param fromVatRefund
     *            the fromVat refund to set
     */
    public void setFromVatRefund(MoneyDetails fromVatRefund)
    {
        this.fromVatRefund = fromVatRefund;
    }

    /**
     * @return the from
     */
    public String getFrom()
    {
        return from;
    }

    /**
     * @param source
     *            the from to set
     */
    public void setFrom(String source)
    {
        this.from = source;
    }

    /**
     * @return the to
     */
    public String getTo()
    {
        return to;
    }

    /**
     * @param target
     *            the to to set
     */
    public void setTo(String target)
    {
        this.to = target;
    }

    /**
     * @return the fromNote
     */
    public String getFromNote()
    {
        return fromNote;
    }

    /**
     * @param fromNote
     *            the fromNote to set
     */
    public void setFromNote(String fromNote)
    {
        this.fromNote = fromNote;
    }

    /**
     * @return the fromAvailableBalance
     */
    public MoneyDetails getFromAvailableBalance()
    {
        return fromAvailableBalance;
    }

    /**
     * @param fromAvailableBalance
     *            the fromAvailableBalance to set
     */
    public void setFromAvailableBalance(MoneyDetails fromAvailableBalance)
    {
        this.fromAvailableBalance = fromAvailableBalance;
    }

    /**
     * @return the fromTotalBalance
     */
    public MoneyDetails getFromTotalBalance()
    {
        return fromTotalBalance;
    }

    /**
     * @param fromTotalBalance
     *            the fromTotalBalance to set
     */
    public void setFromTotalBalance(MoneyDetails fromTotalBalance)
    {
        this.fromTotalBalance = fromTotalBalance;
    }

    /**
     * @return the fromCommittedBalance
     */
    public MoneyDetails getFromCommittedBalance()
    {
        return fromCommittedBalance;
    }

    /**
     * @param fromCommittedBalance
     *            the fromCommittedBalance to set
     */
    public void setFromCommittedBalance(MoneyDetails fromCommittedBalance)
    {
        this.fromCommittedBalance = fromCommittedBalance;
    }

    /**
     * @param targetAmount
     *            the toAmount to set
     */
    public void setToAmount(MoneyDetails targetAmount)
    {
        this.toAmount = targetAmount;
    }

    /**
     * @return the toAmount
     */
    public MoneyDetails getToAmount()
    {
        return toAmount;
    }

    /**
     * @param fxRate
     *            the fxRate to set
     */
    public void setFxRate(BigDecimal fxRate)
    {
        // No constraint is declared on fxRate, so any value, including zero or a negative number,
        // is accepted and marshalled as is.
        this.fxRate = fxRate;
    }

    /**
     * @return the fxRate
     */
    public BigDecimal getFxRate()
    {
        return fxRate;
    }

    /**
     * @param transferType
     *            the transferType to set
     */
    public void setTransferType(com.ericsson.em.m3if.v2_1.common.TransferType transferType)
    {
        // This uses the v2_1 TransferType inside a v1_0 type. It is cascaded by Valid, so its own
        // constraints run when this entry is validated.
        this.transferType = transferType;
    }

    /**
     * @return the transferType
     */
    public com.ericsson.em.m3if.v2_1.common.TransferType getTransferType()
    {
        return transferType;
    }

    /**
     * @return the fromLoyFee
     */
    public BigDecimal getFromLoyFee()
    {
        return fromLoyFee;
    }

    /**
     * @param fromLoyFee
     *            the fromLoyFee to set
     */
    public void setFromLoyFee(BigDecimal fromLoyFee)
    {
        this.fromLoyFee = fromLoyFee;
    }

    /**
     * @return the fromLoyReward
     */
    public BigDecimal getFromLoyReward()
    {
        return fromLoyReward;
    }

    /**
     * @param fromLoyReward
     *            the fromLoyReward to set
     */
    public void setFromLoyReward(BigDecimal fromLoyReward)
    {
        this.fromLoyReward = fromLoyReward;
    }

    /**
     * @return the toFee
     */
    public MoneyDetails getToFee()
    {
        return toFee;
    }

    /**
     * @param receiverFee
     *            the receiverFee to set
     */
    public void setToFee(MoneyDetails receiverFee)
    {
        this.toFee = receiverFee;
    }

    /**
     * @return the toExternalFee
     */
    public MoneyDetails getToExternalFee()
    {
        return toExternalFee;
    }

    /**
     * @param toExternalFee
     *            the toExternalFee to set
     */
    public void setToExternalFee(MoneyDetails toExternalFee)
    {
        this.toExternalFee = toExternalFee;
    }

    /**
     * @return the toPromotion
     */
    public MoneyDetails getToPromotion()
    {
        return toPromotion;
    }

    /**
     * @param toPromotion
     *            the toPromotion to set
     */
    public void setToPromotion(MoneyDetails toPromotion)
    {
        this.toPromotion = toPromotion;
    }

    /**
     * @return the toLoyFee
     */
    public BigDecimal getToLoyFee()
    {
        return toLoyFee;
    }

    /**
     * @param receiverLoyFee
     *            the receiverLoyFee to set
     */
    public void setToLoyFee(BigDecimal receiverLoyFee)
    {
        this.toLoyFee = receiverLoyFee;
    }

    /**
     * @return the toLoyReward
     */
    public BigDecimal getToLoyReward()
    {
        return toLoyReward;
    }

    /**
     * @param receiverLoyReward
     *            the receiverLoyReward to set
     */
    public void setToLoyReward(BigDecimal receiverLoyReward)
    {
        this.toLoyReward = receiverLoyReward;
    }

    /**
     * @return the toMessage
     */
    public String getToMessage()
    {
        return toMessage;
    }

    /**
     * @param receiverMessage
     *            the receiverMessage to set
     */
    public void setToMessage(String receiverMessage)
    {
        this.toMessage = receiverMessage;
    }

    /**
     * @return the toAvailableBalance
     */
    public MoneyDetails getToAvailableBalance()
    {
        return toAvailableBalance;
    }

    /**
     * @param receiverBalance
     *            the receiverBalance to set
     */
    public void setToAvailableBalance(MoneyDetails receiverBalance)
    {
        this.toAvailableBalance = receiverBalance;
    }

    /**
     * @return the toTotalBalance
     */
    public MoneyDetails getToTotalBalance()
    {
        return toTotalBalance;
    }

    /**
     * @param toTotalBalance
     *            the toTotalBalance to set
     */
    public void setToTotalBalance(MoneyDetails toTotalBalance)
    {
        this.toTotalBalance = toTotalBalance;
    }

    /**
     * @return the toCommittedBalance
     */
    public MoneyDetails getToCommittedBalance()
    {
        return toCommittedBalance;
    }

    /**
     * @param toCommittedBalance
     *            the toCommittedBalance to set
     */
    public void setToCommittedBalance(MoneyDetails toCommittedBalance)
    {
        this.toCommittedBalance = toCommittedBalance;
    }

    /**
     * @return the fromAccount
     */
    public String getFromAccount()
    {
        return fromAccount;
    }

    /**
     * @param fromAccount
     *            the fromAccount to set
     */
    public void setFromAccount(String fromAccount)
    {
        this.fromAccount = fromAccount;
    }

    /**
     * @return the toAccount
     */
    public String getToAccount()
    {
        return toAccount;
    }

    /**
     * @param toAccount
     *            the toAccount to set
     */
    public void setToAccount(String toAccount)
    {
        this.toAccount = toAccount;
    }

    /**
     * @return the toVat
     */
    public MoneyDetails getToVat()
    {
        return toVat;
    }

    /**
     * @param toVat
     *            the toVat to set
     */
    public void setToVat(MoneyDetails toVat)
    {
        this.toVat = toVat;
    }

    /**
     * @return the toTax
     */
    public MoneyDetails getToTax()
    {
        return toTax;
    }

    /**
     * @param toTax
     *            the toTax to set
     */
    public void setToTax(MoneyDetails toTax)
    {
        this.toTax = toTax;
    }

    /**
     * @return the toVatRefund
     */
    public MoneyDetails getToVatRefund()
    {
        return toVatRefund;
    }

    /**
     * @param toVatRefund
     *            the toVatRefund to set
     */
    public void setToVatRefund(MoneyDetails toVatRefund)
    {
        this.toVatRefund = toVatRefund;
    }

    /**
     * @return the initiatingUser
     */
    public String getInitiatingUser()
    {
        return initiatingUser;
    }

    /**
     * @param initiatingUser
     *            the initiatingUser to set
     */
    public void setInitiatingUser(String initiatingUser)
    {
        this.initiatingUser = initiatingUser;
    }

    /**
     * @return the realUser
     */
    public String getRealUser()
    {
        return realUser;
    }

    /**
     * @param real
     *            the real user to set
     */
    public void setRealUser(String real)
    {
        this.realUser = real;
    }

    /**
     * @return the initiatingAccountHolder
     */
    public String getInitiatingAccountHolder()
    {
        return initiatingAccountHolder;
    }

    /**
     * @param initiatingAccountHolder
     *            the initiatingAccountHolder to set
     */
    public void setInitiatingAccountHolder(String initiatingAccountHolder)
    {
        this.initiatingAccountHolder = initiatingAccountHolder;
    }

    /**
     * @return the realAccountHolder
     */
    public String getRealAccountHolder()
    {
        return realAccountHolder;
    }

    /**
     * @param realAccountHolder
     *            the realAccountHolder to set
     */
    public void setRealAccountHolder(String realAccountHolder)
    {
        this.realAccountHolder = realAccountHolder;
    }

    /**
     * @return the commitDate
     */
    public DateTime getCommitDate()
    {
        // This converts from the stored Date as startDate does, with a new DateTime on each call.
        return DateHelper.fromDate(commitDate);
    }

    /**
     * @param commitDate
     *            the commitDate to set
     */
    public void setCommitDate(DateTime commitDate)
    {
        // This is stored as a Date for the DateAdapter XML mapping, the same as setStartDate.
        this.commitDate = DateHelper.toDate(commitDate);
    }

    /**
     * @return the mainInstructionId
     */
    public Long getMainInstructionId()
    {
        return mainInstructionId;
    }

    /**
     * @param mainInstructionId
     *            the mainInstructionId to set
     */
    public void setMainInstructionId(Long mainInstructionId)
    {
        this.mainInstructionId = mainInstructionId;
    }

    /**
     * @return the instructionId
     */
    public Long getInstructionId()
    {
        return instructionId;
    }

    /**
     * @param instructionId
     *            the instructionId to set
     */
    public void setInstructionId(Long instructionId)
    {
        this.instructionId = instructionId;
    }

    /**
     * @return the externalTransactionId
     */
    public String getExternalTransactionId()
    {
        return externalTransactionId;
    }

    /**
     * @param externalTransactionId
     *            the externalTransactionId to set
     */
    public void setExternalTransactionId(String externalTransactionId)
    {
        this.externalTransactionId = externalTransactionId;
    }

    /**
     * @return the transactionText
     */
    public String getTransactionText()
    {
        return transactionText;
    }

    /**
     * @param transactionText
     *            the transactionText to set
     */
    public void setTransactionText(String transactionText)
    {
        this.transactionText = transactionText;
    }

    /**
     * @param toFeeRefund
     *            the toFeeRefund to set
     */
    public void setToFeeRefund(MoneyDetails toFeeRefund)
    {
        this.toFeeRefund = toFeeRefund;
    }

    /**
     * @return the toFeeRefund
     */
    public MoneyDetails getToFeeRefund()
    {
        return toFeeRefund;
    }

    /**
     * @param fromFeeRefund
     *            the fromFeeRefund to set
     */
    public void setFromFeeRefund(MoneyDetails fromFeeRefund)
    {
        this.fromFeeRefund = fromFeeRefund;
    }

    /**
     * @return the fromFeeRefund
     */
    public MoneyDetails getFromFeeRefund()
    {
        return fromFeeRefund;
    }

    /**
     * @return the fromPromotionRefund
     */
    public MoneyDetails getFromPromotionRefund()
    {
        return fromPromotionRefund;
    }

    /**
     * @param fromPromotionRefund
     *            the fromPromotionRefund to set
     */
    public void setFromPromotionRefund(MoneyDetails fromPromotionRefund)
    {
        this.fromPromotionRefund = fromPromotionRefund;
    }

    /**
     * @return the toPromotionRefund
     */
    public MoneyDetails getToPromotionRefund()
    {
        return toPromotionRefund;
    }

    /**
     * @param toPromotionRefund
     *            the toPromotionRefund to set
     */
    public void setToPromotionRefund(MoneyDetails toPromotionRefund)
    {
        this.toPromotionRefund = toPromotionRefund;
    }

    /**
     * @return the toDiscountRefund
     */
    public MoneyDetails getToDiscountRefund()
    {
        return toDiscountRefund;
    }

    /**
     * @param toDiscountRefund the toDiscountRefund to set
     */
    public void setToDiscountRefund(MoneyDetails toDiscountRefund)
    {
        this.toDiscountRefund = toDiscountRefund;
    }

    /**
     * @return the fromAccountHolder
     */
    public String getFromAccountHolder()
    {
        return fromAccountHolder;
    }

    /**
     * @param fromAccountHolder
     *            the fromAccountHolder to set
     */
    public void setFromAccountHolder(String fromAccountHolder)
    {
        this.fromAccountHolder = fromAccountHolder;
    }

    /**
     * @return the toAccountHolder
     */
    public String getToAccountHolder()
    {
        return toAccountHolder;
    }

    /**
     * @param toAccountHolder
     *            the toAccountHolder to set
     */
    public void setToAccountHolder(String toAccountHolder)
    {
        this.toAccountHolder = toAccountHolder;
    }

    /**
     * @return the fromCouponValue
     */
    public MoneyDetails getFromCouponValue()
    {
        return fromCouponValue;
    }

    /**
     * @param fromCouponValue
     *            the fromCouponValue to set
     */
    public void setFromCouponValue(MoneyDetails fromCouponValue)
    {
        this.fromCouponValue = fromCouponValue;
    }

    /**
     * @return the originalAmount
     */
    public MoneyDetails getOriginalAmount()
    {
        return originalAmount;
    }

    /**
     * @param originalAmount
     *            the originalAmount to set
     */
    public void setOriginalAmount(MoneyDetails originalAmount)
    {
        this.originalAmount = originalAmount;
    }

    /**
     * @return the providerCategory
     */
    public String getProviderCategory()
    {
        return providerCategory;
    }

    /**
     * @param providerCategory
     *            the providerCategory to set
     */
    public void setProviderCategory(String providerCategory)
    {
        // Setters do not enforce the declared constraints; the NotNull, length 1 to 64 and
        // multi-word rules apply only when a Bean Validation validator is run on this object.
        this.providerCategory = providerCategory;
    }

    /**
     * @return the fromFirstName
     */
    public String getFromFirstName()
    {
        return fromFirstName;
    }

    /**
     * @param fromFirstName
     *            the fromFirstName to set
     */
    public void setFromFirstName(String fromFirstName)
    {
        this.fromFirstName = fromFirstName;
    }

    /**
     * @return the fromLastName
     */
    public String getFromLastName()
    {
        return fromLastName;
    }

    /**
     * @param fromLastName
     *            the fromLastName to set
     */
    public void setFromLastName(String fromLastName)
    {
        this.fromLastName = fromLastName;
    }

    /**
     * @return the toFirstName
     */
    public String getToFirstName()
    {
        return toFirstName;
    }

    /**
     * @param toFirstName
     *            the toFirstName to set
     */
    public void setToFirstName(String toFirstName)
    {
        this.toFirstName = toFirstName;
    }

    /**
     * @return the toLastName
     */
    public String getToLastName()
    {
        return toLastName;
    }

    /**
     * @param toLastName
     *            the toLastName to set
     */
    public void setToLastName(String toLastName)
    {
        this.toLastName = toLastName;
    }

    /**
     * @return the cashUserFirstName
     */
    public String getCashUserFirstName()
    {
        return cashUserFirstName;
    }

    /**
     * @param cashUserFirstName
     *            the cashUserFirstName to set
     */
    public void setCashUserFirstName(String cashUserFirstName)
    {
        this.cashUserFirstName = cashUserFirstName;
    }

    /**
     * @return the cashUserSurName
     */
    public String getCashUserSurName()
    {
        return cashUserSurName;
    }

    /**
     * @param cashUserSurName
     *            the cashUserSurName to set
     */
    public void setCashUserSurName(String cashUserSurName)
    {
        this.cashUserSurName = cashUserSurName;
    }

    /**
     * @return the cashAccountHolderIdentity
     */
    public String getCashAccountHolderIdentity()
    {
        return cashAccountHolderIdentity;
    }

    /**
     * @param cashAccountHolderIdentity
     *            the cashAccountHolderIdentity to set
     */
    public void setCashAccountHolderIdentity(String cashAccountHolderIdentity)
    {
        // Mandatory at validation time although the setter accepts null; it must satisfy the
        // identity rule.
        this.cashAccountHolderIdentity = cashAccountHolderIdentity;
    }

    /**
     * @return the cashUserAccountHolderId
     */
    public Long getCashUserAccountHolderId()
    {
        return cashUserAccountHolderId;
    }

    /**
     * @param cashUserAccountHolderId
     *            the cashUserAccountHolderId to set
     */
    public void setCashUserAccountHolderId(Long cashUserAccountHolderId)
    {
        // No check happens here; null or a value of 0 or less fails only when the object is
        // validated.
        this.cashUserAccountHolderId = cashUserAccountHolderId;
    }

    /**
     * @return the notificationAddress
     */
    public String getNotificationAddress()
    {
        return notificationAddress;
    }

    /**
     * @param notificationAddress
     *            the notificationAddress to set
     */
    public void setNotificationAddress(String notificationAddress)
    {
        this.notificationAddress = notificationAddress;
    }

}
