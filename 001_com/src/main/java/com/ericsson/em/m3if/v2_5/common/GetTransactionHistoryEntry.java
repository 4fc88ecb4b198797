package com.ericsson.em.m3if.v2_5.common;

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

import jakarta.annotation.Nullable;
import jakarta.validation.Valid;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * With FIELD access, JAXB reads and writes the fields directly. The setters below are never called
 * when XML is parsed, so logic added to them would be skipped for unmarshalled entries. The
 * propOrder list uses the Java field names, not the lowercase element names, and must name every
 * mapped field exactly once. Adding, renaming or removing a field without updating the list makes
 * JAXB context creation fail. Output elements follow propOrder, not field declaration order. The
 * class does not override equals or hashCode, so two entries holding the same values are still
 * distinct in sets and as map keys.
 */
@SuppressWarnings({ "squid:MaximumInheritanceDepth", "findbugs:URF_UNREAD_FIELD", "PMD.VariableNamingConventions", "checkstyle:visibilitymodifier" })
@Deprecated
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/v2_5/common", name = "gettransactionhistoryentrytype",
        propOrder = { "financialTransactionId", "transactionStatus", "transferType", "startDate", "commitDate", "fxRate", "externalFxRate",
        "initiatingUser", "realUser", "reviewingUser", "initiatingAccountHolder", "realAccountHolder",
        "providerCategory", "from", "fromAccount", "fromAmount", "fromFee",
        "fromExternalFee", "fromDiscount", "fromPromotion", "fromLoyFee", "fromLoyReward", "fromPromotionRefund", "fromNote",
        "fromAvailableBalance", "fromTotalBalance", "fromCommittedBalance",
        "fromAccountHolder",
        "originalAmount", "externalAmount", "amount", "fromCouponValue", "fromTaxes", "fromTaxesRefund",
        "to", "toAccount", "toAmount",
        "toFee", "toExternalFee",
        "toPromotion", "toLoyFee", "toLoyReward", "toPromotionRefund", "toDiscountRefund",
        "toMessage", "toAvailableBalance", "toTotalBalance",
        "toCommittedBalance", "mainInstructionId", "instructionId","externalTransactionId",
        "transactionText", "toFeeRefund", "fromFeeRefund", "toAccountHolder", "toTaxes", "toTaxesRefund",
        "fromFirstName", "fromLastName", "fromHandlerFirstName", "fromHandlerLastName", "toFirstName", "toLastName",
        "toHandlerFirstName", "toHandlerLastName", "fromPosMsisdn", "toPosMsisdn", "originalTransactionId",
        "communicationChannel", "externalServiceProvider", "externalServiceProviderTransactionId", "fromExternalInstrumentProviderTransactionId",
        "toExternalInstrumentProviderTransactionId", "fromExternalInstrumentProviderAccountHolder", "toExternalInstrumentProviderAccountHolder" })
/**
 * Information describing a transaction that the policy is allowed to see.
 */
public class GetTransactionHistoryEntry implements Serializable {

    // The fixed serialVersionUID keeps previously serialized entries readable after compatible
    // changes; a field added later reads back as null. Changing a field's type makes older streams
    // fail to deserialize even with the same UID. Serializing an entry also requires every
    // non-null field value to be Serializable, otherwise writeObject throws
    // NotSerializableException.
    private static final long serialVersionUID = 1L;
    /**
     * The unique identifier for the transaction.
     */
    @Valid
    @XmlElement(name = "financialtransactionid")
    private FinancialTransactionId financialTransactionId = null;
    /**
     * The current status of the transaction.
     */
    @Valid
    @XmlElement(name = "transactionstatus")
    private FinancialTransactionStatus transactionStatus;
    /**
     * The transfer type.
     */
    @Valid
    @XmlElement(name = "transfertype")
    private TransferType transferType;
    /**
     * The time and date that the financial transaction was initiated by the system or a user.
     */
    @Valid
    @XmlElement(name = "startdate")
    private Iso8601DateTime startDate;
    /**
     * The time and date that the financial transaction was committed (executed).
     */
    @Valid
    @XmlElement(name = "commitdate")
    private Iso8601DateTime commitDate;
    /**
     * The foreign exchange rate between the source and destination entities.
     */
    @XmlElement(name = "fxrate")
    private BigDecimal fxRate;
    /**
     * Information about the external exchange rate that was used to convert the amount from the source currency to the destination
     * currency.
     */
    @Valid
    @XmlElement(name = "externalfxrate")
    private FxRate externalFxRate;
    /**
     * The user id initiating the transaction (this thread).
     */
    @Valid
    @XmlElement(name = "initiatinguser")
    private IdentityValue initiatingUser;
    /**
     * The "real" user is the one who originally initiated a request, but then this user may have delegated the authority to another
     * system entity
     * (such as another user or a trusted service agent), who ultimately initiated the current thread at the front end where the
     * TStaff (CSR) library
     * is invoked. This is equivalent to the "real user" field for a SOAP request, and is normally intended for auditing purposes.
     */
    @Valid
    @XmlElement(name = "realuser")
    private IdentityValue realUser;
    /**
     * The "reviewing" user is the one who entered the instruction for two-man rule before the transaction took place.
     * This is for transactions executed with the executeAssent method.
     */
    @Valid
    @XmlElement(name = "reviewinguser")
    private IdentityValue reviewingUser;
    /**
     * The accountholder id initiating the transaction (this thread).
     */
    @Valid
    @XmlElement(name = "initiatingaccountholder")
    private IdentityValue initiatingAccountHolder;
    /**
     * The "real" accountholder is the one who ultimately initiated the current thread at the front end where the TStaff (CSR)
     * library is invoked.
     * This is intended for auditing purposes except when performing POS enrollment in which case it identifies the subscriber for whom
     * the POS enrollment is being performed.
     */
    @Valid
    @XmlElement(name = "realaccountholder")
    private IdentityValue realAccountHolder;
    /**
     * The generic category of the service provider at which the transaction was executed.
     */
    @Valid
    @XmlElement(name = "providercategory")
    private ProviderCategory providerCategory;
    /**
     * The user-part of the FRI that will be debited for the transaction.
     */
    @Valid
    @XmlElement(name = "from")
    private FRIValue from;
    /**
     * The full FRI of the account from which the transaction was made.
     */
    @Valid
    @XmlElement(name = "fromaccount")
    private FRIValue fromAccount;
    /**
     * The money amount that the from entity was charged excluding any fee subject to the same tax rate.
     */
    @Valid
    @XmlElement(name = "fromamount")
    @IsPositiveAmount
    private MoneyDetails fromAmount;

    /**
     * - The fee amount charged to the from entity. Any fee that is not subject to the same tax rate as the payment between the from and
     * to parties. Not subject to tax.
     */
    @Valid
    @XmlElement(name = "fromfee")
    @IsPositiveAmount
    private MoneyDetails fromFee;

    /**
     * - The fee amount to be charged to the from entity but deducted from the external account. Only applicable if the external
     * account is the to
     * party in the transaction.
     */
    @Valid
    @XmlElement(name = "fromexternalfee")
    @IsPositiveAmount
    private MoneyDetails fromExternalFee;
    /**
     * - The discount amount that was returned to the to entity.
     */
    @Valid
    @XmlElement(name = "fromdiscount")
    @IsPositiveAmount
    private MoneyDetails fromDiscount;
    /**
     * - The promotion is applied to the from party. Same value as toPromotion when toPromotion has a non zero value.
     */
    @Valid
    @XmlElement(name = "frompromotion")
    @IsPositiveAmount
    private MoneyDetails fromPromotion;

    /**
     * The amount of loyalty points charged for the transaction.
     */
    @Valid
    @XmlElement(name = "fromloyfee")
    private LoyaltyPoints fromLoyFee;

    /**
     * The amount of loyalty points given due to the transaction.
     */
    @Valid
    @XmlElement(name = "fromloyreward")
    private LoyaltyPoints fromLoyReward;
    /**
     * - The promotion refund to the from entity on a transaction reversal. An estimated value is returned since the original promotion
     * is updated (recalculated) for such transactions. Only applicable on reversals.
     */

    @XmlElement(name = "frompromotionrefund")
    @Valid
    @IsPositiveAmount
    private MoneyDetails fromPromotionRefund;
    /**
     * A message to the receiver entered by the sender.
     */
    @Valid
    @XmlElement(name = "fromnote")
    private SenderNoteValue fromNote;
    /**
     * The from entity's remaining available balance after the transaction.
     */
    @Valid
    @XmlElement(name = "fromavailablebalance")
    @IsPositiveAmount
    private MoneyDetails fromAvailableBalance;
    /**
     * The from entity's remaining total balance after the transaction.
     */
    @Valid
    @XmlElement(name = "fromtotalbalance")
    @IsPositiveAmount
    private MoneyDetails fromTotalBalance;
    /**
     * The from entity's remaining committed balance after the transaction.
     */
    @XmlElement(name = "fromcommittedbalance")
    @Valid
    @IsPositiveAmount
    private MoneyDetails fromCommittedBalance;
    /**
     * The accountholder id of the from entity.
     */
    @Valid
    @XmlElement(name = "fromaccountholder")
    private IdentityValue fromAccountHolder;
    /**
     * The original amount before any currency conversion. In the case of a bill payment, this value may be decreased from the pre-set
     * bill amount due to underpayment. It may also be greater than the pre-set bill amount due to overpayment. Subject to the same tax
     * rate as the payment between from and to parties.
     */
    @Valid
    @XmlElement(name = "originalamount")
    @IsPositiveAmount
    private MoneyDetails originalAmount;
    /**
     * The value of the money that was paid, i.e. as presented on an invoice of the to entity, thus paid in the external currency at
     * the FA of the to entity.
     */
    @Valid
    @XmlElement(name = "externalamount")
    @IsPositiveAmount
    private MoneyDetails externalAmount;
    /**
     * The money amount booked on the from and to accounts excluding any fee. This includes only the amount value in thefrom and to
     * currency respectively.
     */
    @Valid
    @XmlElement(name = "amount")
    @IsPositiveAmount
    private MoneyDetails amount;
    /**
     * The total value of the coupons applied to the transaction.
     */
    @Valid
    @XmlElement(name = "fromcouponvalue")
    @IsPositiveAmount
    private MoneyDetails fromCouponValue;

    /**
     * The amount of taxes charged to the from entity.
     */
    @Valid
    @XmlElement(name = "fromtaxes")
    @IsPositiveAmount
    private MoneyDetails fromTaxes;

    /**
     * The estimated amount of taxes returned to the from entity on a transaction reversal.
     */
    @Valid
    @XmlElement(name = "fromtaxesrefund")
    @IsPositiveAmount
    private MoneyDetails fromTaxesRefund;

    /**
     * The user-part of the FRI of the IUser that will be credited for the transaction.
     */
    @Valid
    @XmlElement(name = "to")
    private FRIValue to;
    /**
     * The full FRI of the account to which the transaction was made.
     */
    @Valid
    @XmlElement(name = "toaccount")
    private FRIValue toAccount;
    /**
     * The money amount that the to entity has been credited with not including any fees. This includes only the amount value in the to
     * currency.
     */
    @Valid
    @XmlElement(name = "toamount")
    @IsPositiveAmount
    private MoneyDetails toAmount;

    /**
     * - The fee amount charged to the to entity. Any fee that is not subject to the same tax rate as the payment between the from and
     * to parties. Not subject to tax.
     */
    @Valid
    @XmlElement(name = "tofee")
    @IsPositiveAmount
    private MoneyDetails toFee;
    /**
     * - The fee amount to be charged to the to entity but deducted from the external account. Only applicable if the external account
     * is the to
     * party in the transaction.
     */
    @Valid
    @XmlElement(name = "toexternalfee")
    @IsPositiveAmount
    private MoneyDetails toExternalFee;
    /**
     * - The promotion is applied to the to party. Same value as toPromotion when toPromotion has a non zero value.
     */
    @Valid
    @XmlElement(name = "topromotion")
    @IsPositiveAmount
    private MoneyDetails toPromotion;

    /**
     * The amount of loyalty points charged to the customer for the transaction.
     */
    @Valid
    @XmlElement(name = "toloyfee")
    private LoyaltyPoints toLoyFee;
    /**
     * The amount of loyalty points given to the customer for the transaction.
     */
    @Valid
    @XmlElement(name = "toloyreward")
    private LoyaltyPoints toLoyReward;
    /**
     * - The promotion refund to the to entity on a transaction reversal. An estimated value is returned since the original promotion
     * is updated (recalculated) for such transactions. Only applicable on reversals.
     */

    @XmlElement(name = "topromotionrefund")
    @Valid
    @IsPositiveAmount
    private MoneyDetails toPromotionRefund;
    /**
     * The amount of discount refunded to the to entity.
     */

    @XmlElement(name = "todiscountrefund")
    @Valid
    @IsPositiveAmount
    private MoneyDetails toDiscountRefund;
    /**
     * A message to the sender of the payment request prompted to the receiver.
     */
    @Valid
    @XmlElement(name = "tomessage")
    private ReceiverMessageValue toMessage;
    /**
     * The to entity's remaining available balance after the transaction.
     */

    @XmlElement(name = "toavailablebalance")
    @Valid
    @IsPositiveAmount
    private MoneyDetails toAvailableBalance;
    /**
     * The to entity's remaining total balance after the transaction.
     */

    @XmlElement(name = "tototalbalance")
    @Valid
    @IsPositiveAmount
    private MoneyDetails toTotalBalance;
    /**
     * The to entity's remaining committed balance after the transaction.
     */

    @XmlElement(name = "tocommittedbalance")
    @Valid
    @IsPositiveAmount
    private MoneyDetails toCommittedBalance;
    /**
     * The parent instruction id of the entries within the transaction if there are any. If the financialtransactionid is the parent,
     * then it should be the
     * same as financialtransactionid. This applies to things like promotions and fees.
     */
    @Valid
    @XmlElement(name = "maininstructionid")
    private FinancialTransactionId mainInstructionId;
    /**
     * The parent instruction id of the entries within the transaction if there are any. If the financialtransactionid is the parent,
     * then it should be the
     * same as financialtransactionid. This applies to things like promotions and fees.
     */
    @Valid
    @XmlElement(name = "instructionid")
    private FinancialTransactionId instructionId;
    /**
     * External transaction ID for Banks/PSP Providers
     */

    @Valid
    @XmlElement(name = "externaltransactionid")
    private ExternalTransactionIdValue externalTransactionId;
    /**
     * The text description for the transaction.
     */
    @Valid
    @XmlElement(name = "transactiontext")
    private RestrictedTextValue transactionText;

    /**
     * The amount of fees refunded to the to entity on a transaction reversal.
     */

    @XmlElement(name = "tofeerefund")
    @Valid
    @IsPositiveAmount
    private MoneyDetails toFeeRefund;
    /**
     * The amount of fees refunded to the from entity on a transaction reversal.
     */

    @XmlElement(name = "fromfeerefund")
    @Valid
    @IsPositiveAmount
    private MoneyDetails fromFeeRefund;
    /**
     * The accountholder id of the to entity.
     */
    @Valid
    @XmlElement(name = "toaccountholder")
    private IdentityValue toAccountHolder;

    /**
     * The amount of taxes charged to the to entity.
     */
    @Valid
    @XmlElement(name = "totaxes")
    @IsPositiveAmount
    private MoneyDetails toTaxes;

    /**
     * The estimated amount of taxes returned to the to entity on a transaction reversal.
     */
    @XmlElement(name = "totaxesrefund")
    @Valid
    @IsPositiveAmount
    private MoneyDetails toTaxesRefund;
    /**
     * The first name of the from user's who initiated the transaction.
     */
    @Valid
    @XmlElement(name = "fromfirstname")
    private FirstnameValue fromFirstName;
    /**
     * The last name of the from user who initiated the transaction.
     */
    @Valid
    @XmlElement(name = "fromlastname")
    private SurnameValue fromLastName;
    /**
     * The first name of the from user who initiated the transaction.
     */
    @Valid
    @XmlElement(name = "fromhandlerfirstname")
    private FirstnameValue fromHandlerFirstName;
    /**
     * The last name of the from user who initiated the transaction.
     */
    @Valid
    @XmlElement(name = "fromhandlerlastname")
    private SurnameValue fromHandlerLastName;
    /**
     * The first name of the to user who initiated the transaction.
     */
    @Valid
    @XmlElement(name = "tofirstname")
    private FirstnameValue toFirstName;
    /**
     * The last name of the to user who initiated the transaction.
     */
    @Valid
    @XmlElement(name = "tolastname")
    private SurnameValue toLastName;
    /**
     * The first name of the to user who initiated the transaction.
     */
    @Valid
    @XmlElement(name = "tohandlerfirstname")
    private FirstnameValue toHandlerFirstName;
    /**
     * The last name of the to user who initiated the transaction.
     */
    @Valid
    @XmlElement(name = "tohandlerlastname")
    private SurnameValue toHandlerLastName;
    /**
     * The MSISDN of the from POS terminal where the transaction was executed on.
     */
    @Valid
    @XmlElement(name = "fromposmsisdn")
    private MsisdnValue fromPosMsisdn;
    /**
     * The MSISDN of the to POS terminal where the transaction was executed on.
     */
    @Valid
    @XmlElement(name = "toposmsisdn")
    private MsisdnValue toPosMsisdn;
    /**
     * The FinancialTransactionId of the original transaction involved in the reversal.
     */
    @Valid
    @XmlElement(name = "originaltransactionid")
    private FinancialTransactionId originalTransactionId;
    /**
     * The communication channel is an identifier for the channel used by the subscriber to initiate the request.
     */
    @Valid
    @XmlElement(name = "communicationchannel")
    private CommunicationChannel communicationChannel;
    /**
     * The service provider used for external e-wallet transactions.
     */
    @Valid
    @XmlElement(name = "externalserviceprovider")
    private ServiceProviderId externalServiceProvider;
    /**
     * The external service provider transaction id used for external e-wallet transactions.
     */
    @Valid
    @XmlElement(name = "externalserviceprovidertransactionid")
    private ExternalTransactionIdValue externalServiceProviderTransactionId;
    /**
     * External transaction ID of the from External Instrument Provider.
     */
    @Nullable
    @Valid
    @XmlElement(name = "fromexternalinstrumentprovidertransactionid")
    private ExternalTransactionIdValue fromExternalInstrumentProviderTransactionId;
    /**
     * External transaction ID of the to External Instrument Provider.
     */
    @Nullable
    @Valid
    @XmlElement(name = "toexternalinstrumentprovidertransactionid")
    private ExternalTransactionIdValue toExternalInstrumentProviderTransactionId;
    /**
     * Account Holder of the from External Instrument Provider.
     */
    @Nullable
    @Valid
    @XmlElement(name = "fromexternalinstrumentprovideraccountholder")
    private IdentityValue fromExternalInstrumentProviderAccountHolder;
    /**
     * Account Holder of the to External Instrument Provider.
     */
    @Nullable
    @Valid
    @XmlElement(name = "toexternalinstrumentprovideraccountholder")
    private IdentityValue toExternalInstrumentProviderAccountHolder;

    /**
     * Gets the value of the financialTransactionId property.
     *
     * @return
     *     possible object is
     *     {@link FinancialTransactionId }
     */
    public FinancialTransactionId getFinancialTransactionId() {
        // Every field here starts as null and stays null until it is set or its element is present
        // in parsed XML. Callers must expect null from any getter.
        return financialTransactionId;
    }

    /**
     * Sets the value of the financialTransactionId property.
     *
     * @param value
     *     allowed object is
     *     {@link FinancialTransactionId }
     */
    public void setFinancialTransactionId(FinancialTransactionId value) {
        // Stores the reference as given, with no copy, null check or validation, so this entry and
        // the caller share the same object. A null field has no element in marshalled XML, because
        // none of the elements here is declared nillable.
        this.financialTransactionId = value;
    }

    /**
     * Gets the value of the transactionStatus property.
     *
     * @return
     *     possible object is
     *     {@link FinancialTransactionStatus }
     */
    public FinancialTransactionStatus getTransactionStatus() {
        // Returns the stored reference itself, not a copy.
        return transactionStatus;
    }

    /**
     * Sets the value of the transactionStatus property.
     *
     * @param value
     *     allowed object is
     *     {@link FinancialTransactionStatus }
     */
    public void setTransactionStatus(FinancialTransactionStatus value) {
        this.transactionStatus = value;
    }

    /**
     * Gets the value of the transferType property.
     *
     * @return
     *     possible object is
     *     {@link TransferType }
     */
    public TransferType getTransferType() {
        return transferType;
    }

    /**
     * Sets the value of the transferType property.
     *
     * @param value
     *     allowed object is
     *     {@link TransferType }
     */
    public void setTransferType(TransferType value) {
        this.transferType = value;
    }

    /**
     * Gets the value of the startDate property.
     *
     * @return
     *     possible object is
     *     {@link Iso8601DateTime }
     */
    public Iso8601DateTime getStartDate() {
        return startDate;
    }

    /**
     * Sets the value of the startDate property.
     *
     * @param value
     *     allowed object is
     *     {@link Iso8601DateTime }
     */
    public void setStartDate(Iso8601DateTime value) {
        // Nothing here checks that commitDate is not earlier than startDate; each date is stored
        // exactly as given.
        this.startDate = value;
    }

    /**
     * Gets the value of the commitDate property.
     *
     * @return
     *     possible object is
     *     {@link Iso8601DateTime }
     */
    public Iso8601DateTime getCommitDate() {
        return commitDate;
    }

    /**
     * Sets the value of the commitDate property.
     *
     * @param value
     *     allowed object is
     *     {@link Iso8601DateTime }
     */
    public void setCommitDate(Iso8601DateTime value) {
        // Stored independently of startDate and of transactionStatus; setting a commit date does
        // not change the status.
        this.commitDate = value;
    }

    /**
     * Gets the value of the fxRate property.
     *
     * @return
     *     possible object is
     *     {@link java.math.BigDecimal }
     */
    public BigDecimal getFxRate() {
        // BigDecimal equality depends on scale, so 1.5 and 1.50 are unequal under equals but equal
        // under compareTo. Compare rates with compareTo.
        return fxRate;
    }

    /**
     * Sets the value of the fxRate property.
     *
     * @param value
     *     allowed object is
     *     {@link java.math.BigDecimal }
     */
    public void setFxRate(BigDecimal value) {
        // fxRate has no constraint annotations, so zero, negative or null rates all pass
        // validation unchanged.
        this.fxRate = value;
    }

    /**
     * Gets the value of the externalFxRate property.
     *
     * @return
     *     possible object is
     *     {@link FxRate }
     */
    public FxRate getExternalFxRate() {
        return externalFxRate;
    }

    /**
     * Sets the value of the externalFxRate property.
     *
     * @param value
     *     allowed object is
     *     {@link FxRate }
     */
    public void setExternalFxRate(FxRate value) {
        // Independent of fxRate; setting one rate never updates the other.
        this.externalFxRate = value;
    }

    /**
     * Gets the value of the initiatingUser property.
     *
     * @return
     *     possible object is
     *     {@link IdentityValue }
     */
    public IdentityValue getInitiatingUser() {
        return initiatingUser;
    }

    /**
     * Sets the value of the initiatingUser property.
     *
     * @param value
     *     allowed object is
     *     {@link IdentityValue }
     */
    public void setInitiatingUser(IdentityValue value) {
        // initiatingUser, realUser and reviewingUser are separate fields. None of these setters
        // fills in the others when one is missing.
        this.initiatingUser = value;
    }

    /**
     * Gets the value of the realUser property.
     *
     * @return
     *     possible object is
     *     {@link IdentityValue }
     */
    public IdentityValue getRealUser() {
        return realUser;
    }

    /**
     * Sets the value of the realUser property.
     *
     * @param value
     *     allowed object is
     *     {@link IdentityValue }
     */
    public void setRealUser(IdentityValue value) {
        this.realUser = value;
    }

    /**
     * Gets the value of the reviewingUser property.
     *
     * @return
     *     possible object is
     *     {@link IdentityValue }
     */
    public IdentityValue getReviewingUser() {
        return reviewingUser;
    }

    /**
     * Sets the value of the reviewingUser property.
     *
     * @param value
     *     allowed object is
     *     {@link IdentityValue }
     */
    public void setReviewingUser(IdentityValue value) {
        this.reviewingUser = value;
    }

    /**
     * Gets the value of the initiatingAccountHolder property.
     *
     * @return
     *     possible object is
     *     {@link IdentityValue }
     */
    public IdentityValue getInitiatingAccountHolder() {
        return initiatingAccountHolder;
    }

    /**
     * Sets the value of the initiatingAccountHolder property.
     *
     * @param value
     *     allowed object is
     *     {@link IdentityValue }
     */
    public void setInitiatingAccountHolder(IdentityValue value) {
        this.initiatingAccountHolder = value;
    }

    /**
     * Gets the value of the realAccountHolder property.
     *
     * @return
     *     possible object is
     *     {@link IdentityValue }
     */
    public IdentityValue getRealAccountHolder() {
        return realAccountHolder;
    }

    /**
     * Sets the value of the realAccountHolder property.
     *
     * @param value
     *     allowed object is
     *     {@link IdentityValue }
     */
    public void setRealAccountHolder(IdentityValue value) {
        this.realAccountHolder = value;
    }

    /**
     * Gets the value of the providerCategory property.
     *
     * @return
     *     possible object is
     *     {@link ProviderCategory }
     */
    public ProviderCategory getProviderCategory() {
        return providerCategory;
    }

    /**
     * Sets the value of the providerCategory property.
     *
     * @param value
     *     allowed object is
     *     {@link ProviderCategory }
     */
    public void setProviderCategory(ProviderCategory value) {
        this.providerCategory = value;
    }

    /**
     * Gets the value of the from property.
     *
     * @return
     *     possible object is
     *     {@link FRIValue }
     */
    public FRIValue getFrom() {
        return from;
    }

    /**
     * Sets the value of the from property.
     *
     * @param value
     *     allowed object is
     *     {@link FRIValue }
     */
    public void setFrom(FRIValue value) {
        this.from = value;
    }

    /**
     * Gets the value of the fromAccount property.
     *
     * @return
     *     possible object is
     *     {@link FRIValue }
     */
    public FRIValue getFromAccount() {
        return fromAccount;
    }

    /**
     * Sets the value of the fromAccount property.
     *
     * @param value
     *     allowed object is
     *     {@link FRIValue }
     */
    public void setFromAccount(FRIValue value) {
        this.fromAccount = value;
    }

    /**
     * Gets the value of the fromAmount property.
     *
     * @return
     *     possible object is
     *     {@link MoneyDetails }
     */
    public MoneyDetails getFromAmount() {
        return fromAmount;
    }

    /**
     * Sets the value of the fromAmount property.
     *
     * @param value
     *     allowed object is
     *     {@link MoneyDetails }
     */
    public void setFromAmount(final MoneyDetails value) {
        // The constraint annotations on the money fields are not evaluated by their setters. They
        // only take effect when a Bean Validation validator is run on this entry, and @Valid then
        // cascades into the stored MoneyDetails.
        this.fromAmount = value;
    }

    /**
     * Gets the value of the fromFee property.
     *
     * @return
     *     possible object is
     *     {@link MoneyDetails }
     */
    public MoneyDetails getFromFee() {
        return fromFee;
    }

    /**
     * Sets the value of the fromFee property.
     *
     * @param value
     *     allowed object is
     *     {@link MoneyDetails }
     */
    public void setFromFee(final MoneyDetails value) {
        this.fromFee = value;
    }

    /**
     * Gets the value of the fromExternalFee property.
     *
     * @return
     *     possible object is
     *     {@link MoneyDetails }
     */
    public MoneyDetails getFromExternalFee() {
        return fromExternalFee;
    }

    /**
     * Sets the value of the fromExternalFee property.
     *
     * @param value
     *     allowed object is
     *     {@link MoneyDetails }
     */
    public void setFromExternalFee(final MoneyDetails value) {
        this.fromExternalFee = value;
    }

    /**
     * Gets the value of the fromDiscount property.
     *
     * @return
     *     possible object is
     *     {@link MoneyDetails }
     */
    public MoneyDetails getFromDiscount() {
        return fromDiscount;
    }

    /**
     * Sets the value of the fromDiscount property.
     *
     * @param value
     *     allowed object is
     *     {@link MoneyDetails }
     */
    public void setFromDiscount(final MoneyDetails value) {
        this.fromDiscount = value;
    }

    /**
     * Gets the value of the fromPromotion property.
     *
     * @return
     *     possible object is
     *     {@link MoneyDetails }
     */
    public MoneyDetails getFromPromotion() {
        return fromPromotion;
    }

    /**
     * Sets the value of the fromPromotion property.
     *
     * @param value
     *     allowed object is
     *     {@link MoneyDetails }
     */
    public void setFromPromotion(final MoneyDetails value) {
        // Setting fromPromotion leaves toPromotion untouched. Any matching between the two values
        // is up to the caller.
        this.fromPromotion = value;
    }

    /**
     * Gets the value of the fromTaxes property.
     *
     * @return
     *     possible object is
     *     {@link MoneyDetails }
     */
    public MoneyDetails getFromTaxes() {
        return fromTaxes;
    }

    /**
     * Sets the value of the fromTaxes property.
     *
     * @param value
     *     allowed object is
     *     {@link MoneyDetails }
     */
    public void setFromTaxes(final MoneyDetails value) {
        this.fromTaxes = value;
    }

    /**
     * Gets the value of the fromTaxesRefund property.
     *
     * @return
     *     possible object is
     *     {@link MoneyDetails }
     */
    public MoneyDetails getFromTaxesRefund() {
        return fromTaxesRefund;
    }

    /**
     * Sets the value of the fromTaxesRefund property.
     *
     * @param value
     *     allowed object is
     *     {@link MoneyDetails }
     */
    public void setFromTaxesRefund(final MoneyDetails value) {
        this.fromTaxesRefund = value;
    }

    /**
     * Gets the value of the fromLoyFee property.
     *
     * @return
     *     possible object is
     *     {@link LoyaltyPoints }
     */
    public LoyaltyPoints getFromLoyFee() {
        return fromLoyFee;
    }

    /**
     * Sets the value of the fromLoyFee property.
     *
     * @param value
     *     allowed object is
     *     {@link LoyaltyPoints }
     */
    public void setFromLoyFee(final LoyaltyPoints value) {
        // The loyalty point fields carry only @Valid, not the amount constraint placed on the
        // MoneyDetails fields.
        this.fromLoyFee = value;
    }

    /**
     * Gets the value of the fromLoyReward property.
     *
     * @return
     *     possible object is
     *     {@link LoyaltyPoints }
     */
    public LoyaltyPoints getFromLoyReward() {
        return fromLoyReward;
    }

    /**
     * Sets the value of the fromLoyReward property.
     *
     * @param value
     *     allowed object is
     *     {@link LoyaltyPoints }
     */
    public void setFromLoyReward(final LoyaltyPoints value) {
        this.fromLoyReward = value;
    }

    /**
     * Gets the value of the fromPromotionRefund property.
     *
     * @return
     *     possible object is
     *     {@link MoneyDetails }
     */
    public MoneyDetails getFromPromotionRefund() {
        return fromPromotionRefund;
    }

    /**
     * Sets the value of the fromPromotionRefund property.
     *
     * @param value
     *     allowed object is
     *     {@link MoneyDetails }
     */
    public void setFromPromotionRefund(final MoneyDetails value) {
        // Stored as given. Nothing here limits the refund fields to reversal entries or ties them
        // to originalTransactionId.
        this.fromPromotionRefund = value;
    }

    /**
     * Gets the value of the fromNote property.
     *
     * @return
     *     possible object is
     *     {@link SenderNoteValue }
     */
    public SenderNoteValue getFromNote() {
        return fromNote;
    }

    /**
     * Sets the value of the fromNote property.
     *
     * @param value
     *     allowed object is
     *     {@link SenderNoteValue }
     */
    public void setFromNote(final SenderNoteValue value) {
        this.fromNote = value;
    }

    /**
     * Gets the value of the fromAvailableBalance property.
     * 
     * @return
     *     possible object is
     *     {@link MoneyDetails }
     */
    public MoneyDetails getFromAvailableBalance() {
        return fromAvailableBalance;
    }

    /**
     * Sets the value of the fromAvailableBalance property.
     * 
     * @param value
     *     allowed object is
     *     {@link MoneyDetails }
     */
    public void setFromAvailableBalance(final MoneyDetails value) {
        // The available, total and committed balances are set separately. No relation between them
        // is computed or checked here.
        this.fromAvailableBalance = value;
    }

    /**
     * Gets the value of the fromTotalBalance property.
     * 
     * @return
     *     possible object is
     *     {@link MoneyDetails }
     */
    public MoneyDetails getFromTotalBalance() {
        return fromTotalBalance;
    }

    /**
     * Sets the value of the fromTotalBalance property.
     * 
     * @param value
     *     allowed object is
     *     {@link MoneyDetails }
     */
    public void setFromTotalBalance(final MoneyDetails value) {
        this.fromTotalBalance = value;
    }

    /**
     * Gets the value of the fromCommittedBalance property.
     * 
     * @return
     *     possible object is
     *     {@link MoneyDetails }
     */
    public MoneyDetails getFromCommittedBalance() {
        return fromCommittedBalance;
    }

    /**
     * Sets the value of the fromCommittedBalance property.
     * 
     * @param value
     *     allowed object is
     *     {@link MoneyDetails }
     */
    public void setFromCommittedBalance(final MoneyDetails value) {
        this.fromCommittedBalance = value;
    }

    /**
     * Gets the value of the fromAccountHolder property.
     * 
     * @return
     *     possible object is
     *     {@link IdentityValue }
     */
    public IdentityValue getFromAccountHolder() {
        return fromAccountHolder;
    }

    /**
     * Sets the value of the fromAccountHolder property.
     * 
     * @param value
     *     allowed object is
     *     {@link IdentityValue }
     */
    public void setFromAccountHolder(final IdentityValue value) {
        this.fromAccountHolder = value;
    }

    /**
     * Gets the value of the originalAmount property.
     *
     * @return
     *     possible object is
     *     {@link MoneyDetails }
     */
    public MoneyDetails getOriginalAmount() {
        return originalAmount;
    }

    /**
     * Sets the value of the originalAmount property.
     *
     * @param value
     *     allowed object is
     *     {@link MoneyDetails }
     */
    public void setOriginalAmount(final MoneyDetails value) {
        this.originalAmount = value;
    }

    /**
     * Gets the value of the externalAmount property.
     *
     * @return
     *     possible object is
     *     {@link MoneyDetails }
     */
    public MoneyDetails getExternalAmount() {
        return externalAmount;
    }

    /**
     * Sets the value of the externalAmount property.
     *
     * @param value
     *     allowed object is
     *     {@link MoneyDetails }
     */
    public void setExternalAmount(final MoneyDetails value) {
        this.externalAmount = value;
    }

    /**
     * Gets the value of the amount property.
     *
     * @return
     *     possible object is
     *     {@link MoneyDetails }
     */
    public MoneyDetails getAmount() {
        return amount;
    }

    /**
     * Sets the value of the amount property.
     *
     * @param value
     *     allowed object is
     *     {@link MoneyDetails }
     */
    public void setAmount(final MoneyDetails value) {
        // amount, fromAmount, toAmount, originalAmount and externalAmount are independent fields.
        // No conversion through fxRate or externalFxRate is applied when any of them is set.
        this.amount = value;
    }

    /**
     * Gets the value of the fromCouponValue property.
     *
     * @return
     *     possible object is
     *     {@link MoneyDetails }
     */
    public MoneyDetails getFromCouponValue() {
        return fromCouponValue;
    }

    /**
     * Sets the value of the fromCouponValue property.
     *
     * @param value
     *     allowed object is
     *     {@link MoneyDetails }
     */
    public void setFromCouponValue(final MoneyDetails value) {
        this.fromCouponValue = value;
    }

    /**
     * Gets the value of the to property.
     *
     * @return
     *     possible object is
     *     {@link FRIValue }
     */
    public FRIValue getTo() {
        return to;
    }

    /**
     * Sets the value of the to property.
     *
     * @param value
     *     allowed object is
     *     {@link FRIValue }
     */
    public void setTo(FRIValue value) {
        this.to = value;
    }

    /**
     * Gets the value of the toAccount property.
     *
     * @return
     *     possible object is
     *     {@link FRIValue }
     */
    public FRIValue getToAccount() {
        return toAccount;
    }

    /**
     * Sets the value of the toAccount property.
     *
     * @param value
     *     allowed object is
     *     {@link FRIValue }
     */
    public void setToAccount(FRIValue value) {
        this.toAccount = value;
    }

    /**
     * Gets the value of the toAmount property.
     *
     * @return
     *     possible object is
     *     {@link MoneyDetails }
     */
    public MoneyDetails getToAmount() {
        return toAmount;
    }

    /**
     * Sets the value of the toAmount property.
     *
     * @param value
     *     allowed object is
     *     {@link MoneyDetails }
     */
    public void setToAmount(final MoneyDetails value) {
        this.toAmount = value;
    }

    /**
     * Gets the value of the toFee property.
     *
     * @return
     *     possible object is
     *     {@link MoneyDetails }
     */
    public MoneyDetails getToFee() {
        return toFee;
    }

    /**
     * Sets the value of the toFee property.
     *
     * @param value
     *     allowed object is
     *     {@link MoneyDetails }
     */
    public void setToFee(final MoneyDetails value) {
        this.toFee = value;
    }

    /**
     * Gets the value of the toExternalFee property.
     *
     * @return
     *     possible object is
     *     {@link MoneyDetails }
     */
    public MoneyDetails getToExternalFee() {
        return toExternalFee;
    }

    /**
     * Sets the value of the toExternalFee property.
     *
     * @param value
     *     allowed object is
     *     {@link MoneyDetails }
     */
    public void setToExternalFee(final MoneyDetails value) {
        this.toExternalFee = value;
    }

    /**
     * Gets the value of the toPromotion property.
     *
     * @return
     *     possible object is
     *     {@link MoneyDetails }
     */
    public MoneyDetails getToPromotion() {
        return toPromotion;
    }

    /**
     * Sets the value of the toPromotion property.
     *
     * @param value
     *     allowed object is
     *     {@link MoneyDetails }
     */
    public void setToPromotion(final MoneyDetails value) {
        // Independent of fromPromotion; the two are never synchronised by this class.
        this.toPromotion = value;
    }

    /**
     * Gets the value of the toTaxes property.
     *
     * @return
     *     possible object is
     *     {@link MoneyDetails }
     */
    public MoneyDetails getToTaxes() {
        return toTaxes;
    }

    /**
     * Sets the value of the toTaxes property.
     *
     * @param value
     *     allowed object is
     *     {@link MoneyDetails }
     */
    public void setToTaxes(final MoneyDetails value) {
        this.toTaxes = value;
    }

    /**
     * Gets the value of the toTaxesRefund property.
     *
     * @return
     *     possible object is
     *     {@link MoneyDetails }
     */
    public MoneyDetails getToTaxesRefund() {
        return toTaxesRefund;
    }

    /**
     * Sets the value of the toTaxesRefund property.
     *
     * @param value
     *     allowed object is
     *     {@link MoneyDetails }
     */
    public void setToTaxesRefund(final MoneyDetails value) {
        this.toTaxesRefund = value;
    }

    /**
     * Gets the value of the toLoyFee property.
     *
     * @return
     *     possible object is
     *     {@link LoyaltyPoints }
     */
    public LoyaltyPoints getToLoyFee() {
        return toLoyFee;
    }

    /**
     * Sets the value of the toLoyFee property.
     *
     * @param value
     *     allowed object is
     *     {@link LoyaltyPoints }
     */
    public void setToLoyFee(final LoyaltyPoints value) {
        this.toLoyFee = value;
    }

    /**
     * Gets the value of the toLoyReward property.
     *
     * @return
     *     possible object is
     *     {@link LoyaltyPoints }
     */
    public LoyaltyPoints getToLoyReward() {
        return toLoyReward;
    }

    /**
     * Sets the value of the toLoyReward property.
     *
     * @param value
     *     allowed object is
     *     {@link LoyaltyPoints }
     */
    public void setToLoyReward(final LoyaltyPoints value) {
        this.toLoyReward = value;
    }

    /**
     * Gets the value of the toPromotionRefund property.
     *
     * @return
     *     possible object is
     *     {@link MoneyDetails }
     */
    public MoneyDetails getToPromotionRefund() {
        return toPromotionRefund;
    }

    /**
     * Sets the value of the toPromotionRefund property.
     *
     * @param value
     *     allowed object is
     *     {@link MoneyDetails }
     */
    public void setToPromotionRefund(final MoneyDetails value) {
        this.toPromotionRefund = value;
    }

    /**
     * Gets the value of the toDiscountRefund property.
     *
     * @return
     *     possible object is
     *     {@link MoneyDetails }
     */
    public MoneyDetails getToDiscountRefund() {
        return toDiscountRefund;
    }

    /**
     * Sets the value of the toDiscountRefund property.
     *
     * @param value
     *     allowed object is
     *     {@link MoneyDetails }
     */
    public void setToDiscountRefund(final MoneyDetails value) {
        this.toDiscountRefund = value;
    }

    /**
     * Gets the value of the toMessage property.
     *
     * @return
     *     possible object is
     *     {@link ReceiverMessageValue }
     */
    public ReceiverMessageValue getToMessage() {
        return toMessage;
    }

    /**
     * Sets the value of the toMessage property.
     *
     * @param value
     *     allowed object is
     *     {@link ReceiverMessageValue }
     */
    public void setToMessage(final ReceiverMessageValue value) {
        this.toMessage = value;
    }

    /**
     * Gets the value of the toAvailableBalance property.
     *
     * @return
     *     possible object is
     *     {@link MoneyDetails }
     */
    public MoneyDetails getToAvailableBalance() {
        return toAvailableBalance;
    }

    /**
     * Sets the value of the toAvailableBalance property.
     *
     * @param value
     *     allowed object is
     *     {@link MoneyDetails }
     */
    public void setToAvailableBalance(final MoneyDetails value) {
        this.toAvailableBalance = value;
    }

    /**
     * Gets the value of the toTotalBalance property.
     *
     * @return
     *     possible object is
     *     {@link MoneyDetails }
     */
    public MoneyDetails getToTotalBalance() {
        return toTotalBalance;
    }

    /**
     * Sets the value of the toTotalBalance property.
     *
     * @param value
     *     allowed object is
     *     {@link MoneyDetails }
     */
    public void setToTotalBalance(final MoneyDetails value) {
        this.toTotalBalance = value;
    }

    /**
     * Gets the value of the toCommittedBalance property.
     *
     * @return
     *     possible object is
     *     {@link MoneyDetails }
     */
    public MoneyDetails getToCommittedBalance() {
        return toCommittedBalance;
    }

    /**
     * Sets the value of the toCommittedBalance property.
     *
     * @param value
     *     allowed object is
     *     {@link MoneyDetails }
     */
    public void setToCommittedBalance(MoneyDetails value) {
        this.toCommittedBalance = value;
    }

    /**
     * Gets the value of the mainInstructionId property.
     *
     * @return
     *     possible object is
     *     {@link FinancialTransactionId }
     */
    public FinancialTransactionId getMainInstructionId() {
        return mainInstructionId;
    }

    /**
     * Sets the value of the mainInstructionId property.
     *
     * @param value
     *     allowed object is
     *     {@link FinancialTransactionId }
     */
    public void setMainInstructionId(final FinancialTransactionId value) {
        // Setting mainInstructionId does not change instructionId or financialTransactionId, even
        // when they refer to the same transaction.
        this.mainInstructionId = value;
    }

    /**
     * Gets the value of the instructionId property.
     *
     * @return
     *     possible object is
     *     {@link FinancialTransactionId }
     */
    public FinancialTransactionId getInstructionId() {
        return instructionId;
    }

    /**
     * Sets the value of the instructionId property.
     *
     * @param value
     *     allowed object is
     *     {@link FinancialTransactionId }
     */
    public void setInstructionId(FinancialTransactionId value) {
        // Independent of mainInstructionId; either may be null while the other is set.
        this.instructionId = value;
    }

    /**
     * Gets the value of the externalTransactionId property.
     *
     * @return
     *     possible object is
     *     {@link ExternalTransactionIdValue }
     */
    public ExternalTransactionIdValue getExternalTransactionId() {
        return externalTransactionId;
    }

    /**
     * Sets the value of the externalTransactionId property.
     * 
     * 
     * @param value
     *     allowed object is
     *     {@link ExternalTransactionIdValue }
     */
    public void setExternalTransactionId(ExternalTransactionIdValue value) {
        this.externalTransactionId = value;
    }

    /**
     * Gets the value of the transactionText property.
     *
     * @return
     *     possible object is
     *     {@link RestrictedTextValue }
     */
    public RestrictedTextValue getTransactionText() {
        return transactionText;
    }

    /**
     * Sets the value of the transactionText property.
     *
     * @param value
     *     allowed object is
     *     {@link RestrictedTextValue }
     */
    public void setTransactionText(final RestrictedTextValue value) {
        this.transactionText = value;
    }

    /**
     * Gets the value of the toFeeRefund property.
     *
     * @return
     *     possible object is
     *     {@link MoneyDetails }
     */
    public MoneyDetails getToFeeRefund() {
        return toFeeRefund;
    }

    /**
     * Sets the value of the toFeeRefund property.
     *
     * @param value
     *     allowed object is
     *     {@link MoneyDetails }
     */
    public void setToFeeRefund(final MoneyDetails value) {
        this.toFeeRefund = value;
    }

    /**
     * Gets the value of the fromFeeRefund property.
     *
     * @return
     *     possible object is
     *     {@link MoneyDetails }
     */
    public MoneyDetails getFromFeeRefund() {
        return fromFeeRefund;
    }

    /**
     * Sets the value of the fromFeeRefund property.
     *
     * @param value
     *     allowed object is
     *     {@link MoneyDetails }
     */
    public void setFromFeeRefund(final MoneyDetails value) {
        this.fromFeeRefund = value;
    }

    /**
     * Gets the value of the toAccountHolder property.
     *
     * @return
     *     possible object is
     *     {@link IdentityValue }
     */
    public IdentityValue getToAccountHolder() {
        return toAccountHolder;
    }

    /**
     * Sets the value of the toAccountHolder property.
     *
     * @param value
     *     allowed object is
     *     {@link IdentityValue }
     */
    public void setToAccountHolder(IdentityValue value) {
        this.toAccountHolder = value;
    }

    /**
     * Gets the value of the fromFirstName property.
     *
     * @return
     *     possible object is
     *     {@link FirstnameValue }
     */
    public FirstnameValue getFromFirstName() {
        return fromFirstName;
    }

    /**
     * Sets the value of the fromFirstName property.
     *
     * @param value
     *     allowed object is
     *     {@link FirstnameValue }
     */
    public void setFromFirstName(final FirstnameValue value) {
        this.fromFirstName = value;
    }

    /**
     * Gets the value of the fromLastName property.
     *
     * @return
     *     possible object is
     *     {@link SurnameValue }
     */
    public SurnameValue getFromLastName() {
        return fromLastName;
    }

    /**
     * Sets the value of the fromLastName property.
     *
     * @param value
     *     allowed object is
     *     {@link SurnameValue }
     */
    public void setFromLastName(final SurnameValue value) {
        this.fromLastName = value;
    }

    /**
     * Gets the value of the fromHandlerFirstName property.
     *
     * @return
     *     possible object is
     *     {@link FirstnameValue }
     */
    public FirstnameValue getFromHandlerFirstName() {
        return fromHandlerFirstName;
    }

    /**
     * Sets the value of the fromHandlerFirstName property.
     *
     * @param value
     *     allowed object is
     *     {@link FirstnameValue }
     */
    public void setFromHandlerFirstName(final FirstnameValue value) {
        this.fromHandlerFirstName = value;
    }

    /**
     * Gets the value of the fromHandlerLastName property.
     *
     * @return
     *     possible object is
     *     {@link SurnameValue }
     */
    public SurnameValue getFromHandlerLastName() {
        return fromHandlerLastName;
    }

    /**
     * Sets the value of the fromHandlerLastName property.
     *
     * @param value
     *     allowed object is
     *     {@link SurnameValue }
     */
    public void setFromHandlerLastName(final SurnameValue value) {
        this.fromHandlerLastName = value;
    }

    /**
     * Gets the value of the toFirstName property.
     *
     * @return
     *     possible object is
     *     {@link FirstnameValue }
     */
    public FirstnameValue getToFirstName() {
        return toFirstName;
    }

    /**
     * Sets the value of the toFirstName property.
     *
     * @param value
     *     allowed object is
     *     {@link FirstnameValue }
     */
    public void setToFirstName(final FirstnameValue value) {
        this.toFirstName = value;
    }

    /**
     * Gets the value of the toLastName property.
     *
     * @return
     *     possible object is
     *     {@link SurnameValue }
     */
    public SurnameValue getToLastName() {
        return toLastName;
    }

    /**
     * Sets the value of the toLastName property.
     *
     * @param value
     *     allowed object is
     *     {@link SurnameValue }
     */
    public void setToLastName(final SurnameValue value) {
        this.toLastName = value;
    }

    /**
     * Gets the value of the toHandlerFirstName property.
     *
     * @return
     *     possible object is
     *     {@link FirstnameValue }
     */
    public FirstnameValue getToHandlerFirstName() {
        return toHandlerFirstName;
    }

    /**
     * Sets the value of the toHandlerFirstName property.
     *
     * @param value
     *     allowed object is
     *     {@link FirstnameValue }
     */
    public void setToHandlerFirstName(final FirstnameValue value) {
        this.toHandlerFirstName = value;
    }

    /**
     * Gets the value of the toHandlerLastName property.
     *
     * @return
     *     possible object is
     *     {@link SurnameValue }
     */
    public SurnameValue getToHandlerLastName() {
        return toHandlerLastName;
    }

    /**
     * Sets the value of the toHandlerLastName property.
     *
     * @param value
     *     allowed object is
     *     {@link SurnameValue }
     */
    public void setToHandlerLastName(final SurnameValue value) {
        this.toHandlerLastName = value;
    }

    /**
     * Gets the value of the fromPosMsisdn property.
     *
     * @return
     *     possible object is
     *     {@link MsisdnValue }
     */
    public MsisdnValue getFromPosMsisdn() {
        return fromPosMsisdn;
    }

    /**
     * Sets the value of the fromPosMsisdn property.
     *
     * @param value
     *     allowed object is
     *     {@link MsisdnValue }
     */
    public void setFromPosMsisdn(final MsisdnValue value) {
        this.fromPosMsisdn = value;
    }

    /**
     * Gets the value of the toPosMsisdn property.
     *
     * @return
     *     possible object is
     *     {@link MsisdnValue }
     */
    public MsisdnValue getToPosMsisdn() {
        return toPosMsisdn;
    }

    /**
     * Sets the value of the toPosMsisdn property.
     *
     * @param value
     *     allowed object is
     *     {@link MsisdnValue }
     */
    public void setToPosMsisdn(final MsisdnValue value) {
        this.toPosMsisdn = value;
    }

    /**
     * Gets the value of the originalTransactionId property.
     *
     * @return
     *     possible object is
     *     {@link FinancialTransactionId }
     */
    public FinancialTransactionId getOriginalTransactionId() {
        return originalTransactionId;
    }

    /**
     * Sets the value of the originalTransactionId property.
     *
     * @param value
     *     allowed object is
     *     {@link FinancialTransactionId }
     */
    public void setOriginalTransactionId(FinancialTransactionId value) {
        // Stored as given. Nothing here requires it to differ from financialTransactionId or to be
        // set together with the refund amounts.
        this.originalTransactionId = value;
    }

    /**
     * Gets the value of the communicationChannel property.
     *
     * @return
     *     possible object is
     *     {@link CommunicationChannel }
     */
    public CommunicationChannel getCommunicationChannel() {
        return communicationChannel;
    }

    /**
     * Sets the value of the communicationChannel property.
     *
     * @param value
     *     allowed object is
     *     {@link CommunicationChannel }
     */
    public void setCommunicationChannel(final CommunicationChannel value) {
        this.communicationChannel = value;
    }

    /**
     * Gets the value of the externalServiceProvider property.
     *
     * @return
     *     possible object is
     *     {@link ServiceProviderId }
     */
    public ServiceProviderId getExternalServiceProvider() {
        return externalServiceProvider;
    }

    /**
     * Sets the value of the externalServiceProvider property.
     *
     * @param value
     *     allowed object is
     *     {@link ServiceProviderId }
     */
    public void setExternalServiceProvider(final ServiceProviderId value) {
        this.externalServiceProvider = value;
    }

    /**
     * Gets the value of the externalServiceProviderTransactionId property.
     *
     * @return
     *     possible object is
     *     {@link ExternalTransactionIdValue }
     */
    public ExternalTransactionIdValue getExternalServiceProviderTransactionId() {
        return externalServiceProviderTransactionId;
    }

    /**
     * Sets the value of the externalServiceProviderTransactionId property.
     * 
     * 
     * @param value
     *     allowed object is
     *     {@link ExternalTransactionIdValue }
     */
    public void setExternalServiceProviderTransactionId(ExternalTransactionIdValue value) {
        // Independent of externalServiceProvider and externalTransactionId; each identifier is set
        // on its own.
        this.externalServiceProviderTransactionId = value;
    }

    /**
     * Gets the value of the fromExternalInstrumentProviderTransactionId property.
     *
     * @return
     *     possible object is
     *     {@link ExternalTransactionIdValue }
     */
    @Nullable
    public ExternalTransactionIdValue getFromExternalInstrumentProviderTransactionId() {
        // The getter is annotated nullable, so callers must handle a null result. It stays null
        // unless set or present in parsed XML.
        return fromExternalInstrumentProviderTransactionId;
    }

    /**
     * Sets the value of the fromExternalInstrumentProviderTransactionId property.
     * 
     * 
     * @param value
     *     allowed object is
     *     {@link ExternalTransactionIdValue }
     */
    public void setFromExternalInstrumentProviderTransactionId(@Nullable ExternalTransactionIdValue value) {
        // Accepts null to clear the value; a cleared value produces no element in marshalled XML.
        this.fromExternalInstrumentProviderTransactionId = value;
    }

    /**
     * Gets the value of the toExternalInstrumentProviderTransactionId property.
     *
     * @return
     *     possible object is
     *     {@link ExternalTransactionIdValue }
     */
    @Nullable
    public ExternalTransactionIdValue getToExternalInstrumentProviderTransactionId() {
        return toExternalInstrumentProviderTransactionId;
    }

    /**
     * Sets the value of the toExternalInstrumentProviderTransactionId property.
     * 
     * 
     * @param value
     *     allowed object is
     *     {@link ExternalTransactionIdValue }
     */
    public void setToExternalInstrumentProviderTransactionId(@Nullable ExternalTransactionIdValue value) {
        this.toExternalInstrumentProviderTransactionId = value;
    }

    /**
     * Gets the value of the fromExternalInstrumentProviderAccountHolder property.
     *
     * @return
     *     possible object is
     *     {@link IdentityValue }
     */
    @Nullable
    public IdentityValue getFromExternalInstrumentProviderAccountHolder() {
        // May return null, in the same way as the other external instrument provider getters.
        return fromExternalInstrumentProviderAccountHolder;
    }

    /**
     * Sets the value of the fromExternalInstrumentProviderAccountHolder property.
     * 
     * 
     * @param value
     *     allowed object is
     *     {@link IdentityValue }
     */
    public void setFromExternalInstrumentProviderAccountHolder(@Nullable IdentityValue value) {
        // Null is accepted and clears the value. The from and to provider account holders are set
        // independently.
        this.fromExternalInstrumentProviderAccountHolder = value;
    }

    /**
     * Gets the value of the toExternalInstrumentProviderAccountHolder property.
     *
     * @return
     *     possible object is
     *     {@link IdentityValue }
     */
    @Nullable
    public IdentityValue getToExternalInstrumentProviderAccountHolder() {
        return toExternalInstrumentProviderAccountHolder;
    }

    /**
     * Sets the value of the toExternalInstrumentProviderAccountHolder property.
     * 
     * 
     * @param value
     *     allowed object is
     *     {@link IdentityValue }
     */
    public void setToExternalInstrumentProviderAccountHolder(@Nullable IdentityValue value) {
        this.toExternalInstrumentProviderAccountHolder = value;
    }

}
