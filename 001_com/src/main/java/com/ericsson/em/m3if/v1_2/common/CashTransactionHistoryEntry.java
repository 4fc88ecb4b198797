/*
 * Holds one cash transaction record as a mutable bean that JAXB reads and writes as the
 * getcashtransactionhistoryentrytype XML type and that Bean Validation can check. Its fields hold
 * the cash user and account holder identities, the transaction ids and status, the start and
 * commit times, and, for each of the from and to sides, account references, amounts, fees,
 * promotions, taxes, refunds, balances and names. JAXB works on the fields directly, so the
 * accessors serve only Java callers. All accessors pass values straight through except the two
 * date pairs, which convert between Joda DateTime and the stored Iso8601DateTime. Nothing is
 * checked when a value is set: constraints apply only when a validator runs over a filled-in
 * instance, and no call order is required.
 */
package com.ericsson.em.m3if.v1_2.common;

import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.ExternalIdValue;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.FinancialTransactionId;
import com.ericsson.em.m3if.v1_0.common.FinancialTransactionStatus;
import com.ericsson.em.m3if.v1_0.common.FirstnameValue;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.m3if.v1_0.common.Iso8601DateTime;
import com.ericsson.em.m3if.v1_0.common.MessageValue;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.ProviderCategory;
import com.ericsson.em.m3if.v1_0.common.RestrictedTextValue;
import com.ericsson.em.m3if.v1_0.common.SenderNoteValue;
import com.ericsson.em.m3if.v1_0.common.SurnameValue;
import com.ericsson.em.validators.IsPositiveLong;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.joda.time.DateTime;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
        name = "getcashtransactionhistoryentrytype",
        namespace = "http://www.ericsson.com/em/emm/v1_2/common",
        propOrder = { "cashAccountHolderIdentity", "cashUserAccountHolderId", "cashUserFirstName", "cashUserSurName",
                "notificationAddress", "financialTransactionId", "transactionStatus", "transferType", "startDate",
                "commitDate", "fxRate", "initiatingUser", "realUser", "initiatingAccountHolder", "realAccountHolder",
                "providerCategory", "from", "fromAccount", "fromAmount", "fromFee", "fromExternalFee", "fromDiscount",
                "fromPromotion", "fromLoyFee", "fromLoyReward", "fromPromotionRefund", "fromNote",
                "fromAvailableBalance", "fromTotalBalance", "fromCommittedBalance", "fromAccountHolder",
                "originalAmount", "amount", "fromCouponValue", "fromTaxes", "fromTaxesRefund", "to", "toAccount",
                "toAmount", "toFee", "toExternalFee", "toPromotion", "toLoyFee", "toLoyReward", "toPromotionRefund",
                "toDiscountRefund", "toMessage", "toAvailableBalance", "toTotalBalance", "toCommittedBalance",
                "mainInstructionId", "instructionId", "externalTransactionId", "transactionText", "toFeeRefund",
                "fromFeeRefund", "toAccountHolder", "toTaxes", "toTaxesRefund", "fromFirstName", "fromLastName",
                "toFirstName", "toLastName" })
@SuppressWarnings("common-java:DuplicatedBlocks")
public class CashTransactionHistoryEntry implements Serializable {
    // Fixed serialization version. Java serialization compares it on read, so streams written
    // before fields were added still load while it stays 1L, and the added fields get their
    // default values.
    private static final long serialVersionUID = 1L;

    // One of only three fields marked @NotNull, the others being cashUserAccountHolderId and
    // providerCategory. A missing value fails validation, and a present one is then checked
    // against IdentityValue's own constraints through @Valid. required = true makes the element
    // mandatory in a schema that JAXB generates, but JAXB does not enforce it when unmarshalling
    // without schema validation.
    @Valid
    @NotNull
    @XmlElement(
            name = "cashaccountholderidentity",
            required = true,
            type = IdentityValue.class)
    private IdentityValue cashAccountHolderIdentity;

    // Boxed Long, so a missing value can be represented and caught by @NotNull. The custom
    // @IsPositiveLong check is configured with allowZero = false. No @Valid is needed because a
    // Long has no nested constraints.
    @NotNull
    @IsPositiveLong(
            allowZero = false)
    @XmlElement(
            name = "cashuseraccountholderid",
            required = true,
            type = java.lang.Long.class)
    private Long cashUserAccountHolderId;

    // Optional name part of the cash user. Bean Validation does not cascade into null references,
    // so @Valid checks this field only when it is set. The same holds for every other @Valid field
    // below that lacks @NotNull.
    @Valid
    @XmlElement(
            name = "cashuserfirstname",
            type = FirstnameValue.class)
    private FirstnameValue cashUserFirstName;

    @Valid
    @XmlElement(
            name = "cashusersurname",
            type = SurnameValue.class)
    private SurnameValue cashUserSurName;

    // Any limits on this text come from RestrictedTextValue's own constraints, which @Valid
    // reaches only when the field is set.
    @Valid
    @XmlElement(
            name = "notificationaddress",
            type = RestrictedTextValue.class)
    private RestrictedTextValue notificationAddress;

    // Explicitly set to null, which is the value Java already gives every other reference field
    // here, so a new entry starts without a transaction id.
    @Valid
    @XmlElement(
            name = "financialtransactionid",
            type = FinancialTransactionId.class)
    private FinancialTransactionId financialTransactionId = null;

    @Valid
    @XmlElement(
            name = "transactionstatus",
            type = FinancialTransactionStatus.class)
    private FinancialTransactionStatus transactionStatus;

    // Typed with the TransferType from the v2_1 common package, written fully qualified rather
    // than imported. The getter and setter use the same class, so callers must pass that type and
    // not a same-named class from another package.
    @Valid
    @XmlElement(
            name = "transfertype",
            type = com.ericsson.em.m3if.v2_1.common.TransferType.class)
    private com.ericsson.em.m3if.v2_1.common.TransferType transferType;

    // Stored as the Iso8601DateTime wrapper, so JAXB writes it through that type, while the
    // accessors expose Joda DateTime.
    @Valid
    @XmlElement(
            name = "startdate",
            type = Iso8601DateTime.class)
    private Iso8601DateTime startDate;

    // Uses the same wrapper arrangement as startDate. No constraint links the two dates, so a
    // commit date earlier than the start date passes validation.
    @Valid
    @XmlElement(
            name = "commitdate",
            type = Iso8601DateTime.class)
    private Iso8601DateTime commitDate;

    // Carries no validation annotations, so zero, negative and null rates are all accepted. JAXB
    // writes a BigDecimal as a decimal element.
    @XmlElement(
            name = "fxrate",
            type = BigDecimal.class)
    private BigDecimal fxRate;

    // This field and the three identity fields after it (real user, initiating account holder,
    // real account holder) are all optional and checked only when present. The class sets no rule
    // relating them to each other.
    @Valid
    @XmlElement(
            name = "initiatinguser",
            type = IdentityValue.class)
    private IdentityValue initiatingUser;

    @Valid
    @XmlElement(
            name = "realuser",
            type = IdentityValue.class)
    private IdentityValue realUser;

    @Valid
    @XmlElement(
            name = "initiatingaccountholder",
            type = IdentityValue.class)
    private IdentityValue initiatingAccountHolder;

    @Valid
    @XmlElement(
            name = "realaccountholder",
            type = IdentityValue.class)
    private IdentityValue realAccountHolder;

    // Required the same way as cashAccountHolderIdentity: @NotNull fails validation when the value
    // is missing, and @Valid then checks the ProviderCategory itself.
    @NotNull
    @Valid
    @XmlElement(
            name = "providercategory",
            required = true,
            type = ProviderCategory.class)
    private ProviderCategory providerCategory;

    // from and fromAccount are separate FRIValue elements. The class never fills one from the
    // other, so each must be set on its own.
    @Valid
    @XmlElement(
            name = "from",
            type = FRIValue.class)
    private FRIValue from;

    @Valid
    @XmlElement(
            name = "fromaccount",
            type = FRIValue.class)
    private FRIValue fromAccount;

    // Most from-side amount fields carry @IsPositiveAmount in addition to @Valid, so both the
    // custom amount check and MoneyDetails' own constraints apply to them.
    @Valid
    @IsPositiveAmount
    @XmlElement(
            name = "fromamount",
            type = MoneyDetails.class)
    private MoneyDetails fromAmount;

    @Valid
    @IsPositiveAmount
    @XmlElement(
            name = "fromfee",
            type = MoneyDetails.class)
    private MoneyDetails fromFee;

    @Valid
    @IsPositiveAmount
    @XmlElement(
            name = "fromexternalfee",
            type = MoneyDetails.class)
    private MoneyDetails fromExternalFee;

    @Valid
    @IsPositiveAmount
    @XmlElement(
            name = "fromdiscount",
            type = MoneyDetails.class)
    private MoneyDetails fromDiscount;

    @Valid
    @IsPositiveAmount
    @XmlElement(
            name = "frompromotion",
            type = MoneyDetails.class)
    private MoneyDetails fromPromotion;

    // Unlike the amounts around it, fromLoyFee and fromLoyReward have no @IsPositiveAmount, so
    // only MoneyDetails' own constraints apply to them. toLoyFee and toLoyReward are annotated the
    // same way.
    @Valid
    @XmlElement(
            name = "fromloyfee",
            type = MoneyDetails.class)
    private MoneyDetails fromLoyFee;

    @Valid
    @XmlElement(
            name = "fromloyreward",
            type = MoneyDetails.class)
    private MoneyDetails fromLoyReward;

    @Valid
    @IsPositiveAmount
    @XmlElement(
            name = "frompromotionrefund",
            type = MoneyDetails.class)
    private MoneyDetails fromPromotionRefund;

    // The from-side note uses SenderNoteValue, while the to side uses toMessage of type
    // MessageValue. Each note is therefore validated by its own type when present.
    @Valid
    @XmlElement(
            name = "fromnote",
            type = SenderNoteValue.class)
    private SenderNoteValue fromNote;

    // The three from-side balances (available, total, committed) are independent fields. No
    // constraint relates them, so, for example, an available balance above the total balance is
    // not rejected here.
    @Valid
    @IsPositiveAmount
    @XmlElement(
            name = "fromavailablebalance",
            type = MoneyDetails.class)
    private MoneyDetails fromAvailableBalance;

    @Valid
    @IsPositiveAmount
    @XmlElement(
            name = "fromtotalbalance",
            type = MoneyDetails.class)
    private MoneyDetails fromTotalBalance;

    @Valid
    @IsPositiveAmount
    @XmlElement(
            name = "fromcommittedbalance",
            type = MoneyDetails.class)
    private MoneyDetails fromCommittedBalance;

    @Valid
    @XmlElement(
            name = "fromaccountholder",
            type = IdentityValue.class)
    private IdentityValue fromAccountHolder;

    // originalAmount and amount are distinct from fromAmount and toAmount and are set
    // independently. The class derives none of these four values from the others.
    @Valid
    @IsPositiveAmount
    @XmlElement(
            name = "originalamount",
            type = MoneyDetails.class)
    private MoneyDetails originalAmount;

    @Valid
    @IsPositiveAmount
    @XmlElement(
            name = "amount",
            type = MoneyDetails.class)
    private MoneyDetails amount;

    // Exists only for the from side; no matching to-side coupon field is mapped.
    @Valid
    @IsPositiveAmount
    @XmlElement(
            name = "fromcouponvalue",
            type = MoneyDetails.class)
    private MoneyDetails fromCouponValue;

    // fromTaxes and fromTaxesRefund pair with toTaxes and toTaxesRefund further down, and all four
    // carry @IsPositiveAmount.
    @Valid
    @IsPositiveAmount
    @XmlElement(
            name = "fromtaxes",
            type = MoneyDetails.class)
    private MoneyDetails fromTaxes;

    @Valid
    @IsPositiveAmount
    @XmlElement(
            name = "fromtaxesrefund",
            type = MoneyDetails.class)
    private MoneyDetails fromTaxesRefund;

    // Receiving-side counterpart of from. In the XML it appears only after all from-side elements
    // and the originalAmount and amount elements, because propOrder puts it there.
    @Valid
    @XmlElement(
            name = "to",
            type = FRIValue.class)
    private FRIValue to;

    @Valid
    @XmlElement(
            name = "toaccount",
            type = FRIValue.class)
    private FRIValue toAccount;

    // toAmount is stored as given. Nothing in this class computes it from fromAmount and fxRate.
    @Valid
    @IsPositiveAmount
    @XmlElement(
            name = "toamount",
            type = MoneyDetails.class)
    private MoneyDetails toAmount;

    @Valid
    @IsPositiveAmount
    @XmlElement(
            name = "tofee",
            type = MoneyDetails.class)
    private MoneyDetails toFee;

    @Valid
    @IsPositiveAmount
    @XmlElement(
            name = "toexternalfee",
            type = MoneyDetails.class)
    private MoneyDetails toExternalFee;

    @Valid
    @IsPositiveAmount
    @XmlElement(
            name = "topromotion",
            type = MoneyDetails.class)
    private MoneyDetails toPromotion;

    @Valid
    @XmlElement(
            name = "toloyfee",
            type = MoneyDetails.class)
    private MoneyDetails toLoyFee;

    @Valid
    @XmlElement(
            name = "toloyreward",
            type = MoneyDetails.class)
    private MoneyDetails toLoyReward;

    @Valid
    @IsPositiveAmount
    @XmlElement(
            name = "topromotionrefund",
            type = MoneyDetails.class)
    private MoneyDetails toPromotionRefund;

    // toDiscountRefund has no from-side counterpart, and fromDiscount has no to-side one, so the
    // discount fields are not symmetric the way the fee and tax fields are.
    @Valid
    @IsPositiveAmount
    @XmlElement(
            name = "todiscountrefund",
            type = MoneyDetails.class)
    private MoneyDetails toDiscountRefund;

    @Valid
    @XmlElement(
            name = "tomessage",
            type = MessageValue.class)
    private MessageValue toMessage;

    @Valid
    @IsPositiveAmount
    @XmlElement(
            name = "toavailablebalance",
            type = MoneyDetails.class)
    private MoneyDetails toAvailableBalance;

    @Valid
    @IsPositiveAmount
    @XmlElement(
            name = "tototalbalance",
            type = MoneyDetails.class)
    private MoneyDetails toTotalBalance;

    @Valid
    @IsPositiveAmount
    @XmlElement(
            name = "tocommittedbalance",
            type = MoneyDetails.class)
    private MoneyDetails toCommittedBalance;

    // mainInstructionId and instructionId reuse the FinancialTransactionId type of
    // financialTransactionId, but they are separate elements and no constraint ties the three
    // together.
    @Valid
    @XmlElement(
            name = "maininstructionid",
            type = FinancialTransactionId.class)
    private FinancialTransactionId mainInstructionId;

    @Valid
    @XmlElement(
            name = "instructionid",
            type = FinancialTransactionId.class)
    private FinancialTransactionId instructionId;

    // Of type ExternalIdValue, unlike the three FinancialTransactionId fields. It is validated
    // only when set.
    @Valid
    @XmlElement(
            name = "externaltransactionid",
            type = ExternalIdValue.class)
    private ExternalIdValue externalTransactionId;

    @Valid
    @XmlElement(
            name = "transactiontext",
            type = RestrictedTextValue.class)
    private RestrictedTextValue transactionText;

    // The fee refunds are declared after transactionText, and listed there in propOrder, rather
    // than next to the fees. Moving a declaration does not change the XML order; only editing
    // propOrder does.
    @Valid
    @IsPositiveAmount
    @XmlElement(
            name = "tofeerefund",
            type = MoneyDetails.class)
    private MoneyDetails toFeeRefund;

    @Valid
    @IsPositiveAmount
    @XmlElement(
            name = "fromfeerefund",
            type = MoneyDetails.class)
    private MoneyDetails fromFeeRefund;

    // Counterpart of fromAccountHolder. It sits much later in propOrder, between fromFeeRefund and
    // toTaxes.
    @Valid
    @XmlElement(
            name = "toaccountholder",
            type = IdentityValue.class)
    private IdentityValue toAccountHolder;

    @Valid
    @IsPositiveAmount
    @XmlElement(
            name = "totaxes",
            type = MoneyDetails.class)
    private MoneyDetails toTaxes;

    // Has the same annotations as toTaxes, listed in a different order. Annotation order does not
    // affect binding or validation.
    @XmlElement(
            name = "totaxesrefund",
            type = MoneyDetails.class)
    @Valid
    @IsPositiveAmount
    private MoneyDetails toTaxesRefund;

    // The four from/to name fields are the last elements in propOrder. Like the cash user names,
    // they are optional and validated only when present.
    @Valid
    @XmlElement(
            name = "fromfirstname",
            type = FirstnameValue.class)
    private FirstnameValue fromFirstName;

    @Valid
    @XmlElement(
            name = "fromlastname",
            type = SurnameValue.class)
    private SurnameValue fromLastName;

    @Valid
    @XmlElement(
            name = "tofirstname",
            type = FirstnameValue.class)
    private FirstnameValue toFirstName;

    @Valid
    @XmlElement(
            name = "tolastname",
            type = SurnameValue.class)
    private SurnameValue toLastName;

    // These accessors and all the plain ones below store and return the given reference unchanged,
    // with no copy and no check. Only the start and commit date pairs convert values.
    public FinancialTransactionId getFinancialTransactionId() {
        return this.financialTransactionId;
    }

    public void setFinancialTransactionId(FinancialTransactionId financialTransactionId) {
        this.financialTransactionId = financialTransactionId;
    }

    public FinancialTransactionStatus getTransactionStatus() {
        return this.transactionStatus;
    }

    public void setTransactionStatus(FinancialTransactionStatus transactionStatus) {
        this.transactionStatus = transactionStatus;
    }

    // Returns null when no start date has been set; the field is optional in the XML.
    public DateTime getStartDate() {
        // For a non-null field the result comes from Iso8601DateTime.getValueAsDateTime, so that
        // wrapper decides the zone and precision of the returned DateTime.
        return this.startDate == null ? null : this.startDate.getValueAsDateTime();
    }

    public void setStartDate(DateTime startDate) {
        // Wraps the value with Iso8601DateTime.fromDateTime and replaces any previous wrapper.
        // There is no null check here, so a null argument goes straight to fromDateTime. A round
        // trip through setStartDate and getStartDate therefore passes through both wrapper
        // conversions.
        this.startDate = Iso8601DateTime.fromDateTime(startDate);
    }

    public MoneyDetails getFromAmount() {
        return this.fromAmount;
    }

    public void setFromAmount(MoneyDetails fromAmount) {
        this.fromAmount = fromAmount;
    }

    public MoneyDetails getFromFee() {
        return this.fromFee;
    }

    public void setFromFee(MoneyDetails fromFee) {
        this.fromFee = fromFee;
    }

    public MoneyDetails getFromExternalFee() {
        return this.fromExternalFee;
    }

    public void setFromExternalFee(MoneyDetails fromExternalFee) {
        this.fromExternalFee = fromExternalFee;
    }

    public MoneyDetails getFromDiscount() {
        return this.fromDiscount;
    }

    public void setFromDiscount(MoneyDetails fromDiscount) {
        this.fromDiscount = fromDiscount;
    }

    public MoneyDetails getFromPromotion() {
        return this.fromPromotion;
    }

    public void setFromPromotion(MoneyDetails fromPromotion) {
        this.fromPromotion = fromPromotion;
    }

    public MoneyDetails getFromTaxes() {
        return this.fromTaxes;
    }

    public void setFromTaxes(MoneyDetails fromTaxes) {
        this.fromTaxes = fromTaxes;
    }

    public MoneyDetails getFromTaxesRefund() {
        return this.fromTaxesRefund;
    }

    public void setFromTaxesRefund(MoneyDetails fromTaxesRefund) {
        this.fromTaxesRefund = fromTaxesRefund;
    }

    public FRIValue getFrom() {
        return this.from;
    }

    public void setFrom(FRIValue from) {
        this.from = from;
    }

    public FRIValue getTo() {
        return this.to;
    }

    public void setTo(FRIValue to) {
        this.to = to;
    }

    public SenderNoteValue getFromNote() {
        return this.fromNote;
    }

    public void setFromNote(SenderNoteValue fromNote) {
        this.fromNote = fromNote;
    }

    public MoneyDetails getFromAvailableBalance() {
        return this.fromAvailableBalance;
    }

    public void setFromAvailableBalance(MoneyDetails fromAvailableBalance) {
        this.fromAvailableBalance = fromAvailableBalance;
    }

    public MoneyDetails getFromTotalBalance() {
        return this.fromTotalBalance;
    }

    public void setFromTotalBalance(MoneyDetails fromTotalBalance) {
        this.fromTotalBalance = fromTotalBalance;
    }

    public MoneyDetails getFromCommittedBalance() {
        return this.fromCommittedBalance;
    }

    public void setFromCommittedBalance(MoneyDetails fromCommittedBalance) {
        this.fromCommittedBalance = fromCommittedBalance;
    }

    public void setToAmount(MoneyDetails toAmount) {
        this.toAmount = toAmount;
    }

    public MoneyDetails getToAmount() {
        return this.toAmount;
    }

    // Stores the rate as given, with no scale or rounding applied, and no other field here is
    // computed from it.
    public void setFxRate(BigDecimal fxRate) {
        this.fxRate = fxRate;
    }

    public BigDecimal getFxRate() {
        return this.fxRate;
    }

    public void setTransferType(com.ericsson.em.m3if.v2_1.common.TransferType transferType) {
        this.transferType = transferType;
    }

    public com.ericsson.em.m3if.v2_1.common.TransferType getTransferType() {
        return this.transferType;
    }

    public MoneyDetails getFromLoyFee() {
        return this.fromLoyFee;
    }

    public void setFromLoyFee(MoneyDetails fromLoyFee) {
        this.fromLoyFee = fromLoyFee;
    }

    public MoneyDetails getFromLoyReward() {
        return this.fromLoyReward;
    }

    public void setFromLoyReward(MoneyDetails fromLoyReward) {
        this.fromLoyReward = fromLoyReward;
    }

    public MoneyDetails getToFee() {
        return this.toFee;
    }

    public void setToFee(MoneyDetails toFee) {
        this.toFee = toFee;
    }

    public MoneyDetails getToExternalFee() {
        return this.toExternalFee;
    }

    public void setToExternalFee(MoneyDetails toExternalFee) {
        this.toExternalFee = toExternalFee;
    }

    public MoneyDetails getToPromotion() {
        return this.toPromotion;
    }

    public void setToPromotion(MoneyDetails toPromotion) {
        this.toPromotion = toPromotion;
    }

    public MoneyDetails getToLoyFee() {
        return this.toLoyFee;
    }

    public void setToLoyFee(MoneyDetails toLoyFee) {
        this.toLoyFee = toLoyFee;
    }

    public MoneyDetails getToLoyReward() {
        return this.toLoyReward;
    }

    public void setToLoyReward(MoneyDetails toLoyReward) {
        this.toLoyReward = toLoyReward;
    }

    public MessageValue getToMessage() {
        return this.toMessage;
    }

    public void setToMessage(MessageValue toMessage) {
        this.toMessage = toMessage;
    }

    public MoneyDetails getToAvailableBalance() {
        return this.toAvailableBalance;
    }

    public void setToAvailableBalance(MoneyDetails toAvailableBalance) {
        this.toAvailableBalance = toAvailableBalance;
    }

    public MoneyDetails getToTotalBalance() {
        return this.toTotalBalance;
    }

    public void setToTotalBalance(MoneyDetails toTotalBalance) {
        this.toTotalBalance = toTotalBalance;
    }

    public MoneyDetails getToCommittedBalance() {
        return this.toCommittedBalance;
    }

    public void setToCommittedBalance(MoneyDetails toCommittedBalance) {
        this.toCommittedBalance = toCommittedBalance;
    }

    public FRIValue getFromAccount() {
        return this.fromAccount;
    }

    public void setFromAccount(FRIValue fromAccount) {
        this.fromAccount = fromAccount;
    }

    public FRIValue getToAccount() {
        return this.toAccount;
    }

    public void setToAccount(FRIValue toAccount) {
        this.toAccount = toAccount;
    }

    public MoneyDetails getToTaxes() {
        return this.toTaxes;
    }

    public void setToTaxes(MoneyDetails toTaxes) {
        this.toTaxes = toTaxes;
    }

    public MoneyDetails getToTaxesRefund() {
        return this.toTaxesRefund;
    }

    public void setToTaxesRefund(MoneyDetails toTaxesRefund) {
        this.toTaxesRefund = toTaxesRefund;
    }

    public IdentityValue getInitiatingUser() {
        return this.initiatingUser;
    }

    public void setInitiatingUser(IdentityValue initiatingUser) {
        this.initiatingUser = initiatingUser;
    }

    public IdentityValue getRealUser() {
        return this.realUser;
    }

    public void setRealUser(IdentityValue realUser) {
        this.realUser = realUser;
    }

    public IdentityValue getInitiatingAccountHolder() {
        return this.initiatingAccountHolder;
    }

    public void setInitiatingAccountHolder(IdentityValue initiatingAccountHolder) {
        this.initiatingAccountHolder = initiatingAccountHolder;
    }

    public IdentityValue getRealAccountHolder() {
        return this.realAccountHolder;
    }

    public void setRealAccountHolder(IdentityValue realAccountHolder) {
        this.realAccountHolder = realAccountHolder;
    }

    // Like getStartDate, this checks commitDate first. It returns null when no commit date has
    // been set, for example on an uncommitted entry.
    public DateTime getCommitDate() {
        return this.commitDate == null ? null : this.commitDate.getValueAsDateTime();
    }

    public void setCommitDate(DateTime commitDate) {
        // Performs the same conversion as setStartDate, also without a null check. Whether passing
        // null clears the commit date depends on what Iso8601DateTime.fromDateTime returns for
        // null.
        this.commitDate = Iso8601DateTime.fromDateTime(commitDate);
    }

    public FinancialTransactionId getMainInstructionId() {
        return this.mainInstructionId;
    }

    public void setMainInstructionId(FinancialTransactionId mainInstructionId) {
        this.mainInstructionId = mainInstructionId;
    }

    public FinancialTransactionId getInstructionId() {
        return this.instructionId;
    }

    public void setInstructionId(FinancialTransactionId instructionId) {
        this.instructionId = instructionId;
    }

    public ExternalIdValue getExternalTransactionId() {
        return this.externalTransactionId;
    }

    public void setExternalTransactionId(ExternalIdValue externalTransactionId) {
        this.externalTransactionId = externalTransactionId;
    }

    public RestrictedTextValue getTransactionText() {
        return this.transactionText;
    }

    public void setTransactionText(RestrictedTextValue transactionText) {
        this.transactionText = transactionText;
    }

    public void setToFeeRefund(MoneyDetails toFeeRefund) {
        this.toFeeRefund = toFeeRefund;
    }

    public MoneyDetails getToFeeRefund() {
        return this.toFeeRefund;
    }

    public void setFromFeeRefund(MoneyDetails fromFeeRefund) {
        this.fromFeeRefund = fromFeeRefund;
    }

    public MoneyDetails getFromFeeRefund() {
        return this.fromFeeRefund;
    }

    public MoneyDetails getFromPromotionRefund() {
        return this.fromPromotionRefund;
    }

    public void setFromPromotionRefund(MoneyDetails fromPromotionRefund) {
        this.fromPromotionRefund = fromPromotionRefund;
    }

    public MoneyDetails getToPromotionRefund() {
        return this.toPromotionRefund;
    }

    public void setToPromotionRefund(MoneyDetails toPromotionRefund) {
        this.toPromotionRefund = toPromotionRefund;
    }

    public MoneyDetails getToDiscountRefund() {
        return this.toDiscountRefund;
    }

    public void setToDiscountRefund(MoneyDetails toDiscountRefund) {
        this.toDiscountRefund = toDiscountRefund;
    }

    public IdentityValue getFromAccountHolder() {
        return this.fromAccountHolder;
    }

    public void setFromAccountHolder(IdentityValue fromAccountHolder) {
        this.fromAccountHolder = fromAccountHolder;
    }

    public IdentityValue getToAccountHolder() {
        return this.toAccountHolder;
    }

    public void setToAccountHolder(IdentityValue toAccountHolder) {
        this.toAccountHolder = toAccountHolder;
    }

    public MoneyDetails getFromCouponValue() {
        return this.fromCouponValue;
    }

    public void setFromCouponValue(MoneyDetails fromCouponValue) {
        this.fromCouponValue = fromCouponValue;
    }

    public MoneyDetails getOriginalAmount() {
        return this.originalAmount;
    }

    public void setOriginalAmount(MoneyDetails originalAmount) {
        this.originalAmount = originalAmount;
    }

    public MoneyDetails getAmount() {
        return this.amount;
    }

    public void setAmount(MoneyDetails amount) {
        this.amount = amount;
    }

    public ProviderCategory getProviderCategory() {
        return this.providerCategory;
    }

    // Accepts null even though the field is marked @NotNull. The violation is reported only when a
    // validator checks the instance.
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

    public FirstnameValue getCashUserFirstName() {
        return cashUserFirstName;
    }

    public void setCashUserFirstName(FirstnameValue cashUserFirstName) {
        this.cashUserFirstName = cashUserFirstName;
    }

    public SurnameValue getCashUserSurName() {
        return cashUserSurName;
    }

    public void setCashUserSurName(SurnameValue cashUserSurName) {
        this.cashUserSurName = cashUserSurName;
    }

    public IdentityValue getCashAccountHolderIdentity() {
        return cashAccountHolderIdentity;
    }

    public void setCashAccountHolderIdentity(IdentityValue cashAccountHolderIdentity) {
        this.cashAccountHolderIdentity = cashAccountHolderIdentity;
    }

    public Long getCashUserAccountHolderId() {
        return cashUserAccountHolderId;
    }

    // Accepts any Long, including null, zero or a negative value. Such values are caught only when
    // a validator runs the @NotNull and @IsPositiveLong constraints on the field.
    public void setCashUserAccountHolderId(Long cashUserAccountHolderId) {
        this.cashUserAccountHolderId = cashUserAccountHolderId;
    }

    public RestrictedTextValue getNotificationAddress() {
        return notificationAddress;
    }

    // When unmarshalling, JAXB writes the notificationAddress field directly because of field
    // access, so this setter, like every other one here, is not called on that path.
    public void setNotificationAddress(RestrictedTextValue notificationAddress) {
        this.notificationAddress = notificationAddress;
    }
}
