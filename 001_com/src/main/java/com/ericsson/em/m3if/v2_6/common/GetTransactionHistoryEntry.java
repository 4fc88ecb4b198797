/*
 * Holds one row of a transaction-history reply as a JAXB-bound value object, with Bean Validation
 * marks on its fields and a plain getter and setter for each field. JAXB binds the private fields
 * directly, so each XML element name comes from the field's XmlElement name and the element order
 * comes from the propOrder list on the class, not from declaration order or from the accessors.
 * When a validator checks an entry, the Valid marks cascade into the nested value types, and the
 * IsPositiveAmount marks apply to the money fields. Each accessor only stores or returns one
 * reference, so fields can be set in any order and none depends on another. The class is marked
 * Deprecated, so code that uses it compiles with deprecation warnings.
 */
package com.ericsson.em.m3if.v2_6.common;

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
 * <b>A single entry of a transaction history response</b>
 * </p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "gettransactionhistoryentrytype", namespace = "http://www.ericsson.com/em/emm/v2_6/common", propOrder = {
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
        "externalServiceProvider",
        "externalServiceProviderTransactionId",
        "fromExternalInstrumentProviderTransactionId",
        "toExternalInstrumentProviderTransactionId",
        "fromExternalInstrumentProviderAccountHolder",
        "toExternalInstrumentProviderAccountHolder",
        "fiType"
})
@Deprecated
public class GetTransactionHistoryEntry implements Serializable {
    // Fixes the Java serialization stream version, so entries serialized under one build can be
    // read back by another as long as the field layout stays compatible. Changing it makes
    // previously serialized entries fail with InvalidClassException. It is static, so JAXB does
    // not bind it. Serializing an entry writes every non-null field, so each field type must
    // itself be serializable for that to succeed.
    private static final long serialVersionUID = 1L;

    // The explicit null matches Java's default for object fields, so an entry built by the
    // implicit no-argument constructor, which JAXB uses when unmarshalling, starts with every
    // field null. A field whose element is absent from the input stays null. On marshalling, JAXB
    // leaves out the element for a null field rather than writing an empty one.
    @Valid
    @XmlElement(name = "financialtransactionid")
    private FinancialTransactionId financialTransactionId = null;

    // Valid cascades Bean Validation into the nested object when an entry is validated. Cascading
    // skips a null reference, so an unset status raises no violation from this mark.
    @Valid
    @XmlElement(name = "transactionstatus")
    private FinancialTransactionStatus transactionStatus;

    // TransferType and FinancialInstructionType come from the v2_1 common package and most other
    // value types come from v1_0, while this entry's own XML type sits in the v2_6 namespace named
    // on the class.
    @Valid
    @XmlElement(name = "transfertype")
    private TransferType transferType;

    // The start and commit times use the same date-time type. This class never compares them, so a
    // commit date earlier than the start date is stored and marshalled as given.
    @Valid
    @XmlElement(name = "startdate")
    private Iso8601DateTime startDate;

    @Valid
    @XmlElement(name = "commitdate")
    private Iso8601DateTime commitDate;

    // This is the only field typed as a raw BigDecimal, and it has no Valid or other constraint,
    // so any value, including zero or a negative rate, passes validation here. JAXB writes a
    // BigDecimal in plain notation with its scale kept: 1.50 marshals as 1.50, and 1E+3 marshals
    // as 1000.
    @XmlElement(name = "fxrate")
    private BigDecimal fxRate;

    // The external rate is a structured FxRate object rather than a bare number like fxRate above.
    // Unlike fxRate, it is cascaded into by validation.
    @Valid
    @XmlElement(name = "externalfxrate")
    private FxRate externalFxRate;

    // Five IdentityValue fields follow: initiating, real and reviewing user, then initiating and
    // real account holder. Because they share one type, passing one where another belongs still
    // compiles, so callers must match each setter to the right role.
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

    // Cascaded like the other structured fields. This class puts no rule on which categories may
    // pair with which transfer types.
    @Valid
    @XmlElement(name = "providercategory")
    private ProviderCategory providerCategory;

    // Both from and fromAccount are FRIValue and marshal as separate elements. Nothing here
    // requires them to agree, and either may be set without the other.
    @Valid
    @XmlElement(name = "from")
    private FRIValue from;

    @Valid
    @XmlElement(name = "fromaccount")
    private FRIValue fromAccount;

    // Every MoneyDetails field in this class carries IsPositiveAmount next to Valid. When
    // validation runs, the amount's own constraints are checked through the cascade, and the
    // IsPositiveAmount constraint is checked against the whole MoneyDetails value.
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

    // The sender side has a discount field, while the receiver side has only toDiscountRefund
    // further down. The two sides do not mirror each other field for field.
    @Valid
    @XmlElement(name = "fromdiscount")
    @IsPositiveAmount
    private MoneyDetails fromDiscount;

    @Valid
    @XmlElement(name = "frompromotion")
    @IsPositiveAmount
    private MoneyDetails fromPromotion;

    // Loyalty-point fields get only the Valid cascade, with no IsPositiveAmount mark. Any limits
    // on point values therefore come only from LoyaltyPoints' own constraints.
    @Valid
    @XmlElement(name = "fromloyfee")
    private LoyaltyPoints fromLoyFee;

    @Valid
    @XmlElement(name = "fromloyreward")
    private LoyaltyPoints fromLoyReward;

    // Here XmlElement comes before Valid, unlike most fields. Annotation order has no effect on
    // binding or validation.
    @XmlElement(name = "frompromotionrefund")
    @Valid
    @IsPositiveAmount
    private MoneyDetails fromPromotionRefund;

    @Valid
    @XmlElement(name = "fromnote")
    private SenderNoteValue fromNote;

    // The available, total and committed balances of the sending side are snapshots stored as
    // given. No arithmetic in this class relates them to each other or to fromAmount.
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

    // originalAmount, externalAmount and amount are independent MoneyDetails values. The class
    // never derives one from another or checks that their currencies match.
    @Valid
    @XmlElement(name = "originalamount")
    @IsPositiveAmount
    private MoneyDetails originalAmount;

    // Although declared here, fiType is the last name in propOrder, so JAXB writes it as the final
    // element of the entry. Moving this declaration changes nothing in the XML, while reordering
    // propOrder changes the element sequence. Any new field must also be added to propOrder under
    // its Java field name, or JAXB rejects the class when the context is created.
    @Valid
    @XmlElement(name = "fitype")
    private FinancialInstructionType fiType;

    @Valid
    @XmlElement(name = "externalamount")
    @IsPositiveAmount
    private MoneyDetails externalAmount;

    @Valid
    @XmlElement(name = "amount")
    @IsPositiveAmount
    private MoneyDetails amount;

    // The coupon value is positioned by propOrder just before fromTaxes, in the block between the
    // sender amounts and the receiver fields.
    @Valid
    @XmlElement(name = "fromcouponvalue")
    @IsPositiveAmount
    private MoneyDetails fromCouponValue;

    @Valid
    @XmlElement(name = "fromtaxes")
    @IsPositiveAmount
    private MoneyDetails fromTaxes;

    // Tax refunds are separate fields from taxes. This class does not net them off, so a reader
    // wanting a net tax must combine the two values itself.
    @Valid
    @XmlElement(name = "fromtaxesrefund")
    @IsPositiveAmount
    private MoneyDetails fromTaxesRefund;

    // The receiving side mirrors the sending side's account, amount, fee, promotion, loyalty and
    // balance fields, with the same constraint marks on each.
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

    // The receiver's message uses ReceiverMessageValue, while the sender's note uses
    // SenderNoteValue, so the two texts cannot be assigned to each other without conversion.
    @Valid
    @XmlElement(name = "tomessage")
    private ReceiverMessageValue toMessage;

    // The receiving balances, like the sending ones, are stored values. Nothing checks that they
    // are consistent with toAmount.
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

    // Four fields share FinancialTransactionId: financialTransactionId, mainInstructionId,
    // instructionId and originalTransactionId. The compiler will not catch one being set in place
    // of another.
    @Valid
    @XmlElement(name = "maininstructionid")
    private FinancialTransactionId mainInstructionId;

    @Valid
    @XmlElement(name = "instructionid")
    private FinancialTransactionId instructionId;

    // ExternalTransactionIdValue is shared by this field, the external service provider's
    // transaction id and the two instrument-provider transaction ids, so the same caution about
    // swapped setters applies.
    @Valid
    @XmlElement(name = "externaltransactionid")
    private ExternalTransactionIdValue externalTransactionId;

    @Valid
    @XmlElement(name = "transactiontext")
    private RestrictedTextValue transactionText;

    // The fee refunds are declared and ordered after transactionText in propOrder, apart from the
    // fee fields they relate to, so the marshalled XML places them late in the entry.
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

    // The eight name fields cover the sender, the sender's handler, the receiver and the
    // receiver's handler, each split into a first name and a surname type. Each element is
    // independent, so a first name may appear without its surname.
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

    // The point-of-sale numbers for each side use MsisdnValue. Any format rule comes from that
    // type's own constraints, reached through the Valid cascade.
    @Valid
    @XmlElement(name = "fromposmsisdn")
    private MsisdnValue fromPosMsisdn;

    @Valid
    @XmlElement(name = "toposmsisdn")
    private MsisdnValue toPosMsisdn;

    // When set, this links the entry to another transaction by the same id type as
    // financialTransactionId. No check prevents it from equalling this entry's own id.
    @Valid
    @XmlElement(name = "originaltransactionid")
    private FinancialTransactionId originalTransactionId;

    @Valid
    @XmlElement(name = "communicationchannel")
    private CommunicationChannel communicationChannel;

    // The external service provider and its transaction id are separate elements. Setting one does
    // not require the other.
    @Valid
    @XmlElement(name = "externalserviceprovider")
    private ServiceProviderId externalServiceProvider;

    @Valid
    @XmlElement(name = "externalserviceprovidertransactionid")
    private ExternalTransactionIdValue externalServiceProviderTransactionId;

    // Nullable appears only on the four external-instrument-provider fields and their accessors.
    // It tells null-checking tools that null is expected, but it adds no runtime behaviour: these
    // fields start null, are skipped by the cascade when null, and are omitted from XML exactly
    // like the unmarked fields.
    @Valid
    @Nullable
    @XmlElement(name = "fromexternalinstrumentprovidertransactionid")
    private ExternalTransactionIdValue fromExternalInstrumentProviderTransactionId;

    @Valid
    @Nullable
    @XmlElement(name = "toexternalinstrumentprovidertransactionid")
    private ExternalTransactionIdValue toExternalInstrumentProviderTransactionId;

    // The account holders at the external instrument provider reuse IdentityValue, the same type
    // as the user and account-holder fields above.
    @Valid
    @Nullable
    @XmlElement(name = "fromexternalinstrumentprovideraccountholder")
    private IdentityValue fromExternalInstrumentProviderAccountHolder;

    @Valid
    @Nullable
    @XmlElement(name = "toexternalinstrumentprovideraccountholder")
    private IdentityValue toExternalInstrumentProviderAccountHolder;

    // Getters return the stored reference itself, not a copy, so any change made through a mutable
    // returned object is seen by this entry.
    public FinancialTransactionId getFinancialTransactionId() {
        return financialTransactionId;
    }

    // Setters accept null, which removes the element from later marshalled output. No constraint
    // is checked at set time; violations surface only when a validator is run on the entry.
    public void setFinancialTransactionId(final FinancialTransactionId financialTransactionId) {
        this.financialTransactionId = financialTransactionId;
    }

    public FinancialTransactionStatus getTransactionStatus() {
        return transactionStatus;
    }

    public void setTransactionStatus(final FinancialTransactionStatus transactionStatus) {
        this.transactionStatus = transactionStatus;
    }

    public TransferType getTransferType() {
        return transferType;
    }

    public void setTransferType(final TransferType transferType) {
        this.transferType = transferType;
    }

    public Iso8601DateTime getStartDate() {
        return startDate;
    }

    public void setStartDate(final Iso8601DateTime startDate) {
        this.startDate = startDate;
    }

    public Iso8601DateTime getCommitDate() {
        return commitDate;
    }

    public void setCommitDate(final Iso8601DateTime commitDate) {
        this.commitDate = commitDate;
    }

    // BigDecimal is immutable, so a caller holding the returned rate cannot alter the value stored
    // in this entry.
    public BigDecimal getFxRate() {
        return fxRate;
    }

    // No scale or rounding is applied, so the value passed in is exactly what JAXB later writes.
    public void setFxRate(final BigDecimal fxRate) {
        this.fxRate = fxRate;
    }

    public FxRate getExternalFxRate() {
        return externalFxRate;
    }

    public void setExternalFxRate(final FxRate externalFxRate) {
        this.externalFxRate = externalFxRate;
    }

    public IdentityValue getInitiatingUser() {
        return initiatingUser;
    }

    public void setInitiatingUser(final IdentityValue initiatingUser) {
        this.initiatingUser = initiatingUser;
    }

    public IdentityValue getRealUser() {
        return realUser;
    }

    public void setRealUser(final IdentityValue realUser) {
        this.realUser = realUser;
    }

    public IdentityValue getReviewingUser() {
        return reviewingUser;
    }

    public void setReviewingUser(final IdentityValue reviewingUser) {
        this.reviewingUser = reviewingUser;
    }

    public IdentityValue getInitiatingAccountHolder() {
        return initiatingAccountHolder;
    }

    public void setInitiatingAccountHolder(final IdentityValue initiatingAccountHolder) {
        this.initiatingAccountHolder = initiatingAccountHolder;
    }

    public IdentityValue getRealAccountHolder() {
        return realAccountHolder;
    }

    public void setRealAccountHolder(final IdentityValue realAccountHolder) {
        this.realAccountHolder = realAccountHolder;
    }

    public ProviderCategory getProviderCategory() {
        return providerCategory;
    }

    public void setProviderCategory(final ProviderCategory providerCategory) {
        this.providerCategory = providerCategory;
    }

    public FRIValue getFrom() {
        return from;
    }

    public void setFrom(final FRIValue from) {
        this.from = from;
    }

    public FRIValue getFromAccount() {
        return fromAccount;
    }

    public void setFromAccount(final FRIValue fromAccount) {
        this.fromAccount = fromAccount;
    }

    // The returned MoneyDetails is the same object the entry holds, as with the other getters.
    public MoneyDetails getFromAmount() {
        return fromAmount;
    }

    public void setFromAmount(final MoneyDetails fromAmount) {
        this.fromAmount = fromAmount;
    }

    public MoneyDetails getFromFee() {
        return fromFee;
    }

    public void setFromFee(final MoneyDetails fromFee) {
        this.fromFee = fromFee;
    }

    public MoneyDetails getFromExternalFee() {
        return fromExternalFee;
    }

    public void setFromExternalFee(final MoneyDetails fromExternalFee) {
        this.fromExternalFee = fromExternalFee;
    }

    public MoneyDetails getFromDiscount() {
        return fromDiscount;
    }

    public void setFromDiscount(final MoneyDetails fromDiscount) {
        this.fromDiscount = fromDiscount;
    }

    public MoneyDetails getFromPromotion() {
        return fromPromotion;
    }

    public void setFromPromotion(final MoneyDetails fromPromotion) {
        this.fromPromotion = fromPromotion;
    }

    // The tax accessors sit here, among the sender accessors, although their fields are declared
    // after fromCouponValue. Accessor placement has no effect on binding, since JAXB uses the
    // fields.
    public MoneyDetails getFromTaxes() {
        return fromTaxes;
    }

    public void setFromTaxes(final MoneyDetails fromTaxes) {
        this.fromTaxes = fromTaxes;
    }

    public MoneyDetails getFromTaxesRefund() {
        return fromTaxesRefund;
    }

    public void setFromTaxesRefund(final MoneyDetails fromTaxesRefund) {
        this.fromTaxesRefund = fromTaxesRefund;
    }

    public LoyaltyPoints getFromLoyFee() {
        return fromLoyFee;
    }

    public void setFromLoyFee(final LoyaltyPoints fromLoyFee) {
        this.fromLoyFee = fromLoyFee;
    }

    public LoyaltyPoints getFromLoyReward() {
        return fromLoyReward;
    }

    public void setFromLoyReward(final LoyaltyPoints fromLoyReward) {
        this.fromLoyReward = fromLoyReward;
    }

    public MoneyDetails getFromPromotionRefund() {
        return fromPromotionRefund;
    }

    public void setFromPromotionRefund(final MoneyDetails fromPromotionRefund) {
        this.fromPromotionRefund = fromPromotionRefund;
    }

    public SenderNoteValue getFromNote() {
        return fromNote;
    }

    public void setFromNote(final SenderNoteValue fromNote) {
        this.fromNote = fromNote;
    }

    public MoneyDetails getFromAvailableBalance() {
        return fromAvailableBalance;
    }

    public void setFromAvailableBalance(final MoneyDetails fromAvailableBalance) {
        this.fromAvailableBalance = fromAvailableBalance;
    }

    public MoneyDetails getFromTotalBalance() {
        return fromTotalBalance;
    }

    public void setFromTotalBalance(final MoneyDetails fromTotalBalance) {
        this.fromTotalBalance = fromTotalBalance;
    }

    public MoneyDetails getFromCommittedBalance() {
        return fromCommittedBalance;
    }

    public void setFromCommittedBalance(final MoneyDetails fromCommittedBalance) {
        this.fromCommittedBalance = fromCommittedBalance;
    }

    public IdentityValue getFromAccountHolder() {
        return fromAccountHolder;
    }

    public void setFromAccountHolder(final IdentityValue fromAccountHolder) {
        this.fromAccountHolder = fromAccountHolder;
    }

    public MoneyDetails getOriginalAmount() {
        return originalAmount;
    }

    public void setOriginalAmount(final MoneyDetails originalAmount) {
        this.originalAmount = originalAmount;
    }

    public MoneyDetails getExternalAmount() {
        return externalAmount;
    }

    public void setExternalAmount(final MoneyDetails externalAmount) {
        this.externalAmount = externalAmount;
    }

    public MoneyDetails getAmount() {
        return amount;
    }

    public void setAmount(final MoneyDetails amount) {
        this.amount = amount;
    }

    public MoneyDetails getFromCouponValue() {
        return fromCouponValue;
    }

    public void setFromCouponValue(final MoneyDetails fromCouponValue) {
        this.fromCouponValue = fromCouponValue;
    }

    // The receiving-side accessors follow the same pattern as the sending side: direct field reads
    // and writes with no side effects.
    public FRIValue getTo() {
        return to;
    }

    public void setTo(final FRIValue to) {
        this.to = to;
    }

    public FRIValue getToAccount() {
        return toAccount;
    }

    public void setToAccount(final FRIValue toAccount) {
        this.toAccount = toAccount;
    }

    public MoneyDetails getToAmount() {
        return toAmount;
    }

    public void setToAmount(final MoneyDetails toAmount) {
        this.toAmount = toAmount;
    }

    public MoneyDetails getToFee() {
        return toFee;
    }

    public void setToFee(final MoneyDetails toFee) {
        this.toFee = toFee;
    }

    public MoneyDetails getToExternalFee() {
        return toExternalFee;
    }

    public void setToExternalFee(final MoneyDetails toExternalFee) {
        this.toExternalFee = toExternalFee;
    }

    public MoneyDetails getToPromotion() {
        return toPromotion;
    }

    public void setToPromotion(final MoneyDetails toPromotion) {
        this.toPromotion = toPromotion;
    }

    public MoneyDetails getToTaxes() {
        return toTaxes;
    }

    public void setToTaxes(final MoneyDetails toTaxes) {
        this.toTaxes = toTaxes;
    }

    public MoneyDetails getToTaxesRefund() {
        return toTaxesRefund;
    }

    public void setToTaxesRefund(final MoneyDetails toTaxesRefund) {
        this.toTaxesRefund = toTaxesRefund;
    }

    public LoyaltyPoints getToLoyFee() {
        return toLoyFee;
    }

    public void setToLoyFee(final LoyaltyPoints toLoyFee) {
        this.toLoyFee = toLoyFee;
    }

    public LoyaltyPoints getToLoyReward() {
        return toLoyReward;
    }

    public void setToLoyReward(final LoyaltyPoints toLoyReward) {
        this.toLoyReward = toLoyReward;
    }

    public MoneyDetails getToPromotionRefund() {
        return toPromotionRefund;
    }

    public void setToPromotionRefund(final MoneyDetails toPromotionRefund) {
        this.toPromotionRefund = toPromotionRefund;
    }

    public MoneyDetails getToDiscountRefund() {
        return toDiscountRefund;
    }

    public void setToDiscountRefund(final MoneyDetails toDiscountRefund) {
        this.toDiscountRefund = toDiscountRefund;
    }

    public ReceiverMessageValue getToMessage() {
        return toMessage;
    }

    public void setToMessage(final ReceiverMessageValue toMessage) {
        this.toMessage = toMessage;
    }

    public MoneyDetails getToAvailableBalance() {
        return toAvailableBalance;
    }

    public void setToAvailableBalance(final MoneyDetails toAvailableBalance) {
        this.toAvailableBalance = toAvailableBalance;
    }

    public MoneyDetails getToTotalBalance() {
        return toTotalBalance;
    }

    public void setToTotalBalance(final MoneyDetails toTotalBalance) {
        this.toTotalBalance = toTotalBalance;
    }

    public MoneyDetails getToCommittedBalance() {
        return toCommittedBalance;
    }

    public void setToCommittedBalance(final MoneyDetails toCommittedBalance) {
        this.toCommittedBalance = toCommittedBalance;
    }

    public FinancialTransactionId getMainInstructionId() {
        return mainInstructionId;
    }

    public void setMainInstructionId(final FinancialTransactionId mainInstructionId) {
        this.mainInstructionId = mainInstructionId;
    }

    // Returns the instruction id independently of mainInstructionId. The two may differ, match or
    // be null, and this class does not relate them.
    public FinancialTransactionId getInstructionId() {
        return instructionId;
    }

    public void setInstructionId(final FinancialTransactionId instructionId) {
        this.instructionId = instructionId;
    }

    public ExternalTransactionIdValue getExternalTransactionId() {
        return externalTransactionId;
    }

    public void setExternalTransactionId(final ExternalTransactionIdValue externalTransactionId) {
        this.externalTransactionId = externalTransactionId;
    }

    public RestrictedTextValue getTransactionText() {
        return transactionText;
    }

    public void setTransactionText(final RestrictedTextValue transactionText) {
        this.transactionText = transactionText;
    }

    public MoneyDetails getToFeeRefund() {
        return toFeeRefund;
    }

    public void setToFeeRefund(final MoneyDetails toFeeRefund) {
        this.toFeeRefund = toFeeRefund;
    }

    public MoneyDetails getFromFeeRefund() {
        return fromFeeRefund;
    }

    public void setFromFeeRefund(final MoneyDetails fromFeeRefund) {
        this.fromFeeRefund = fromFeeRefund;
    }

    public IdentityValue getToAccountHolder() {
        return toAccountHolder;
    }

    public void setToAccountHolder(final IdentityValue toAccountHolder) {
        this.toAccountHolder = toAccountHolder;
    }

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

    // Returns null unless a setter or unmarshalled input supplied the element.
    public FinancialTransactionId getOriginalTransactionId() {
        return originalTransactionId;
    }

    public void setOriginalTransactionId(final FinancialTransactionId originalTransactionId) {
        this.originalTransactionId = originalTransactionId;
    }

    public CommunicationChannel getCommunicationChannel() {
        return communicationChannel;
    }

    public void setCommunicationChannel(final CommunicationChannel communicationChannel) {
        this.communicationChannel = communicationChannel;
    }

    public ServiceProviderId getExternalServiceProvider() {
        return externalServiceProvider;
    }

    public void setExternalServiceProvider(final ServiceProviderId externalServiceProvider) {
        this.externalServiceProvider = externalServiceProvider;
    }

    public ExternalTransactionIdValue getExternalServiceProviderTransactionId() {
        return externalServiceProviderTransactionId;
    }

    public void setExternalServiceProviderTransactionId(final ExternalTransactionIdValue externalServiceProviderTransactionId) {
        this.externalServiceProviderTransactionId = externalServiceProviderTransactionId;
    }

    // Callers must handle a null result here. Tools that honour Nullable will flag a dereference
    // made without a null check.
    @Nullable
    public ExternalTransactionIdValue getFromExternalInstrumentProviderTransactionId() {
        return fromExternalInstrumentProviderTransactionId;
    }

    // The Nullable parameter tells tools that passing null is intended; it clears the field so the
    // element is left out of the XML.
    public void setFromExternalInstrumentProviderTransactionId(@Nullable final ExternalTransactionIdValue fromExternalInstrumentProviderTransactionId) {
        this.fromExternalInstrumentProviderTransactionId = fromExternalInstrumentProviderTransactionId;
    }

    @Nullable
    public ExternalTransactionIdValue getToExternalInstrumentProviderTransactionId() {
        return toExternalInstrumentProviderTransactionId;
    }

    public void setToExternalInstrumentProviderTransactionId(@Nullable final ExternalTransactionIdValue toExternalInstrumentProviderTransactionId) {
        this.toExternalInstrumentProviderTransactionId = toExternalInstrumentProviderTransactionId;
    }

    // Same contract as the other Nullable getters: null means no external-instrument-provider
    // holder was recorded.
    @Nullable
    public IdentityValue getFromExternalInstrumentProviderAccountHolder() {
        return fromExternalInstrumentProviderAccountHolder;
    }

    public void setFromExternalInstrumentProviderAccountHolder(@Nullable final IdentityValue fromExternalInstrumentProviderAccountHolder) {
        this.fromExternalInstrumentProviderAccountHolder = fromExternalInstrumentProviderAccountHolder;
    }

    @Nullable
    public IdentityValue getToExternalInstrumentProviderAccountHolder() {
        return toExternalInstrumentProviderAccountHolder;
    }

    // Assigns the receiver-side holder. Passing null clears it, as with the sender-side setter.
    public void setToExternalInstrumentProviderAccountHolder(@Nullable final IdentityValue toExternalInstrumentProviderAccountHolder) {
        this.toExternalInstrumentProviderAccountHolder = toExternalInstrumentProviderAccountHolder;
    }

    // Although fiType is last in propOrder, its accessors read and write the field directly, like
    // every other accessor.
    public FinancialInstructionType getFiType() {
        return fiType;
    }

    // Setting fiType has no effect on transferType or any other field. Each value is stored and
    // validated on its own.
    public void setFiType(final FinancialInstructionType fiType) {
        this.fiType = fiType;
    }
}
