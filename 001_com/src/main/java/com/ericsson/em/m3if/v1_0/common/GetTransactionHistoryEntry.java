/*
 * Carries one transaction-history record as a serializable XML data object: identifiers, status,
 * type, dates, FX rate, the users and account holders involved, and a sending ("from") side and a
 * receiving ("to") side, each with amounts, fees, promotions, loyalty values, refunds, a note or
 * message and balances. JAXB reads and writes the private fields directly, so the getters and
 * setters are for Java callers only. The two dates are the one exception: they are stored as
 * java.util.Date for marshalling but read and written through the accessors as Joda DateTime via
 * DateHelper. Bean Validation annotations on the fields take effect only when a validator is run
 * on the object; the setters check nothing.
 */
package com.ericsson.em.m3if.v1_0.common;

import com.ericsson.em.m3if.operations.adapter.DateAdapter;
import com.ericsson.em.m3if.operations.utils.DateHelper;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.validators.IsExternalTransactionIdString;
import com.ericsson.em.validators.IsFinancialResourceIdentifier;
import com.ericsson.em.validators.IsIdentity;
import com.ericsson.em.validators.IsNumericString;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.IsUsername;

import jakarta.validation.Valid;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.joda.time.DateTime;

/**
 * The type is marked deprecated. With field access, every mapped field has to appear in propOrder,
 * so a new field must be added there too. XML element order follows propOrder, not declaration
 * order: mainInstructionId is written before instructionId, and toTotalBalance sits between
 * toAvailableBalance and toCommittedBalance.
 */
@Deprecated
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common", name = "gettransactionhistoryentrytype", propOrder
        = {"financialTransactionId", "transactionStatus", "transferType", "startDate", "commitDate", "fxRate", "initiatingUser",
        "realUser", "initiatingAccountHolder", "realAccountHolder", "from", "fromAccount", "fromAmount", "fromFee", "fromExternalFee",
        "fromDiscount", "fromPromotion", "fromLoyFee", "fromLoyReward", "fromPromotionRefund", "fromNote", "fromAvailableBalance",
        "fromTotalBalance", "fromCommittedBalance", "fromAccountHolder", "to", "toAccount", "toAmount", "toFee", "toExternalFee",
        "toPromotion", "toLoyFee", "toLoyReward", "toPromotionRefund", "toDiscountRefund", "toMessage", "toAvailableBalance",
        "toTotalBalance", "toCommittedBalance", "mainInstructionId", "instructionId", "externalTransactionId", "transactionText",
        "toFeeRefund", "fromFeeRefund", "toAccountHolder"})
public class GetTransactionHistoryEntry implements Serializable {

    // Java deserialization rejects a stream whose recorded serial version differs from this value,
    // so changing it stops previously serialized entries from being read.
    private static final long serialVersionUID = 1L;

    // The id is kept as a String but constrained to digits by the numeric-string validator, so it
    // is never parsed into a number here; the explicit null is the same as the default.
    @IsNumericString
    @XmlElement(name = "financialtransactionid")
    private String financialTransactionId = null;

    // No validation constraint applies, so a null status is accepted and simply omitted from the
    // XML.
    @XmlElement(name = "transactionstatus")
    private FinancialTransactionStatus transactionStatus;

    @XmlElement(name = "transfertype")
    private TransferType      transferType;

    // Stored as a Date so DateAdapter can marshal it as xs:dateTime; Java code sees it only as a
    // DateTime through getStartDate and setStartDate.
    @XmlElement(name = "startdate")
    @XmlSchemaType(name = "dateTime")
    @XmlJavaTypeAdapter(DateAdapter.class)
    private Date startDate;

    // Same Date-for-XML, DateTime-for-Java split as startDate, through the getCommitDate and
    // setCommitDate pair.
    @XmlElement(name = "commitdate")
    @XmlSchemaType(name = "dateTime")
    @XmlJavaTypeAdapter(DateAdapter.class)
    private Date commitDate;

    // Plain BigDecimal with no constraint, so zero or negative rates pass validation unchanged.
    @XmlElement(name = "fxrate")
    private BigDecimal fxRate;

    // The initiating and real user are separate fields with the same username rule, and nothing
    // here requires them to be equal.
    @IsUsername
    @XmlElement(name = "initiatinguser")
    private String initiatingUser;

    @IsUsername
    @XmlElement(name = "realuser")
    private String realUser;

    // Account holders are raw identity strings checked by the identity validator, not
    // IdentityValue objects, so IdentityValue's getId and getType parsing is not available on
    // them.
    @IsIdentity
    @XmlElement(name = "initiatingaccountholder")
    private String initiatingAccountHolder;

    @IsIdentity
    @XmlElement(name = "realaccountholder")
    private String realAccountHolder;

    // Sending-side resource and account identifiers share one format rule; either may be null,
    // since nothing here requires them.
    @IsFinancialResourceIdentifier
    @XmlElement(name = "from")
    private String            from;

    @IsFinancialResourceIdentifier
    @XmlElement(name = "fromaccount")
    private String            fromAccount;

    // @Valid makes validation cascade into the MoneyDetails object's own constraints; a null
    // amount is skipped by that cascade.
    @Valid
    @XmlElement(name = "fromamount")
    @IsPositiveAmount
    private MoneyDetails      fromAmount;

    @Valid
    @XmlElement(name = "fromfee")
    @IsPositiveAmount
    private MoneyDetails      fromFee;

    @Valid
    @XmlElement(name = "fromexternalfee")
    @IsPositiveAmount
    private MoneyDetails      fromExternalFee;

    @Valid
    @XmlElement(name = "fromdiscount")
    @IsPositiveAmount
    private MoneyDetails      fromDiscount;

    @Valid
    @XmlElement(name = "frompromotion")
    @IsPositiveAmount
    private MoneyDetails      fromPromotion;

    // Loyalty fee and reward are bare BigDecimal values with no currency and no validation, unlike
    // the fee fields held as MoneyDetails.
    @XmlElement(name = "fromloyfee")
    private BigDecimal        fromLoyFee;

    @XmlElement(name = "fromloyreward")
    private BigDecimal        fromLoyReward;

    // Free-text note restricted by the restricted-string validator; the receiving side's
    // counterpart is toMessage.
    @IsRestrictedString
    @XmlElement(name = "fromnote")
    private String            fromNote;

    @Valid
    @XmlElement(name = "fromavailablebalance")
    @IsPositiveAmount
    private MoneyDetails      fromAvailableBalance;

    @Valid
    @XmlElement(name = "fromtotalbalance")
    @IsPositiveAmount
    private MoneyDetails      fromTotalBalance;

    // The order of the annotations does not matter; this balance is validated the same way as the
    // other MoneyDetails fields.
    @XmlElement(name = "fromcommittedbalance")
    @Valid
    @IsPositiveAmount
    private MoneyDetails      fromCommittedBalance;

    @IsIdentity
    @XmlElement(name = "fromaccountholder")
    private String fromAccountHolder;


    // The receiving-side fields mirror the sending side, field for field, with the same
    // validators.
    @IsFinancialResourceIdentifier
    @XmlElement(name = "to")
    private String            to;

    @IsFinancialResourceIdentifier
    @XmlElement(name = "toaccount")
    private String            toAccount;

    @Valid
    @XmlElement(name = "toamount")
    @IsPositiveAmount
    private MoneyDetails      toAmount;

    @Valid
    @XmlElement(name = "tofee")
    @IsPositiveAmount
    private MoneyDetails      toFee;

    @Valid
    @XmlElement(name = "toexternalfee")
    @IsPositiveAmount
    private MoneyDetails      toExternalFee;

    @Valid
    @XmlElement(name = "topromotion")
    @IsPositiveAmount
    private MoneyDetails      toPromotion;

    // Like fromLoyFee, this is unvalidated and has no currency of its own.
    @XmlElement(name = "toloyfee")
    private BigDecimal        toLoyFee;

    @XmlElement(name = "toloyreward")
    private BigDecimal        toLoyReward;

    @IsRestrictedString
    @XmlElement(name = "tomessage")
    private String            toMessage;

    @XmlElement(name = "toavailablebalance")
    @Valid
    @IsPositiveAmount
    private MoneyDetails      toAvailableBalance;

    @XmlElement(name = "tocommittedbalance")
    @Valid
    @IsPositiveAmount
    private MoneyDetails      toCommittedBalance;

    // Declared before mainInstructionId, but propOrder writes mainInstructionId first in the XML.
    @XmlElement(name = "instructionid")
    private Long              instructionId;

    @XmlElement(name = "maininstructionid")
    private Long              mainInstructionId;

    // Carries the external transaction id with its own format validator; it is independent of the
    // numeric financialTransactionId.
    @IsExternalTransactionIdString
    @XmlElement(name = "externaltransactionid")
    private String externalTransactionId;

    @IsRestrictedString
    @XmlElement(name = "transactiontext")
    private String transactionText;

    // Declared late, but marshalled between toAvailableBalance and toCommittedBalance because
    // propOrder places it there.
    @XmlElement(name = "tototalbalance")
    @Valid
    @IsPositiveAmount
    private MoneyDetails      toTotalBalance;

    @XmlElement(name = "tofeerefund")
    @Valid
    @IsPositiveAmount
    private MoneyDetails      toFeeRefund;

    @XmlElement(name = "fromfeerefund")
    @Valid
    @IsPositiveAmount
    private MoneyDetails      fromFeeRefund;

    // Written to XML right after fromLoyReward, as propOrder dictates, not after fromFeeRefund
    // where it is declared.
    @XmlElement(name = "frompromotionrefund")
    @Valid
    @IsPositiveAmount
    private MoneyDetails      fromPromotionRefund;

    @XmlElement(name = "topromotionrefund")
    @Valid
    @IsPositiveAmount
    private MoneyDetails      toPromotionRefund;

    @XmlElement(name = "todiscountrefund")
    @Valid
    @IsPositiveAmount
    private MoneyDetails      toDiscountRefund;

    @IsIdentity
    @XmlElement(name = "toaccountholder")
    private String toAccountHolder;

    // JAXB needs this no-argument constructor to unmarshal; every field starts as null.
    public GetTransactionHistoryEntry() {

    }

    public String getFinancialTransactionId() {
        return financialTransactionId;
    }

    public void setFinancialTransactionId(String financialTransactionId) {
        this.financialTransactionId = financialTransactionId;
    }

    public FinancialTransactionStatus getTransactionStatus() {
        return transactionStatus;
    }

    public void setTransactionStatus(FinancialTransactionStatus _transactionStatus) {
        this.transactionStatus = _transactionStatus;
    }

    // Converts the stored Date on each call through DateHelper; the field itself stays a Date so
    // the adapter mapping is unaffected.
    public DateTime getStartDate() {
        return DateHelper.fromDate(startDate);
    }

    // Converts the incoming DateTime to the Date form that JAXB marshals; it must go through
    // DateHelper because the field type differs from the parameter type.
    public void setStartDate(DateTime _startDate) {
        this.startDate = DateHelper.toDate(_startDate);
    }

    public MoneyDetails getFromAmount() {
        return fromAmount;
    }

    public void setFromAmount(MoneyDetails _fromAmount) {
        this.fromAmount = _fromAmount;
    }

    public MoneyDetails getFromFee() {
        return fromFee;
    }

    public void setFromFee(MoneyDetails _fromFee) {
        this.fromFee = _fromFee;
    }

    public MoneyDetails getFromExternalFee() {
        return fromExternalFee;
    }

    public void setFromExternalFee(MoneyDetails _fromExternalFee) {
        this.fromExternalFee = _fromExternalFee;
    }

    public MoneyDetails getFromDiscount() {
        return fromDiscount;
    }

    public void setFromDiscount(MoneyDetails _fromDiscount) {
        this.fromDiscount = _fromDiscount;
    }

    public MoneyDetails getFromPromotion() {
        return fromPromotion;
    }

    public void setFromPromotion(MoneyDetails _fromPromotion) {
        this.fromPromotion = _fromPromotion;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String source) {
        this.from = source;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String target) {
        this.to = target;
    }

    public String getFromNote() {
        return fromNote;
    }

    public void setFromNote(String _fromNote) {
        this.fromNote = _fromNote;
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

    public void setToAmount(MoneyDetails targetAmount) {
        this.toAmount = targetAmount;
    }

    public MoneyDetails getToAmount() {
        return toAmount;
    }

    public void setFxRate(BigDecimal _fxRate) {
        this.fxRate = _fxRate;
    }

    public BigDecimal getFxRate() {
        return fxRate;
    }

    public void setTransferType(TransferType _transferType) {
        this.transferType = _transferType;
    }

    public TransferType getTransferType() {
        return transferType;
    }

    public BigDecimal getFromLoyFee() {
        return fromLoyFee;
    }

    public void setFromLoyFee(BigDecimal _fromLoyFee) {
        this.fromLoyFee = _fromLoyFee;
    }

    public BigDecimal getFromLoyReward() {
        return fromLoyReward;
    }

    public void setFromLoyReward(BigDecimal _fromLoyReward) {
        this.fromLoyReward = _fromLoyReward;
    }

    public MoneyDetails getToFee() {
        return toFee;
    }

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

    public BigDecimal getToLoyFee() {
        return toLoyFee;
    }

    public void setToLoyFee(BigDecimal receiverLoyFee) {
        this.toLoyFee = receiverLoyFee;
    }

    public BigDecimal getToLoyReward() {
        return toLoyReward;
    }

    public void setToLoyReward(BigDecimal receiverLoyReward) {
        this.toLoyReward = receiverLoyReward;
    }

    public String getToMessage() {
        return toMessage;
    }

    public void setToMessage(String receiverMessage) {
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

    public String getFromAccount() {
        return fromAccount;
    }

    public void setFromAccount(String fromAccount) {
        this.fromAccount = fromAccount;
    }

    public String getToAccount() {
        return toAccount;
    }

    public void setToAccount(String toAccount) {
        this.toAccount = toAccount;
    }

    public String getInitiatingUser() {
        return initiatingUser;
    }

    public void setInitiatingUser(String initiatingUser) {
        this.initiatingUser = initiatingUser;
    }

    public String getRealUser() {
        return realUser;
    }

    public void setRealUser(String real) {
        this.realUser = real;
    }

    public String getInitiatingAccountHolder() {
        return initiatingAccountHolder;
    }

    public void setInitiatingAccountHolder(String initiatingAccountHolder) {
        this.initiatingAccountHolder = initiatingAccountHolder;
    }

    public String getRealAccountHolder() {
        return realAccountHolder;
    }

    public void setRealAccountHolder(String realAccountHolder) {
        this.realAccountHolder = realAccountHolder;
    }

    // Same conversion as getStartDate, applied to the commit date.
    public DateTime getCommitDate() {
        return DateHelper.fromDate(commitDate);
    }

    // Stores the commit date in the Date form used by the XML mapping, as setStartDate does.
    public void setCommitDate(DateTime commitDate) {
        this.commitDate = DateHelper.toDate(commitDate);
    }

    public Long getMainInstructionId() {
        return mainInstructionId;
    }

    public void setMainInstructionId(Long mainInstructionId) {
        this.mainInstructionId = mainInstructionId;
    }

    public Long getInstructionId() {
        return instructionId;
    }

    public void setInstructionId(Long instructionId) {
        this.instructionId = instructionId;
    }

    public String getExternalTransactionId() {
        return externalTransactionId;
    }

    public void setExternalTransactionId(String externalTransactionId) {
        this.externalTransactionId = externalTransactionId;
    }

    public String getTransactionText() {
        return transactionText;
    }

    public void setTransactionText(String transactionText) {
        this.transactionText = transactionText;
    }

    public void setToFeeRefund(MoneyDetails fee) {
        toFeeRefund = fee;
    }

    public MoneyDetails getToFeeRefund() {
        return toFeeRefund;
    }

    public void setFromFeeRefund(MoneyDetails fee) {
        fromFeeRefund = fee;
    }

    public MoneyDetails getFromFeeRefund() {
        return fromFeeRefund;
    }

    public MoneyDetails getFromPromotionRefund() {
        return fromPromotionRefund;
    }

    public void setFromPromotionRefund(MoneyDetails _fromPromotionRefund) {
        fromPromotionRefund = _fromPromotionRefund;
    }

    public MoneyDetails getToPromotionRefund() {
        return toPromotionRefund;
    }

    public void setToPromotionRefund(MoneyDetails _toPromotionRefund) {
        this.toPromotionRefund = _toPromotionRefund;
    }

    public MoneyDetails getToDiscountRefund() {
        return toDiscountRefund;
    }

    public void setToDiscountRefund(MoneyDetails _toDiscountRefund) {
        this.toDiscountRefund = _toDiscountRefund;
    }

    public String getFromAccountHolder() {
        return fromAccountHolder;
    }

    public void setFromAccountHolder(String fromAccountHolder) {
        this.fromAccountHolder = fromAccountHolder;
    }

    public String getToAccountHolder() {
        return toAccountHolder;
    }

    public void setToAccountHolder(String toAccountHolder) {
        this.toAccountHolder = toAccountHolder;
    }
}
