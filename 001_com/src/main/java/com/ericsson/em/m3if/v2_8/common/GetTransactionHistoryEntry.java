/*
 * Holds one transaction-history entry as a mutable bean that JAXB maps to and from the XML type
 * gettransactionhistoryentrytype, and that Bean Validation can check field by field. Because
 * access is set to FIELD, unmarshalling writes the fields directly and marshalling reads them
 * directly; the getters and setters are only for Java callers. Marshalling writes the elements in
 * the XmlType propOrder sequence. No method computes or cross-checks anything: each getter returns
 * its field and each setter overwrites it, so calls may come in any order and any field may stay
 * null. The class is also Java-serializable.
 */
package com.ericsson.em.m3if.v2_8.common;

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
import com.ericsson.em.m3if.v1_0.common.PreApprovalIdValue;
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
 * Marked deprecated, so code that uses it gets a compiler warning. The propOrder list sets the
 * element order on output, and that order differs from the order of the field declarations. For
 * example, fiType is declared after originalAmount but is written after
 * toExternalInstrumentProviderAccountHolder, just before purposeCode. The entries name fields, not
 * getters. JAXB rejects the context if a bound field is missing from the list or a listed name has
 * no field, so adding, renaming or removing a field means editing this list too.
 */
@Deprecated
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/v2_8/common", name = "gettransactionhistoryentrytype", propOrder = { "financialTransactionId",
        "transactionStatus", "transferType", "startDate", "commitDate", "fxRate", "externalFxRate", "initiatingUser", "realUser", "reviewingUser",
        "initiatingAccountHolder", "realAccountHolder", "providerCategory", "preapprovalId", "from", "fromAccount", "fromAmount", "fromFee",
        "fromExternalFee", "fromDiscount", "fromPromotion", "fromLoyFee", "fromLoyReward", "fromPromotionRefund", "fromNote", "fromAvailableBalance",
        "fromTotalBalance", "fromCommittedBalance", "fromAccountHolder", "originalAmount", "externalAmount", "amount", "fromCouponValue", "fromTaxes",
        "fromTaxesRefund", "to", "toAccount", "toAmount", "toFee", "toExternalFee", "toPromotion", "toLoyFee", "toLoyReward", "toPromotionRefund",
        "toDiscountRefund", "toMessage", "toAvailableBalance", "toTotalBalance", "toCommittedBalance", "mainInstructionId", "instructionId",
        "externalTransactionId", "transactionText", "toFeeRefund", "fromFeeRefund", "toAccountHolder", "toTaxes", "toTaxesRefund", "fromFirstName",
        "fromLastName", "fromHandlerFirstName", "fromHandlerLastName", "toFirstName", "toLastName", "toHandlerFirstName", "toHandlerLastName",
        "fromPosMsisdn", "toPosMsisdn", "originalTransactionId", "communicationChannel", "externalServiceProvider", "externalServiceProviderTransactionId",
        "fromExternalInstrumentProviderTransactionId", "toExternalInstrumentProviderTransactionId", "fromExternalInstrumentProviderAccountHolder",
        "toExternalInstrumentProviderAccountHolder", "fiType", "purposeCode", "metadata"})
public class GetTransactionHistoryEntry implements Serializable {
    // Fixes the Java serialization stream version. While it stays 1L, a stream written before a
    // compatible field change still deserializes, and any field added since comes back null.
    private static final long serialVersionUID = 1L;

    // The explicit null matches the default that every other reference field here already gets. On
    // this field and most others, @Valid makes a validator descend into the nested object's own
    // constraints, but a null field is skipped, so an empty entry passes the cascade.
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
    // A bare BigDecimal with no @Valid and no amount constraint, unlike externalFxRate below, so
    // validation never inspects it. JAXB writes it as decimal text in the fxrate element.
    @XmlElement(name = "fxrate")
    private BigDecimal fxRate;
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
    @Valid
    @XmlElement(name = "preapprovalid")
    private PreApprovalIdValue preapprovalId;
    @Valid
    @XmlElement(name = "from")
    private FRIValue from;
    @Valid
    @XmlElement(name = "fromaccount")
    private FRIValue fromAccount;
    // IsPositiveAmount is a constraint on this field itself, checked alongside the cascade from
    // @Valid. In this class every MoneyDetails field carries it, and no field of another type
    // does.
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
    // Loyalty-point fields get only the @Valid cascade. No amount constraint is declared on them
    // here, so a LoyaltyPoints value is checked only by whatever its own type declares.
    @Valid
    @XmlElement(name = "fromloyfee")
    private LoyaltyPoints fromLoyFee;
    @Valid
    @XmlElement(name = "fromloyreward")
    private LoyaltyPoints fromLoyReward;
    @Valid
    @XmlElement(name = "frompromotionrefund")
    @IsPositiveAmount
    private MoneyDetails fromPromotionRefund;
    @Valid
    @XmlElement(name = "fromnote")
    private SenderNoteValue fromNote;
    // The balance fields carry the same amount constraint and cascade as the transfer amounts. For
    // each side, the available, total and committed figures are three independent fields, and
    // nothing in this class relates one to another.
    @Valid
    @XmlElement(name = "fromavailablebalance")
    @IsPositiveAmount
    private MoneyDetails fromAvailableBalance;
    @Valid
    @XmlElement(name = "fromtotalbalance")
    @IsPositiveAmount
    private MoneyDetails fromTotalBalance;
    @Valid
    @XmlElement(name = "fromcommittedbalance")
    @IsPositiveAmount
    private MoneyDetails fromCommittedBalance;
    @Valid
    @XmlElement(name = "fromaccountholder")
    private IdentityValue fromAccountHolder;
    @Valid
    @XmlElement(name = "originalamount")
    @IsPositiveAmount
    private MoneyDetails originalAmount;
    // Declared between originalAmount and externalAmount, yet propOrder puts its element near the
    // end. Moving this declaration therefore leaves the XML unchanged; only editing the propOrder
    // list would move the element.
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
    @Valid
    @XmlElement(name = "topromotionrefund")
    @IsPositiveAmount
    private MoneyDetails toPromotionRefund;
    @Valid
    @XmlElement(name = "todiscountrefund")
    @IsPositiveAmount
    private MoneyDetails toDiscountRefund;
    @Valid
    @XmlElement(name = "tomessage")
    private ReceiverMessageValue toMessage;
    @Valid
    @XmlElement(name = "toavailablebalance")
    @IsPositiveAmount
    private MoneyDetails toAvailableBalance;
    @Valid
    @XmlElement(name = "tototalbalance")
    @IsPositiveAmount
    private MoneyDetails toTotalBalance;
    @Valid
    @XmlElement(name = "tocommittedbalance")
    @IsPositiveAmount
    private MoneyDetails toCommittedBalance;
    // This field, instructionId, financialTransactionId and originalTransactionId all share the
    // type FinancialTransactionId. Only their element names tell them apart in the XML, so the
    // name strings in XmlElement must stay distinct.
    @Valid
    @XmlElement(name = "maininstructionid")
    private FinancialTransactionId mainInstructionId;
    @Valid
    @XmlElement(name = "instructionid")
    private FinancialTransactionId instructionId;
    // Has the same type as externalServiceProviderTransactionId and the two instrument-provider
    // transaction ids further down. Each is mapped to its own element and none is derived from
    // another.
    @Valid
    @XmlElement(name = "externaltransactionid")
    private ExternalTransactionIdValue externalTransactionId;
    @Valid
    @XmlElement(name = "transactiontext")
    private RestrictedTextValue transactionText;
    @Valid
    @XmlElement(name = "tofeerefund")
    @IsPositiveAmount
    private MoneyDetails toFeeRefund;
    @Valid
    @XmlElement(name = "fromfeerefund")
    @IsPositiveAmount
    private MoneyDetails fromFeeRefund;
    @Valid
    @XmlElement(name = "toaccountholder")
    private IdentityValue toAccountHolder;
    @Valid
    @XmlElement(name = "totaxes")
    @IsPositiveAmount
    private MoneyDetails toTaxes;
    @Valid
    @XmlElement(name = "totaxesrefund")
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
    // The two point-of-sale MSISDN fields use MsisdnValue, and any format rule comes only from
    // that type through the @Valid cascade. No check here ties them to the from or to FRI values.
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
    // From here down, the fields carry jakarta Nullable, which only documents that null is
    // expected and enforces nothing at runtime. The fields above accept null just the same, since
    // no setter checks its argument. A null field is left out of the marshalled XML because none
    // of these elements is declared nillable.
    @Valid
    @XmlElement(name = "fromexternalinstrumentprovidertransactionid")
    private @Nullable ExternalTransactionIdValue fromExternalInstrumentProviderTransactionId;
    @Valid
    @XmlElement(name = "toexternalinstrumentprovidertransactionid")
    private @Nullable ExternalTransactionIdValue toExternalInstrumentProviderTransactionId;
    @Valid
    @XmlElement(name = "fromexternalinstrumentprovideraccountholder")
    private @Nullable IdentityValue fromExternalInstrumentProviderAccountHolder;
    @Valid
    @XmlElement(name = "toexternalinstrumentprovideraccountholder")
    private @Nullable IdentityValue toExternalInstrumentProviderAccountHolder;
    @Valid
    @XmlElement(name = "purposecode")
    private @Nullable PurposeCodeValue purposeCode;
    @Valid
    @XmlElement(name = "metadata")
    private @Nullable MetadataValue metadata;

    // Getters return the stored reference itself. Because JAXB with FIELD access never calls them,
    // logic added to any accessor in this class would run for Java callers but not during
    // marshalling or unmarshalling.
    public FinancialTransactionId getFinancialTransactionId() {
        return financialTransactionId;
    }

    // Setters store their argument as given, with no null check and no validation. Passing null
    // clears the field, so its element disappears from the next marshalled output.
    public void setFinancialTransactionId(FinancialTransactionId aFinancialTransactionId) {
        financialTransactionId = aFinancialTransactionId;
    }

    public FinancialTransactionStatus getTransactionStatus() {
        return transactionStatus;
    }

    public void setTransactionStatus(FinancialTransactionStatus status) {
        transactionStatus = status;
    }

    public TransferType getTransferType() {
        return transferType;
    }

    public void setTransferType(TransferType aTransferType) {
        transferType = aTransferType;
    }

    public Iso8601DateTime getStartDate() {
        return startDate;
    }

    public void setStartDate(Iso8601DateTime aStartDate) {
        startDate = aStartDate;
    }

    public Iso8601DateTime getCommitDate() {
        return commitDate;
    }

    public void setCommitDate(Iso8601DateTime aCommitDate) {
        commitDate = aCommitDate;
    }

    public BigDecimal getFxRate() {
        return fxRate;
    }

    // Accepts any BigDecimal, including zero or a negative rate, and nothing in this class rejects
    // such a value later. Since fxRate has no constraint, a validator will not flag it either.
    public void setFxRate(BigDecimal aFxRate) {
        fxRate = aFxRate;
    }

    public FxRate getExternalFxRate() {
        return externalFxRate;
    }

    public void setExternalFxRate(FxRate aExternalFxRate) {
        externalFxRate = aExternalFxRate;
    }

    public IdentityValue getInitiatingUser() {
        return initiatingUser;
    }

    public void setInitiatingUser(IdentityValue aInitiatingUser) {
        initiatingUser = aInitiatingUser;
    }

    public IdentityValue getRealUser() {
        return realUser;
    }

    public void setRealUser(IdentityValue aRealUser) {
        realUser = aRealUser;
    }

    public IdentityValue getReviewingUser() {
        return reviewingUser;
    }

    public void setReviewingUser(IdentityValue aReviewingUser) {
        reviewingUser = aReviewingUser;
    }

    public IdentityValue getInitiatingAccountHolder() {
        return initiatingAccountHolder;
    }

    public void setInitiatingAccountHolder(IdentityValue aInitiatingAccountHolder) {
        initiatingAccountHolder = aInitiatingAccountHolder;
    }

    public IdentityValue getRealAccountHolder() {
        return realAccountHolder;
    }

    public void setRealAccountHolder(IdentityValue aRealAccountHolder) {
        realAccountHolder = aRealAccountHolder;
    }

    public ProviderCategory getProviderCategory() {
        return providerCategory;
    }

    public void setProviderCategory(ProviderCategory aProviderCategory) {
        providerCategory = aProviderCategory;
    }

    // The accessor pair spells PreApprovalId while the field and its propOrder entry use
    // preapprovalId. Binding goes through the field, so the element name comes from its
    // XmlElement, and renaming these methods does not affect the XML.
    public PreApprovalIdValue getPreApprovalId() {
        return preapprovalId;
    }

    public void setPreApprovalId(PreApprovalIdValue aPreApprovalId) {
        preapprovalId = aPreApprovalId;
    }

    public FRIValue getFrom() {
        return from;
    }

    public void setFrom(FRIValue aFrom) {
        from = aFrom;
    }

    public FRIValue getFromAccount() {
        return fromAccount;
    }

    public void setFromAccount(FRIValue aFromAccount) {
        fromAccount = aFromAccount;
    }

    public MoneyDetails getFromAmount() {
        return fromAmount;
    }

    // Storing a value does not trigger validation. The IsPositiveAmount constraint and the
    // cascaded checks on fromAmount run only when a validator is invoked on the whole entry.
    public void setFromAmount(MoneyDetails aFromAmount) {
        fromAmount = aFromAmount;
    }

    public MoneyDetails getFromFee() {
        return fromFee;
    }

    public void setFromFee(MoneyDetails aFromFee) {
        fromFee = aFromFee;
    }

    public MoneyDetails getFromExternalFee() {
        return fromExternalFee;
    }

    public void setFromExternalFee(MoneyDetails aFromExternalFee) {
        fromExternalFee = aFromExternalFee;
    }

    public MoneyDetails getFromDiscount() {
        return fromDiscount;
    }

    public void setFromDiscount(MoneyDetails aFromDiscount) {
        fromDiscount = aFromDiscount;
    }

    public MoneyDetails getFromPromotion() {
        return fromPromotion;
    }

    public void setFromPromotion(MoneyDetails aFromPromotion) {
        fromPromotion = aFromPromotion;
    }

    // The accessors follow neither the field order nor the propOrder sequence; for instance, the
    // tax pair sits here, after fromPromotion. Only propOrder governs the output order, so the
    // accessors can be moved freely.
    public MoneyDetails getFromTaxes() {
        return fromTaxes;
    }

    public void setFromTaxes(MoneyDetails aFromTaxes) {
        fromTaxes = aFromTaxes;
    }

    public MoneyDetails getFromTaxesRefund() {
        return fromTaxesRefund;
    }

    public void setFromTaxesRefund(MoneyDetails aFromTaxesRefund) {
        fromTaxesRefund = aFromTaxesRefund;
    }

    public LoyaltyPoints getFromLoyFee() {
        return fromLoyFee;
    }

    public void setFromLoyFee(LoyaltyPoints aFromLoyFee) {
        fromLoyFee = aFromLoyFee;
    }

    public LoyaltyPoints getFromLoyReward() {
        return fromLoyReward;
    }

    public void setFromLoyReward(LoyaltyPoints aFromLoyReward) {
        fromLoyReward = aFromLoyReward;
    }

    public MoneyDetails getFromPromotionRefund() {
        return fromPromotionRefund;
    }

    public void setFromPromotionRefund(MoneyDetails aFromPromotionRefund) {
        fromPromotionRefund = aFromPromotionRefund;
    }

    public SenderNoteValue getFromNote() {
        return fromNote;
    }

    public void setFromNote(SenderNoteValue aFromNote) {
        fromNote = aFromNote;
    }

    public MoneyDetails getFromAvailableBalance() {
        return fromAvailableBalance;
    }

    public void setFromAvailableBalance(MoneyDetails aFromAvailableBalance) {
        fromAvailableBalance = aFromAvailableBalance;
    }

    public MoneyDetails getFromTotalBalance() {
        return fromTotalBalance;
    }

    public void setFromTotalBalance(MoneyDetails aFromTotalBalance) {
        fromTotalBalance = aFromTotalBalance;
    }

    public MoneyDetails getFromCommittedBalance() {
        return fromCommittedBalance;
    }

    public void setFromCommittedBalance(MoneyDetails aFromCommittedBalance) {
        fromCommittedBalance = aFromCommittedBalance;
    }

    public IdentityValue getFromAccountHolder() {
        return fromAccountHolder;
    }

    public void setFromAccountHolder(IdentityValue aFromAccountHolder) {
        fromAccountHolder = aFromAccountHolder;
    }

    public MoneyDetails getOriginalAmount() {
        return originalAmount;
    }

    public void setOriginalAmount(MoneyDetails aOriginalAmount) {
        originalAmount = aOriginalAmount;
    }

    public MoneyDetails getExternalAmount() {
        return externalAmount;
    }

    public void setExternalAmount(MoneyDetails aExternalAmount) {
        externalAmount = aExternalAmount;
    }

    // amount, originalAmount and externalAmount are three separate MoneyDetails fields. No method
    // here converts between them or uses fxRate or externalFxRate, so any relation between them
    // must be kept by the code that fills the entry.
    public MoneyDetails getAmount() {
        return amount;
    }

    public void setAmount(MoneyDetails aAmount) {
        amount = aAmount;
    }

    public MoneyDetails getFromCouponValue() {
        return fromCouponValue;
    }

    public void setFromCouponValue(MoneyDetails aFromCouponValue) {
        fromCouponValue = aFromCouponValue;
    }

    // to and toAccount are separate FRIValue fields, like from and fromAccount. Each setter fills
    // only its own field, so setting one does not fill the other.
    public FRIValue getTo() {
        return to;
    }

    public void setTo(FRIValue aTo) {
        to = aTo;
    }

    public FRIValue getToAccount() {
        return toAccount;
    }

    public void setToAccount(FRIValue aToAccount) {
        toAccount = aToAccount;
    }

    public MoneyDetails getToAmount() {
        return toAmount;
    }

    public void setToAmount(MoneyDetails aToAmount) {
        toAmount = aToAmount;
    }

    public MoneyDetails getToFee() {
        return toFee;
    }

    public void setToFee(MoneyDetails aToFee) {
        toFee = aToFee;
    }

    public MoneyDetails getToExternalFee() {
        return toExternalFee;
    }

    public void setToExternalFee(MoneyDetails aToExternalFee) {
        toExternalFee = aToExternalFee;
    }

    public MoneyDetails getToPromotion() {
        return toPromotion;
    }

    public void setToPromotion(MoneyDetails aToPromotion) {
        toPromotion = aToPromotion;
    }

    public MoneyDetails getToTaxes() {
        return toTaxes;
    }

    public void setToTaxes(MoneyDetails aToTaxes) {
        toTaxes = aToTaxes;
    }

    public MoneyDetails getToTaxesRefund() {
        return toTaxesRefund;
    }

    public void setToTaxesRefund(MoneyDetails aToTaxesRefund) {
        toTaxesRefund = aToTaxesRefund;
    }

    public LoyaltyPoints getToLoyFee() {
        return toLoyFee;
    }

    public void setToLoyFee(LoyaltyPoints aToLoyFee) {
        toLoyFee = aToLoyFee;
    }

    public LoyaltyPoints getToLoyReward() {
        return toLoyReward;
    }

    public void setToLoyReward(LoyaltyPoints aToLoyReward) {
        toLoyReward = aToLoyReward;
    }

    public MoneyDetails getToPromotionRefund() {
        return toPromotionRefund;
    }

    public void setToPromotionRefund(MoneyDetails aToPromotionRefund) {
        toPromotionRefund = aToPromotionRefund;
    }

    public MoneyDetails getToDiscountRefund() {
        return toDiscountRefund;
    }

    public void setToDiscountRefund(MoneyDetails aToDiscountRefund) {
        toDiscountRefund = aToDiscountRefund;
    }

    public ReceiverMessageValue getToMessage() {
        return toMessage;
    }

    public void setToMessage(ReceiverMessageValue aToMessage) {
        toMessage = aToMessage;
    }

    public MoneyDetails getToAvailableBalance() {
        return toAvailableBalance;
    }

    public void setToAvailableBalance(MoneyDetails aToAvailableBalance) {
        toAvailableBalance = aToAvailableBalance;
    }

    public MoneyDetails getToTotalBalance() {
        return toTotalBalance;
    }

    public void setToTotalBalance(MoneyDetails aToTotalBalance) {
        toTotalBalance = aToTotalBalance;
    }

    public MoneyDetails getToCommittedBalance() {
        return toCommittedBalance;
    }

    public void setToCommittedBalance(MoneyDetails aToCommittedBalance) {
        toCommittedBalance = aToCommittedBalance;
    }

    public FinancialTransactionId getMainInstructionId() {
        return mainInstructionId;
    }

    public void setMainInstructionId(FinancialTransactionId aMainInstructionId) {
        mainInstructionId = aMainInstructionId;
    }

    public FinancialTransactionId getInstructionId() {
        return instructionId;
    }

    public void setInstructionId(FinancialTransactionId aInstructionId) {
        instructionId = aInstructionId;
    }

    public ExternalTransactionIdValue getExternalTransactionId() {
        return externalTransactionId;
    }

    public void setExternalTransactionId(ExternalTransactionIdValue aExternalTransactionId) {
        externalTransactionId = aExternalTransactionId;
    }

    public RestrictedTextValue getTransactionText() {
        return transactionText;
    }

    public void setTransactionText(RestrictedTextValue aTransactionText) {
        transactionText = aTransactionText;
    }

    // The two fee-refund setters are independent of toFee and fromFee. A refund may be set while
    // the matching fee stays null, and the class does not compare the two.
    public MoneyDetails getToFeeRefund() {
        return toFeeRefund;
    }

    public void setToFeeRefund(MoneyDetails aToFeeRefund) {
        toFeeRefund = aToFeeRefund;
    }

    public MoneyDetails getFromFeeRefund() {
        return fromFeeRefund;
    }

    public void setFromFeeRefund(MoneyDetails aFromFeeRefund) {
        fromFeeRefund = aFromFeeRefund;
    }

    public IdentityValue getToAccountHolder() {
        return toAccountHolder;
    }

    public void setToAccountHolder(IdentityValue aToAccountHolder) {
        toAccountHolder = aToAccountHolder;
    }

    // Name fields pair FirstnameValue with SurnameValue for the party itself and for its handler,
    // on both sides. Each of the eight fields is written separately, so a first name can be
    // present without its surname.
    public FirstnameValue getFromFirstName() {
        return fromFirstName;
    }

    public void setFromFirstName(FirstnameValue aFromFirstName) {
        fromFirstName = aFromFirstName;
    }

    public SurnameValue getFromLastName() {
        return fromLastName;
    }

    public void setFromLastName(SurnameValue aFromLastName) {
        fromLastName = aFromLastName;
    }

    public FirstnameValue getFromHandlerFirstName() {
        return fromHandlerFirstName;
    }

    public void setFromHandlerFirstName(FirstnameValue aFromHandlerFirstName) {
        fromHandlerFirstName = aFromHandlerFirstName;
    }

    public SurnameValue getFromHandlerLastName() {
        return fromHandlerLastName;
    }

    public void setFromHandlerLastName(SurnameValue aFromHandlerLastName) {
        fromHandlerLastName = aFromHandlerLastName;
    }

    public FirstnameValue getToFirstName() {
        return toFirstName;
    }

    public void setToFirstName(FirstnameValue aToFirstName) {
        toFirstName = aToFirstName;
    }

    public SurnameValue getToLastName() {
        return toLastName;
    }

    public void setToLastName(SurnameValue aToLastName) {
        toLastName = aToLastName;
    }

    public FirstnameValue getToHandlerFirstName() {
        return toHandlerFirstName;
    }

    public void setToHandlerFirstName(FirstnameValue aToHandlerFirstName) {
        toHandlerFirstName = aToHandlerFirstName;
    }

    public SurnameValue getToHandlerLastName() {
        return toHandlerLastName;
    }

    public void setToHandlerLastName(SurnameValue aToHandlerLastName) {
        toHandlerLastName = aToHandlerLastName;
    }

    public MsisdnValue getFromPosMsisdn() {
        return fromPosMsisdn;
    }

    public void setFromPosMsisdn(MsisdnValue aFromPosMsisdn) {
        fromPosMsisdn = aFromPosMsisdn;
    }

    public MsisdnValue getToPosMsisdn() {
        return toPosMsisdn;
    }

    public void setToPosMsisdn(MsisdnValue aToPosMsisdn) {
        toPosMsisdn = aToPosMsisdn;
    }

    public FinancialTransactionId getOriginalTransactionId() {
        return originalTransactionId;
    }

    public void setOriginalTransactionId(FinancialTransactionId aOriginalTransactionId) {
        originalTransactionId = aOriginalTransactionId;
    }

    public CommunicationChannel getCommunicationChannel() {
        return communicationChannel;
    }

    // The parameter has the same name as the field, so the this qualifier is required. Without it,
    // the assignment would write the parameter to itself and leave the field unchanged.
    public void setCommunicationChannel(CommunicationChannel communicationChannel) {
        this.communicationChannel = communicationChannel;
    }

    public ServiceProviderId getExternalServiceProvider() {
        return externalServiceProvider;
    }

    public void setExternalServiceProvider(ServiceProviderId aExternalServiceProvider) {
        externalServiceProvider = aExternalServiceProvider;
    }

    public ExternalTransactionIdValue getExternalServiceProviderTransactionId() {
        return externalServiceProviderTransactionId;
    }

    public void setExternalServiceProviderTransactionId(ExternalTransactionIdValue aExternalServiceProviderTransactionId) {
        externalServiceProviderTransactionId = aExternalServiceProviderTransactionId;
    }

    // The Nullable on the return type tells callers to expect null whenever no instrument-provider
    // transaction id was supplied. It adds no runtime check.
    public @Nullable ExternalTransactionIdValue getFromExternalInstrumentProviderTransactionId() {
        return fromExternalInstrumentProviderTransactionId;
    }

    // A null argument is accepted and removes the element from the marshalled output.
    public void setFromExternalInstrumentProviderTransactionId(@Nullable ExternalTransactionIdValue value) {
        this.fromExternalInstrumentProviderTransactionId = value;
    }

    public @Nullable ExternalTransactionIdValue getToExternalInstrumentProviderTransactionId() {
        return toExternalInstrumentProviderTransactionId;
    }

    public void setToExternalInstrumentProviderTransactionId(@Nullable ExternalTransactionIdValue value) {
        this.toExternalInstrumentProviderTransactionId = value;
    }

    public @Nullable IdentityValue getFromExternalInstrumentProviderAccountHolder() {
        return fromExternalInstrumentProviderAccountHolder;
    }

    public void setFromExternalInstrumentProviderAccountHolder(@Nullable IdentityValue value) {
        this.fromExternalInstrumentProviderAccountHolder = value;
    }

    public @Nullable IdentityValue getToExternalInstrumentProviderAccountHolder() {
        return toExternalInstrumentProviderAccountHolder;
    }

    public void setToExternalInstrumentProviderAccountHolder(@Nullable IdentityValue value) {
        this.toExternalInstrumentProviderAccountHolder = value;
    }

    public @Nullable PurposeCodeValue getPurposeCode() {
        return purposeCode;
    }

    // The parameter shadows the field here too, which is why the assignment goes through this.
    public void setPurposeCode(@Nullable PurposeCodeValue purposeCode) {
        this.purposeCode = purposeCode;
    }

    public @Nullable MetadataValue getMetadata() {
        return metadata;
    }

    // Like the other Nullable setters, this one stores null without complaint. The metadata
    // element is then omitted, and the @Valid cascade skips the field.
    public void setMetadata(@Nullable MetadataValue metadata) {
        this.metadata = metadata;
    }

    // The fiType accessors come last even though the field is declared earlier and its element is
    // written near the end of propOrder. For JAXB, where these methods sit does not matter.
    public FinancialInstructionType getFiType() {
        return fiType;
    }

    public void setFiType(FinancialInstructionType aFiType) {
        fiType = aFiType;
    }
}
