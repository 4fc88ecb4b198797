package com.ericsson.em.m3if.v2_7.common;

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
import com.ericsson.em.m3if.v1_0.common.MetadataValue;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.MsisdnValue;
import com.ericsson.em.m3if.v1_0.common.ProviderCategory;
import com.ericsson.em.m3if.v1_0.common.PurposeCodeValue;
import com.ericsson.em.m3if.v1_0.common.ReceiverMessageValue;
import com.ericsson.em.m3if.v1_0.common.RestrictedTextValue;
import com.ericsson.em.m3if.v1_0.common.SenderNoteValue;
import com.ericsson.em.m3if.v1_0.common.ServiceProviderId;
import com.ericsson.em.m3if.v1_0.common.SurnameValue;
import com.ericsson.em.m3if.v2_1.common.FinancialInstructionType;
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
 * <p>
 * Java class for gettransactionhistoryentrytype complex type.
 */
@Deprecated
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "gettransactionhistoryentrytype", namespace = "http://www.ericsson.com/em/emm/v2_7/common",
        propOrder = { "financialTransactionId", "transactionStatus", "transferType", "startDate", "commitDate",
                "fxRate", "externalFxRate", "initiatingUser", "realUser", "reviewingUser", "initiatingAccountHolder",
                "realAccountHolder", "providerCategory", "from", "fromAccount", "fromAmount", "fromFee", "fromExternalFee",
                "fromDiscount", "fromPromotion", "fromLoyFee", "fromLoyReward", "fromPromotionRefund", "fromNote", "fromAvailableBalance",
                "fromTotalBalance", "fromCommittedBalance", "fromAccountHolder", "originalAmount", "externalAmount", "amount",
                "fromCouponValue", "fromTaxes", "fromTaxesRefund", "to", "toAccount", "toAmount", "toFee", "toExternalFee",
                "toPromotion", "toLoyFee", "toLoyReward", "toPromotionRefund", "toDiscountRefund", "toMessage", "toAvailableBalance",
                "toTotalBalance", "toCommittedBalance", "mainInstructionId", "instructionId", "externalTransactionId", "transactionText",
                "toFeeRefund", "fromFeeRefund", "toAccountHolder", "toTaxes", "toTaxesRefund", "fromFirstName", "fromLastName",
                "fromHandlerFirstName", "fromHandlerLastName", "toFirstName", "toLastName", "toHandlerFirstName", "toHandlerLastName",
                "fromPosMsisdn", "toPosMsisdn", "originalTransactionId", "communicationChannel", "externalServiceProvider",
                "externalServiceProviderTransactionId", "fromExternalInstrumentProviderTransactionId",
                "toExternalInstrumentProviderTransactionId", "fromExternalInstrumentProviderAccountHolder",
                "toExternalInstrumentProviderAccountHolder", "fiType", "purposeCode", "metadata" })
public class GetTransactionHistoryEntry implements Serializable
{

    // Java serialization keys on this fixed value, so renaming, retyping or removing a field
    // changes the stream shape without any version mismatch being reported; instances written
    // before such a change may fail to read back or come back with fields left null.
    private static final long serialVersionUID = 1L;
    // With field access, JAXB reads and writes this field directly rather than through the getter
    // and setter. Renaming any field in this class therefore also means renaming its entry in
    // propOrder, or building the JAXB context fails. The explicit null is the same as the default,
    // so removing it changes nothing.
    @Valid
    @XmlElement(name = "financialtransactionid")
    private FinancialTransactionId financialTransactionId = null;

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

    // This is the only field without @Valid. As a plain BigDecimal it has no nested constraints to
    // cascade into, so bean validation applies no rule here. Any scale or sign is accepted and
    // written out as given.
    @XmlElement(name = "fxrate")
    private BigDecimal fxRate;

    // The external rate uses the FxRate type, while fxRate is a bare BigDecimal, so the two are
    // not interchangeable when copying values across.
    @Valid
    @XmlElement(name = "externalfxrate")
    private FxRate externalFxRate;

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

    // "from" and "fromAccount" are both FRIValue and are separate elements, so setting one never
    // fills in the other. The same holds for "to" and "toAccount".
    @Valid
    @XmlElement(name = "from")
    private FRIValue from;

    @Valid
    @XmlElement(name = "fromaccount")
    private FRIValue fromAccount;

    // Every MoneyDetails field in this class carries @IsPositiveAmount together with @Valid. New
    // amount or balance fields of this type should carry both so they are checked the same way as
    // the rest. A null field is left unvalidated by @Valid, since cascading validation skips
    // nulls.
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

    // The LoyaltyPoints fields have @Valid but no @IsPositiveAmount, so only the constraints
    // declared inside LoyaltyPoints apply to them.
    @Valid
    @XmlElement(name = "fromloyfee")
    private LoyaltyPoints fromLoyFee;

    @Valid
    @XmlElement(name = "fromloyreward")
    private LoyaltyPoints fromLoyReward;

    // Annotation order here differs from neighbouring fields but has no effect. Validation and
    // JAXB read all annotations on a field regardless of their order.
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

    // This field is declared out of step with its XML position. Element order on the wire follows
    // propOrder, where fitype comes after toexternalinstrumentprovideraccountholder and before
    // purposecode, so moving the declaration changes nothing. Moving the propOrder entry changes
    // the output and can break consumers that validate against a sequence.
    @Valid
    @XmlElement(name = "fitype")
    private FinancialInstructionType fiType;

    @Valid
    @XmlElement(name = "externalamount")
    @IsPositiveAmount
    private MoneyDetails externalAmount;

    // "amount", "originalAmount", "externalAmount" and the side-specific fromAmount and toAmount
    // are independent fields. Nothing here derives one from another or checks that their
    // currencies or values agree.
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

    // mainInstructionId, instructionId and originalTransactionId share the FinancialTransactionId
    // type with financialTransactionId. Nothing here ties them together, so each must be set on
    // its own.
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

    @Valid
    @XmlElement(name = "externalserviceprovider")
    private ServiceProviderId externalServiceProvider;

    @Valid
    @XmlElement(name = "externalserviceprovidertransactionid")
    private ExternalTransactionIdValue externalServiceProviderTransactionId;

    // The fields from here on are marked @Nullable. JAXB omits an element whose field is null when
    // marshalling, and leaves the field null when the element is absent on unmarshalling. Callers
    // must check these for null before use.
    @Valid
    @Nullable
    @XmlElement(name = "fromexternalinstrumentprovidertransactionid")
    private ExternalTransactionIdValue fromExternalInstrumentProviderTransactionId;

    @Valid
    @Nullable
    @XmlElement(name = "toexternalinstrumentprovidertransactionid")
    private ExternalTransactionIdValue toExternalInstrumentProviderTransactionId;

    @Valid
    @Nullable
    @XmlElement(name = "fromexternalinstrumentprovideraccountholder")
    private IdentityValue fromExternalInstrumentProviderAccountHolder;

    @Valid
    @Nullable
    @XmlElement(name = "toexternalinstrumentprovideraccountholder")
    private IdentityValue toExternalInstrumentProviderAccountHolder;

    @Valid
    @Nullable
    @XmlElement(name = "purposecode")
    private PurposeCodeValue purposeCode;

    // metadata is the last entry in propOrder, so it is always written after every other element.
    @Valid
    @Nullable
    @XmlElement(name = "metadata")
    private MetadataValue metadata;

    /**
     * Gets the value of the financialTransactionId property.
     *
     * @return possible object is
     *         {@link FinancialTransactionId }
     *
     */
    public FinancialTransactionId getFinancialTransactionId()
    {
        // The reference is returned as is, so changes made to the returned object are seen by this
        // entry.
        return financialTransactionId;
    }

    /**
     * Sets the value of the financialTransactionId property.
     *
     * @param value allowed object is
     *              {@link FinancialTransactionId }
     *
     */
    public void setFinancialTransactionId(FinancialTransactionId value)
    {
        // The reference is stored as is, with no null check and no validation. Constraints are
        // only enforced when a validator is run on the whole entry.
        this.financialTransactionId = value;
    }

    /**
     * Gets the value of the transactionStatus property.
     *
     * @return possible object is
     *         {@link FinancialTransactionStatus }
     *
     */
    public FinancialTransactionStatus getTransactionStatus()
    {
        return transactionStatus;
    }

    /**
     * Sets the value of the transactionStatus property.
     *
     * @param value allowed object is
     *              {@link FinancialTransactionStatus }
     *
     */
    public void setTransactionStatus(FinancialTransactionStatus value)
    {
        this.transactionStatus = value;
    }

    /**
     * Gets the value of the transferType property.
     *
     * @return possible object is
     *         {@link TransferType }
     *
     */
    public TransferType getTransferType()
    {
        return transferType;
    }

    /**
     * Sets the value of the transferType property.
     *
     * @param value allowed object is
     *              {@link TransferType }
     *
     */
    public void setTransferType(TransferType value)
    {
        this.transferType = value;
    }

    /**
     * Gets the value of the startDate property.
     *
     * @return possible object is
     *         {@link Iso8601DateTime }
     *
     */
    public Iso8601DateTime getStartDate()
    {
        return startDate;
    }

    /**
     * Sets the value of the startDate property.
     *
     * @param value allowed object is
     *              {@link Iso8601DateTime }
     *
     */
    public void setStartDate(Iso8601DateTime value)
    {
        this.startDate = value;
    }

    /**
     * Gets the value of the commitDate property.
     *
     * @return possible object is
     *         {@link Iso8601DateTime }
     *
     */
    public Iso8601DateTime getCommitDate()
    {
        return commitDate;
    }

    /**
     * Sets the value of the commitDate property.
     *
     * @param value allowed object is
     *              {@link Iso8601DateTime }
     *
     */
    public void setCommitDate(Iso8601DateTime value)
    {
        this.commitDate = value;
    }

    /**
     * Gets the value of the fxRate property.
     *
     * @return possible object is
     *         {@link BigDecimal }
     *
     */
    public BigDecimal getFxRate()
    {
        return fxRate;
    }

    /**
     * Sets the value of the fxRate property.
     *
     * @param value allowed object is
     *              {@link BigDecimal }
     *
     */
    public void setFxRate(BigDecimal value)
    {
        this.fxRate = value;
    }

    /**
     * Gets the value of the externalFxRate property.
     *
     * @return possible object is
     *         {@link FxRate }
     *
     */
    public FxRate getExternalFxRate()
    {
        return externalFxRate;
    }

    /**
     * Sets the value of the externalFxRate property.
     *
     * @param value allowed object is
     *              {@link FxRate }
     *
     */
    public void setExternalFxRate(FxRate value)
    {
        this.externalFxRate = value;
    }

    /**
     * Gets the value of the initiatingUser property.
     *
     * @return possible object is
     *         {@link IdentityValue }
     *
     */
    public IdentityValue getInitiatingUser()
    {
        return initiatingUser;
    }

    /**
     * Sets the value of the initiatingUser property.
     *
     * @param value allowed object is
     *              {@link IdentityValue }
     *
     */
    public void setInitiatingUser(IdentityValue value)
    {
        this.initiatingUser = value;
    }

    /**
     * Gets the value of the realUser property.
     *
     * @return possible object is
     *         {@link IdentityValue }
     *
     */
    public IdentityValue getRealUser()
    {
        return realUser;
    }

    /**
     * Sets the value of the realUser property.
     *
     * @param value allowed object is
     *              {@link IdentityValue }
     *
     */
    public void setRealUser(IdentityValue value)
    {
        this.realUser = value;
    }

    /**
     * Gets the value of the reviewingUser property.
     *
     * @return possible object is
     *         {@link IdentityValue }
     *
     */
    public IdentityValue getReviewingUser()
    {
        return reviewingUser;
    }

    /**
     * Sets the value of the reviewingUser property.
     *
     * @param value allowed object is
     *              {@link IdentityValue }
     *
     */
    public void setReviewingUser(IdentityValue value)
    {
        this.reviewingUser = value;
    }

    /**
     * Gets the value of the initiatingAccountHolder property.
     *
     * @return possible object is
     *         {@link IdentityValue }
     *
     */
    public IdentityValue getInitiatingAccountHolder()
    {
        return initiatingAccountHolder;
    }

    /**
     * Sets the value of the initiatingAccountHolder property.
     *
     * @param value allowed object is
     *              {@link IdentityValue }
     *
     */
    public void setInitiatingAccountHolder(IdentityValue value)
    {
        this.initiatingAccountHolder = value;
    }

    /**
     * Gets the value of the realAccountHolder property.
     *
     * @return possible object is
     *         {@link IdentityValue }
     *
     */
    public IdentityValue getRealAccountHolder()
    {
        return realAccountHolder;
    }

    /**
     * Sets the value of the realAccountHolder property.
     *
     * @param value allowed object is
     *              {@link IdentityValue }
     *
     */
    public void setRealAccountHolder(IdentityValue value)
    {
        this.realAccountHolder = value;
    }

    /**
     * Gets the value of the providerCategory property.
     *
     * @return possible object is
     *         {@link ProviderCategory }
     *
     */
    public ProviderCategory getProviderCategory()
    {
        return providerCategory;
    }

    /**
     * Sets the value of the providerCategory property.
     *
     * @param value allowed object is
     *              {@link ProviderCategory }
     *
     */
    public void setProviderCategory(ProviderCategory value)
    {
        this.providerCategory = value;
    }

    /**
     * Gets the value of the from property.
     *
     * @return possible object is
     *         {@link FRIValue }
     *
     */
    public FRIValue getFrom()
    {
        return from;
    }

    /**
     * Sets the value of the from property.
     *
     * @param value allowed object is
     *              {@link FRIValue }
     *
     */
    public void setFrom(FRIValue value)
    {
        this.from = value;
    }

    /**
     * Gets the value of the fromAccount property.
     *
     * @return possible object is
     *         {@link FRIValue }
     *
     */
    public FRIValue getFromAccount()
    {
        return fromAccount;
    }

    /**
     * Sets the value of the fromAccount property.
     *
     * @param value allowed object is
     *              {@link FRIValue }
     *
     */
    public void setFromAccount(FRIValue value)
    {
        this.fromAccount = value;
    }

    /**
     * Gets the value of the fromAmount property.
     *
     * @return possible object is
     *         {@link MoneyDetails }
     *
     */
    public MoneyDetails getFromAmount()
    {
        return fromAmount;
    }

    /**
     * Sets the value of the fromAmount property.
     *
     * @param value allowed object is
     *              {@link MoneyDetails }
     *
     */
    public void setFromAmount(MoneyDetails value)
    {
        this.fromAmount = value;
    }

    /**
     * Gets the value of the fromFee property.
     *
     * @return possible object is
     *         {@link MoneyDetails }
     *
     */
    public MoneyDetails getFromFee()
    {
        return fromFee;
    }

    /**
     * Sets the value of the fromFee property.
     *
     * @param value allowed object is
     *              {@link MoneyDetails }
     *
     */
    public void setFromFee(MoneyDetails value)
    {
        this.fromFee = value;
    }

    /**
     * Gets the value of the fromExternalFee property.
     *
     * @return possible object is
     *         {@link MoneyDetails }
     *
     */
    public MoneyDetails getFromExternalFee()
    {
        return fromExternalFee;
    }

    /**
     * Sets the value of the fromExternalFee property.
     *
     * @param value allowed object is
     *              {@link MoneyDetails }
     *
     */
    public void setFromExternalFee(MoneyDetails value)
    {
        this.fromExternalFee = value;
    }

    /**
     * Gets the value of the fromDiscount property.
     *
     * @return possible object is
     *         {@link MoneyDetails }
     *
     */
    public MoneyDetails getFromDiscount()
    {
        return fromDiscount;
    }

    /**
     * Sets the value of the fromDiscount property.
     *
     * @param value allowed object is
     *              {@link MoneyDetails }
     *
     */
    public void setFromDiscount(MoneyDetails value)
    {
        this.fromDiscount = value;
    }

    /**
     * Gets the value of the fromPromotion property.
     *
     * @return possible object is
     *         {@link MoneyDetails }
     *
     */
    public MoneyDetails getFromPromotion()
    {
        return fromPromotion;
    }

    /**
     * Sets the value of the fromPromotion property.
     *
     * @param value allowed object is
     *              {@link MoneyDetails }
     *
     */
    public void setFromPromotion(MoneyDetails value)
    {
        this.fromPromotion = value;
    }

    /**
     * Gets the value of the fromTaxes property.
     *
     * @return possible object is
     *         {@link MoneyDetails }
     *
     */
    public MoneyDetails getFromTaxes()
    {
        return fromTaxes;
    }

    /**
     * Sets the value of the fromTaxes property.
     *
     * @param value allowed object is
     *              {@link MoneyDetails }
     *
     */
    public void setFromTaxes(MoneyDetails value)
    {
        this.fromTaxes = value;
    }

    /**
     * Gets the value of the fromTaxesRefund property.
     *
     * @return possible object is
     *         {@link MoneyDetails }
     *
     */
    public MoneyDetails getFromTaxesRefund()
    {
        return fromTaxesRefund;
    }

    /**
     * Sets the value of the fromTaxesRefund property.
     *
     * @param value allowed object is
     *              {@link MoneyDetails }
     *
     */
    public void setFromTaxesRefund(MoneyDetails value)
    {
        this.fromTaxesRefund = value;
    }

    /**
     * Gets the value of the fromLoyFee property.
     *
     * @return possible object is
     *         {@link LoyaltyPoints }
     *
     */
    public LoyaltyPoints getFromLoyFee()
    {
        return fromLoyFee;
    }

    /**
     * Sets the value of the fromLoyFee property.
     *
     * @param value allowed object is
     *              {@link LoyaltyPoints }
     *
     */
    public void setFromLoyFee(LoyaltyPoints value)
    {
        this.fromLoyFee = value;
    }

    /**
     * Gets the value of the fromLoyReward property.
     *
     * @return possible object is
     *         {@link LoyaltyPoints }
     *
     */
    public LoyaltyPoints getFromLoyReward()
    {
        return fromLoyReward;
    }

    /**
     * Sets the value of the fromLoyReward property.
     *
     * @param value allowed object is
     *              {@link LoyaltyPoints }
     *
     */
    public void setFromLoyReward(LoyaltyPoints value)
    {
        this.fromLoyReward = value;
    }

    /**
     * Gets the value of the fromPromotionRefund property.
     *
     * @return possible object is
     *         {@link MoneyDetails }
     *
     */
    public MoneyDetails getFromPromotionRefund()
    {
        return fromPromotionRefund;
    }

    /**
     * Sets the value of the fromPromotionRefund property.
     *
     * @param value allowed object is
     *              {@link MoneyDetails }
     *
     */
    public void setFromPromotionRefund(MoneyDetails value)
    {
        this.fromPromotionRefund = value;
    }

    /**
     * Gets the value of the fromNote property.
     *
     * @return possible object is
     *         {@link SenderNoteValue }
     *
     */
    public SenderNoteValue getFromNote()
    {
        return fromNote;
    }

    /**
     * Sets the value of the fromNote property.
     *
     * @param value allowed object is
     *              {@link SenderNoteValue }
     *
     */
    public void setFromNote(SenderNoteValue value)
    {
        this.fromNote = value;
    }

    /**
     * Gets the value of the fromAvailableBalance property.
     *
     * @return possible object is
     *         {@link MoneyDetails }
     *
     */
    public MoneyDetails getFromAvailableBalance()
    {
        return fromAvailableBalance;
    }

    /**
     * Sets the value of the fromAvailableBalance property.
     *
     * @param value allowed object is
     *              {@link MoneyDetails }
     *
     */
    public void setFromAvailableBalance(MoneyDetails value)
    {
        this.fromAvailableBalance = value;
    }

    /**
     * Gets the value of the fromTotalBalance property.
     *
     * @return possible object is
     *         {@link MoneyDetails }
     *
     */
    public MoneyDetails getFromTotalBalance()
    {
        return fromTotalBalance;
    }

    /**
     * Sets the value of the fromTotalBalance property.
     *
     * @param value allowed object is
     *              {@link MoneyDetails }
     *
     */
    public void setFromTotalBalance(MoneyDetails value)
    {
        this.fromTotalBalance = value;
    }

    /**
     * Gets the value of the fromCommittedBalance property.
     *
     * @return possible object is
     *         {@link MoneyDetails }
     *
     */
    public MoneyDetails getFromCommittedBalance()
    {
        return fromCommittedBalance;
    }

    /**
     * Sets the value of the fromCommittedBalance property.
     *
     * @param value allowed object is
     *              {@link MoneyDetails }
     *
     */
    public void setFromCommittedBalance(MoneyDetails value)
    {
        this.fromCommittedBalance = value;
    }

    /**
     * Gets the value of the fromAccountHolder property.
     *
     * @return possible object is
     *         {@link IdentityValue }
     *
     */
    public IdentityValue getFromAccountHolder()
    {
        return fromAccountHolder;
    }

    /**
     * Sets the value of the fromAccountHolder property.
     *
     * @param value allowed object is
     *              {@link IdentityValue }
     *
     */
    public void setFromAccountHolder(IdentityValue value)
    {
        this.fromAccountHolder = value;
    }

    /**
     * Gets the value of the originalAmount property.
     *
     * @return possible object is
     *         {@link MoneyDetails }
     *
     */
    public MoneyDetails getOriginalAmount()
    {
        return originalAmount;
    }

    /**
     * Sets the value of the originalAmount property.
     *
     * @param value allowed object is
     *              {@link MoneyDetails }
     *
     */
    public void setOriginalAmount(MoneyDetails value)
    {
        this.originalAmount = value;
    }

    /**
     * Gets the value of the externalAmount property.
     *
     * @return possible object is
     *         {@link MoneyDetails }
     *
     */
    public MoneyDetails getExternalAmount()
    {
        return externalAmount;
    }

    /**
     * Sets the value of the externalAmount property.
     *
     * @param value allowed object is
     *              {@link MoneyDetails }
     *
     */
    public void setExternalAmount(MoneyDetails value)
    {
        this.externalAmount = value;
    }

    /**
     * Gets the value of the amount property.
     *
     * @return possible object is
     *         {@link MoneyDetails }
     *
     */
    public MoneyDetails getAmount()
    {
        return amount;
    }

    /**
     * Sets the value of the amount property.
     *
     * @param value allowed object is
     *              {@link MoneyDetails }
     *
     */
    public void setAmount(MoneyDetails value)
    {
        this.amount = value;
    }

    /**
     * Gets the value of the fromCouponValue property.
     *
     * @return possible object is
     *         {@link MoneyDetails }
     *
     */
    public MoneyDetails getFromCouponValue()
    {
        return fromCouponValue;
    }

    /**
     * Sets the value of the fromCouponValue property.
     *
     * @param value allowed object is
     *              {@link MoneyDetails }
     *
     */
    public void setFromCouponValue(MoneyDetails value)
    {
        this.fromCouponValue = value;
    }

    /**
     * Gets the value of the to property.
     *
     * @return possible object is
     *         {@link FRIValue }
     *
     */
    public FRIValue getTo()
    {
        return to;
    }

    /**
     * Sets the value of the to property.
     *
     * @param value allowed object is
     *              {@link FRIValue }
     *
     */
    public void setTo(FRIValue value)
    {
        this.to = value;
    }

    /**
     * Gets the value of the toAccount property.
     *
     * @return possible object is
     *         {@link FRIValue }
     *
     */
    public FRIValue getToAccount()
    {
        return toAccount;
    }

    /**
     * Sets the value of the toAccount property.
     *
     * @param value allowed object is
     *              {@link FRIValue }
     *
     */
    public void setToAccount(FRIValue value)
    {
        this.toAccount = value;
    }

    /**
     * Gets the value of the toAmount property.
     *
     * @return possible object is
     *         {@link MoneyDetails }
     *
     */
    public MoneyDetails getToAmount()
    {
        return toAmount;
    }

    /**
     * Sets the value of the toAmount property.
     *
     * @param value allowed object is
     *              {@link MoneyDetails }
     *
     */
    public void setToAmount(MoneyDetails value)
    {
        this.toAmount = value;
    }

    /**
     * Gets the value of the toFee property.
     *
     * @return possible object is
     *         {@link MoneyDetails }
     *
     */
    public MoneyDetails getToFee()
    {
        return toFee;
    }

    /**
     * Sets the value of the toFee property.
     *
     * @param value allowed object is
     *              {@link MoneyDetails }
     *
     */
    public void setToFee(MoneyDetails value)
    {
        this.toFee = value;
    }

    /**
     * Gets the value of the toExternalFee property.
     *
     * @return possible object is
     *         {@link MoneyDetails }
     *
     */
    public MoneyDetails getToExternalFee()
    {
        return toExternalFee;
    }

    /**
     * Sets the value of the toExternalFee property.
     *
     * @param value allowed object is
     *              {@link MoneyDetails }
     *
     */
    public void setToExternalFee(MoneyDetails value)
    {
        this.toExternalFee = value;
    }

    /**
     * Gets the value of the toPromotion property.
     *
     * @return possible object is
     *         {@link MoneyDetails }
     *
     */
    public MoneyDetails getToPromotion()
    {
        return toPromotion;
    }

    /**
     * Sets the value of the toPromotion property.
     *
     * @param value allowed object is
     *              {@link MoneyDetails }
     *
     */
    public void setToPromotion(MoneyDetails value)
    {
        this.toPromotion = value;
    }

    /**
     * Gets the value of the toTaxes property.
     *
     * @return possible object is
     *         {@link MoneyDetails }
     *
     */
    public MoneyDetails getToTaxes()
    {
        return toTaxes;
    }

    /**
     * Sets the value of the toTaxes property.
     *
     * @param value allowed object is
     *              {@link MoneyDetails }
     *
     */
    public void setToTaxes(MoneyDetails value)
    {
        this.toTaxes = value;
    }

    /**
     * Gets the value of the toTaxesRefund property.
     *
     * @return possible object is
     *         {@link MoneyDetails }
     *
     */
    public MoneyDetails getToTaxesRefund()
    {
        return toTaxesRefund;
    }

    /**
     * Sets the value of the toTaxesRefund property.
     *
     * @param value allowed object is
     *              {@link MoneyDetails }
     *
     */
    public void setToTaxesRefund(MoneyDetails value)
    {
        this.toTaxesRefund = value;
    }

    /**
     * Gets the value of the toLoyFee property.
     *
     * @return possible object is
     *         {@link LoyaltyPoints }
     *
     */
    public LoyaltyPoints getToLoyFee()
    {
        return toLoyFee;
    }

    /**
     * Sets the value of the toLoyFee property.
     *
     * @param value allowed object is
     *              {@link LoyaltyPoints }
     *
     */
    public void setToLoyFee(LoyaltyPoints value)
    {
        this.toLoyFee = value;
    }

    /**
     * Gets the value of the toLoyReward property.
     *
     * @return possible object is
     *         {@link LoyaltyPoints }
     *
     */
    public LoyaltyPoints getToLoyReward()
    {
        return toLoyReward;
    }

    /**
     * Sets the value of the toLoyReward property.
     *
     * @param value allowed object is
     *              {@link LoyaltyPoints }
     *
     */
    public void setToLoyReward(LoyaltyPoints value)
    {
        this.toLoyReward = value;
    }

    /**
     * Gets the value of the toPromotionRefund property.
     *
     * @return possible object is
     *         {@link MoneyDetails }
     *
     */
    public MoneyDetails getToPromotionRefund()
    {
        return toPromotionRefund;
    }

    /**
     * Sets the value of the toPromotionRefund property.
     *
     * @param value allowed object is
     *              {@link MoneyDetails }
     *
     */
    public void setToPromotionRefund(MoneyDetails value)
    {
        this.toPromotionRefund = value;
    }

    /**
     * Gets the value of the toDiscountRefund property.
     *
     * @return possible object is
     *         {@link MoneyDetails }
     *
     */
    public MoneyDetails getToDiscountRefund()
    {
        return toDiscountRefund;
    }

    /**
     * Sets the value of the toDiscountRefund property.
     *
     * @param value allowed object is
     *              {@link MoneyDetails }
     *
     */
    public void setToDiscountRefund(MoneyDetails value)
    {
        this.toDiscountRefund = value;
    }

    /**
     * Gets the value of the toMessage property.
     *
     * @return possible object is
     *         {@link ReceiverMessageValue }
     *
     */
    public ReceiverMessageValue getToMessage()
    {
        return toMessage;
    }

    /**
     * Sets the value of the toMessage property.
     *
     * @param value allowed object is
     *              {@link ReceiverMessageValue }
     *
     */
    public void setToMessage(ReceiverMessageValue value)
    {
        this.toMessage = value;
    }

    /**
     * Gets the value of the toAvailableBalance property.
     *
     * @return possible object is
     *         {@link MoneyDetails }
     *
     */
    public MoneyDetails getToAvailableBalance()
    {
        return toAvailableBalance;
    }

    /**
     * Sets the value of the toAvailableBalance property.
     *
     * @param value allowed object is
     *              {@link MoneyDetails }
     *
     */
    public void setToAvailableBalance(MoneyDetails value)
    {
        this.toAvailableBalance = value;
    }

    /**
     * Gets the value of the toTotalBalance property.
     *
     * @return possible object is
     *         {@link MoneyDetails }
     *
     */
    public MoneyDetails getToTotalBalance()
    {
        return toTotalBalance;
    }

    /**
     * Sets the value of the toTotalBalance property.
     *
     * @param value allowed object is
     *              {@link MoneyDetails }
     *
     */
    public void setToTotalBalance(MoneyDetails value)
    {
        this.toTotalBalance = value;
    }

    /**
     * Gets the value of the toCommittedBalance property.
     *
     * @return possible object is
     *         {@link MoneyDetails }
     *
     */
    public MoneyDetails getToCommittedBalance()
    {
        return toCommittedBalance;
    }

    /**
     * Sets the value of the toCommittedBalance property.
     *
     * @param value allowed object is
     *              {@link MoneyDetails }
     *
     */
    public void setToCommittedBalance(MoneyDetails value)
    {
        this.toCommittedBalance = value;
    }

    /**
     * Gets the value of the mainInstructionId property.
     *
     * @return possible object is
     *         {@link FinancialTransactionId }
     *
     */
    public FinancialTransactionId getMainInstructionId()
    {
        return mainInstructionId;
    }

    /**
     * Sets the value of the mainInstructionId property.
     *
     * @param value allowed object is
     *              {@link FinancialTransactionId }
     *
     */
    public void setMainInstructionId(FinancialTransactionId value)
    {
        this.mainInstructionId = value;
    }

    /**
     * Gets the value of the instructionId property.
     *
     * @return possible object is
     *         {@link FinancialTransactionId }
     *
     */
    public FinancialTransactionId getInstructionId()
    {
        return instructionId;
    }

    /**
     * Sets the value of the instructionId property.
     *
     * @param value allowed object is
     *              {@link FinancialTransactionId }
     *
     */
    public void setInstructionId(FinancialTransactionId value)
    {
        this.instructionId = value;
    }

    /**
     * Gets the value of the externalTransactionId property.
     *
     * @return possible object is
     *         {@link ExternalTransactionIdValue }
     *
     */
    public ExternalTransactionIdValue getExternalTransactionId()
    {
        return externalTransactionId;
    }

    /**
     * Sets the value of the externalTransactionId property.
     *
     * @param value allowed object is
     *              {@link ExternalTransactionIdValue }
     *
     */
    public void setExternalTransactionId(ExternalTransactionIdValue value)
    {
        this.externalTransactionId = value;
    }

    /**
     * Gets the value of the transactionText property.
     *
     * @return possible object is
     *         {@link RestrictedTextValue }
     *
     */
    public RestrictedTextValue getTransactionText()
    {
        return transactionText;
    }

    /**
     * Sets the value of the transactionText property.
     *
     * @param value allowed object is
     *              {@link RestrictedTextValue }
     *
     */
    public void setTransactionText(RestrictedTextValue value)
    {
        this.transactionText = value;
    }

    /**
     * Gets the value of the toFeeRefund property.
     *
     * @return possible object is
     *         {@link MoneyDetails }
     *
     */
    public MoneyDetails getToFeeRefund()
    {
        return toFeeRefund;
    }

    /**
     * Sets the value of the toFeeRefund property.
     *
     * @param value allowed object is
     *              {@link MoneyDetails }
     *
     */
    public void setToFeeRefund(MoneyDetails value)
    {
        this.toFeeRefund = value;
    }

    /**
     * Gets the value of the fromFeeRefund property.
     *
     * @return possible object is
     *         {@link MoneyDetails }
     *
     */
    public MoneyDetails getFromFeeRefund()
    {
        return fromFeeRefund;
    }

    /**
     * Sets the value of the fromFeeRefund property.
     *
     * @param value allowed object is
     *              {@link MoneyDetails }
     *
     */
    public void setFromFeeRefund(MoneyDetails value)
    {
        this.fromFeeRefund = value;
    }

    /**
     * Gets the value of the toAccountHolder property.
     *
     * @return possible object is
     *         {@link IdentityValue }
     *
     */
    public IdentityValue getToAccountHolder()
    {
        return toAccountHolder;
    }

    /**
     * Sets the value of the toAccountHolder property.
     *
     * @param value allowed object is
     *              {@link IdentityValue }
     *
     */
    public void setToAccountHolder(IdentityValue value)
    {
        this.toAccountHolder = value;
    }

    /**
     * Gets the value of the fromFirstName property.
     *
     * @return possible object is
     *         {@link FirstnameValue }
     *
     */
    public FirstnameValue getFromFirstName()
    {
        return fromFirstName;
    }

    /**
     * Sets the value of the fromFirstName property.
     *
     * @param value allowed object is
     *              {@link FirstnameValue }
     *
     */
    public void setFromFirstName(FirstnameValue value)
    {
        this.fromFirstName = value;
    }

    /**
     * Gets the value of the fromLastName property.
     *
     * @return possible object is
     *         {@link SurnameValue }
     *
     */
    public SurnameValue getFromLastName()
    {
        return fromLastName;
    }

    /**
     * Sets the value of the fromLastName property.
     *
     * @param value allowed object is
     *              {@link SurnameValue }
     *
     */
    public void setFromLastName(SurnameValue value)
    {
        this.fromLastName = value;
    }

    /**
     * Gets the value of the fromHandlerFirstName property.
     *
     * @return possible object is
     *         {@link FirstnameValue }
     *
     */
    public FirstnameValue getFromHandlerFirstName()
    {
        return fromHandlerFirstName;
    }

    /**
     * Sets the value of the fromHandlerFirstName property.
     *
     * @param value allowed object is
     *              {@link FirstnameValue }
     *
     */
    public void setFromHandlerFirstName(FirstnameValue value)
    {
        this.fromHandlerFirstName = value;
    }

    /**
     * Gets the value of the fromHandlerLastName property.
     *
     * @return possible object is
     *         {@link SurnameValue }
     *
     */
    public SurnameValue getFromHandlerLastName()
    {
        return fromHandlerLastName;
    }

    /**
     * Sets the value of the fromHandlerLastName property.
     *
     * @param value allowed object is
     *              {@link SurnameValue }
     *
     */
    public void setFromHandlerLastName(SurnameValue value)
    {
        this.fromHandlerLastName = value;
    }

    /**
     * Gets the value of the toFirstName property.
     *
     * @return possible object is
     *         {@link FirstnameValue }
     *
     */
    public FirstnameValue getToFirstName()
    {
        return toFirstName;
    }

    /**
     * Sets the value of the toFirstName property.
     *
     * @param value allowed object is
     *              {@link FirstnameValue }
     *
     */
    public void setToFirstName(FirstnameValue value)
    {
        this.toFirstName = value;
    }

    /**
     * Gets the value of the toLastName property.
     *
     * @return possible object is
     *         {@link SurnameValue }
     *
     */
    public SurnameValue getToLastName()
    {
        return toLastName;
    }

    /**
     * Sets the value of the toLastName property.
     *
     * @param value allowed object is
     *              {@link SurnameValue }
     *
     */
    public void setToLastName(SurnameValue value)
    {
        this.toLastName = value;
    }

    /**
     * Gets the value of the toHandlerFirstName property.
     *
     * @return possible object is
     *         {@link FirstnameValue }
     *
     */
    public FirstnameValue getToHandlerFirstName()
    {
        return toHandlerFirstName;
    }

    /**
     * Sets the value of the toHandlerFirstName property.
     *
     * @param value allowed object is
     *              {@link FirstnameValue }
     *
     */
    public void setToHandlerFirstName(FirstnameValue value)
    {
        this.toHandlerFirstName = value;
    }

    /**
     * Gets the value of the toHandlerLastName property.
     *
     * @return possible object is
     *         {@link SurnameValue }
     *
     */
    public SurnameValue getToHandlerLastName()
    {
        return toHandlerLastName;
    }

    /**
     * Sets the value of the toHandlerLastName property.
     *
     * @param value allowed object is
     *              {@link SurnameValue }
     *
     */
    public void setToHandlerLastName(SurnameValue value)
    {
        this.toHandlerLastName = value;
    }

    /**
     * Gets the value of the fromPosMsisdn property.
     *
     * @return possible object is
     *         {@link MsisdnValue }
     *
     */
    public MsisdnValue getFromPosMsisdn()
    {
        return fromPosMsisdn;
    }

    /**
     * Sets the value of the fromPosMsisdn property.
     *
     * @param value allowed object is
     *              {@link MsisdnValue }
     *
     */
    public void setFromPosMsisdn(MsisdnValue value)
    {
        this.fromPosMsisdn = value;
    }

    /**
     * Gets the value of the toPosMsisdn property.
     *
     * @return possible object is
     *         {@link MsisdnValue }
     *
     */
    public MsisdnValue getToPosMsisdn()
    {
        return toPosMsisdn;
    }

    /**
     * Sets the value of the toPosMsisdn property.
     *
     * @param value allowed object is
     *              {@link MsisdnValue }
     *
     */
    public void setToPosMsisdn(MsisdnValue value)
    {
        this.toPosMsisdn = value;
    }

    /**
     * Gets the value of the originalTransactionId property.
     *
     * @return possible object is
     *         {@link FinancialTransactionId }
     *
     */
    public FinancialTransactionId getOriginalTransactionId()
    {
        return originalTransactionId;
    }

    /**
     * Sets the value of the originalTransactionId property.
     *
     * @param value allowed object is
     *              {@link FinancialTransactionId }
     *
     */
    public void setOriginalTransactionId(FinancialTransactionId value)
    {
        this.originalTransactionId = value;
    }

    /**
     * Gets the value of the communicationChannel property.
     *
     * @return possible object is
     *         {@link CommunicationChannel }
     *
     */
    public CommunicationChannel getCommunicationChannel()
    {
        return communicationChannel;
    }

    /**
     * Sets the value of the communicationChannel property.
     *
     * @param value allowed object is
     *              {@link CommunicationChannel }
     *
     */
    public void setCommunicationChannel(CommunicationChannel value)
    {
        this.communicationChannel = value;
    }

    /**
     * Gets the value of the externalServiceProvider property.
     *
     * @return possible object is
     *         {@link ServiceProviderId }
     *
     */
    public ServiceProviderId getExternalServiceProvider()
    {
        return externalServiceProvider;
    }

    /**
     * Sets the value of the externalServiceProvider property.
     *
     * @param value allowed object is
     *              {@link ServiceProviderId }
     *
     */
    public void setExternalServiceProvider(ServiceProviderId value)
    {
        this.externalServiceProvider = value;
    }

    /**
     * Gets the value of the externalServiceProviderTransactionId property.
     *
     * @return possible object is
     *         {@link ExternalTransactionIdValue }
     *
     */
    public ExternalTransactionIdValue getExternalServiceProviderTransactionId()
    {
        return externalServiceProviderTransactionId;
    }

    /**
     * Sets the value of the externalServiceProviderTransactionId property.
     *
     * @param value allowed object is
     *              {@link ExternalTransactionIdValue }
     *
     */
    public void setExternalServiceProviderTransactionId(ExternalTransactionIdValue value)
    {
        this.externalServiceProviderTransactionId = value;
    }

    /**
     * Gets the value of the fromExternalInstrumentProviderTransactionId property.
     *
     * @return possible object is
     *         {@link ExternalTransactionIdValue }
     *
     */
    @Nullable
    public ExternalTransactionIdValue getFromExternalInstrumentProviderTransactionId()
    {
        return fromExternalInstrumentProviderTransactionId;
    }

    /**
     * Sets the value of the fromExternalInstrumentProviderTransactionId property.
     *
     * @param value allowed object is
     *              {@link ExternalTransactionIdValue }
     *
     */
    public void setFromExternalInstrumentProviderTransactionId(@Nullable ExternalTransactionIdValue value)
    {
        this.fromExternalInstrumentProviderTransactionId = value;
    }

    /**
     * Gets the value of the toExternalInstrumentProviderTransactionId property.
     *
     * @return possible object is
     *         {@link ExternalTransactionIdValue }
     *
     */
    @Nullable
    public ExternalTransactionIdValue getToExternalInstrumentProviderTransactionId()
    {
        return toExternalInstrumentProviderTransactionId;
    }

    /**
     * Sets the value of the toExternalInstrumentProviderTransactionId property.
     *
     * @param value allowed object is
     *              {@link ExternalTransactionIdValue }
     *
     */
    public void setToExternalInstrumentProviderTransactionId(@Nullable ExternalTransactionIdValue value)
    {
        this.toExternalInstrumentProviderTransactionId = value;
    }

    /**
     * Gets the value of the fromExternalInstrumentProviderAccountHolder property.
     *
     * @return possible object is
     *         {@link IdentityValue }
     *
     */
    @Nullable
    public IdentityValue getFromExternalInstrumentProviderAccountHolder()
    {
        return fromExternalInstrumentProviderAccountHolder;
    }

    /**
     * Sets the value of the fromExternalInstrumentProviderAccountHolder property.
     *
     * @param value allowed object is
     *              {@link IdentityValue }
     *
     */
    public void setFromExternalInstrumentProviderAccountHolder(@Nullable IdentityValue value)
    {
        this.fromExternalInstrumentProviderAccountHolder = value;
    }

    /**
     * Gets the value of the toExternalInstrumentProviderAccountHolder property.
     *
     * @return possible object is
     *         {@link IdentityValue }
     *
     */
    @Nullable
    public IdentityValue getToExternalInstrumentProviderAccountHolder()
    {
        return toExternalInstrumentProviderAccountHolder;
    }

    /**
     * Sets the value of the toExternalInstrumentProviderAccountHolder property.
     *
     * @param value allowed object is
     *              {@link IdentityValue }
     *
     */
    public void setToExternalInstrumentProviderAccountHolder(@Nullable IdentityValue value)
    {
        this.toExternalInstrumentProviderAccountHolder = value;
    }

    /**
     * Gets the value of the purposeCode property.
     *
     * @return possible object is
     *         {@link PurposeCodeValue }
     *
     */
    @Nullable
    public PurposeCodeValue getPurposeCode()
    {
        return purposeCode;
    }

    /**
     * Sets the value of the purposeCode property.
     *
     * @param value allowed object is
     *              {@link PurposeCodeValue }
     *
     */
    public void setPurposeCode(@Nullable PurposeCodeValue value)
    {
        this.purposeCode = value;
    }

    // Unlike the other accessors, these carry no Javadoc. Behaviour is the same: the field is
    // returned as is and may be null.
    @Nullable
    public MetadataValue getMetadata()
    {
        return metadata;
    }

    // The parameter shadows the field, so the this qualifier is required. Without it the
    // assignment would write to the parameter and leave the field unchanged.
    public void setMetadata(@Nullable MetadataValue metadata)
    {
        this.metadata = metadata;
    }

	// fiType is bound to the fitype element through the field annotation, so this getter plays no
	// part in XML mapping.
	public FinancialInstructionType getFiType() {
		return fiType;
	}

	// The parameter shadows the field, so the this qualifier is required here too. A null value is
	// stored as is and the element is then left out on marshalling.
	public void setFiType(FinancialInstructionType fiType) {
		this.fiType = fiType;
	}
}
