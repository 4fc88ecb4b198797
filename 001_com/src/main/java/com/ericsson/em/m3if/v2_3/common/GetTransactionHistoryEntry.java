package com.ericsson.em.m3if.v2_3.common;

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
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The propOrder list fixes the XML element sequence, not the field or getter order. For example,
 * fromTaxes and fromTaxesRefund are declared after fromCouponValue, while their accessors sit near
 * fromPromotion. With FIELD access, every non-transient field must appear in propOrder by its Java
 * field name, not its XML element name. Adding a field without listing it here, or renaming one
 * without updating it here, makes JAXB context creation fail. Reordering entries changes the
 * element order on the wire, which strict-sequence schema consumers rely on.
 */
@Deprecated
@XmlAccessorType(value = XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/v2_3/common", name = "gettransactionhistoryentrytype", propOrder = { "financialTransactionId", "transactionStatus", "transferType", "startDate", "commitDate", "fxRate", "initiatingUser", "realUser", "reviewingUser", "initiatingAccountHolder", "realAccountHolder", "providerCategory",
    "from", "fromAccount", "fromAmount", "fromFee", "fromExternalFee", "fromDiscount", "fromPromotion", "fromLoyFee", "fromLoyReward", "fromPromotionRefund", "fromNote", "fromAvailableBalance", "fromTotalBalance", "fromCommittedBalance", "fromAccountHolder", "originalAmount", "amount", "fromCouponValue", "fromTaxes", "fromTaxesRefund", "to",
    "toAccount", "toAmount", "toFee", "toExternalFee", "toPromotion", "toLoyFee", "toLoyReward", "toPromotionRefund", "toDiscountRefund", "toMessage", "toAvailableBalance", "toTotalBalance", "toCommittedBalance", "mainInstructionId", "instructionId", "externalTransactionId", "transactionText", "toFeeRefund", "fromFeeRefund", "toAccountHolder",
    "toTaxes", "toTaxesRefund", "fromFirstName", "fromLastName", "fromHandlerFirstName", "fromHandlerLastName", "toFirstName", "toLastName", "toHandlerFirstName", "toHandlerLastName", "fromPosMsisdn", "toPosMsisdn", "originalTransactionId", "communicationChannel" })
public class GetTransactionHistoryEntry implements Serializable {

    // The class is Serializable and every field type must be serializable too. Keeping this value
    // at 1 lets instances written by an older build still be read after fields are added. Removing
    // or changing a field's type can still break deserialization.
    private static final long serialVersionUID = 1L;

    // Because access is FIELD, JAXB binds these annotated fields directly and ignores the getters
    // and setters. Renaming an accessor does not change the XML, but renaming a field requires
    // updating propOrder. The explicit null initializer has the same effect as the default on the
    // other fields.
    @Valid
    @XmlElement(name = "financialtransactionid")
    private FinancialTransactionId financialTransactionId = null;

    // @Valid only cascades Bean Validation into the nested object when the field is non-null. A
    // null field is skipped, so nothing here makes any element mandatory.
    @Valid
    @XmlElement(name = "transactionstatus")
    private FinancialTransactionStatus transactionStatus;

    @Valid
    @XmlElement(name = "transfertype")
    private TransferType transferType;

    @Valid
    @XmlElement(name = "startdate")
    private Iso8601DateTime startDate;

    @Valid
    @XmlElement(name = "commitdate")
    private Iso8601DateTime commitDate;

    // This is the only field without @Valid, since BigDecimal has no nested constraints to cascade
    // into. No range or sign check applies to it here.
    @XmlElement(name = "fxrate")
    private BigDecimal fxRate;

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

    // The from and to parties each come in two forms: a general FRI (from, to) and an account FRI
    // (fromAccount, toAccount). These are separate elements and are not derived from each other in
    // this class.
    @Valid
    @XmlElement(name = "from")
    private FRIValue from;

    @Valid
    @XmlElement(name = "fromaccount")
    private FRIValue fromAccount;

    // Every MoneyDetails field in this class carries both @Valid and @IsPositiveAmount, and a new
    // money field should follow the same pattern. The order of the annotations makes no
    // difference; some fields list @XmlElement first and others @Valid first.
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

    // LoyaltyPoints fields carry @Valid but not @IsPositiveAmount, so the positive-amount
    // constraint is not applied to loyalty fees or rewards.
    @Valid
    @XmlElement(name = "fromloyfee")
    private LoyaltyPoints fromLoyFee;

    @Valid
    @XmlElement(name = "fromloyreward")
    private LoyaltyPoints fromLoyReward;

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

    // originalAmount and amount are separate elements from fromAmount and toAmount. Nothing in
    // this class keeps them consistent with each other.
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
    @XmlElement(name = "fromtaxes")
    @IsPositiveAmount
    private MoneyDetails fromTaxes;

    @Valid
    @XmlElement(name = "fromtaxesrefund")
    @IsPositiveAmount
    private MoneyDetails fromTaxesRefund;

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

    // mainInstructionId, instructionId and originalTransactionId reuse the FinancialTransactionId
    // type but are independent elements. Setting one never sets another.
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
    @XmlElement(name = "totaxes")
    @IsPositiveAmount
    private MoneyDetails toTaxes;

    @XmlElement(name = "totaxesrefund")
    @Valid
    @IsPositiveAmount
    private MoneyDetails toTaxesRefund;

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

    @Valid
    @XmlElement(name = "communicationchannel")
    private CommunicationChannel communicationChannel;

    /**
     * Gets the value of the financialTransactionId property.
     *
     * @return possible object is {@link FinancialTransactionId }
     *
     */
    public FinancialTransactionId getFinancialTransactionId() {
        // The getters return the stored reference, and the setters store the reference they are
        // given. Callers share the same nested objects, so mutating a returned value changes this
        // entry.
        return financialTransactionId;
    }

    /**
     * Sets the value of the financialTransactionId property.
     *
     * @param value allowed object is {@link FinancialTransactionId }
     *
     */
    public void setFinancialTransactionId(final FinancialTransactionId value) {
        // Setters accept null, which clears the field. A null field is omitted on marshalling and
        // is skipped by @Valid.
        this.financialTransactionId = value;
    }

    /**
     * Gets the value of the transactionStatus property.
     *
     * @return possible object is {@link FinancialTransactionStatus }
     *
     */
    public FinancialTransactionStatus getTransactionStatus() {
        return transactionStatus;
    }

    /**
     * Sets the value of the transactionStatus property.
     *
     * @param value allowed object is {@link FinancialTransactionStatus }
     *
     */
    public void setTransactionStatus(final FinancialTransactionStatus value) {
        this.transactionStatus = value;
    }

    /**
     * Gets the value of the transferType property.
     *
     * @return possible object is {@link TransferType }
     *
     */
    public TransferType getTransferType() {
        return transferType;
    }

    /**
     * Sets the value of the transferType property.
     *
     * @param value allowed object is {@link TransferType }
     *
     */
    public void setTransferType(final TransferType value) {
        this.transferType = value;
    }

    /**
     * Gets the value of the startDate property.
     *
     * @return possible object is {@link Iso8601DateTime }
     *
     */
    public Iso8601DateTime getStartDate() {
        return startDate;
    }

    /**
     * Sets the value of the startDate property.
     *
     * @param value allowed object is {@link Iso8601DateTime }
     *
     */
    public void setStartDate(final Iso8601DateTime value) {
        this.startDate = value;
    }

    /**
     * Gets the value of the commitDate property.
     *
     * @return possible object is {@link Iso8601DateTime }
     *
     */
    public Iso8601DateTime getCommitDate() {
        return commitDate;
    }

    /**
     * Sets the value of the commitDate property.
     *
     * @param value allowed object is {@link Iso8601DateTime }
     *
     */
    public void setCommitDate(final Iso8601DateTime value) {
        this.commitDate = value;
    }

    /**
     * Gets the value of the fxRate property.
     *
     * @return possible object is {@link BigDecimal }
     *
     */
    public BigDecimal getFxRate() {
        return fxRate;
    }

    /**
     * Sets the value of the fxRate property.
     *
     * @param value allowed object is {@link BigDecimal }
     *
     */
    public void setFxRate(final BigDecimal value) {
        this.fxRate = value;
    }

    /**
     * Gets the value of the initiatingUser property.
     *
     * @return possible object is {@link IdentityValue }
     *
     */
    public IdentityValue getInitiatingUser() {
        return initiatingUser;
    }

    /**
     * Sets the value of the initiatingUser property.
     *
     * @param value allowed object is {@link IdentityValue }
     *
     */
    public void setInitiatingUser(final IdentityValue value) {
        this.initiatingUser = value;
    }

    /**
     * Gets the value of the realUser property.
     *
     * @return possible object is {@link IdentityValue }
     *
     */
    public IdentityValue getRealUser() {
        return realUser;
    }

    /**
     * Sets the value of the realUser property.
     *
     * @param value allowed object is {@link IdentityValue }
     *
     */
    public void setRealUser(final IdentityValue value) {
        this.realUser = value;
    }

    /**
     * Gets the value of the reviewingUser property.
     *
     * @return possible object is {@link IdentityValue }
     *
     */
    public IdentityValue getReviewingUser() {
        return reviewingUser;
    }

    /**
     * Sets the value of the reviewingUser property.
     *
     * @param value allowed object is {@link IdentityValue }
     *
     */
    public void setReviewingUser(final IdentityValue value) {
        this.reviewingUser = value;
    }

    /**
     * Gets the value of the initiatingAccountHolder property.
     *
     * @return possible object is {@link IdentityValue }
     *
     */
    public IdentityValue getInitiatingAccountHolder() {
        return initiatingAccountHolder;
    }

    /**
     * Sets the value of the initiatingAccountHolder property.
     *
     * @param value allowed object is {@link IdentityValue }
     *
     */
    public void setInitiatingAccountHolder(final IdentityValue value) {
        this.initiatingAccountHolder = value;
    }

    /**
     * Gets the value of the realAccountHolder property.
     *
     * @return possible object is {@link IdentityValue }
     *
     */
    public IdentityValue getRealAccountHolder() {
        return realAccountHolder;
    }

    /**
     * Sets the value of the realAccountHolder property.
     *
     * @param value allowed object is {@link IdentityValue }
     *
     */
    public void setRealAccountHolder(final IdentityValue value) {
        this.realAccountHolder = value;
    }

    /**
     * Gets the value of the providerCategory property.
     *
     * @return possible object is {@link ProviderCategory }
     *
     */
    public ProviderCategory getProviderCategory() {
        return providerCategory;
    }

    /**
     * Sets the value of the providerCategory property.
     *
     * @param value allowed object is {@link ProviderCategory }
     *
     */
    public void setProviderCategory(final ProviderCategory value) {
        this.providerCategory = value;
    }

    /**
     * Gets the value of the from property.
     *
     * @return possible object is {@link FRIValue }
     *
     */
    public FRIValue getFrom() {
        return from;
    }

    /**
     * Sets the value of the from property.
     *
     * @param value allowed object is {@link FRIValue }
     *
     */
    public void setFrom(final FRIValue value) {
        this.from = value;
    }

    /**
     * Gets the value of the fromAccount property.
     *
     * @return possible object is {@link FRIValue }
     *
     */
    public FRIValue getFromAccount() {
        return fromAccount;
    }

    /**
     * Sets the value of the fromAccount property.
     *
     * @param value allowed object is {@link FRIValue }
     *
     */
    public void setFromAccount(final FRIValue value) {
        this.fromAccount = value;
    }

    /**
     * Gets the value of the fromAmount property.
     *
     * @return possible object is {@link MoneyDetails }
     *
     */
    public MoneyDetails getFromAmount() {
        return fromAmount;
    }

    /**
     * Sets the value of the fromAmount property.
     *
     * @param value allowed object is {@link MoneyDetails }
     *
     */
    public void setFromAmount(final MoneyDetails value) {
        this.fromAmount = value;
    }

    /**
     * Gets the value of the fromFee property.
     *
     * @return possible object is {@link MoneyDetails }
     *
     */
    public MoneyDetails getFromFee() {
        return fromFee;
    }

    /**
     * Sets the value of the fromFee property.
     *
     * @param value allowed object is {@link MoneyDetails }
     *
     */
    public void setFromFee(final MoneyDetails value) {
        this.fromFee = value;
    }

    /**
     * Gets the value of the fromExternalFee property.
     *
     * @return possible object is {@link MoneyDetails }
     *
     */
    public MoneyDetails getFromExternalFee() {
        return fromExternalFee;
    }

    /**
     * Sets the value of the fromExternalFee property.
     *
     * @param value allowed object is {@link MoneyDetails }
     *
     */
    public void setFromExternalFee(final MoneyDetails value) {
        this.fromExternalFee = value;
    }

    /**
     * Gets the value of the fromDiscount property.
     *
     * @return possible object is {@link MoneyDetails }
     *
     */
    public MoneyDetails getFromDiscount() {
        return fromDiscount;
    }

    /**
     * Sets the value of the fromDiscount property.
     *
     * @param value allowed object is {@link MoneyDetails }
     *
     */
    public void setFromDiscount(final MoneyDetails value) {
        this.fromDiscount = value;
    }

    /**
     * Gets the value of the fromPromotion property.
     *
     * @return possible object is {@link MoneyDetails }
     *
     */
    public MoneyDetails getFromPromotion() {
        return fromPromotion;
    }

    /**
     * Sets the value of the fromPromotion property.
     *
     * @param value allowed object is {@link MoneyDetails }
     *
     */
    public void setFromPromotion(final MoneyDetails value) {
        this.fromPromotion = value;
    }

    /**
     * Gets the value of the fromTaxes property.
     *
     * @return possible object is {@link MoneyDetails }
     *
     */
    public MoneyDetails getFromTaxes() {
        return fromTaxes;
    }

    /**
     * Sets the value of the fromTaxes property.
     *
     * @param value allowed object is {@link MoneyDetails }
     *
     */
    public void setFromTaxes(final MoneyDetails value) {
        this.fromTaxes = value;
    }

    /**
     * Gets the value of the fromTaxesRefund property.
     *
     * @return possible object is {@link MoneyDetails }
     *
     */
    public MoneyDetails getFromTaxesRefund() {
        return fromTaxesRefund;
    }

    /**
     * Sets the value of the fromTaxesRefund property.
     *
     * @param value allowed object is {@link MoneyDetails }
     *
     */
    public void setFromTaxesRefund(final MoneyDetails value) {
        this.fromTaxesRefund = value;
    }

    /**
     * Gets the value of the fromLoyFee property.
     *
     * @return possible object is {@link LoyaltyPoints }
     *
     */
    public LoyaltyPoints getFromLoyFee() {
        return fromLoyFee;
    }

    /**
     * Sets the value of the fromLoyFee property.
     *
     * @param value allowed object is {@link LoyaltyPoints }
     *
     */
    public void setFromLoyFee(final LoyaltyPoints value) {
        this.fromLoyFee = value;
    }

    /**
     * Gets the value of the fromLoyReward property.
     *
     * @return possible object is {@link LoyaltyPoints }
     *
     */
    public LoyaltyPoints getFromLoyReward() {
        return fromLoyReward;
    }

    /**
     * Sets the value of the fromLoyReward property.
     *
     * @param value allowed object is {@link LoyaltyPoints }
     *
     */
    public void setFromLoyReward(final LoyaltyPoints value) {
        this.fromLoyReward = value;
    }

    /**
     * Gets the value of the fromPromotionRefund property.
     *
     * @return possible object is {@link MoneyDetails }
     *
     */
    public MoneyDetails getFromPromotionRefund() {
        return fromPromotionRefund;
    }

    /**
     * Sets the value of the fromPromotionRefund property.
     *
     * @param value allowed object is {@link MoneyDetails }
     *
     */
    public void setFromPromotionRefund(final MoneyDetails value) {
        this.fromPromotionRefund = value;
    }

    /**
     * Gets the value of the fromNote property.
     *
     * @return possible object is {@link SenderNoteValue }
     *
     */
    public SenderNoteValue getFromNote() {
        return fromNote;
    }

    /**
     * Sets the value of the fromNote property.
     *
     * @param value allowed object is {@link SenderNoteValue }
     *
     */
    public void setFromNote(final SenderNoteValue value) {
        this.fromNote = value;
    }

    /**
     * Gets the value of the fromAvailableBalance property.
     *
     * @return possible object is {@link MoneyDetails }
     *
     */
    public MoneyDetails getFromAvailableBalance() {
        return fromAvailableBalance;
    }

    /**
     * Sets the value of the fromAvailableBalance property.
     *
     * @param value allowed object is {@link MoneyDetails }
     *
     */
    public void setFromAvailableBalance(final MoneyDetails value) {
        this.fromAvailableBalance = value;
    }

    /**
     * Gets the value of the fromTotalBalance property.
     *
     * @return possible object is {@link MoneyDetails }
     *
     */
    public MoneyDetails getFromTotalBalance() {
        return fromTotalBalance;
    }

    /**
     * Sets the value of the fromTotalBalance property.
     *
     * @param value allowed object is {@link MoneyDetails }
     *
     */
    public void setFromTotalBalance(final MoneyDetails value) {
        this.fromTotalBalance = value;
    }

    /**
     * Gets the value of the fromCommittedBalance property.
     *
     * @return possible object is {@link MoneyDetails }
     *
     */
    public MoneyDetails getFromCommittedBalance() {
        return fromCommittedBalance;
    }

    /**
     * Sets the value of the fromCommittedBalance property.
     *
     * @param value allowed object is {@link MoneyDetails }
     *
     */
    public void setFromCommittedBalance(final MoneyDetails value) {
        this.fromCommittedBalance = value;
    }

    /**
     * Gets the value of the fromAccountHolder property.
     *
     * @return possible object is {@link IdentityValue }
     *
     */
    public IdentityValue getFromAccountHolder() {
        return fromAccountHolder;
    }

    /**
     * Sets the value of the fromAccountHolder property.
     *
     * @param value allowed object is {@link IdentityValue }
     *
     */
    public void setFromAccountHolder(final IdentityValue value) {
        this.fromAccountHolder = value;
    }

    /**
     * Gets the value of the originalAmount property.
     *
     * @return possible object is {@link MoneyDetails }
     *
     */
    public MoneyDetails getOriginalAmount() {
        return originalAmount;
    }

    /**
     * Sets the value of the originalAmount property.
     *
     * @param value allowed object is {@link MoneyDetails }
     *
     */
    public void setOriginalAmount(final MoneyDetails value) {
        this.originalAmount = value;
    }

    /**
     * Gets the value of the amount property.
     *
     * @return possible object is {@link MoneyDetails }
     *
     */
    public MoneyDetails getAmount() {
        return amount;
    }

    /**
     * Sets the value of the amount property.
     *
     * @param value allowed object is {@link MoneyDetails }
     *
     */
    public void setAmount(final MoneyDetails value) {
        this.amount = value;
    }

    /**
     * Gets the value of the fromCouponValue property.
     *
     * @return possible object is {@link MoneyDetails }
     *
     */
    public MoneyDetails getFromCouponValue() {
        return fromCouponValue;
    }

    /**
     * Sets the value of the fromCouponValue property.
     *
     * @param value allowed object is {@link MoneyDetails }
     *
     */
    public void setFromCouponValue(final MoneyDetails value) {
        this.fromCouponValue = value;
    }

    /**
     * Gets the value of the to property.
     *
     * @return possible object is {@link FRIValue }
     *
     */
    public FRIValue getTo() {
        return to;
    }

    /**
     * Sets the value of the to property.
     *
     * @param value allowed object is {@link FRIValue }
     *
     */
    public void setTo(final FRIValue value) {
        this.to = value;
    }

    /**
     * Gets the value of the toAccount property.
     *
     * @return possible object is {@link FRIValue }
     *
     */
    public FRIValue getToAccount() {
        return toAccount;
    }

    /**
     * Sets the value of the toAccount property.
     *
     * @param value allowed object is {@link FRIValue }
     *
     */
    public void setToAccount(final FRIValue value) {
        this.toAccount = value;
    }

    /**
     * Gets the value of the toAmount property.
     *
     * @return possible object is {@link MoneyDetails }
     *
     */
    public MoneyDetails getToAmount() {
        return toAmount;
    }

    /**
     * Sets the value of the toAmount property.
     *
     * @param value allowed object is {@link MoneyDetails }
     *
     */
    public void setToAmount(final MoneyDetails value) {
        this.toAmount = value;
    }

    /**
     * Gets the value of the toFee property.
     *
     * @return possible object is {@link MoneyDetails }
     *
     */
    public MoneyDetails getToFee() {
        return toFee;
    }

    /**
     * Sets the value of the toFee property.
     *
     * @param value allowed object is {@link MoneyDetails }
     *
     */
    public void setToFee(final MoneyDetails value) {
        this.toFee = value;
    }

    /**
     * Gets the value of the toExternalFee property.
     *
     * @return possible object is {@link MoneyDetails }
     *
     */
    public MoneyDetails getToExternalFee() {
        return toExternalFee;
    }

    /**
     * Sets the value of the toExternalFee property.
     *
     * @param value allowed object is {@link MoneyDetails }
     *
     */
    public void setToExternalFee(final MoneyDetails value) {
        this.toExternalFee = value;
    }

    /**
     * Gets the value of the toPromotion property.
     *
     * @return possible object is {@link MoneyDetails }
     *
     */
    public MoneyDetails getToPromotion() {
        return toPromotion;
    }

    /**
     * Sets the value of the toPromotion property.
     *
     * @param value allowed object is {@link MoneyDetails }
     *
     */
    public void setToPromotion(final MoneyDetails value) {
        this.toPromotion = value;
    }

    /**
     * Gets the value of the toTaxes property.
     *
     * @return possible object is {@link MoneyDetails }
     *
     */
    public MoneyDetails getToTaxes() {
        return toTaxes;
    }

    /**
     * Sets the value of the toTaxes property.
     *
     * @param value allowed object is {@link MoneyDetails }
     *
     */
    public void setToTaxes(final MoneyDetails value) {
        this.toTaxes = value;
    }

    /**
     * Gets the value of the toTaxesRefund property.
     *
     * @return possible object is {@link MoneyDetails }
     *
     */
    public MoneyDetails getToTaxesRefund() {
        return toTaxesRefund;
    }

    /**
     * Sets the value of the toTaxesRefund property.
     *
     * @param value allowed object is {@link MoneyDetails }
     *
     */
    public void setToTaxesRefund(final MoneyDetails value) {
        this.toTaxesRefund = value;
    }

    /**
     * Gets the value of the toLoyFee property.
     *
     * @return possible object is {@link LoyaltyPoints }
     *
     */
    public LoyaltyPoints getToLoyFee() {
        return toLoyFee;
    }

    /**
     * Sets the value of the toLoyFee property.
     *
     * @param value allowed object is {@link LoyaltyPoints }
     *
     */
    public void setToLoyFee(final LoyaltyPoints value) {
        this.toLoyFee = value;
    }

    /**
     * Gets the value of the toLoyReward property.
     *
     * @return possible object is {@link LoyaltyPoints }
     *
     */
    public LoyaltyPoints getToLoyReward() {
        return toLoyReward;
    }

    /**
     * Sets the value of the toLoyReward property.
     *
     * @param value allowed object is {@link LoyaltyPoints }
     *
     */
    public void setToLoyReward(final LoyaltyPoints value) {
        this.toLoyReward = value;
    }

    /**
     * Gets the value of the toPromotionRefund property.
     *
     * @return possible object is {@link MoneyDetails }
     *
     */
    public MoneyDetails getToPromotionRefund() {
        return toPromotionRefund;
    }

    /**
     * Sets the value of the toPromotionRefund property.
     *
     * @param value allowed object is {@link MoneyDetails }
     *
     */
    public void setToPromotionRefund(final MoneyDetails value) {
        this.toPromotionRefund = value;
    }

    /**
     * Gets the value of the toDiscountRefund property.
     *
     * @return possible object is {@link MoneyDetails }
     *
     */
    public MoneyDetails getToDiscountRefund() {
        return toDiscountRefund;
    }

    /**
     * Sets the value of the toDiscountRefund property.
     *
     * @param value allowed object is {@link MoneyDetails }
     *
     */
    public void setToDiscountRefund(final MoneyDetails value) {
        this.toDiscountRefund = value;
    }

    /**
     * Gets the value of the toMessage property.
     *
     * @return possible object is {@link ReceiverMessageValue }
     *
     */
    public ReceiverMessageValue getToMessage() {
        return toMessage;
    }

    /**
     * Sets the value of the toMessage property.
     *
     * @param value allowed object is {@link ReceiverMessageValue }
     *
     */
    public void setToMessage(final ReceiverMessageValue value) {
        this.toMessage = value;
    }

    /**
     * Gets the value of the toAvailableBalance property.
     *
     * @return possible object is {@link MoneyDetails }
     *
     */
    public MoneyDetails getToAvailableBalance() {
        return toAvailableBalance;
    }

    /**
     * Sets the value of the toAvailableBalance property.
     *
     * @param value allowed object is {@link MoneyDetails }
     *
     */
    public void setToAvailableBalance(final MoneyDetails value) {
        this.toAvailableBalance = value;
    }

    /**
     * Gets the value of the toTotalBalance property.
     *
     * @return possible object is {@link MoneyDetails }
     *
     */
    public MoneyDetails getToTotalBalance() {
        return toTotalBalance;
    }

    /**
     * Sets the value of the toTotalBalance property.
     *
     * @param value allowed object is {@link MoneyDetails }
     *
     */
    public void setToTotalBalance(final MoneyDetails value) {
        this.toTotalBalance = value;
    }

    /**
     * Gets the value of the toCommittedBalance property.
     *
     * @return possible object is {@link MoneyDetails }
     *
     */
    public MoneyDetails getToCommittedBalance() {
        return toCommittedBalance;
    }

    /**
     * Sets the value of the toCommittedBalance property.
     *
     * @param value allowed object is {@link MoneyDetails }
     *
     */
    public void setToCommittedBalance(final MoneyDetails value) {
        this.toCommittedBalance = value;
    }

    /**
     * Gets the value of the mainInstructionId property.
     *
     * @return possible object is {@link FinancialTransactionId }
     *
     */
    public FinancialTransactionId getMainInstructionId() {
        return mainInstructionId;
    }

    /**
     * Sets the value of the mainInstructionId property.
     *
     * @param value allowed object is {@link FinancialTransactionId }
     *
     */
    public void setMainInstructionId(final FinancialTransactionId value) {
        this.mainInstructionId = value;
    }

    /**
     * Gets the value of the instructionId property.
     *
     * @return possible object is {@link FinancialTransactionId }
     *
     */
    public FinancialTransactionId getInstructionId() {
        return instructionId;
    }

    /**
     * Sets the value of the instructionId property.
     *
     * @param value allowed object is {@link FinancialTransactionId }
     *
     */
    public void setInstructionId(final FinancialTransactionId value) {
        this.instructionId = value;
    }

    /**
     * Gets the value of the externalTransactionId property.
     *
     * @return possible object is {@link ExternalTransactionIdValue }
     *
     */
    public ExternalTransactionIdValue getExternalTransactionId() {
        return externalTransactionId;
    }

    /**
     * Sets the value of the externalTransactionId property.
     *
     * @param value allowed object is {@link ExternalTransactionIdValue }
     *
     */
    public void setExternalTransactionId(final ExternalTransactionIdValue value) {
        this.externalTransactionId = value;
    }

    /**
     * Gets the value of the transactionText property.
     *
     * @return possible object is {@link RestrictedTextValue }
     *
     */
    public RestrictedTextValue getTransactionText() {
        return transactionText;
    }

    /**
     * Sets the value of the transactionText property.
     *
     * @param value allowed object is {@link RestrictedTextValue }
     *
     */
    public void setTransactionText(final RestrictedTextValue value) {
        this.transactionText = value;
    }

    /**
     * Gets the value of the toFeeRefund property.
     *
     * @return possible object is {@link MoneyDetails }
     *
     */
    public MoneyDetails getToFeeRefund() {
        return toFeeRefund;
    }

    /**
     * Sets the value of the toFeeRefund property.
     *
     * @param value allowed object is {@link MoneyDetails }
     *
     */
    public void setToFeeRefund(final MoneyDetails value) {
        this.toFeeRefund = value;
    }

    /**
     * Gets the value of the fromFeeRefund property.
     *
     * @return possible object is {@link MoneyDetails }
     *
     */
    public MoneyDetails getFromFeeRefund() {
        return fromFeeRefund;
    }

    /**
     * Sets the value of the fromFeeRefund property.
     *
     * @param value allowed object is {@link MoneyDetails }
     *
     */
    public void setFromFeeRefund(final MoneyDetails value) {
        this.fromFeeRefund = value;
    }

    /**
     * Gets the value of the toAccountHolder property.
     *
     * @return possible object is {@link IdentityValue }
     *
     */
    public IdentityValue getToAccountHolder() {
        return toAccountHolder;
    }

    /**
     * Sets the value of the toAccountHolder property.
     *
     * @param value allowed object is {@link IdentityValue }
     *
     */
    public void setToAccountHolder(final IdentityValue value) {
        this.toAccountHolder = value;
    }

    // The accessors from here through the POS MSISDN fields name their parameter after the field,
    // whereas the others name it value. The behaviour is the same: a plain assignment with no
    // checks.
    public FirstnameValue getFromFirstName() {
        return fromFirstName;
    }

    public void setFromFirstName(final FirstnameValue fromFirstName) {
        this.fromFirstName = fromFirstName;
    }

    public SurnameValue getFromLastName() {
        return fromLastName;
    }

    public void setFromLastName(final SurnameValue fromLastName) {
        this.fromLastName = fromLastName;
    }

    public FirstnameValue getFromHandlerFirstName() {
        return fromHandlerFirstName;
    }

    public void setFromHandlerFirstName(final FirstnameValue fromHandlerFirstName) {
        this.fromHandlerFirstName = fromHandlerFirstName;
    }

    public SurnameValue getFromHandlerLastName() {
        return fromHandlerLastName;
    }

    public void setFromHandlerLastName(final SurnameValue fromHandlerLastName) {
        this.fromHandlerLastName = fromHandlerLastName;
    }

    public FirstnameValue getToFirstName() {
        return toFirstName;
    }

    public void setToFirstName(final FirstnameValue toFirstName) {
        this.toFirstName = toFirstName;
    }

    public SurnameValue getToLastName() {
        return toLastName;
    }

    public void setToLastName(final SurnameValue toLastName) {
        this.toLastName = toLastName;
    }

    public FirstnameValue getToHandlerFirstName() {
        return toHandlerFirstName;
    }

    public void setToHandlerFirstName(final FirstnameValue toHandlerFirstName) {
        this.toHandlerFirstName = toHandlerFirstName;
    }

    public SurnameValue getToHandlerLastName() {
        return toHandlerLastName;
    }

    public void setToHandlerLastName(final SurnameValue toHandlerLastName) {
        this.toHandlerLastName = toHandlerLastName;
    }

    // The POS MSISDN fields are plain MsisdnValue elements with cascaded validation only. No
    // positive-amount rule applies to them.
    public MsisdnValue getFromPosMsisdn() {
        return fromPosMsisdn;
    }

    public void setFromPosMsisdn(final MsisdnValue fromPosMsisdn) {
        this.fromPosMsisdn = fromPosMsisdn;
    }

    public MsisdnValue getToPosMsisdn() {
        return toPosMsisdn;
    }

    public void setToPosMsisdn(final MsisdnValue toPosMsisdn) {
        this.toPosMsisdn = toPosMsisdn;
    }

    /**
     * Gets the value of the originalTransactionId property.
     *
     * @return possible object is {@link FinancialTransactionId }
     *
     */
    public FinancialTransactionId getOriginalTransactionId() {
        return originalTransactionId;
    }

    /**
     * Sets the value of the originalTransactionId property.
     *
     * @param value allowed object is {@link FinancialTransactionId }
     *
     */
    public void setOriginalTransactionId(final FinancialTransactionId value) {
        this.originalTransactionId = value;
    }

    /**
     * Gets the value of the communicationChannel property.
     *
     * @return possible object is {@link CommunicationChannel }
     *
     */
    public CommunicationChannel getCommunicationChannel() {
        return communicationChannel;
    }

    /**
     * Sets the value of the communicationChannel property.
     *
     * @param value allowed object is {@link CommunicationChannel }
     *
     */
    public void setCommunicationChannel(final CommunicationChannel value) {
        this.communicationChannel = value;
    }

}
