/*
 * Holds one entry of a transaction history as a flat set of optional fields that JAXB reads from
 * and writes to XML, with Jakarta Bean Validation annotations on the nested values. The fields
 * fall into groups: the transaction itself (ids, status, type, dates, rate), the users and account
 * holders involved, a sending-side group prefixed "from" and a receiving-side group prefixed "to".
 * Each side has amounts, fees, balances, taxes, refunds and party names. JAXB reads and fills the
 * private fields directly, so the getter and setter pairs serve only Java callers, and each pair
 * touches only its own field. No field is required, a field left null produces no element in the
 * XML, and no method checks one field against another.
 */
package com.ericsson.em.m3if.v2_1.common;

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
import com.ericsson.em.m3if.v1_0.common.UsernameValue;

import jakarta.validation.Valid;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Marked deprecated, so the compiler warns wherever it is referenced. propOrder fixes the XML
 * element sequence and lists Java field names, not XML names. Every bound field must appear in it
 * exactly once, so adding or renaming a field without updating the list makes JAXB reject the
 * class when the context is built. FIELD access binds the fields themselves, which is why setters
 * never run during unmarshalling.
 */
@Deprecated
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/v2_1/common", name = "gettransactionhistoryentrytype", propOrder = {
        "financialTransactionId", "transactionStatus", "transferType", "startDate", "commitDate", "fxRate", "initiatingUser", "realUser", "reviewingUser",
        "initiatingAccountHolder", "realAccountHolder", "providerCategory", "from", "fromAccount", "fromAmount", "fromFee", "fromExternalFee", "fromDiscount",
        "fromPromotion", "fromLoyFee", "fromLoyReward", "fromPromotionRefund", "fromNote", "fromAvailableBalance", "fromTotalBalance", "fromCommittedBalance", "fromAccountHolder", "originalAmount",
        "fromCouponValue", "fromVat", "fromVatRefund", "fromTax",
        "to", "toAccount", "toAmount", "toFee", "toExternalFee", "toPromotion", "toLoyFee", "toLoyReward", "toPromotionRefund",
        "toDiscountRefund", "toMessage", "toAvailableBalance", "toTotalBalance", "toCommittedBalance", "mainInstructionId", "instructionId", "externalTransactionId",
        "transactionText", "toFeeRefund", "fromFeeRefund", "toAccountHolder", "toVat", "toVatRefund", "toTax", "fromFirstName", "fromLastName", "toFirstName", "toLastName", "fromPosMsisdn", "toPosMsisdn", "originalTransactionId", "communicationChannel" })
public class GetTransactionHistoryEntry
    implements Serializable {

    // Fixed at 1 so the serialization id is not derived from the class shape. A field added later
    // then reads back as null from an older stream, but removing or retyping a field can still
    // break reading older streams.
    private static final long serialVersionUID = 1L;

    // The explicit null is the default a reference field gets anyway. Field declarations follow
    // propOrder exactly, which makes the XML element order easy to read off the source. Each
    // @Valid makes a validator descend into the nested object; a null field is skipped, not
    // reported.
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

    // The only field without @Valid, so a validator checks nothing about it. BigDecimal keeps the
    // rate exact, and JAXB maps it to xs:decimal in the fxrate element.
    @XmlElement(name = "fxrate")
    private BigDecimal fxRate;

    @Valid
    @XmlElement(name = "initiatinguser")
    private UsernameValue initiatingUser;

    @Valid
    @XmlElement(name = "realuser")
    private UsernameValue realUser;

    @Valid
    @XmlElement(name = "reviewinguser")
    private UsernameValue reviewingUser;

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
    @XmlElement(name = "from")
    private FRIValue from;

    @Valid
    @XmlElement(name = "fromaccount")
    private FRIValue fromAccount;

    // Every MoneyDetails field in this class carries IsPositiveAmount as well as @Valid, so a
    // validator applies that constraint to the value as a whole and also cascades into it. Neither
    // takes effect unless validation is actually invoked on this object; JAXB unmarshalling alone
    // does not run them.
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

    // LoyaltyPoints fields get only @Valid, not IsPositiveAmount, so any limits on them come from
    // constraints declared inside that type.
    @Valid
    @XmlElement(name = "fromloyfee")
    private LoyaltyPoints fromLoyFee;

    @Valid
    @XmlElement(name = "fromloyreward")
    private LoyaltyPoints fromLoyReward;

    // The annotation order here differs from the neighbouring fields but has no effect. The
    // element's position still comes from propOrder.
    @XmlElement(name = "frompromotionrefund")
    @Valid
    @IsPositiveAmount
    private MoneyDetails fromPromotionRefund;

    @Valid
    @XmlElement(name = "fromnote")
    private SenderNoteValue fromNote;

    // The three balance snapshots per side (available, total, committed) are stored exactly as
    // supplied. Nothing here checks that they agree, so available 80, committed 20 and total 90 is
    // accepted.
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

    // Placed among the sending-side fields in both declaration and propOrder, although its name
    // has no "from" prefix. It is independent of fromAmount and is not filled from it.
    @Valid
    @XmlElement(name = "originalamount")
    @IsPositiveAmount
    private MoneyDetails originalAmount;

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

    // Start of the receiving-side group. It mirrors the sending side's types: FRIValue for party
    // and account, MoneyDetails with IsPositiveAmount for money, and LoyaltyPoints for points.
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

    // The sending side has fromDiscount, but the receiving side carries only this refund form of a
    // discount. Code that mirrors "from" and "to" fields therefore cannot pair every name one to
    // one.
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

    // mainInstructionId, instructionId and originalTransactionId share the type of
    // financialTransactionId but are independent. Nothing here links or compares them.
    @Valid
    @XmlElement(name = "maininstructionid")
    private FinancialTransactionId mainInstructionId;

    @Valid
    @XmlElement(name = "instructionid")
    private FinancialTransactionId instructionId;

    // Uses a different value type from the internal ids, so it cannot be assigned from a
    // FinancialTransactionId without a conversion.
    @Valid
    @XmlElement(name = "externaltransactionid")
    private ExternalTransactionIdValue externalTransactionId;

    @Valid
    @XmlElement(name = "transactiontext")
    private RestrictedTextValue transactionText;

    // This refund pair sits with the other fields in neither group. In the XML, tofeerefund and
    // fromfeerefund both follow transactiontext, after every other receiving-side element, so a
    // consumer reading by position finds fromfeerefund outside the sending-side block.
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

    // Names are split into first and last parts with separate value types, one pair per side. Each
    // part is optional on its own, so an entry may carry a first name without a surname.
    @Valid
    @XmlElement(name = "fromfirstname")
    private FirstnameValue fromFirstName;

    @Valid
    @XmlElement(name = "fromlastname")
    private SurnameValue fromLastName;

    @Valid
    @XmlElement(name = "tofirstname")
    private FirstnameValue toFirstName;

    @Valid
    @XmlElement(name = "tolastname")
    private SurnameValue toLastName;

    // Format rules for these numbers come only from MsisdnValue's own constraints, reached through
    // @Valid; this class adds no further check.
    @Valid
    @XmlElement(name = "fromposmsisdn")
    private MsisdnValue fromPosMsisdn;

    @Valid
    @XmlElement(name = "toposmsisdn")
    private MsisdnValue toPosMsisdn;

    @Valid
    @XmlElement(name = "originaltransactionid")
    private FinancialTransactionId originalTransactionId;

    // Last in both declaration and propOrder, so it is the final element written for an entry.
    @Valid
    @XmlElement(name = "communicationchannel")
    private CommunicationChannel communicationChannel;

    // Like every accessor pair in this class, this returns or stores the field reference directly,
    // with no copy, null check or validation. If the returned object is mutable, changing it
    // changes what this entry holds.
    public FinancialTransactionId getFinancialTransactionId() {
        return financialTransactionId;
    }

    // Setters accept null, which clears the field and drops its element from later XML output.
    // Constraints are not enforced at assignment; they are checked only when a validator runs.
    public void setFinancialTransactionId(FinancialTransactionId financialTransactionId) {
        this.financialTransactionId = financialTransactionId;
    }

    public FinancialTransactionStatus getTransactionStatus() {
        return transactionStatus;
    }

    public void setTransactionStatus(FinancialTransactionStatus transactionStatus) {
        this.transactionStatus = transactionStatus;
    }

    public Iso8601DateTime getStartDate() {
        return startDate;
    }

    public void setStartDate(Iso8601DateTime startDate) {
        this.startDate = startDate;
    }

    public MoneyDetails getFromAmount() {
        return fromAmount;
    }

    public void setFromAmount(MoneyDetails fromAmount) {
        this.fromAmount = fromAmount;
    }

    public MoneyDetails getFromFee() {
        return fromFee;
    }

    public void setFromFee(MoneyDetails fromFee) {
        this.fromFee = fromFee;
    }

    public MoneyDetails getFromExternalFee() {
        return fromExternalFee;
    }

    public void setFromExternalFee(MoneyDetails fromExternalFee) {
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

    public MoneyDetails getFromVat() {
        return fromVat;
    }

    public void setFromVat(MoneyDetails fromVat) {
        this.fromVat = fromVat;
    }

    public MoneyDetails getFromTax() {
        return fromTax;
    }

    public void setFromTax(MoneyDetails fromTax) {
        this.fromTax = fromTax;
    }

    public MoneyDetails getFromVatRefund() {
        return fromVatRefund;
    }

    public void setFromVatRefund(MoneyDetails fromVatRefund) {
        this.fromVatRefund = fromVatRefund;
    }

    public FRIValue getFrom() {
        return from;
    }

    // getFrom and setFrom use the from field, while the fromAccount pair uses a separate field.
    // Both are FRIValue, so passing a value to the wrong one still compiles.
    public void setFrom(FRIValue source) {
        this.from = source;
    }


    public FRIValue getTo() {
        return to;
    }

    // Sets only the receiving party. toAccount, toAccountHolder and the receiving-side names are
    // separate fields that must each be set, because nothing derives one from another.
    public void setTo(FRIValue target) {
        this.to = target;
    }

    public SenderNoteValue getFromNote() {
        return fromNote;
    }

    public void setFromNote(SenderNoteValue fromNote) {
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

    // No conversion happens here: toAmount is stored as given and is never computed from
    // fromAmount and fxRate. For example, fromAmount 100 with fxRate 0.5 leaves toAmount null
    // until this setter is called.
    public void setToAmount(MoneyDetails targetAmount) {
        this.toAmount = targetAmount;
    }

    public MoneyDetails getToAmount() {
        return toAmount;
    }

    // The rate is stored unrounded. BigDecimal.equals depends on scale, so 0.50 and 0.5 are not
    // equal under equals although compareTo returns 0. Callers comparing rates should use
    // compareTo.
    public void setFxRate(BigDecimal fxRate) {
        this.fxRate = fxRate;
    }

    public BigDecimal getFxRate() {
        return fxRate;
    }

    // TransferType is used unqualified and not imported, so it belongs to this class's own
    // package, unlike the imported common value types.
    public void setTransferType(TransferType transferType) {
        this.transferType = transferType;
    }

    public TransferType getTransferType() {
        return transferType;
    }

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

    public MoneyDetails getToFee() {
        return toFee;
    }

    // The parameter name differs from the field, but it writes toFee only. toExternalFee is a
    // separate field and is left unchanged.
    public void setToFee(MoneyDetails receiverFee) {
        this.toFee = receiverFee;
    }

    public MoneyDetails getToExternalFee() {
        return toExternalFee;
    }

    public void setToExternalFee(MoneyDetails toExternalFee) {
        this.toExternalFee = toExternalFee;
    }

    public MoneyDetails getToPromotion() {
        return toPromotion;
    }

    public void setToPromotion(MoneyDetails toPromotion) {
        this.toPromotion = toPromotion;
    }

    public LoyaltyPoints getToLoyFee() {
        return toLoyFee;
    }

    public void setToLoyFee(LoyaltyPoints receiverLoyFee) {
        this.toLoyFee = receiverLoyFee;
    }

    public LoyaltyPoints getToLoyReward() {
        return toLoyReward;
    }

    public void setToLoyReward(LoyaltyPoints receiverLoyReward) {
        this.toLoyReward = receiverLoyReward;
    }

    public ReceiverMessageValue getToMessage() {
        return toMessage;
    }

    public void setToMessage(ReceiverMessageValue receiverMessage) {
        this.toMessage = receiverMessage;
    }

    public MoneyDetails getToAvailableBalance() {
        return toAvailableBalance;
    }

    public void setToAvailableBalance(MoneyDetails receiverBalance) {
        this.toAvailableBalance = receiverBalance;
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

    public FRIValue getFromAccount() {
        return fromAccount;
    }

    public void setFromAccount(FRIValue fromAccount) {
        this.fromAccount = fromAccount;
    }

    public FRIValue getToAccount() {
        return toAccount;
    }

    public void setToAccount(FRIValue toAccount) {
        this.toAccount = toAccount;
    }

    public MoneyDetails getToVat() {
        return toVat;
    }

    public void setToVat(MoneyDetails toVat) {
        this.toVat = toVat;
    }

    public MoneyDetails getToTax() {
        return toTax;
    }

    public void setToTax(MoneyDetails toTax) {
        this.toTax = toTax;
    }

    public MoneyDetails getToVatRefund() {
        return toVatRefund;
    }

    public void setToVatRefund(MoneyDetails toVatRefund) {
        this.toVatRefund = toVatRefund;
    }

    public UsernameValue getInitiatingUser() {
        return initiatingUser;
    }

    public void setInitiatingUser(UsernameValue initiatingUser) {
        this.initiatingUser = initiatingUser;
    }

    public UsernameValue getRealUser() {
        return realUser;
    }

    public void setRealUser(UsernameValue real) {
        this.realUser = real;
    }

    public UsernameValue getReviewingUser() {
        return reviewingUser;
    }

    public void setReviewingUser(UsernameValue reviewingUser) {
        this.reviewingUser = reviewingUser;
    }

    public IdentityValue getInitiatingAccountHolder() {
        return initiatingAccountHolder;
    }

    public void setInitiatingAccountHolder(IdentityValue initiatingAccountHolder) {
        this.initiatingAccountHolder = initiatingAccountHolder;
    }

    public IdentityValue getRealAccountHolder() {
        return realAccountHolder;
    }

    public void setRealAccountHolder(IdentityValue realAccountHolder) {
        this.realAccountHolder = realAccountHolder;
    }

    public Iso8601DateTime getCommitDate() {
        return commitDate;
    }

    // startDate and commitDate are independent. Nothing checks that commitDate is not earlier than
    // startDate, and either may stay null.
    public void setCommitDate(Iso8601DateTime commitDate) {
        this.commitDate = commitDate;
    }

    public FinancialTransactionId getMainInstructionId() {
        return mainInstructionId;
    }

    public void setMainInstructionId(FinancialTransactionId mainInstructionId) {
        this.mainInstructionId = mainInstructionId;
    }

    public FinancialTransactionId getInstructionId() {
        return instructionId;
    }

    public void setInstructionId(FinancialTransactionId instructionId) {
        this.instructionId = instructionId;
    }

    public ExternalTransactionIdValue getExternalTransactionId() {
        return externalTransactionId;
    }

    public void setExternalTransactionId(ExternalTransactionIdValue externalTransactionId) {
        this.externalTransactionId = externalTransactionId;
    }

    public RestrictedTextValue getTransactionText() {
        return transactionText;
    }

    public void setTransactionText(RestrictedTextValue transactionText) {
        this.transactionText = transactionText;
    }

    // toFeeRefund and toFee are kept apart and never netted. For example, toFee 5 and toFeeRefund
    // 5 are both stored as 5, so any net fee must be worked out by the caller.
    public void setToFeeRefund(MoneyDetails toFeeRefund) {
        this.toFeeRefund = toFeeRefund;
    }

    public MoneyDetails getToFeeRefund() {
        return toFeeRefund;
    }

    // fromFeeRefund pairs with fromFee in the same way: both values are kept as given and nothing
    // subtracts one from the other.
    public void setFromFeeRefund(MoneyDetails fromFeeRefund) {
        this.fromFeeRefund = fromFeeRefund;
    }

    public MoneyDetails getFromFeeRefund() {
        return fromFeeRefund;
    }

    public MoneyDetails getFromPromotionRefund() {
        return fromPromotionRefund;
    }

    public void setFromPromotionRefund(MoneyDetails fromPromotionRefund) {
        this.fromPromotionRefund = fromPromotionRefund;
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

    public IdentityValue getFromAccountHolder() {
        return fromAccountHolder;
    }

    public void setFromAccountHolder(IdentityValue fromAccountHolder) {
        this.fromAccountHolder = fromAccountHolder;
    }

    public IdentityValue getToAccountHolder() {
        return toAccountHolder;
    }

    public void setToAccountHolder(IdentityValue toAccountHolder) {
        this.toAccountHolder = toAccountHolder;
    }

    public MoneyDetails getFromCouponValue() {
        return fromCouponValue;
    }

    public void setFromCouponValue(MoneyDetails fromCouponValue) {
        this.fromCouponValue = fromCouponValue;
    }

    public MoneyDetails getOriginalAmount() {
        return originalAmount;
    }

    // Stored as given. originalAmount stays null unless this setter or unmarshalling fills it,
    // even when fromAmount is set.
    public void setOriginalAmount(MoneyDetails originalAmount) {
        this.originalAmount = originalAmount;
    }

    public ProviderCategory getProviderCategory() {
        return providerCategory;
    }

    public void setProviderCategory(ProviderCategory providerCategory) {
        this.providerCategory = providerCategory;
    }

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

    public FinancialTransactionId getOriginalTransactionId() {
        return originalTransactionId;
    }

    // Not checked against financialTransactionId, so both fields may hold the same value or either
    // may be null.
    public void setOriginalTransactionId(FinancialTransactionId originalTransactionId) {
        this.originalTransactionId = originalTransactionId;
    }

    public CommunicationChannel getCommunicationChannel() {
        return communicationChannel;
    }

    // Last accessor pair. Like the others, it leaves communicationChannel null until called, and a
    // null value means no communicationchannel element is written.
    public void setCommunicationChannel(CommunicationChannel communicationChannel) {
        this.communicationChannel = communicationChannel;
    }

}
