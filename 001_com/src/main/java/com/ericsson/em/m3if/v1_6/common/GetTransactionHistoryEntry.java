/*
 * Carries one transaction-history record as a mutable bean that JAXB maps to and from XML and that
 * Bean Validation checks before use. JAXB reads and writes the private fields directly, so element
 * names, order and date conversion come from field annotations; the public accessors serve Java
 * callers only. Dates are stored as java.util.Date for the XML side, while the accessors convert
 * to and from Joda DateTime through DateHelper. Fields fall into transaction metadata, a "from"
 * party group, a "to" party group, instruction identifiers and free text, and nested objects are
 * checked through cascaded validation.
 */
package com.ericsson.em.m3if.v1_6.common;

import com.ericsson.em.m3if.operations.adapter.DateAdapter;
import com.ericsson.em.m3if.operations.utils.DateHelper;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.FinancialTransactionStatus;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.ProviderCategory;
import com.ericsson.em.m3if.v2_1.common.TransferType;
import com.ericsson.em.validators.IsExternalTransactionIdString;
import com.ericsson.em.validators.IsFinancialResourceIdentifier;
import com.ericsson.em.validators.IsFirstname;
import com.ericsson.em.validators.IsIdentity;
import com.ericsson.em.validators.IsNumericString;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.IsSurname;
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

@Deprecated
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/v1_6/common", name = "gettransactionhistoryentrytype", propOrder = { "financialTransactionId", "transactionStatus", "transferType", "startDate", "commitDate", "fxRate", "initiatingUser", "realUser", "initiatingAccountHolder", "realAccountHolder", "providerCategory", "from", "fromAccount", "fromAmount", "fromFee", "fromExternalFee", "fromDiscount", "fromPromotion", "fromLoyFee", "fromLoyReward", "fromPromotionRefund", "fromNote", "fromAvailableBalance", "fromTotalBalance", "fromCommittedBalance", "fromAccountHolder", "originalAmount", "fromCouponValue", "fromVat", "fromVatRefund", "fromTax", "to", "toAccount", "toAmount", "toFee", "toExternalFee", "toPromotion", "toLoyFee", "toLoyReward", "toPromotionRefund", "toDiscountRefund", "toMessage", "toAvailableBalance", "toTotalBalance", "toCommittedBalance", "mainInstructionId", "instructionId", "externalTransactionId", "transactionText", "toFeeRefund", "fromFeeRefund", "toAccountHolder", "toVat", "toVatRefund", "toTax", "fromFirstName", "fromLastName", "toFirstName", "toLastName" })
public class GetTransactionHistoryEntry implements Serializable {

    // Java serialization compares this fixed value, so a stream written before a compatible field
    // change still deserializes; changing it breaks reading of old serialized instances.
    private static final long serialVersionUID = 1L;

    // Kept as a String, so an identifier longer than a long can hold still fits; @IsNumericString
    // is the only check on its content.
    @IsNumericString
    @XmlElement(name = "financialtransactionid")
    private String financialTransactionId = null;

    // No constraint or @Valid here, so the status object's own constraints are not checked during
    // validation of this entry.
    @XmlElement(name = "transactionstatus")
    private FinancialTransactionStatus transactionStatus;

    // @Valid cascades validation into the nested TransferType; a null value is skipped by the
    // cascade rather than rejected.
    @Valid
    @XmlElement(name = "transfertype")
    private TransferType transferType;

    // The field is a Date so that DateAdapter, not the Joda type, controls the XML text; the
    // schema type dateTime declares the element's lexical form.
    @XmlElement(name = "startdate")
    @XmlSchemaType(name = "dateTime")
    @XmlJavaTypeAdapter(DateAdapter.class)
    private Date startDate;

    // Mapped the same way as startDate; getCommitDate and setCommitDate convert through DateHelper
    // on each call.
    @XmlElement(name = "commitdate")
    @XmlSchemaType(name = "dateTime")
    @XmlJavaTypeAdapter(DateAdapter.class)
    private Date commitDate;

    // Raw BigDecimal with no constraint, so any scale and sign are accepted from XML.
    @XmlElement(name = "fxrate")
    private BigDecimal fxRate;

    // Same username constraint as realUser below; the two fields are independent and nothing here
    // requires them to match.
    @IsUsername
    @XmlElement(name = "initiatinguser")
    private String initiatingUser;

    @IsUsername
    @XmlElement(name = "realuser")
    private String realUser;

    // @IsIdentity is shared with realAccountHolder, fromAccountHolder and toAccountHolder, so a
    // change to that validator affects all four holder fields.
    @IsIdentity
    @XmlElement(name = "initiatingaccountholder")
    private String initiatingAccountHolder;

    @IsIdentity
    @XmlElement(name = "realaccountholder")
    private String realAccountHolder;

    // Cascaded like transferType, so ProviderCategory's own constraints apply when present.
    @Valid
    @XmlElement(name = "providercategory")
    private ProviderCategory providerCategory;

    // The from and to pairs both use @IsFinancialResourceIdentifier; from and fromAccount are
    // validated the same way and are set separately.
    @IsFinancialResourceIdentifier
    @XmlElement(name = "from")
    private String from;

    @IsFinancialResourceIdentifier
    @XmlElement(name = "fromaccount")
    private String fromAccount;

    // Two checks apply: @Valid validates MoneyDetails' own fields, and @IsPositiveAmount checks
    // the amount as a whole; the same pair guards every MoneyDetails field in this class.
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

    // Unlike the MoneyDetails amounts, the loyalty fee and reward are bare BigDecimal values with
    // no currency and no positive-amount check, so negative or zero values pass validation.
    @XmlElement(name = "fromloyfee")
    private BigDecimal fromLoyFee;

    @XmlElement(name = "fromloyreward")
    private BigDecimal fromLoyReward;

    // Annotation order has no effect; this field is checked exactly like fromAmount even though
    // @XmlElement comes first.
    @XmlElement(name = "frompromotionrefund")
    @Valid
    @IsPositiveAmount
    private MoneyDetails fromPromotionRefund;

    // Free text limited by @IsRestrictedString, the same rule used for toMessage and
    // transactionText.
    @IsRestrictedString
    @XmlElement(name = "fromnote")
    private String fromNote;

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

    // Placed after the balances in propOrder, so in XML it appears after fromcommittedbalance even
    // though it describes the sender.
    @IsIdentity
    @XmlElement(name = "fromaccountholder")
    private String fromAccountHolder;

    // Listed inside the from group in propOrder, between fromaccountholder and fromcouponvalue, so
    // its XML position sits among the sender fields.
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

    // The to group mirrors the from group field by field, except that it has toDiscountRefund
    // where the from side has fromDiscount, and has no coupon value or original amount.
    @IsFinancialResourceIdentifier
    @XmlElement(name = "to")
    private String to;

    @IsFinancialResourceIdentifier
    @XmlElement(name = "toaccount")
    private String toAccount;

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

    // Same bare BigDecimal form as fromLoyFee, with no currency or sign check.
    @XmlElement(name = "toloyfee")
    private BigDecimal toLoyFee;

    @XmlElement(name = "toloyreward")
    private BigDecimal toLoyReward;

    @XmlElement(name = "topromotionrefund")
    @Valid
    @IsPositiveAmount
    private MoneyDetails toPromotionRefund;

    // The only discount refund in the class, and it belongs to the receiving side.
    @XmlElement(name = "todiscountrefund")
    @Valid
    @IsPositiveAmount
    private MoneyDetails toDiscountRefund;

    // Receiver-side free text, restricted like fromNote.
    @IsRestrictedString
    @XmlElement(name = "tomessage")
    private String toMessage;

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

    // Boxed Long so that an absent element leaves the field null instead of forcing zero; no
    // constraint limits its range.
    @XmlElement(name = "maininstructionid")
    private Long mainInstructionId;

    @XmlElement(name = "instructionid")
    private Long instructionId;

    // Validated as a String by @IsExternalTransactionIdString, separate from the numeric check
    // used for financialTransactionId.
    @IsExternalTransactionIdString
    @XmlElement(name = "externaltransactionid")
    private String externalTransactionId;

    @IsRestrictedString
    @XmlElement(name = "transactiontext")
    private String transactionText;

    // The fee refunds are declared after the instruction and text fields, and propOrder places
    // them there too, so they come after transactiontext in XML rather than beside the fees.
    @XmlElement(name = "tofeerefund")
    @Valid
    @IsPositiveAmount
    private MoneyDetails toFeeRefund;

    @XmlElement(name = "fromfeerefund")
    @Valid
    @IsPositiveAmount
    private MoneyDetails fromFeeRefund;

    // Appears near the end of propOrder, long after the other to-side fields, so its XML position
    // is after the fee refunds.
    @IsIdentity
    @XmlElement(name = "toaccountholder")
    private String toAccountHolder;

    // Receiver VAT, VAT refund and tax follow toAccountHolder in propOrder, after the sender's
    // matching fields.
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

    // Name fields close the element sequence; first names use @IsFirstname and last names use
    // @IsSurname for both parties.
    @IsFirstname
    @XmlElement(name = "fromfirstname")
    private String fromFirstName;

    @IsSurname
    @XmlElement(name = "fromlastname")
    private String fromLastName;

    @IsFirstname
    @XmlElement(name = "tofirstname")
    private String toFirstName;

    @IsSurname
    @XmlElement(name = "tolastname")
    private String toLastName;

    // Plain accessors return the stored reference itself, so a caller changing a returned
    // MoneyDetails changes this entry too.
    public String getFinancialTransactionId() {
        return this.financialTransactionId;
    }

    public void setFinancialTransactionId(String financialTransactionId) {
        this.financialTransactionId = financialTransactionId;
    }

    public FinancialTransactionStatus getTransactionStatus() {
        return this.transactionStatus;
    }

    public void setTransactionStatus(FinancialTransactionStatus transactionStatus) {
        this.transactionStatus = transactionStatus;
    }

    // The Date field is converted to DateTime through DateHelper on each call; JAXB never calls
    // this method because it binds the field.
    public DateTime getStartDate() {
        return DateHelper.fromDate(this.startDate);
    }

    // Converts the incoming DateTime back to Date so the field stays in the form DateAdapter
    // expects for XML output.
    public void setStartDate(DateTime startDate) {
        this.startDate = DateHelper.toDate(startDate);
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

    public MoneyDetails getFromVat() {
        return this.fromVat;
    }

    public void setFromVat(MoneyDetails fromVat) {
        this.fromVat = fromVat;
    }

    public MoneyDetails getFromTax() {
        return this.fromTax;
    }

    public void setFromTax(MoneyDetails fromTax) {
        this.fromTax = fromTax;
    }

    public MoneyDetails getFromVatRefund() {
        return this.fromVatRefund;
    }

    public void setFromVatRefund(MoneyDetails fromVatRefund) {
        this.fromVatRefund = fromVatRefund;
    }

    public String getFrom() {
        return this.from;
    }

    // The parameter name differs from the field, but the value is stored in from unchanged.
    public void setFrom(String source) {
        this.from = source;
    }

    public String getTo() {
        return this.to;
    }

    public void setTo(String target) {
        this.to = target;
    }

    public String getFromNote() {
        return this.fromNote;
    }

    public void setFromNote(String fromNote) {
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

    // Setter and getter order is irrelevant here; JAXB binds fields, and propOrder alone fixes the
    // XML sequence.
    public void setToAmount(MoneyDetails targetAmount) {
        this.toAmount = targetAmount;
    }

    public MoneyDetails getToAmount() {
        return this.toAmount;
    }

    public void setFxRate(BigDecimal fxRate) {
        this.fxRate = fxRate;
    }

    public BigDecimal getFxRate() {
        return this.fxRate;
    }

    public void setTransferType(TransferType transferType) {
        this.transferType = transferType;
    }

    public TransferType getTransferType() {
        return this.transferType;
    }

    // Returns the raw BigDecimal; callers get no currency, unlike the MoneyDetails getters.
    public BigDecimal getFromLoyFee() {
        return this.fromLoyFee;
    }

    public void setFromLoyFee(BigDecimal fromLoyFee) {
        this.fromLoyFee = fromLoyFee;
    }

    public BigDecimal getFromLoyReward() {
        return this.fromLoyReward;
    }

    public void setFromLoyReward(BigDecimal fromLoyReward) {
        this.fromLoyReward = fromLoyReward;
    }

    public MoneyDetails getToFee() {
        return this.toFee;
    }

    // Stored in toFee unchanged; the parameter name does not match the field.
    public void setToFee(MoneyDetails receiverFee) {
        this.toFee = receiverFee;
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

    public BigDecimal getToLoyFee() {
        return this.toLoyFee;
    }

    public void setToLoyFee(BigDecimal receiverLoyFee) {
        this.toLoyFee = receiverLoyFee;
    }

    public BigDecimal getToLoyReward() {
        return this.toLoyReward;
    }

    public void setToLoyReward(BigDecimal receiverLoyReward) {
        this.toLoyReward = receiverLoyReward;
    }

    public String getToMessage() {
        return this.toMessage;
    }

    public void setToMessage(String receiverMessage) {
        this.toMessage = receiverMessage;
    }

    public MoneyDetails getToAvailableBalance() {
        return this.toAvailableBalance;
    }

    public void setToAvailableBalance(MoneyDetails receiverBalance) {
        this.toAvailableBalance = receiverBalance;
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

    public String getFromAccount() {
        return this.fromAccount;
    }

    public void setFromAccount(String fromAccount) {
        this.fromAccount = fromAccount;
    }

    public String getToAccount() {
        return this.toAccount;
    }

    public void setToAccount(String toAccount) {
        this.toAccount = toAccount;
    }

    public MoneyDetails getToVat() {
        return this.toVat;
    }

    public void setToVat(MoneyDetails toVat) {
        this.toVat = toVat;
    }

    public MoneyDetails getToTax() {
        return this.toTax;
    }

    public void setToTax(MoneyDetails toTax) {
        this.toTax = toTax;
    }

    public MoneyDetails getToVatRefund() {
        return this.toVatRefund;
    }

    public void setToVatRefund(MoneyDetails toVatRefund) {
        this.toVatRefund = toVatRefund;
    }

    public String getInitiatingUser() {
        return this.initiatingUser;
    }

    public void setInitiatingUser(String initiatingUser) {
        this.initiatingUser = initiatingUser;
    }

    public String getRealUser() {
        return this.realUser;
    }

    // The value passed in becomes realUser directly, without any check; validation only runs when
    // a validator is invoked on the whole entry.
    public void setRealUser(String real) {
        this.realUser = real;
    }

    public String getInitiatingAccountHolder() {
        return this.initiatingAccountHolder;
    }

    public void setInitiatingAccountHolder(String initiatingAccountHolder) {
        this.initiatingAccountHolder = initiatingAccountHolder;
    }

    public String getRealAccountHolder() {
        return this.realAccountHolder;
    }

    public void setRealAccountHolder(String realAccountHolder) {
        this.realAccountHolder = realAccountHolder;
    }

    // Converts on every call like getStartDate, so two calls each go through DateHelper.fromDate.
    public DateTime getCommitDate() {
        return DateHelper.fromDate(this.commitDate);
    }

    // Stores a Date converted from the DateTime; this is the only path by which a Java caller can
    // set commitDate.
    public void setCommitDate(DateTime commitDate) {
        this.commitDate = DateHelper.toDate(commitDate);
    }

    // May return null when the element was absent, since the field is a boxed Long.
    public Long getMainInstructionId() {
        return this.mainInstructionId;
    }

    public void setMainInstructionId(Long mainInstructionId) {
        this.mainInstructionId = mainInstructionId;
    }

    public Long getInstructionId() {
        return this.instructionId;
    }

    public void setInstructionId(Long instructionId) {
        this.instructionId = instructionId;
    }

    // Setting this value does not trigger @IsExternalTransactionIdString; the check runs only at
    // validation time.
    public String getExternalTransactionId() {
        return this.externalTransactionId;
    }

    public void setExternalTransactionId(String externalTransactionId) {
        this.externalTransactionId = externalTransactionId;
    }

    public String getTransactionText() {
        return this.transactionText;
    }

    public void setTransactionText(String transactionText) {
        this.transactionText = transactionText;
    }

    // Fee refund setters come before their getters here; both touch only the field, with no link
    // to toFee or fromFee.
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

    // Returns the receiver's discount refund; there is no matching from-side field to keep in
    // step.
    public MoneyDetails getToDiscountRefund() {
        return this.toDiscountRefund;
    }

    public void setToDiscountRefund(MoneyDetails toDiscountRefund) {
        this.toDiscountRefund = toDiscountRefund;
    }

    public String getFromAccountHolder() {
        return this.fromAccountHolder;
    }

    public void setFromAccountHolder(String fromAccountHolder) {
        this.fromAccountHolder = fromAccountHolder;
    }

    public String getToAccountHolder() {
        return this.toAccountHolder;
    }

    public void setToAccountHolder(String toAccountHolder) {
        this.toAccountHolder = toAccountHolder;
    }

    public MoneyDetails getFromCouponValue() {
        return this.fromCouponValue;
    }

    public void setFromCouponValue(MoneyDetails fromCouponValue) {
        this.fromCouponValue = fromCouponValue;
    }

    // originalAmount is independent of fromAmount; nothing here derives one from the other.
    public MoneyDetails getOriginalAmount() {
        return this.originalAmount;
    }

    public void setOriginalAmount(MoneyDetails originalAmount) {
        this.originalAmount = originalAmount;
    }

    public ProviderCategory getProviderCategory() {
        return this.providerCategory;
    }

    public void setProviderCategory(ProviderCategory providerCategory) {
        this.providerCategory = providerCategory;
    }

    // The name accessors store and return strings as given; length and character rules live only
    // in the @IsFirstname and @IsSurname validators.
    public String getFromFirstName() {
        return this.fromFirstName;
    }

    public void setFromFirstName(String fromFirstName) {
        this.fromFirstName = fromFirstName;
    }

    public String getFromLastName() {
        return this.fromLastName;
    }

    public void setFromLastName(String fromLastName) {
        this.fromLastName = fromLastName;
    }

    public String getToFirstName() {
        return this.toFirstName;
    }

    public void setToFirstName(String toFirstName) {
        this.toFirstName = toFirstName;
    }

    public String getToLastName() {
        return this.toLastName;
    }

    // Last field in propOrder, so tolastname is the final element written for an entry.
    public void setToLastName(String toLastName) {
        this.toLastName = toLastName;
    }

}
