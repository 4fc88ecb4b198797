package com.ericsson.em.m3if.v2_2.common;

import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.CommunicationChannel;
import com.ericsson.em.m3if.v1_0.common.ExternalTransactionIdValue;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.FinancialTransactionId;
import com.ericsson.em.m3if.v1_0.common.FinancialTransactionStatus;
import com.ericsson.em.m3if.v1_0.common.FirstnameValue;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.m3if.v1_0.common.Iso8601DateTime;
import com.ericsson.em.m3if.v1_0.common.LoyaltyPoints;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.MsisdnValue;
import com.ericsson.em.m3if.v1_0.common.ProviderCategory;
import com.ericsson.em.m3if.v1_0.common.ReceiverMessageValue;
import com.ericsson.em.m3if.v1_0.common.RestrictedTextValue;
import com.ericsson.em.m3if.v1_0.common.SenderNoteValue;
import com.ericsson.em.m3if.v1_0.common.SurnameValue;
import com.ericsson.em.m3if.v2_1.common.TransferType;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB reads and writes the fields directly because of FIELD access, so getters and setters are
 * bypassed during marshalling and unmarshalling. The propOrder list uses the Java field names, not
 * the lowercase element names, and fixes the element order in the XML. Every mapped field must
 * appear in it, and a listed name that matches no field is also rejected when the JAXB context is
 * created. Adding, renaming or removing a field therefore means editing propOrder in the same
 * change. The binding annotations come from javax.xml.bind while validation comes from
 * jakarta.validation, so the class binds only under a JAXB runtime that reads the javax namespace.
 */
@Deprecated
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/v2_2/common", name = "gettransactionhistoryentrytype", propOrder = { "financialTransactionId", "transactionStatus", "transferType",
        "startDate", "commitDate", "fxRate", "initiatingUser", "realUser", "reviewingUser", "initiatingAccountHolder", "realAccountHolder", "providerCategory",
        "from", "fromAccount", "fromAmount", "fromFee", "fromExternalFee", "fromDiscount", "fromPromotion", "fromLoyFee", "fromLoyReward", "fromPromotionRefund",
        "fromNote", "fromAvailableBalance", "fromTotalBalance", "fromCommittedBalance", "fromAccountHolder", "originalAmount", "amount", "fromCouponValue",
        "fromVat", "fromVatRefund", "fromTax", "to", "toAccount", "toAmount", "toFee", "toExternalFee", "toPromotion", "toLoyFee", "toLoyReward",
        "toPromotionRefund", "toDiscountRefund", "toMessage", "toAvailableBalance", "toTotalBalance", "toCommittedBalance", "mainInstructionId", "instructionId",
        "externalTransactionId", "transactionText", "toFeeRefund", "fromFeeRefund", "toAccountHolder", "toVat", "toVatRefund", "toTax", "fromFirstName",
        "fromLastName", "fromHandlerFirstName", "fromHandlerLastName", "toFirstName", "toLastName", "toHandlerFirstName", "toHandlerLastName", "fromPosMsisdn",
        "toPosMsisdn", "originalTransactionId", "communicationChannel" })
public class GetTransactionHistoryEntry implements Serializable
{

    // Keep this value unchanged while the field layout stays compatible. Changing it makes entries
    // serialized earlier fail to deserialize with InvalidClassException. Serializing an entry also
    // fails with NotSerializableException if any non-null field holds an object whose class does
    // not implement Serializable.
    private static final long serialVersionUID = 8690978400942280520L;

    // The explicit null is the same default every other field gets. A null field is left out of
    // the marshalled XML, since no element here is marked required or nillable. @Valid also skips
    // cascaded validation on null, so every element in this entry is effectively optional.
    @Valid
    @XmlElement(name = "financialtransactionid")
    private FinancialTransactionId financialTransactionId = null;

    @Valid
    @XmlElement(name = "transactionstatus")
    private FinancialTransactionStatus transactionStatus;

    @Valid
    @XmlElement(name = "transfertype")
    private TransferType transferType;

    // Start and commit dates are validated independently. Nothing in this class requires the
    // commit date to follow the start date, or either date to be present.
    @Valid
    @XmlElement(name = "startdate")
    private Iso8601DateTime startDate;

    @Valid
    @XmlElement(name = "commitdate")
    private Iso8601DateTime commitDate;

    // fxRate carries neither @Valid nor any constraint. Validation of this entry accepts any
    // BigDecimal here, including zero, a negative value or null.
    @XmlElement(name = "fxrate")
    private java.math.BigDecimal fxRate;

    @Valid
    @XmlElement(name = "initiatinguser")
    private IdentityValue initiatingUser;

    @Valid
    @XmlElement(name = "realuser")
    private IdentityValue realUser;

    @Valid
    @XmlElement(name = "reviewinguser")
    private IdentityValue reviewingUser;

    @Valid
    @XmlElement(name = "initiatingaccountholder")
    private IdentityValue initiatingAccountHolder;

    @Valid
    @XmlElement(name = "realaccountholder")
    private IdentityValue realAccountHolder;

    @Valid
    @XmlElement(name = "providercategory")
    private ProviderCategory providerCategory;

    // from and fromAccount share the FRIValue type, as do to and toAccount. Only the element name
    // tells them apart in the XML, so the @XmlElement names decide which value a reader sees under
    // which tag.
    @Valid
    @XmlElement(name = "from")
    private FRIValue from;

    @Valid
    @XmlElement(name = "fromaccount")
    private FRIValue fromAccount;

    // Each MoneyDetails field carries @Valid, which cascades Bean Validation into the nested
    // object, plus @IsPositiveAmount at field level. A new money field needs both to be checked
    // the same way. Neither runs during JAXB unmarshalling; both apply only when a validator is
    // invoked on this entry.
    @Valid
    @XmlElement(name = "fromamount")
    @IsPositiveAmount
    private MoneyDetails fromAmount;

    @Valid
    @XmlElement(name = "fromfee")
    @IsPositiveAmount
    private MoneyDetails fromFee;

    @Valid
    @XmlElement(name = "fromexternalfee")
    @IsPositiveAmount
    private MoneyDetails fromExternalFee;

    @Valid
    @XmlElement(name = "fromdiscount")
    @IsPositiveAmount
    private MoneyDetails fromDiscount;

    @Valid
    @XmlElement(name = "frompromotion")
    @IsPositiveAmount
    private MoneyDetails fromPromotion;

    // LoyaltyPoints fields get only cascaded validation. @IsPositiveAmount is not applied to them
    // in this class, so a point count is not held to the rule the money fields follow.
    @Valid
    @XmlElement(name = "fromloyfee")
    private LoyaltyPoints fromLoyFee;

    @Valid
    @XmlElement(name = "fromloyreward")
    private LoyaltyPoints fromLoyReward;

    // Putting @XmlElement before @Valid here, unlike the neighbouring fields, has no effect on
    // binding or validation.
    @XmlElement(name = "frompromotionrefund")
    @Valid
    @IsPositiveAmount
    private MoneyDetails fromPromotionRefund;

    @Valid
    @XmlElement(name = "fromnote")
    private SenderNoteValue fromNote;

    @Valid
    @XmlElement(name = "fromavailablebalance")
    @IsPositiveAmount
    private MoneyDetails fromAvailableBalance;

    @Valid
    @XmlElement(name = "fromtotalbalance")
    @IsPositiveAmount
    private MoneyDetails fromTotalBalance;

    @XmlElement(name = "fromcommittedbalance")
    @Valid
    @IsPositiveAmount
    private MoneyDetails fromCommittedBalance;

    @Valid
    @XmlElement(name = "fromaccountholder")
    private IdentityValue fromAccountHolder;

    @Valid
    @XmlElement(name = "originalamount")
    @IsPositiveAmount
    private MoneyDetails originalAmount;

    @Valid
    @XmlElement(name = "amount")
    @IsPositiveAmount
    private MoneyDetails amount;

    @Valid
    @XmlElement(name = "fromcouponvalue")
    @IsPositiveAmount
    private MoneyDetails fromCouponValue;

    @Valid
    @XmlElement(name = "fromvat")
    @IsPositiveAmount
    private MoneyDetails fromVat;

    @Valid
    @XmlElement(name = "fromvatrefund")
    @IsPositiveAmount
    private MoneyDetails fromVatRefund;

    @Valid
    @XmlElement(name = "fromtax")
    @IsPositiveAmount
    private MoneyDetails fromTax;

    @Valid
    @XmlElement(name = "to")
    private FRIValue to;

    @Valid
    @XmlElement(name = "toaccount")
    private FRIValue toAccount;

    @Valid
    @XmlElement(name = "toamount")
    @IsPositiveAmount
    private MoneyDetails toAmount;

    @Valid
    @XmlElement(name = "tofee")
    @IsPositiveAmount
    private MoneyDetails toFee;

    @Valid
    @XmlElement(name = "toexternalfee")
    @IsPositiveAmount
    private MoneyDetails toExternalFee;

    @Valid
    @XmlElement(name = "topromotion")
    @IsPositiveAmount
    private MoneyDetails toPromotion;

    @Valid
    @XmlElement(name = "toloyfee")
    private LoyaltyPoints toLoyFee;

    @Valid
    @XmlElement(name = "toloyreward")
    private LoyaltyPoints toLoyReward;

    @XmlElement(name = "topromotionrefund")
    @Valid
    @IsPositiveAmount
    private MoneyDetails toPromotionRefund;

    @XmlElement(name = "todiscountrefund")
    @Valid
    @IsPositiveAmount
    private MoneyDetails toDiscountRefund;

    @Valid
    @XmlElement(name = "tomessage")
    private ReceiverMessageValue toMessage;

    @XmlElement(name = "toavailablebalance")
    @Valid
    @IsPositiveAmount
    private MoneyDetails toAvailableBalance;

    @XmlElement(name = "tototalbalance")
    @Valid
    @IsPositiveAmount
    private MoneyDetails toTotalBalance;

    @XmlElement(name = "tocommittedbalance")
    @Valid
    @IsPositiveAmount
    private MoneyDetails toCommittedBalance;

    // mainInstructionId, instructionId, financialTransactionId and originalTransactionId all use
    // FinancialTransactionId. The element name alone distinguishes them on the wire.
    @Valid
    @XmlElement(name = "maininstructionid")
    private FinancialTransactionId mainInstructionId;

    @Valid
    @XmlElement(name = "instructionid")
    private FinancialTransactionId instructionId;

    @Valid
    @XmlElement(name = "externaltransactionid")
    private ExternalTransactionIdValue externalTransactionId;

    @Valid
    @XmlElement(name = "transactiontext")
    private RestrictedTextValue transactionText;

    @XmlElement(name = "tofeerefund")
    @Valid
    @IsPositiveAmount
    private MoneyDetails toFeeRefund;

    @XmlElement(name = "fromfeerefund")
    @Valid
    @IsPositiveAmount
    private MoneyDetails fromFeeRefund;

    @Valid
    @XmlElement(name = "toaccountholder")
    private IdentityValue toAccountHolder;

    @Valid
    @XmlElement(name = "tovat")
    @IsPositiveAmount
    private MoneyDetails toVat;

    @XmlElement(name = "tovatrefund")
    @Valid
    @IsPositiveAmount
    private MoneyDetails toVatRefund;

    @Valid
    @XmlElement(name = "totax")
    @IsPositiveAmount
    private MoneyDetails toTax;

    // Each name field is validated only through its own value type. Nothing here requires a first
    // name and a last name to be set together, or handler names to accompany account holder names.
    @Valid
    @XmlElement(name = "fromfirstname")
    private FirstnameValue fromFirstName;

    @Valid
    @XmlElement(name = "fromlastname")
    private SurnameValue fromLastName;

    @Valid
    @XmlElement(name = "fromhandlerfirstname")
    private FirstnameValue fromHandlerFirstName;

    @Valid
    @XmlElement(name = "fromhandlerlastname")
    private SurnameValue fromHandlerLastName;

    @Valid
    @XmlElement(name = "tofirstname")
    private FirstnameValue toFirstName;

    @Valid
    @XmlElement(name = "tolastname")
    private SurnameValue toLastName;

    @Valid
    @XmlElement(name = "tohandlerfirstname")
    private FirstnameValue toHandlerFirstName;

    @Valid
    @XmlElement(name = "tohandlerlastname")
    private SurnameValue toHandlerLastName;

    @Valid
    @XmlElement(name = "fromposmsisdn")
    private MsisdnValue fromPosMsisdn;

    @Valid
    @XmlElement(name = "toposmsisdn")
    private MsisdnValue toPosMsisdn;

    @Valid
    @XmlElement(name = "originaltransactionid")
    private FinancialTransactionId originalTransactionId;

    // The XML position comes from propOrder, not from declaration order. Here the two happen to
    // match, so a new field declared after this one should also go at the end of propOrder to keep
    // them in step.
    @Valid
    @XmlElement(name = "communicationchannel")
    private CommunicationChannel communicationChannel;

    // JAXB creates instances through this no-argument constructor when unmarshalling. If another
    // constructor is added, this one must stay, because Java then stops supplying a default
    // constructor.
    public GetTransactionHistoryEntry()
    {
    }

    /**
     * @return the financialTransactionId
     */
    public FinancialTransactionId getFinancialTransactionId()
    {
        // Getters hand back the stored reference itself. If the referenced object is mutable,
        // changing it changes this entry too.
        return financialTransactionId;
    }

    /**
     * @param financialTransactionId the financialTransactionId to set
     */
    public void setFinancialTransactionId(final FinancialTransactionId financialTransactionId)
    {
        // Setters store the reference as given, with no copy and no check, and null clears the
        // field. JAXB fills fields directly, so any logic added to a setter will not run on
        // unmarshalled instances.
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
     * @param transactionStatus the transactionStatus to set
     */
    public void setTransactionStatus(final FinancialTransactionStatus transactionStatus)
    {
        this.transactionStatus = transactionStatus;
    }

    /**
     * @return the transferType
     */
    public TransferType getTransferType()
    {
        return transferType;
    }

    /**
     * @param transferType the transferType to set
     */
    public void setTransferType(final TransferType transferType)
    {
        this.transferType = transferType;
    }

    /**
     * @return the startDate
     */
    public Iso8601DateTime getStartDate()
    {
        return startDate;
    }

    /**
     * @param startDate the startDate to set
     */
    public void setStartDate(final Iso8601DateTime startDate)
    {
        this.startDate = startDate;
    }

    /**
     * @return the commitDate
     */
    public Iso8601DateTime getCommitDate()
    {
        return commitDate;
    }

    /**
     * @param commitDate the commitDate to set
     */
    public void setCommitDate(final Iso8601DateTime commitDate)
    {
        this.commitDate = commitDate;
    }

    /**
     * @return the fxRate
     */
    public java.math.BigDecimal getFxRate()
    {
        return fxRate;
    }

    /**
     * @param fxRate the fxRate to set
     */
    public void setFxRate(final java.math.BigDecimal fxRate)
    {
        this.fxRate = fxRate;
    }

    /**
     * @return the initiatingUser
     */
    public IdentityValue getInitiatingUser()
    {
        return initiatingUser;
    }

    /**
     * @param initiatingUser the initiatingUser to set
     */
    public void setInitiatingUser(final IdentityValue initiatingUser)
    {
        this.initiatingUser = initiatingUser;
    }

    /**
     * @return the realUser
     */
    public IdentityValue getRealUser()
    {
        return realUser;
    }

    /**
     * @param realUser the realUser to set
     */
    public void setRealUser(final IdentityValue realUser)
    {
        this.realUser = realUser;
    }

    /**
     * @return the reviewingUser
     */
    public IdentityValue getReviewingUser()
    {
        return reviewingUser;
    }

    /**
     * @param reviewingUser the reviewingUser to set
     */
    public void setReviewingUser(final IdentityValue reviewingUser)
    {
        this.reviewingUser = reviewingUser;
    }

    /**
     * @return the initiatingAccountHolder
     */
    public IdentityValue getInitiatingAccountHolder()
    {
        return initiatingAccountHolder;
    }

    /**
     * @param initiatingAccountHolder the initiatingAccountHolder to set
     */
    public void setInitiatingAccountHolder(final IdentityValue initiatingAccountHolder)
    {
        this.initiatingAccountHolder = initiatingAccountHolder;
    }

    /**
     * @return the realAccountHolder
     */
    public IdentityValue getRealAccountHolder()
    {
        return realAccountHolder;
    }

    /**
     * @param realAccountHolder the realAccountHolder to set
     */
    public void setRealAccountHolder(final IdentityValue realAccountHolder)
    {
        this.realAccountHolder = realAccountHolder;
    }

    /**
     * @return the providerCategory
     */
    public ProviderCategory getProviderCategory()
    {
        return providerCategory;
    }

    /**
     * @param providerCategory the providerCategory to set
     */
    public void setProviderCategory(final ProviderCategory providerCategory)
    {
        this.providerCategory = providerCategory;
    }

    /**
     * @return the from
     */
    public FRIValue getFrom()
    {
        return from;
    }

    /**
     * @param from the from to set
     */
    public void setFrom(final FRIValue from)
    {
        this.from = from;
    }

    /**
     * @return the fromAccount
     */
    public FRIValue getFromAccount()
    {
        return fromAccount;
    }

    /**
     * @param fromAccount the fromAccount to set
     */
    public void setFromAccount(final FRIValue fromAccount)
    {
        this.fromAccount = fromAccount;
    }

    /**
     * @return the fromAmount
     */
    public MoneyDetails getFromAmount()
    {
        return fromAmount;
    }

    /**
     * @param fromAmount the fromAmount to set
     */
    public void setFromAmount(final MoneyDetails fromAmount)
    {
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
     * @param fromFee the fromFee to set
     */
    public void setFromFee(final MoneyDetails fromFee)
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
     * @param fromExternalFee the fromExternalFee to set
     */
    public void setFromExternalFee(final MoneyDetails fromExternalFee)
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
     * @param fromDiscount the fromDiscount to set
     */
    public void setFromDiscount(final MoneyDetails fromDiscount)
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
     * @param fromPromotion the fromPromotion to set
     */
    public void setFromPromotion(final MoneyDetails fromPromotion)
    {
        this.fromPromotion = fromPromotion;
    }

    /**
     * @return the fromLoyFee
     */
    public LoyaltyPoints getFromLoyFee()
    {
        return fromLoyFee;
    }

    /**
     * @param fromLoyFee the fromLoyFee to set
     */
    public void setFromLoyFee(final LoyaltyPoints fromLoyFee)
    {
        this.fromLoyFee = fromLoyFee;
    }

    /**
     * @return the fromLoyReward
     */
    public LoyaltyPoints getFromLoyReward()
    {
        return fromLoyReward;
    }

    /**
     * @param fromLoyReward the fromLoyReward to set
     */
    public void setFromLoyReward(final LoyaltyPoints fromLoyReward)
    {
        this.fromLoyReward = fromLoyReward;
    }

    /**
     * @return the fromPromotionRefund
     */
    public MoneyDetails getFromPromotionRefund()
    {
        return fromPromotionRefund;
    }

    /**
     * @param fromPromotionRefund the fromPromotionRefund to set
     */
    public void setFromPromotionRefund(final MoneyDetails fromPromotionRefund)
    {
        this.fromPromotionRefund = fromPromotionRefund;
    }

    /**
     * @return the fromNote
     */
    public SenderNoteValue getFromNote()
    {
        return fromNote;
    }

    /**
     * @param fromNote the fromNote to set
     */
    public void setFromNote(final SenderNoteValue fromNote)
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
     * @param fromAvailableBalance the fromAvailableBalance to set
     */
    public void setFromAvailableBalance(final MoneyDetails fromAvailableBalance)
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
     * @param fromTotalBalance the fromTotalBalance to set
     */
    public void setFromTotalBalance(final MoneyDetails fromTotalBalance)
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
     * @param fromCommittedBalance the fromCommittedBalance to set
     */
    public void setFromCommittedBalance(final MoneyDetails fromCommittedBalance)
    {
        this.fromCommittedBalance = fromCommittedBalance;
    }

    /**
     * @return the fromAccountHolder
     */
    public IdentityValue getFromAccountHolder()
    {
        return fromAccountHolder;
    }

    /**
     * @param fromAccountHolder the fromAccountHolder to set
     */
    public void setFromAccountHolder(final IdentityValue fromAccountHolder)
    {
        this.fromAccountHolder = fromAccountHolder;
    }

    /**
     * @return the originalAmount
     */
    public MoneyDetails getOriginalAmount()
    {
        return originalAmount;
    }

    /**
     * @param originalAmount the originalAmount to set
     */
    public void setOriginalAmount(final MoneyDetails originalAmount)
    {
        this.originalAmount = originalAmount;
    }

    /**
     * @return the amount
     */
    public MoneyDetails getAmount()
    {
        return amount;
    }

    /**
     * @param amount the amount to set
     */
    public void setAmount(final MoneyDetails amount)
    {
        this.amount = amount;
    }

    /**
     * @return the fromCouponValue
     */
    public MoneyDetails getFromCouponValue()
    {
        return fromCouponValue;
    }

    /**
     * @param fromCouponValue the fromCouponValue to set
     */
    public void setFromCouponValue(final MoneyDetails fromCouponValue)
    {
        this.fromCouponValue = fromCouponValue;
    }

    /**
     * @return the fromVat
     */
    public MoneyDetails getFromVat()
    {
        return fromVat;
    }

    /**
     * @param fromVat the fromVat to set
     */
    public void setFromVat(final MoneyDetails fromVat)
    {
        this.fromVat = fromVat;
    }

    /**
     * @return the fromVatRefund
     */
    public MoneyDetails getFromVatRefund()
    {
        return fromVatRefund;
    }

    /**
     * @param fromVatRefund the fromVatRefund to set
     */
    public void setFromVatRefund(final MoneyDetails fromVatRefund)
    {
        this.fromVatRefund = fromVatRefund;
    }

    /**
     * @return the fromTax
     */
    public MoneyDetails getFromTax()
    {
        return fromTax;
    }

    /**
     * @param fromTax the fromTax to set
     */
    public void setFromTax(final MoneyDetails fromTax)
    {
        this.fromTax = fromTax;
    }

    /**
     * @return the to
     */
    public FRIValue getTo()
    {
        return to;
    }

    /**
     * @param to the to to set
     */
    public void setTo(final FRIValue to)
    {
        this.to = to;
    }

    /**
     * @return the toAccount
     */
    public FRIValue getToAccount()
    {
        return toAccount;
    }

    /**
     * @param toAccount the toAccount to set
     */
    public void setToAccount(final FRIValue toAccount)
    {
        this.toAccount = toAccount;
    }

    /**
     * @return the toAmount
     */
    public MoneyDetails getToAmount()
    {
        return toAmount;
    }

    /**
     * @param toAmount the toAmount to set
     */
    public void setToAmount(final MoneyDetails toAmount)
    {
        this.toAmount = toAmount;
    }

    /**
     * @return the toFee
     */
    public MoneyDetails getToFee()
    {
        return toFee;
    }

    /**
     * @param toFee the toFee to set
     */
    public void setToFee(final MoneyDetails toFee)
    {
        this.toFee = toFee;
    }

    /**
     * @return the toExternalFee
     */
    public MoneyDetails getToExternalFee()
    {
        return toExternalFee;
    }

    /**
     * @param toExternalFee the toExternalFee to set
     */
    public void setToExternalFee(final MoneyDetails toExternalFee)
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
     * @param toPromotion the toPromotion to set
     */
    public void setToPromotion(final MoneyDetails toPromotion)
    {
        this.toPromotion = toPromotion;
    }

    /**
     * @return the toLoyFee
     */
    public LoyaltyPoints getToLoyFee()
    {
        return toLoyFee;
    }

    /**
     * @param toLoyFee the toLoyFee to set
     */
    public void setToLoyFee(final LoyaltyPoints toLoyFee)
    {
        this.toLoyFee = toLoyFee;
    }

    /**
     * @return the toLoyReward
     */
    public LoyaltyPoints getToLoyReward()
    {
        return toLoyReward;
    }

    /**
     * @param toLoyReward the toLoyReward to set
     */
    public void setToLoyReward(final LoyaltyPoints toLoyReward)
    {
        this.toLoyReward = toLoyReward;
    }

    /**
     * @return the toPromotionRefund
     */
    public MoneyDetails getToPromotionRefund()
    {
        return toPromotionRefund;
    }

    /**
     * @param toPromotionRefund the toPromotionRefund to set
     */
    public void setToPromotionRefund(final MoneyDetails toPromotionRefund)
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
    public void setToDiscountRefund(final MoneyDetails toDiscountRefund)
    {
        this.toDiscountRefund = toDiscountRefund;
    }

    /**
     * @return the toMessage
     */
    public ReceiverMessageValue getToMessage()
    {
        return toMessage;
    }

    /**
     * @param toMessage the toMessage to set
     */
    public void setToMessage(final ReceiverMessageValue toMessage)
    {
        this.toMessage = toMessage;
    }

    /**
     * @return the toAvailableBalance
     */
    public MoneyDetails getToAvailableBalance()
    {
        return toAvailableBalance;
    }

    /**
     * @param toAvailableBalance the toAvailableBalance to set
     */
    public void setToAvailableBalance(final MoneyDetails toAvailableBalance)
    {
        this.toAvailableBalance = toAvailableBalance;
    }

    /**
     * @return the toTotalBalance
     */
    public MoneyDetails getToTotalBalance()
    {
        return toTotalBalance;
    }

    /**
     * @param toTotalBalance the toTotalBalance to set
     */
    public void setToTotalBalance(final MoneyDetails toTotalBalance)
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
     * @param toCommittedBalance the toCommittedBalance to set
     */
    public void setToCommittedBalance(final MoneyDetails toCommittedBalance)
    {
        this.toCommittedBalance = toCommittedBalance;
    }

    /**
     * @return the mainInstructionId
     */
    public FinancialTransactionId getMainInstructionId()
    {
        return mainInstructionId;
    }

    /**
     * @param mainInstructionId the mainInstructionId to set
     */
    public void setMainInstructionId(final FinancialTransactionId mainInstructionId)
    {
        this.mainInstructionId = mainInstructionId;
    }

    /**
     * @return the instructionId
     */
    public FinancialTransactionId getInstructionId()
    {
        return instructionId;
    }

    /**
     * @param instructionId the instructionId to set
     */
    public void setInstructionId(final FinancialTransactionId instructionId)
    {
        this.instructionId = instructionId;
    }

    /**
     * @return the externalTransactionId
     */
    public ExternalTransactionIdValue getExternalTransactionId()
    {
        return externalTransactionId;
    }

    /**
     * @param externalTransactionId the externalTransactionId to set
     */
    public void setExternalTransactionId(final ExternalTransactionIdValue externalTransactionId)
    {
        this.externalTransactionId = externalTransactionId;
    }

    /**
     * @return the transactionText
     */
    public RestrictedTextValue getTransactionText()
    {
        return transactionText;
    }

    /**
     * @param transactionText the transactionText to set
     */
    public void setTransactionText(final RestrictedTextValue transactionText)
    {
        this.transactionText = transactionText;
    }

    /**
     * @return the toFeeRefund
     */
    public MoneyDetails getToFeeRefund()
    {
        return toFeeRefund;
    }

    /**
     * @param toFeeRefund the toFeeRefund to set
     */
    public void setToFeeRefund(final MoneyDetails toFeeRefund)
    {
        this.toFeeRefund = toFeeRefund;
    }

    /**
     * @return the fromFeeRefund
     */
    public MoneyDetails getFromFeeRefund()
    {
        return fromFeeRefund;
    }

    /**
     * @param fromFeeRefund the fromFeeRefund to set
     */
    public void setFromFeeRefund(final MoneyDetails fromFeeRefund)
    {
        this.fromFeeRefund = fromFeeRefund;
    }

    /**
     * @return the toAccountHolder
     */
    public IdentityValue getToAccountHolder()
    {
        return toAccountHolder;
    }

    /**
     * @param toAccountHolder the toAccountHolder to set
     */
    public void setToAccountHolder(final IdentityValue toAccountHolder)
    {
        this.toAccountHolder = toAccountHolder;
    }

    /**
     * @return the toVat
     */
    public MoneyDetails getToVat()
    {
        return toVat;
    }

    /**
     * @param toVat the toVat to set
     */
    public void setToVat(final MoneyDetails toVat)
    {
        this.toVat = toVat;
    }

    /**
     * @return the toVatRefund
     */
    public MoneyDetails getToVatRefund()
    {
        return toVatRefund;
    }

    /**
     * @param toVatRefund the toVatRefund to set
     */
    public void setToVatRefund(final MoneyDetails toVatRefund)
    {
        this.toVatRefund = toVatRefund;
    }

    /**
     * @return the toTax
     */
    public MoneyDetails getToTax()
    {
        return toTax;
    }

    /**
     * @param toTax the toTax to set
     */
    public void setToTax(final MoneyDetails toTax)
    {
        this.toTax = toTax;
    }

    /**
     * @return the fromFirstName
     */
    public FirstnameValue getFromFirstName()
    {
        return fromFirstName;
    }

    /**
     * @param fromFirstName the fromFirstName to set
     */
    public void setFromFirstName(final FirstnameValue fromFirstName)
    {
        this.fromFirstName = fromFirstName;
    }

    /**
     * @return the fromLastName
     */
    public SurnameValue getFromLastName()
    {
        return fromLastName;
    }

    /**
     * @param fromLastName the fromLastName to set
     */
    public void setFromLastName(final SurnameValue fromLastName)
    {
        this.fromLastName = fromLastName;
    }

    /**
     * @return the fromHandlerFirstName
     */
    public FirstnameValue getFromHandlerFirstName()
    {
        return fromHandlerFirstName;
    }

    /**
     * @param fromHandlerFirstName the fromHandlerFirstName to set
     */
    public void setFromHandlerFirstName(final FirstnameValue fromHandlerFirstName)
    {
        this.fromHandlerFirstName = fromHandlerFirstName;
    }

    /**
     * @return the fromHandlerLastName
     */
    public SurnameValue getFromHandlerLastName()
    {
        return fromHandlerLastName;
    }

    /**
     * @param fromHandlerLastName the fromHandlerLastName to set
     */
    public void setFromHandlerLastName(final SurnameValue fromHandlerLastName)
    {
        this.fromHandlerLastName = fromHandlerLastName;
    }

    /**
     * @return the toFirstName
     */
    public FirstnameValue getToFirstName()
    {
        return toFirstName;
    }

    /**
     * @param toFirstName the toFirstName to set
     */
    public void setToFirstName(final FirstnameValue toFirstName)
    {
        this.toFirstName = toFirstName;
    }

    /**
     * @return the toLastName
     */
    public SurnameValue getToLastName()
    {
        return toLastName;
    }

    /**
     * @param toLastName the toLastName to set
     */
    public void setToLastName(final SurnameValue toLastName)
    {
        this.toLastName = toLastName;
    }

    /**
     * @return the toHandlerFirstName
     */
    public FirstnameValue getToHandlerFirstName()
    {
        return toHandlerFirstName;
    }

    /**
     * @param toHandlerFirstName the toHandlerFirstName to set
     */
    public void setToHandlerFirstName(final FirstnameValue toHandlerFirstName)
    {
        this.toHandlerFirstName = toHandlerFirstName;
    }

    /**
     * @return the toHandlerLastName
     */
    public SurnameValue getToHandlerLastName()
    {
        return toHandlerLastName;
    }

    /**
     * @param toHandlerLastName the toHandlerLastName to set
     */
    public void setToHandlerLastName(final SurnameValue toHandlerLastName)
    {
        this.toHandlerLastName = toHandlerLastName;
    }

    /**
     * @return the fromPosMsisdn
     */
    public MsisdnValue getFromPosMsisdn()
    {
        return fromPosMsisdn;
    }

    /**
     * @param fromPosMsisdn the fromPosMsisdn to set
     */
    public void setFromPosMsisdn(final MsisdnValue fromPosMsisdn)
    {
        this.fromPosMsisdn = fromPosMsisdn;
    }

    /**
     * @return the toPosMsisdn
     */
    public MsisdnValue getToPosMsisdn()
    {
        return toPosMsisdn;
    }

    /**
     * @param toPosMsisdn the toPosMsisdn to set
     */
    public void setToPosMsisdn(final MsisdnValue toPosMsisdn)
    {
        this.toPosMsisdn = toPosMsisdn;
    }

    /**
     * @return the originalTransactionId
     */
    public FinancialTransactionId getOriginalTransactionId()
    {
        return originalTransactionId;
    }

    /**
     * @param originalTransactionId the originalTransactionId to set
     */
    public void setOriginalTransactionId(final FinancialTransactionId originalTransactionId)
    {
        this.originalTransactionId = originalTransactionId;
    }

    /**
     * @return the communicationChannel
     */
    public CommunicationChannel getCommunicationChannel()
    {
        return communicationChannel;
    }

    /**
     * @param communicationChannel the communicationChannel to set
     */
    public void setCommunicationChannel(final CommunicationChannel communicationChannel)
    {
        this.communicationChannel = communicationChannel;
    }

}
