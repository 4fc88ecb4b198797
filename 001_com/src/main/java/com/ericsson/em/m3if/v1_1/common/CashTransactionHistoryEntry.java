/*
 * Holds one cash transaction history record as a plain data bean that JAXB turns into XML and
 * back, and that bean validation checks. Because the access type is FIELD, JAXB reads and writes
 * the private fields directly, emits them in the listed propOrder sequence, and names each element
 * with the lowercase name in its XmlElement annotation. Accessors only copy references in and out,
 * except the two dates: they are stored as Iso8601DateTime for XML and exposed to callers as Joda
 * DateTime. No call order is needed, but the three NotNull fields must be set before validation
 * can succeed.
 */
package com.ericsson.em.m3if.v1_1.common;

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

/**
 * Historic cash transaction info.
 */
@Deprecated
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/v1_1/common", name = "getcashtransactionhistoryentrytype", propOrder = { "cashAccountHolderIdentity", "cashUserAccountHolderId", "cashUserFirstName",
        "cashUserSurName", "notificationAddress", "financialTransactionId", "transactionStatus", "transferType", "startDate", "commitDate", "fxRate", "initiatingUser", "realUser", "initiatingAccountHolder",
        "realAccountHolder", "providerCategory",
        "from", "fromAccount", "fromAmount", "fromFee", "fromExternalFee", "fromDiscount", "fromPromotion", "fromLoyFee", "fromLoyReward", "fromPromotionRefund", "fromNote",
        "fromAvailableBalance", "fromTotalBalance", "fromCommittedBalance", "fromAccountHolder", "originalAmount", "fromCouponValue", "fromTaxes", "fromTaxesRefund",

        "to", "toAccount", "toAmount", "toFee", "toExternalFee", "toPromotion", "toLoyFee", "toLoyReward", "toPromotionRefund", "toDiscountRefund", "toMessage",
        "toAvailableBalance", "toTotalBalance", "toCommittedBalance",

        "mainInstructionId", "instructionId", "externalTransactionId", "transactionText",

        "toFeeRefund", "fromFeeRefund", "toAccountHolder", "toTaxes", "toTaxesRefund", "fromFirstName", "fromLastName", "toFirstName", "toLastName"
})
public class CashTransactionHistoryEntry implements Serializable {
    // Serialization succeeds only if every non-null field value's type is itself serializable;
    // keeping this constant fixed lets previously serialized entries still deserialize after
    // compatible edits.
    private static final long serialVersionUID = 1L;
    // One of three NotNull fields; Valid also cascades validation into the identity's own
    // constraints, so a present but malformed identity fails too.
    @Valid
    @NotNull
    @XmlElement(name = "cashaccountholderidentity", type = IdentityValue.class, required = true)
    private IdentityValue cashAccountHolderIdentity;
    // A boxed Long, so NotNull can catch absence and IsPositiveLong, with allowZero set to false,
    // checks the value; Valid is not needed because Long carries no nested constraints.
    @NotNull
    @IsPositiveLong(allowZero = false)
    @XmlElement(name = "cashuseraccountholderid", type = Long.class, required = true)
    private Long cashUserAccountHolderId;
    // Optional name parts: null passes validation, and Valid checks the nested constraints only
    // when a value is present.
    @Valid
    @XmlElement(name = "cashuserfirstname", type = FirstnameValue.class)
    private FirstnameValue cashUserFirstName;
    @Valid
    @XmlElement(name = "cashusersurname", type = SurnameValue.class)
    private SurnameValue cashUserSurName;
    // Uses the same restricted text type as transactionText, so both share whatever limits
    // RestrictedTextValue declares.
    @Valid
    @XmlElement(name = "notificationaddress", type = RestrictedTextValue.class)
    private RestrictedTextValue notificationAddress;
    // The explicit null initializer matches Java's default for object fields, so it has no effect
    // on a new instance.
    @Valid
    @XmlElement(name = "financialtransactionid", type = FinancialTransactionId.class)
    private FinancialTransactionId financialTransactionId = null;
    @Valid
    @XmlElement(name = "transactionstatus", type = FinancialTransactionStatus.class)
    private FinancialTransactionStatus transactionStatus;
    // The only field whose type is taken from the v2_1 package, referenced by its full name; the
    // XmlElement type attribute, the field and both accessors must name the same class or JAXB
    // binding will not match.
    @Valid
    @XmlElement(name = "transfertype", type = com.ericsson.em.m3if.v2_1.common.TransferType.class)
    private com.ericsson.em.m3if.v2_1.common.TransferType transferType;
    // Kept as Iso8601DateTime so JAXB marshals the ISO 8601 wrapper; the public accessors convert
    // to and from Joda DateTime.
    @Valid
    @XmlElement(name = "startdate", type = Iso8601DateTime.class)
    private Iso8601DateTime startDate;
    @Valid
    @XmlElement(name = "commitdate", type = Iso8601DateTime.class)
    private Iso8601DateTime commitDate;
    // No Valid or amount constraint here, so any BigDecimal, including zero or a negative value,
    // passes validation.
    @XmlElement(name = "fxrate", type = BigDecimal.class)
    private BigDecimal fxRate;
    @Valid
    @XmlElement(name = "initiatinguser", type = IdentityValue.class)
    private IdentityValue initiatingUser;
    @Valid
    @XmlElement(name = "realuser", type = IdentityValue.class)
    private IdentityValue realUser;
    @Valid
    @XmlElement(name = "initiatingaccountholder", type = IdentityValue.class)
    private IdentityValue initiatingAccountHolder;
    @Valid
    @XmlElement(name = "realaccountholder", type = IdentityValue.class)
    private IdentityValue realAccountHolder;
    // required = true marks the element as mandatory in the schema JAXB generates; the NotNull
    // constraint is what rejects a missing value when the bean is validated.
    @NotNull
    @Valid
    @XmlElement(name = "providercategory", type = ProviderCategory.class, required = true)
    private ProviderCategory providerCategory;

    // Sender side starts here. From and fromAccount share the FRIValue type but are separate
    // elements, so each must be set on its own.
    @Valid
    @XmlElement(name = "from", type = FRIValue.class)
    private FRIValue from;
    @Valid
    @XmlElement(name = "fromaccount", type = FRIValue.class)
    private FRIValue fromAccount;
    // Most sender money fields carry IsPositiveAmount in addition to Valid, so the amount check
    // applies on top of MoneyDetails' own nested constraints.
    @Valid
    @IsPositiveAmount
    @XmlElement(name = "fromamount", type = MoneyDetails.class)
    private MoneyDetails fromAmount;
    @Valid
    @IsPositiveAmount
    @XmlElement(name = "fromfee", type = MoneyDetails.class)
    private MoneyDetails fromFee;
    @Valid
    @IsPositiveAmount
    @XmlElement(name = "fromexternalfee", type = MoneyDetails.class)
    private MoneyDetails fromExternalFee;
    @Valid
    @IsPositiveAmount
    @XmlElement(name = "fromdiscount", type = MoneyDetails.class)
    private MoneyDetails fromDiscount;
    @Valid
    @IsPositiveAmount
    @XmlElement(name = "frompromotion", type = MoneyDetails.class)
    private MoneyDetails fromPromotion;
    // Unlike the neighbouring money fields, the loyalty fee and reward on both sides carry no
    // IsPositiveAmount, so only MoneyDetails' nested constraints apply to them.
    @Valid
    @XmlElement(name = "fromloyfee", type = MoneyDetails.class)
    private MoneyDetails fromLoyFee;
    @Valid
    @XmlElement(name = "fromloyreward", type = MoneyDetails.class)
    private MoneyDetails fromLoyReward;
    @Valid
    @IsPositiveAmount
    @XmlElement(name = "frompromotionrefund", type = MoneyDetails.class)
    private MoneyDetails fromPromotionRefund;
    // Sender note uses SenderNoteValue, while the receiver side uses MessageValue in toMessage;
    // the two text fields are separate types and are not interchangeable.
    @Valid
    @XmlElement(name = "fromnote", type = SenderNoteValue.class)
    private SenderNoteValue fromNote;
    @Valid
    @IsPositiveAmount
    @XmlElement(name = "fromavailablebalance", type = MoneyDetails.class)
    private MoneyDetails fromAvailableBalance;
    @Valid
    @IsPositiveAmount
    @XmlElement(name = "fromtotalbalance", type = MoneyDetails.class)
    private MoneyDetails fromTotalBalance;
    @Valid
    @IsPositiveAmount
    @XmlElement(name = "fromcommittedbalance", type = MoneyDetails.class)
    private MoneyDetails fromCommittedBalance;
    @Valid
    @XmlElement(name = "fromaccountholder", type = IdentityValue.class)
    private IdentityValue fromAccountHolder;
    // Sits in the sender block of propOrder, so it is marshalled after fromAccountHolder and
    // before fromCouponValue.
    @Valid
    @IsPositiveAmount
    @XmlElement(name = "originalamount", type = MoneyDetails.class)
    private MoneyDetails originalAmount;
    @Valid
    @IsPositiveAmount
    @XmlElement(name = "fromcouponvalue", type = MoneyDetails.class)
    private MoneyDetails fromCouponValue;
    @Valid
    @IsPositiveAmount
    @XmlElement(name = "fromtaxes", type = MoneyDetails.class)
    private MoneyDetails fromTaxes;
    @Valid
    @IsPositiveAmount
    @XmlElement(name = "fromtaxesrefund", type = MoneyDetails.class)
    private MoneyDetails fromTaxesRefund;

    // Receiver side starts here and mirrors the sender block, apart from entries such as
    // toDiscountRefund, which has no sender counterpart.
    @Valid
    @XmlElement(name = "to", type = FRIValue.class)
    private FRIValue to;
    @Valid
    @XmlElement(name = "toaccount", type = FRIValue.class)
    private FRIValue toAccount;
    @Valid
    @IsPositiveAmount
    @XmlElement(name = "toamount", type = MoneyDetails.class)
    private MoneyDetails toAmount;
    @Valid
    @IsPositiveAmount
    @XmlElement(name = "tofee", type = MoneyDetails.class)
    private MoneyDetails toFee;
    @Valid
    @IsPositiveAmount
    @XmlElement(name = "toexternalfee", type = MoneyDetails.class)
    private MoneyDetails toExternalFee;
    @Valid
    @IsPositiveAmount
    @XmlElement(name = "topromotion", type = MoneyDetails.class)
    private MoneyDetails toPromotion;
    @Valid
    @XmlElement(name = "toloyfee", type = MoneyDetails.class)
    private MoneyDetails toLoyFee;
    @Valid
    @XmlElement(name = "toloyreward", type = MoneyDetails.class)
    private MoneyDetails toLoyReward;
    @Valid
    @IsPositiveAmount
    @XmlElement(name = "topromotionrefund", type = MoneyDetails.class)
    private MoneyDetails toPromotionRefund;
    @Valid
    @IsPositiveAmount
    @XmlElement(name = "todiscountrefund", type = MoneyDetails.class)
    private MoneyDetails toDiscountRefund;
    // Optional receiver message; when null, the element is simply omitted from the XML.
    @Valid
    @XmlElement(name = "tomessage", type = MessageValue.class)
    private MessageValue toMessage;
    @Valid
    @IsPositiveAmount
    @XmlElement(name = "toavailablebalance", type = MoneyDetails.class)
    private MoneyDetails toAvailableBalance;
    @Valid
    @IsPositiveAmount
    @XmlElement(name = "tototalbalance", type = MoneyDetails.class)
    private MoneyDetails toTotalBalance;
    @Valid
    @IsPositiveAmount
    @XmlElement(name = "tocommittedbalance", type = MoneyDetails.class)
    private MoneyDetails toCommittedBalance;

    // Both instruction ids reuse FinancialTransactionId, the same type as financialTransactionId,
    // so all three share its format and constraints.
    @Valid
    @XmlElement(name = "maininstructionid", type = FinancialTransactionId.class)
    private FinancialTransactionId mainInstructionId;
    @Valid
    @XmlElement(name = "instructionid", type = FinancialTransactionId.class)
    private FinancialTransactionId instructionId;
    @Valid
    @XmlElement(name = "externaltransactionid", type = ExternalIdValue.class)
    private ExternalIdValue externalTransactionId;
    @Valid
    @XmlElement(name = "transactiontext", type = RestrictedTextValue.class)
    private RestrictedTextValue transactionText;
    // The fee refunds appear near the end of propOrder, after transactionText, rather than in the
    // sender and receiver blocks. Reordering propOrder changes the element order of the produced
    // XML.
    @Valid
    @IsPositiveAmount
    @XmlElement(name = "tofeerefund", type = MoneyDetails.class)
    private MoneyDetails toFeeRefund;
    @Valid
    @IsPositiveAmount
    @XmlElement(name = "fromfeerefund", type = MoneyDetails.class)
    private MoneyDetails fromFeeRefund;
    @Valid
    @XmlElement(name = "toaccountholder", type = IdentityValue.class)
    private IdentityValue toAccountHolder;
    @Valid
    @IsPositiveAmount
    @XmlElement(name = "totaxes", type = MoneyDetails.class)
    private MoneyDetails toTaxes;
    // Annotation order differs from the other fields but has no effect; JAXB and the validator
    // read annotations regardless of order.
    @XmlElement(name = "totaxesrefund", type = MoneyDetails.class)
    @Valid
    @IsPositiveAmount
    private MoneyDetails toTaxesRefund;
    // Last four fields of propOrder. Any new field must also be named in propOrder, or JAXB
    // rejects the class when building its context.
    @Valid
    @XmlElement(name = "fromfirstname", type = FirstnameValue.class)
    private FirstnameValue fromFirstName;
    @Valid
    @XmlElement(name = "fromlastname", type = SurnameValue.class)
    private SurnameValue fromLastName;
    @Valid
    @XmlElement(name = "tofirstname", type = FirstnameValue.class)
    private FirstnameValue toFirstName;
    @Valid
    @XmlElement(name = "tolastname", type = SurnameValue.class)
    private SurnameValue toLastName;

    // JAXB needs a public no-argument constructor to create the instance before filling fields
    // during unmarshalling; every field starts null.
    public CashTransactionHistoryEntry() {
    }

    // Plain accessors below return and store the given reference as is, with no copying or checks,
    // so constraints apply only when a validator runs.
    public FinancialTransactionId getFinancialTransactionId() {
        return financialTransactionId;
    }

    public void setFinancialTransactionId(FinancialTransactionId financialTransactionId) {
        this.financialTransactionId = financialTransactionId;
    }

    public FinancialTransactionStatus getTransactionStatus() {
        return transactionStatus;
    }

    public void setTransactionStatus(FinancialTransactionStatus transactionStatus) {
        this.transactionStatus = transactionStatus;
    }

    // Null check first: an unset date returns null without calling getValueAsDateTime, which would
    // otherwise throw a NullPointerException on the null field.
    public DateTime getStartDate() {
        return startDate == null ? null : startDate.getValueAsDateTime();
    }

    // Wraps the Joda value in the ISO 8601 type that JAXB marshals; what fromDateTime returns for
    // a null argument is up to Iso8601DateTime.
    public void setStartDate(DateTime startDate) {
        this.startDate = Iso8601DateTime.fromDateTime(startDate);
    }

    // The returned MoneyDetails is the stored object itself, so a caller who changes it also
    // changes this entry.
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

    // From and to hold FRIValue references; setting one does not touch the matching account field,
    // and both may stay null.
    public FRIValue getFrom() {
        return from;
    }

    public void setFrom(FRIValue from) {
        this.from = from;
    }

    public FRIValue getTo() {
        return to;
    }

    public void setTo(FRIValue to) {
        this.to = to;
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

    public void setToAmount(MoneyDetails toAmount) {
        this.toAmount = toAmount;
    }

    public MoneyDetails getToAmount() {
        return toAmount;
    }

    // Stores the rate unchanged; scale and rounding of the BigDecimal are kept exactly as the
    // caller provides them.
    public void setFxRate(BigDecimal fxRate) {
        this.fxRate = fxRate;
    }

    public BigDecimal getFxRate() {
        return fxRate;
    }

    // Takes the v2_1 TransferType, so callers holding another version's TransferType must convert
    // before calling.
    public void setTransferType(com.ericsson.em.m3if.v2_1.common.TransferType transferType) {
        this.transferType = transferType;
    }

    public com.ericsson.em.m3if.v2_1.common.TransferType getTransferType() {
        return transferType;
    }

    public MoneyDetails getFromLoyFee() {
        return fromLoyFee;
    }

    public void setFromLoyFee(MoneyDetails fromLoyFee) {
        this.fromLoyFee = fromLoyFee;
    }

    public MoneyDetails getFromLoyReward() {
        return fromLoyReward;
    }

    public void setFromLoyReward(MoneyDetails fromLoyReward) {
        this.fromLoyReward = fromLoyReward;
    }

    public MoneyDetails getToFee() {
        return toFee;
    }

    public void setToFee(MoneyDetails toFee) {
        this.toFee = toFee;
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

    public MoneyDetails getToLoyFee() {
        return toLoyFee;
    }

    public void setToLoyFee(MoneyDetails toLoyFee) {
        this.toLoyFee = toLoyFee;
    }

    public MoneyDetails getToLoyReward() {
        return toLoyReward;
    }

    public void setToLoyReward(MoneyDetails toLoyReward) {
        this.toLoyReward = toLoyReward;
    }

    public MessageValue getToMessage() {
        return toMessage;
    }

    public void setToMessage(MessageValue toMessage) {
        this.toMessage = toMessage;
    }

    public MoneyDetails getToAvailableBalance() {
        return toAvailableBalance;
    }

    public void setToAvailableBalance(MoneyDetails toAvailableBalance) {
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

    // Initiating and real user, and initiating and real account holder, are four independent
    // optional identities; no accessor keeps them consistent with each other.
    public IdentityValue getInitiatingUser() {
        return initiatingUser;
    }

    public void setInitiatingUser(IdentityValue initiatingUser) {
        this.initiatingUser = initiatingUser;
    }

    public IdentityValue getRealUser() {
        return realUser;
    }

    public void setRealUser(IdentityValue realUser) {
        this.realUser = realUser;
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

    // Same null guard as getStartDate: an entry with no commit date yields null.
    public DateTime getCommitDate() {
        return commitDate == null ? null : commitDate.getValueAsDateTime();
    }

    // Same conversion as setStartDate; start and commit dates are stored independently, and
    // nothing checks their order.
    public void setCommitDate(DateTime commitDate) {
        this.commitDate = Iso8601DateTime.fromDateTime(commitDate);
    }

    // Instruction ids and the external id are stored as given; nothing here links them to
    // financialTransactionId.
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

    public ExternalIdValue getExternalTransactionId() {
        return externalTransactionId;
    }

    public void setExternalTransactionId(ExternalIdValue externalTransactionId) {
        this.externalTransactionId = externalTransactionId;
    }

    public RestrictedTextValue getTransactionText() {
        return transactionText;
    }

    public void setTransactionText(RestrictedTextValue transactionText) {
        this.transactionText = transactionText;
    }

    // Setter-before-getter ordering here is only layout; JAXB ignores accessors under FIELD
    // access, so method order has no effect on the XML.
    public void setToFeeRefund(MoneyDetails toFeeRefund) {
        this.toFeeRefund = toFeeRefund;
    }

    public MoneyDetails getToFeeRefund() {
        return toFeeRefund;
    }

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

    public void setOriginalAmount(MoneyDetails originalAmount) {
        this.originalAmount = originalAmount;
    }

    // Setting null is accepted here, but a later validation fails because the field is NotNull.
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

    // Required identity: a null stored through the setter passes unchecked until validation
    // reports it.
    public IdentityValue getCashAccountHolderIdentity() {
        return cashAccountHolderIdentity;
    }

    public void setCashAccountHolderIdentity(IdentityValue cashAccountHolderIdentity) {
        this.cashAccountHolderIdentity = cashAccountHolderIdentity;
    }

    // Returns the boxed value, so callers unboxing it to a long get a NullPointerException when it
    // is unset.
    public Long getCashUserAccountHolderId() {
        return cashUserAccountHolderId;
    }

    // Any Long, including 0L or a negative number, is stored; only validation against
    // IsPositiveLong with allowZero set to false checks it.
    public void setCashUserAccountHolderId(Long cashUserAccountHolderId) {
        this.cashUserAccountHolderId = cashUserAccountHolderId;
    }

    public RestrictedTextValue getNotificationAddress() {
        return notificationAddress;
    }

    // Last accessor; like the rest it stores the reference unchanged, so any text limits from
    // RestrictedTextValue apply only through validation.
    public void setNotificationAddress(RestrictedTextValue notificationAddress) {
        this.notificationAddress = notificationAddress;
    }

}
