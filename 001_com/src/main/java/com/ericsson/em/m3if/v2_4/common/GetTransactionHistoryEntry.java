/*
 * Holds one transaction-history record as a flat set of optional values that JAXB turns into and
 * out of XML, and that Bean Validation can check. Each value has one private field, one getter and
 * one setter, and nothing else links the members: no field is computed from another, and no setter
 * checks or changes its argument. Because the class binds fields directly, JAXB reads and writes
 * the fields and never goes through the accessors. Validation happens only when a caller passes an
 * instance to a validator; until then any field may hold null or any value.
 */
package com.ericsson.em.m3if.v2_4.common;

import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.CommunicationChannel;
import com.ericsson.em.m3if.v1_0.common.ExternalTransactionIdValue;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.FinancialTransactionId;
import com.ericsson.em.m3if.v1_0.common.FinancialTransactionStatus;
import com.ericsson.em.m3if.v1_0.common.FirstnameValue;
import com.ericsson.em.m3if.v1_0.common.FxRate;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.m3if.v1_0.common.Iso8601DateTime;
import com.ericsson.em.m3if.v1_0.common.LoyaltyPoints;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.MsisdnValue;
import com.ericsson.em.m3if.v1_0.common.ProviderCategory;
import com.ericsson.em.m3if.v1_0.common.ReceiverMessageValue;
import com.ericsson.em.m3if.v1_0.common.RestrictedTextValue;
import com.ericsson.em.m3if.v1_0.common.SenderNoteValue;
import com.ericsson.em.m3if.v1_0.common.ServiceProviderId;
import com.ericsson.em.m3if.v1_0.common.SurnameValue;
import com.ericsson.em.m3if.v2_1.common.TransferType;

import jakarta.validation.Valid;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Deprecated only marks the class, so the compiler warns code that uses it; at runtime it still
 * binds and validates the same way. propOrder sets the order of child elements when the object is
 * written as XML, and it lists Java field names, not the lowercase element names. Every bound
 * field must appear in it exactly once, and every name in it must match a field. A field that is
 * renamed, added or removed without the same change here makes JAXB reject the class when it
 * builds its context.
 */
@Deprecated
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace="http://www.vendor.example/em/emm/v2_4/common", name = "gettransactionhistoryentrytype", propOrder = {
        "financialTransactionId", 
        "transactionStatus", 
        "transferType", 
        "startDate", 
        "commitDate", 
        "fxRate",
        "externalFxRate",
        "initiatingUser", 
        "realUser", 
        "reviewingUser", 
        "initiatingAccountHolder", 
        "realAccountHolder", 
        "providerCategory", 
        "from", 
        "fromAccount", 
        "fromAmount", 
        "fromFee", 
        "fromExternalFee",
        "fromDiscount",
        "fromPromotion",
        "fromLoyFee",
        "fromLoyReward",
        "fromPromotionRefund",
        "fromNote",
        "fromAvailableBalance",
        "fromTotalBalance",
        "fromCommittedBalance",
        "fromAccountHolder",
        "originalAmount",
        "externalAmount", 
        "amount", 
        "fromCouponValue",
        "fromTaxes",
        "fromTaxesRefund",
        "to", 
        "toAccount", 
        "toAmount", 
        "toFee", 
        "toExternalFee",
        "toPromotion",
        "toLoyFee",
        "toLoyReward",
        "toPromotionRefund",
        "toDiscountRefund",
        "toMessage",
        "toAvailableBalance", 
        "toTotalBalance",
        "toCommittedBalance", 
        "mainInstructionId",
        "instructionId", 
        "externalTransactionId",
        "transactionText",
        "toFeeRefund", 
        "fromFeeRefund", 
        "toAccountHolder", 
        "toTaxes", 
        "toTaxesRefund",
        "fromFirstName",
        "fromLastName",
        "fromHandlerFirstName",
        "fromHandlerLastName",
        "toFirstName",
        "toLastName",
        "toHandlerFirstName",
        "toHandlerLastName",
        "fromPosMsisdn",
        "toPosMsisdn",
        "originalTransactionId", 
        "communicationChannel", 
        "externalServiceProvider" })
public class GetTransactionHistoryEntry implements Serializable
{
    // Fixed at 1 so the serialized form keeps the same identifier after fields change; Java
    // serialization then matches fields by name and type instead of refusing the stream outright.
    private static final long serialVersionUID = 1L;
    
    // The explicit null is the same as the default value. Like every element here, a null field is
    // left out of the XML output rather than written as an empty element, so readers must treat
    // each child element as optional.
    @Valid
    @XmlElement(name = "financialtransactionid")
    private FinancialTransactionId financialTransactionId = null;

    // @Valid makes a validator descend into the referenced object and apply its own constraints;
    // when the field is null the cascade is skipped, so @Valid alone never makes a field required.
    @Valid
    @XmlElement(name = "transactionstatus")
    private FinancialTransactionStatus transactionStatus;

    // The type comes from a later interface package than most of the field types, which come from
    // the first common package, so this entry mixes types from several packages.
    @Valid
    @XmlElement(name = "transfertype")
    private TransferType transferType;

    // The start and commit times are separate fields, and no code here checks that one comes
    // before the other or that both are set together.
    @Valid
    @XmlElement(name = "startdate")
    private Iso8601DateTime startDate;

    @Valid
    @XmlElement(name = "commitdate")
    private Iso8601DateTime commitDate;
    
    // A plain BigDecimal has no nested constraints, so this is the one field without @Valid. It is
    // written as the decimal's text form, and precision and scale pass through unchanged.
    @XmlElement(name = "fxrate")
    private BigDecimal fxRate;

    // Unlike fxRate, this rate is a structured type whose own constraints run through the @Valid
    // cascade; the two rate fields are set independently of each other.
    @Valid
    @XmlElement(name = "externalfxrate")
    private FxRate externalFxRate;

    // Several participants of the transaction are kept as separate identity fields of the same
    // type, and nothing in this class requires any of them or relates one to another.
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

    // The provider category is stored and returned unchanged; this class gives it no meaning of
    // its own.
    @Valid
    @XmlElement(name = "providercategory")
    private ProviderCategory providerCategory;

    // The sending side has both a from value and a separate fromAccount value of the same type,
    // and they are stored independently; the receiving side uses the same pattern with to and
    // toAccount.
    @Valid
    @XmlElement(name = "from")
    private FRIValue from;

    @Valid
    @XmlElement(name = "fromaccount")
    private FRIValue fromAccount;

    // Money fields carry both @Valid and the project's own @IsPositiveAmount constraint, so a
    // validator runs the nested object's constraints and then this field-level check, which is not
    // defined in this class. Like @Valid, they are checked only when a validator is run.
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

    // Loyalty fee and reward values use their own type and, unlike the money fields, carry no
    // @IsPositiveAmount constraint, only the @Valid cascade.
    @Valid
    @XmlElement(name = "fromloyfee")
    private LoyaltyPoints fromLoyFee;

    @Valid
    @XmlElement(name = "fromloyreward")
    private LoyaltyPoints fromLoyReward;
    
    // The annotations are in a different order here than on the neighbouring fields; annotation
    // order has no effect on binding or validation.
    @XmlElement(name = "frompromotionrefund")
    @Valid
    @IsPositiveAmount
    private MoneyDetails fromPromotionRefund;

    // A free-text note from the sending side; any length or character rules come from the value
    // type's own constraints, which are reached through @Valid.
    @Valid
    @XmlElement(name = "fromnote")
    private SenderNoteValue fromNote;
    
    // Three balances are stored for each side: available, total and committed. They are stored as
    // given, and this class neither computes them nor checks that they agree with one another or
    // with the amounts.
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

    // The account holder identity for the sending side; its counterpart for the receiving side,
    // toAccountHolder, is declared further down to match its place in propOrder.
    @Valid
    @XmlElement(name = "fromaccountholder")
    private IdentityValue fromAccountHolder;

    // originalAmount, externalAmount and amount are three independent money values; the class does
    // no conversion between them, even though fxRate and externalFxRate are present on the same
    // entry.
    @Valid
    @XmlElement(name = "originalamount")
    @IsPositiveAmount
    private MoneyDetails originalAmount;

    @Valid
    @XmlElement(name = "externalamount")
    @IsPositiveAmount
    private MoneyDetails externalAmount;

    // This element is named plainly amount, with no from or to prefix, and it sits between the
    // sending-side fields in propOrder, so its position in the XML is decided there and not by its
    // name.
    @Valid
    @XmlElement(name = "amount")
    @IsPositiveAmount
    private MoneyDetails amount;

    @Valid
    @XmlElement(name = "fromcouponvalue")
    @IsPositiveAmount
    private MoneyDetails fromCouponValue;

    @Valid
    @XmlElement(name = "fromtaxes")
    @IsPositiveAmount
    private MoneyDetails fromTaxes;

    @Valid
    @XmlElement(name = "fromtaxesrefund")
    @IsPositiveAmount
    private MoneyDetails fromTaxesRefund;

    // The receiving side has the same layout as the sending side: an identifier, an account, and
    // then money, loyalty, refund and balance values, each validated in the same way as its from
    // counterpart.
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
    
    // As on the sending side, loyalty values on the receiving side have only the @Valid cascade.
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
    
    // The receiving side's message counterpart to fromNote, with a different value type, so the
    // two text fields may follow different constraints.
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
    
    // Three identifiers of the same type sit side by side here, and a fourth,
    // originalTransactionId, comes near the end; none is derived from financialTransactionId, so
    // each must be set on its own.
    @Valid
    @XmlElement(name = "maininstructionid")
    private FinancialTransactionId mainInstructionId;

    @Valid
    @XmlElement(name = "instructionid")
    private FinancialTransactionId instructionId;
    
    // The external identifier uses its own value type rather than the internal identifier type, so
    // it is validated by different rules.
    @Valid
    @XmlElement(name = "externaltransactionid")
    private ExternalTransactionIdValue externalTransactionId;

    // Any text limits come from the constraints of RestrictedTextValue; this class adds none of
    // its own.
    @Valid
    @XmlElement(name = "transactiontext")
    private RestrictedTextValue transactionText;

    // The fee refund fields come late in propOrder, after transactionText, and not next to the
    // fees they refer to; moving them would change the XML element order.
    @XmlElement(name = "tofeerefund")
    @Valid
    @IsPositiveAmount
    private MoneyDetails toFeeRefund;

    @XmlElement(name = "fromfeerefund")
    @Valid
    @IsPositiveAmount
    private MoneyDetails fromFeeRefund;    
    
    // Declared here rather than beside the other receiving-side fields because field order follows
    // propOrder; with field access, propOrder alone decides the output order.
    @Valid
    @XmlElement(name = "toaccountholder")
    private IdentityValue toAccountHolder;

    @Valid
    @XmlElement(name = "totaxes")
    @IsPositiveAmount
    private MoneyDetails toTaxes;

    @XmlElement(name = "totaxesrefund")
    @Valid
    @IsPositiveAmount
    private MoneyDetails toTaxesRefund;
        
    // Names are kept as separate first-name and surname value types for four parties: sender,
    // sender's handler, receiver and receiver's handler. They are all independent and optional.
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

    // Two MSISDN values, one for each side, kept after the name fields in the order that propOrder
    // gives.
    @Valid
    @XmlElement(name = "fromposmsisdn")
    private MsisdnValue fromPosMsisdn;

    @Valid
    @XmlElement(name = "toposmsisdn")
    private MsisdnValue toPosMsisdn;

    // This identifier is set only by the caller; nothing here links it to financialTransactionId
    // or checks that it differs from it.
    @Valid
    @XmlElement(name = "originaltransactionid")
    private FinancialTransactionId originalTransactionId;

    // The last two elements in propOrder, so they are written after every other child element.
    @Valid
    @XmlElement(name = "communicationchannel")
    private CommunicationChannel communicationChannel;

    @Valid
    @XmlElement(name = "externalserviceprovider")
    private ServiceProviderId externalServiceProvider;
    
    // Getters return the reference held in the field, so a caller that changes a returned object
    // that is mutable changes this entry as well.
    public FinancialTransactionId getFinancialTransactionId()
    {
        return financialTransactionId;
    }

    // Setters store the argument as given, including null, and do no validation; a bad value is
    // only caught when a validator later runs on the whole object.
    public void setFinancialTransactionId(FinancialTransactionId financialTransactionId)
    {
        this.financialTransactionId = financialTransactionId;
    }

    public FinancialTransactionStatus getTransactionStatus()
    {
        return transactionStatus;
    }

    public void setTransactionStatus(FinancialTransactionStatus transactionStatus)
    {
        this.transactionStatus = transactionStatus;
    }

    public TransferType getTransferType()
    {
        return transferType;
    }

    public void setTransferType(TransferType transferType)
    {
        this.transferType = transferType;
    }

    public Iso8601DateTime getStartDate()
    {
        return startDate;
    }

    public void setStartDate(Iso8601DateTime startDate)
    {
        this.startDate = startDate;
    }

    public Iso8601DateTime getCommitDate()
    {
        return commitDate;
    }
       
    public void setCommitDate(Iso8601DateTime commitDate)
    {
        this.commitDate = commitDate;
    }

    // The rate accessors use the same plain get and set pattern as the rest; since binding is by
    // field, behaviour added here would not run when JAXB reads or writes XML.
    public BigDecimal getFxRate() {
        return fxRate;
    }

    public void setFxRate(BigDecimal fxRate) {
        this.fxRate = fxRate;
    }

    public FxRate getExternalFxRate() {
        return externalFxRate;
    }

    public void setExternalFxRate(FxRate externalFxRate) {
        this.externalFxRate = externalFxRate;
    }

    public IdentityValue getInitiatingUser()
    {
        return initiatingUser;
    }

    public void setInitiatingUser(IdentityValue initiatingUser)
    {
        this.initiatingUser = initiatingUser;
    }

    public IdentityValue getRealUser()
    {
        return realUser;
    }

    public void setRealUser(IdentityValue realUser)
    {
        this.realUser = realUser;
    }

    public IdentityValue getReviewingUser()
    {
        return reviewingUser;
    }

    public void setReviewingUser(IdentityValue reviewingUser)
    {
        this.reviewingUser = reviewingUser;
    }

    public IdentityValue getInitiatingAccountHolder()
    {
        return initiatingAccountHolder;
    }

    public void setInitiatingAccountHolder(IdentityValue initiatingAccountHolder)
    {
        this.initiatingAccountHolder = initiatingAccountHolder;
    }

    public IdentityValue getRealAccountHolder()
    {
        return realAccountHolder;
    }

    public void setRealAccountHolder(IdentityValue realAccountHolder)
    {
        this.realAccountHolder = realAccountHolder;
    }

    public ProviderCategory getProviderCategory()
    {
        return providerCategory;
    }

    public void setProviderCategory(ProviderCategory providerCategory)
    {
        this.providerCategory = providerCategory;
    }

    // The from and fromAccount accessors are separate, so setting one never fills in the other.
    public FRIValue getFrom()
    {
        return from;
    }

    public void setFrom(FRIValue from)
    {
        this.from = from;
    }

    public FRIValue getFromAccount()
    {
        return fromAccount;
    }

    public void setFromAccount(FRIValue fromAccount)
    {
        this.fromAccount = fromAccount;
    }

    public MoneyDetails getFromAmount()
    {
        return fromAmount;
    }

    // Any amount set here, including a non-positive one, is accepted at once; only a validator run
    // applies @IsPositiveAmount to it.
    public void setFromAmount(MoneyDetails fromAmount)
    {
        this.fromAmount = fromAmount;
    }

    public MoneyDetails getFromFee()
    {
        return fromFee;
    }

    public void setFromFee(MoneyDetails fromFee)
    {
        this.fromFee = fromFee;
    }

    public MoneyDetails getFromExternalFee()
    {
        return fromExternalFee;
    }

    public void setFromExternalFee(MoneyDetails fromExternalFee)
    {
        this.fromExternalFee = fromExternalFee;
    }

    public MoneyDetails getFromDiscount() {
        return fromDiscount;
    }

    public void setFromDiscount(MoneyDetails fromDiscount) {
        this.fromDiscount = fromDiscount;
    }

    public MoneyDetails getFromPromotion() {
        return fromPromotion;
    }

    public void setFromPromotion(MoneyDetails fromPromotion) {
        this.fromPromotion = fromPromotion;
    }

    public MoneyDetails getFromTaxes() {
        return fromTaxes;
    }

    public void setFromTaxes(MoneyDetails fromTaxes) {
        this.fromTaxes = fromTaxes;
    }

    public MoneyDetails getFromTaxesRefund() {
        return fromTaxesRefund;
    }

    public void setFromTaxesRefund(MoneyDetails fromTaxesRefund) {
        this.fromTaxesRefund = fromTaxesRefund;
    }

    // The loyalty accessors take and return LoyaltyPoints, not MoneyDetails, so loyalty values
    // cannot be passed where money values are expected.
    public LoyaltyPoints getFromLoyFee() {
        return fromLoyFee;
    }

    public void setFromLoyFee(LoyaltyPoints fromLoyFee) {
        this.fromLoyFee = fromLoyFee;
    }

    public LoyaltyPoints getFromLoyReward() {
        return fromLoyReward;
    }

    public void setFromLoyReward(LoyaltyPoints fromLoyReward) {
        this.fromLoyReward = fromLoyReward;
    }

    public MoneyDetails getFromPromotionRefund() {
        return fromPromotionRefund;
    }

    public void setFromPromotionRefund(MoneyDetails fromPromotionRefund) {
        this.fromPromotionRefund = fromPromotionRefund;
    }

    // The note is returned as the same object that was set, so the caller and this entry share it.
    public SenderNoteValue getFromNote()
    {
        return fromNote;
    }

    public void setFromNote(SenderNoteValue fromNote)
    {
        this.fromNote = fromNote;
    }

    public MoneyDetails getFromAvailableBalance() {
        return fromAvailableBalance;
    }

    public void setFromAvailableBalance(MoneyDetails fromAvailableBalance) {
        this.fromAvailableBalance = fromAvailableBalance;
    }

    public MoneyDetails getFromTotalBalance() {
        return fromTotalBalance;
    }

    public void setFromTotalBalance(MoneyDetails fromTotalBalance) {
        this.fromTotalBalance = fromTotalBalance;
    }

    public MoneyDetails getFromCommittedBalance() {
        return fromCommittedBalance;
    }

    public void setFromCommittedBalance(MoneyDetails fromCommittedBalance) {
        this.fromCommittedBalance = fromCommittedBalance;
    }

    public IdentityValue getFromAccountHolder()
    {
        return fromAccountHolder;
    }

    public void setFromAccountHolder(IdentityValue fromAccountHolder)
    {
        this.fromAccountHolder = fromAccountHolder;
    }

    public MoneyDetails getOriginalAmount()
    {
        return originalAmount;
    }

    public void setOriginalAmount(MoneyDetails originalAmount)
    {
        this.originalAmount = originalAmount;
    }

    public MoneyDetails getExternalAmount()
    {
        return externalAmount;
    }

    public void setExternalAmount(MoneyDetails externalAmount)
    {
        this.externalAmount = externalAmount;
    }

    // Returns the unprefixed amount field, not fromAmount or toAmount; the three are stored and
    // read separately.
    public MoneyDetails getAmount()
    {
        return amount;
    }

    public void setAmount(MoneyDetails amount)
    {
        this.amount = amount;
    }

    public MoneyDetails getFromCouponValue() {
        return fromCouponValue;
    }

    public void setFromCouponValue(MoneyDetails fromCouponValue) {
        this.fromCouponValue = fromCouponValue;
    }

    // The receiving-side accessors from here on follow the sending-side ones, with the same rule
    // that each field is read and written on its own.
    public FRIValue getTo()
    {
        return to;
    }

    public void setTo(FRIValue to)
    {
        this.to = to;
    }

    public FRIValue getToAccount()
    {
        return toAccount;
    }

    public void setToAccount(FRIValue toAccount)
    {
        this.toAccount = toAccount;
    }

    public MoneyDetails getToAmount()
    {
        return toAmount;
    }

    public void setToAmount(MoneyDetails toAmount)
    {
        this.toAmount = toAmount;
    }

    public MoneyDetails getToFee()
    {
        return toFee;
    }

    public void setToFee(MoneyDetails toFee)
    {
        this.toFee = toFee;
    }

    public MoneyDetails getToExternalFee()
    {
        return toExternalFee;
    }

    public void setToExternalFee(MoneyDetails toExternalFee)
    {
        this.toExternalFee = toExternalFee;
    }

    public MoneyDetails getToPromotion() {
        return toPromotion;
    }

    public void setToPromotion(MoneyDetails toPromotion) {
        this.toPromotion = toPromotion;
    }

    public MoneyDetails getToTaxes() {
        return toTaxes;
    }

    public void setToTaxes(MoneyDetails toTaxes) {
        this.toTaxes = toTaxes;
    }

    public MoneyDetails getToTaxesRefund() {
        return toTaxesRefund;
    }

    public void setToTaxesRefund(MoneyDetails toTaxesRefund) {
        this.toTaxesRefund = toTaxesRefund;
    }

    // Receiving-side loyalty accessors, with the same type rules as on the sending side.
    public LoyaltyPoints getToLoyFee() {
        return toLoyFee;
    }

    public void setToLoyFee(LoyaltyPoints toLoyFee) {
        this.toLoyFee = toLoyFee;
    }

    public LoyaltyPoints getToLoyReward() {
        return toLoyReward;
    }

    public void setToLoyReward(LoyaltyPoints toLoyReward) {
        this.toLoyReward = toLoyReward;
    }

    public MoneyDetails getToPromotionRefund() {
        return toPromotionRefund;
    }

    public void setToPromotionRefund(MoneyDetails toPromotionRefund) {
        this.toPromotionRefund = toPromotionRefund;
    }

    public MoneyDetails getToDiscountRefund() {
        return toDiscountRefund;
    }

    public void setToDiscountRefund(MoneyDetails toDiscountRefund) {
        this.toDiscountRefund = toDiscountRefund;
    }

    // Returns the receiver message field, which has a different type from the sender note returned
    // by getFromNote.
    public ReceiverMessageValue getToMessage()
    {
        return toMessage;
    }

    public void setToMessage(ReceiverMessageValue toMessage)
    {
        this.toMessage = toMessage;
    }

    public MoneyDetails getToAvailableBalance()
    {
        return toAvailableBalance;
    }

    public void setToAvailableBalance(MoneyDetails toAvailableBalance)
    {
        this.toAvailableBalance = toAvailableBalance;
    }

    public MoneyDetails getToTotalBalance() {
        return toTotalBalance;
    }

    public void setToTotalBalance(MoneyDetails toTotalBalance) {
        this.toTotalBalance = toTotalBalance;
    }

    public MoneyDetails getToCommittedBalance() {
        return toCommittedBalance;
    }

    public void setToCommittedBalance(MoneyDetails toCommittedBalance) {
        this.toCommittedBalance = toCommittedBalance;
    }

    // mainInstructionId and instructionId have the same type, so the compiler cannot catch a call
    // that swaps them; the caller must choose the right setter.
    public FinancialTransactionId getMainInstructionId()
    {
        return mainInstructionId;
    }

    public void setMainInstructionId(FinancialTransactionId mainInstructionId)
    {
        this.mainInstructionId = mainInstructionId;
    }

    public FinancialTransactionId getInstructionId()
    {
        return instructionId;
    }

    public void setInstructionId(FinancialTransactionId instructionId)
    {
        this.instructionId = instructionId;
    }

    public ExternalTransactionIdValue getExternalTransactionId()
    {
        return externalTransactionId;
    }

    public void setExternalTransactionId(ExternalTransactionIdValue externalTransactionId)
    {
        this.externalTransactionId = externalTransactionId;
    }

    // Text set here is checked against its constraints only when a validator runs, not inside this
    // setter.
    public RestrictedTextValue getTransactionText()
    {
        return transactionText;
    }

    public void setTransactionText(RestrictedTextValue transactionText)
    {
        this.transactionText = transactionText;
    }

    public MoneyDetails getToFeeRefund() {
        return toFeeRefund;
    }

    public void setToFeeRefund(MoneyDetails toFeeRefund) {
        this.toFeeRefund = toFeeRefund;
    }

    public MoneyDetails getFromFeeRefund() {
        return fromFeeRefund;
    }

    public void setFromFeeRefund(MoneyDetails fromFeeRefund) {
        this.fromFeeRefund = fromFeeRefund;
    }

    // Reads the field declared after the refund fields, which places toAccountHolder late in the
    // XML output.
    public IdentityValue getToAccountHolder() {
        return toAccountHolder;
    }

    public void setToAccountHolder(IdentityValue toAccountHolder) {
        this.toAccountHolder = toAccountHolder;
    }

    // Each name setter stores one part of one party's name; a first name set without a surname, or
    // the other way round, is accepted.
    public FirstnameValue getFromFirstName() {
        return fromFirstName;
    }

    public void setFromFirstName(FirstnameValue fromFirstName) {
        this.fromFirstName = fromFirstName;
    }

    public SurnameValue getFromLastName() {
        return fromLastName;
    }

    public void setFromLastName(SurnameValue fromLastName) {
        this.fromLastName = fromLastName;
    }

    public FirstnameValue getFromHandlerFirstName() {
        return fromHandlerFirstName;
    }

    public void setFromHandlerFirstName(FirstnameValue fromHandlerFirstName) {
        this.fromHandlerFirstName = fromHandlerFirstName;
    }

    public SurnameValue getFromHandlerLastName() {
        return fromHandlerLastName;
    }

    public void setFromHandlerLastName(SurnameValue fromHandlerLastName) {
        this.fromHandlerLastName = fromHandlerLastName;
    }

    public FirstnameValue getToFirstName() {
        return toFirstName;
    }

    public void setToFirstName(FirstnameValue toFirstName) {
        this.toFirstName = toFirstName;
    }

    public SurnameValue getToLastName() {
        return toLastName;
    }

    public void setToLastName(SurnameValue toLastName) {
        this.toLastName = toLastName;
    }

    public FirstnameValue getToHandlerFirstName() {
        return toHandlerFirstName;
    }

    public void setToHandlerFirstName(FirstnameValue toHandlerFirstName) {
        this.toHandlerFirstName = toHandlerFirstName;
    }

    public SurnameValue getToHandlerLastName() {
        return toHandlerLastName;
    }

    public void setToHandlerLastName(SurnameValue toHandlerLastName) {
        this.toHandlerLastName = toHandlerLastName;
    }

    // The point-of-sale MSISDN accessors store and return each side's value separately.
    public MsisdnValue getFromPosMsisdn() {
        return fromPosMsisdn;
    }

    public void setFromPosMsisdn(MsisdnValue fromPosMsisdn) {
        this.fromPosMsisdn = fromPosMsisdn;
    }

    public MsisdnValue getToPosMsisdn() {
        return toPosMsisdn;
    }

    public void setToPosMsisdn(MsisdnValue toPosMsisdn) {
        this.toPosMsisdn = toPosMsisdn;
    }

    // Holds a reference to another transaction's identifier; this class never resolves it or
    // checks that the other transaction exists.
    public FinancialTransactionId getOriginalTransactionId() {
        return originalTransactionId;
    }

    public void setOriginalTransactionId(FinancialTransactionId originalTransactionId) {
        this.originalTransactionId = originalTransactionId;
    }

    // The channel value is stored and returned unchanged; its allowed values are set by the
    // CommunicationChannel type.
    public CommunicationChannel getCommunicationChannel() {
        return communicationChannel;
    }

    public void setCommunicationChannel(CommunicationChannel communicationChannel) {
        this.communicationChannel = communicationChannel;
    }

    // The last accessor pair; this field is also the last element written when the entry is turned
    // into XML.
    public ServiceProviderId getExternalServiceProvider() {
        return externalServiceProvider;
    }

    public void setExternalServiceProvider(ServiceProviderId externalServiceProvider) {
        this.externalServiceProvider = externalServiceProvider;
    }

}
