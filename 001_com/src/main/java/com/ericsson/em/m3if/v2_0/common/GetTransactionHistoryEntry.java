/*
 * Holds one transaction history record as a data carrier that JAXB maps to and from XML and that
 * Bean Validation checks field by field. JAXB reads and writes the private fields directly, so the
 * getters and setters serve Java callers only and take no part in marshalling. Data comes in
 * through unmarshalling or setter calls. Validation then cascades into each nested value object,
 * and data goes out through marshalling or getters. The class keeps no state beyond its fields and
 * runs no checks of its own. It requires no call order, and nothing in it forces any field to be
 * set.
 */
package com.ericsson.em.m3if.v2_0.common;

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
 * Marked deprecated, so code that compiles against it gets warnings. The propOrder list names Java
 * fields, not XML element names, and it fixes the order in which elements are written. JAXB
 * refuses to build a context for the class if a mapped field is missing from the list or a listed
 * name matches no field. The list follows declaration order, so a new field needs its name added
 * at the matching position.
 */
@Deprecated
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/v2_0/common", name = "gettransactionhistoryentrytype", propOrder = {
    "financialTransactionId",
    "transactionStatus",
    "transferType",
    "startDate",
    "commitDate",
    "fxRate",
    "initiatingUser",
    "realUser",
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
    "fromCouponValue",
    "fromVat",
    "fromVatRefund",
    "fromTax",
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
    "toVat",
    "toVatRefund",
    "toTax",
    "fromFirstName",
    "fromLastName",
    "toFirstName",
    "toLastName",
    "fromPosMsisdn",
    "toPosMsisdn",
    "originalTransactionId",
    "communicationChannel"
})
public class GetTransactionHistoryEntry implements Serializable
{
	// Fixed version number for Java serialization; changing it makes streams written with the old
	// value fail to deserialize. Serializing an instance throws NotSerializableException if a
	// non-null field holds an object whose class is not Serializable.
	private static final long serialVersionUID = 1L;

	// Starts null, as every other field does by default. JAXB leaves a null field out of the
	// marshalled XML instead of writing an empty element, and @Valid skips cascading into a null
	// value.
	@Valid
	@XmlElement(name="financialtransactionid", type=FinancialTransactionId.class)
	private FinancialTransactionId financialTransactionId = null;

	@Valid
	@XmlElement(name = "transactionstatus", type = FinancialTransactionStatus.class)
	private FinancialTransactionStatus transactionStatus;

	// Uses the TransferType from the v2_1 package, written out in full here and in its getter and
	// setter. The other value types in this class come from v1_0 imports.
	@Valid
	@XmlElement(name = "transfertype", type = com.ericsson.em.m3if.v2_1.common.TransferType.class)
	private com.ericsson.em.m3if.v2_1.common.TransferType transferType;

	// Shares the Iso8601DateTime type with commitDate, so both carry the same nested constraints.
	// Nothing here checks that the commit date falls after the start date.
	@Valid
	@XmlElement(name="startdate", type=Iso8601DateTime.class)
	private Iso8601DateTime startDate;

	@Valid
	@XmlElement(name="commitdate", type=Iso8601DateTime.class)
	private Iso8601DateTime commitDate;

	// The only instance field without @Valid, since a BigDecimal has no nested constraints to
	// cascade into. No sign or range rule is declared here, so zero, negative or null rates all
	// pass validation of this entry.
	@XmlElement(name = "fxrate")
	private BigDecimal fxRate;

	// initiatingUser and realUser share UsernameValue and are set independently. Nothing here
	// requires them to differ or to match.
	@Valid
	@XmlElement(name = "initiatinguser", type = UsernameValue.class)
	private UsernameValue initiatingUser;

	@Valid
	@XmlElement(name = "realuser", type = UsernameValue.class)
	private UsernameValue realUser;

	@Valid
	@XmlElement(name = "initiatingaccountholder", type = IdentityValue.class)
	private IdentityValue initiatingAccountHolder;

	@Valid
	@XmlElement(name = "realaccountholder", type = IdentityValue.class)
	private IdentityValue realAccountHolder;

	@Valid
	@XmlElement(name = "providercategory", type = ProviderCategory.class)
	private ProviderCategory providerCategory;

	// Holds a sender FRIValue. fromAccount holds a second FRIValue under its own element, and the
	// class keeps no link between the two.
	@Valid
	@XmlElement(name = "from", type = FRIValue.class)
	private FRIValue from;

	@Valid
	@XmlElement(name = "fromaccount", type = FRIValue.class)
	private FRIValue fromAccount;

	// Each MoneyDetails field carries @Valid, which checks the constraints inside the MoneyDetails
	// object, and @IsPositiveAmount, whose rule sits in that annotation's validator. Both run only
	// when a Validator is invoked on this entry, never when a setter is called.
	@Valid
	@XmlElement(name = "fromamount", type = MoneyDetails.class)
	@IsPositiveAmount
	private MoneyDetails fromAmount;

	@Valid
	@XmlElement(name = "fromfee", type = MoneyDetails.class)
	@IsPositiveAmount
	private MoneyDetails fromFee;

	@Valid
	@XmlElement(name = "fromexternalfee", type = MoneyDetails.class)
	@IsPositiveAmount
	private MoneyDetails fromExternalFee;

	@Valid
	@XmlElement(name = "fromdiscount", type = MoneyDetails.class)
	@IsPositiveAmount
	private MoneyDetails fromDiscount;

	@Valid
	@XmlElement(name = "frompromotion", type = MoneyDetails.class)
	@IsPositiveAmount
	private MoneyDetails fromPromotion;

	// Loyalty point fields get @Valid but not @IsPositiveAmount, so no rule from that annotation
	// applies to them.
	@Valid
	@XmlElement(name = "fromloyfee", type = LoyaltyPoints.class)
	private LoyaltyPoints fromLoyFee;

	@Valid
	@XmlElement(name = "fromloyreward", type = LoyaltyPoints.class)
	private LoyaltyPoints fromLoyReward;

	// Annotations come in a different order than on neighbouring fields, which has no effect,
	// since JAXB and Bean Validation read them regardless of order.
	@XmlElement(name = "frompromotionrefund", type = MoneyDetails.class)
	@Valid
	@IsPositiveAmount
	private MoneyDetails fromPromotionRefund;

	@Valid
	@XmlElement(name = "fromnote", type = SenderNoteValue.class)
	private SenderNoteValue fromNote;

	@Valid
	@XmlElement(name = "fromavailablebalance", type = MoneyDetails.class)
	@IsPositiveAmount
	private MoneyDetails fromAvailableBalance;

	@Valid
	@XmlElement(name = "fromtotalbalance", type = MoneyDetails.class)
	@IsPositiveAmount
	private MoneyDetails fromTotalBalance;

	@XmlElement(name = "fromcommittedbalance", type = MoneyDetails.class)
	@Valid
	@IsPositiveAmount
	private MoneyDetails fromCommittedBalance;

	@Valid
	@XmlElement(name = "fromaccountholder", type = IdentityValue.class)
	private IdentityValue fromAccountHolder;

	// Sits in the sender block of propOrder, so in XML it appears between fromaccountholder and
	// fromcouponvalue.
	@Valid
	@XmlElement(name = "originalamount", type = MoneyDetails.class)
	@IsPositiveAmount
	private MoneyDetails originalAmount;

	@Valid
	@XmlElement(name = "fromcouponvalue", type = MoneyDetails.class)
	@IsPositiveAmount
	private MoneyDetails fromCouponValue;

	@Valid
	@XmlElement(name = "fromvat", type = MoneyDetails.class)
	@IsPositiveAmount
	private MoneyDetails fromVat;

	@Valid
	@XmlElement(name = "fromvatrefund", type = MoneyDetails.class)
	@IsPositiveAmount
	private MoneyDetails fromVatRefund;

	@Valid
	@XmlElement(name = "fromtax", type = MoneyDetails.class)
	@IsPositiveAmount
	private MoneyDetails fromTax;

	// Receiver counterpart of from, and likewise unrelated in code to toAccount.
	@Valid
	@XmlElement(name = "to", type = FRIValue.class)
	private FRIValue to;

	@Valid
	@XmlElement(name = "toaccount", type = FRIValue.class)
	private FRIValue toAccount;

	@Valid
	@XmlElement(name = "toamount", type = MoneyDetails.class)
	@IsPositiveAmount
	private MoneyDetails toAmount;

	@Valid
	@XmlElement(name = "tofee", type = MoneyDetails.class)
	@IsPositiveAmount
	private MoneyDetails toFee;

	@Valid
	@XmlElement(name = "toexternalfee", type = MoneyDetails.class)
	@IsPositiveAmount
	private MoneyDetails toExternalFee;

	@Valid
	@XmlElement(name = "topromotion", type = MoneyDetails.class)
	@IsPositiveAmount
	private MoneyDetails toPromotion;

	@Valid
	@XmlElement(name = "toloyfee", type = LoyaltyPoints.class)
	private LoyaltyPoints toLoyFee;

	@Valid
	@XmlElement(name = "toloyreward", type = LoyaltyPoints.class)
	private LoyaltyPoints toLoyReward;
	
	@XmlElement(name = "topromotionrefund", type = MoneyDetails.class)
	@Valid
	@IsPositiveAmount
	private MoneyDetails toPromotionRefund;
	
	// The receiver side has a discount refund but no plain discount, while the sender side has
	// fromDiscount but no discount refund. Each field maps to its own element.
	@XmlElement(name = "todiscountrefund", type = MoneyDetails.class)
	@Valid
	@IsPositiveAmount
	private MoneyDetails toDiscountRefund;
	
	@Valid
	@XmlElement(name = "tomessage", type = ReceiverMessageValue.class)
	private ReceiverMessageValue toMessage;

	@XmlElement(name = "toavailablebalance", type = MoneyDetails.class)
	@Valid
	@IsPositiveAmount
	private MoneyDetails toAvailableBalance;

	@XmlElement(name = "tototalbalance", type = MoneyDetails.class)
	@Valid
	@IsPositiveAmount
	private MoneyDetails toTotalBalance;

	@XmlElement(name = "tocommittedbalance", type = MoneyDetails.class)
	@Valid
	@IsPositiveAmount
	private MoneyDetails toCommittedBalance;

	// mainInstructionId, instructionId, financialTransactionId and originalTransactionId all use
	// FinancialTransactionId, so the same nested constraints apply to all four.
	@Valid
	@XmlElement(name = "maininstructionid", type = FinancialTransactionId.class)
	private FinancialTransactionId mainInstructionId;

	@Valid
	@XmlElement(name = "instructionid", type = FinancialTransactionId.class)
	private FinancialTransactionId instructionId;

	@Valid
	@XmlElement(name = "externaltransactionid", type = ExternalTransactionIdValue.class)
	private ExternalTransactionIdValue externalTransactionId;

	@Valid
	@XmlElement(name = "transactiontext", type = RestrictedTextValue.class)
	private RestrictedTextValue transactionText;

	// This fee refund pair comes after transactiontext in propOrder, receiver first. As a result,
	// tofeerefund precedes fromfeerefund in the XML and is not placed beside the other fee
	// elements.
	@XmlElement(name = "tofeerefund", type = MoneyDetails.class)
	@Valid
	@IsPositiveAmount
	private MoneyDetails toFeeRefund;

	@XmlElement(name = "fromfeerefund", type = MoneyDetails.class)
	@Valid
	@IsPositiveAmount
	private MoneyDetails fromFeeRefund;

	@Valid
	@XmlElement(name = "toaccountholder", type = IdentityValue.class)
	private IdentityValue toAccountHolder;

	@Valid
	@XmlElement(name = "tovat", type = MoneyDetails.class)
	@IsPositiveAmount
	private MoneyDetails toVat;

	@XmlElement(name = "tovatrefund", type = MoneyDetails.class)
	@Valid
	@IsPositiveAmount
	private MoneyDetails toVatRefund;

	@Valid
	@XmlElement(name = "totax", type = MoneyDetails.class)
	@IsPositiveAmount
	private MoneyDetails toTax;
	
	// The name parts use FirstnameValue and SurnameValue, distinct from the IdentityValue account
	// holder fields. No code here derives one from the other.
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
	
	// fromPosMsisdn and toPosMsisdn are optional MsisdnValue elements near the end of the element
	// order, after the name fields.
	@Valid
	@XmlElement(name = "fromposmsisdn", type = MsisdnValue.class)
	private MsisdnValue fromPosMsisdn;
	
	@Valid
	@XmlElement(name = "toposmsisdn", type = MsisdnValue.class)
	private MsisdnValue toPosMsisdn;
	
	@Valid
	@XmlElement(name = "originaltransactionid", type=FinancialTransactionId.class)
	private FinancialTransactionId originalTransactionId;

	// Last entry in propOrder, so when set it is the final element written for this entry.
	@Valid
	@XmlElement(name = "communicationchannel", type = CommunicationChannel.class)
	private CommunicationChannel communicationChannel;
	
	// Each getter returns the stored reference itself, so a caller that changes a mutable value
	// object also changes this entry. A getter returns null for a field that was never set or was
	// unmarshalled from XML lacking that element.
	public FinancialTransactionId getFinancialTransactionId() {
		return financialTransactionId;
	}

	// Each setter stores the given reference without copying or checking it. Passing null clears
	// the field and drops its element from later marshalling, and constraints are checked only
	// when a Validator runs afterwards.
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
	
	// Stores into from even though the parameter is named source; the JavaBeans property name
	// still comes from the method name.
	public void setFrom(FRIValue source) {
		this.from = source;
	}
	
	public FRIValue getTo() {
		return to;
	}
	
	// Stores into to; the parameter name target does not affect the property name.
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
	
	// Writes toAmount from a parameter named targetAmount. Placing the setter before its getter
	// has no effect on the property.
	public void setToAmount(MoneyDetails targetAmount) {
		this.toAmount = targetAmount;
	}
	
	public MoneyDetails getToAmount() {
		return this.toAmount;
	}

	// Accepts any BigDecimal, including null, which leaves the fxrate element out of marshalled
	// XML.
	public void setFxRate(BigDecimal fxRate) {
		this.fxRate = fxRate;
	}

	public BigDecimal getFxRate() {
		return fxRate;
	}

	// The signature names the v2_1 TransferType, so callers must pass an object of that class or a
	// subclass.
	public void setTransferType(com.ericsson.em.m3if.v2_1.common.TransferType transferType) {
		this.transferType = transferType;
	}

	public com.ericsson.em.m3if.v2_1.common.TransferType getTransferType() {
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
	
	// Stores into toFee from a parameter named receiverFee. Several receiver setters below use
	// receiver-prefixed parameter names in the same way.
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
	
	// Writes toAvailableBalance from a parameter named receiverBalance. toTotalBalance and
	// toCommittedBalance have their own setters and are not updated here.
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

	// Stores into realUser from a parameter named real.
	public void setRealUser(UsernameValue real) {
		this.realUser = real;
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

	// The refund setters come before their getters here, which has no effect on how the properties
	// are found.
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

	// The space before the parenthesis is only formatting; the property name is still
	// fromPromotionRefund.
	public void setFromPromotionRefund (MoneyDetails fromPromotionRefund) {
		this.fromPromotionRefund = fromPromotionRefund;
	}

	public MoneyDetails getToPromotionRefund () {
		return toPromotionRefund;
	}

	// The spaces around the parameter and assignment change nothing; the call writes
	// toPromotionRefund like any other setter.
	public void setToPromotionRefund (MoneyDetails toPromotionRefund ) {
		this.toPromotionRefund  = toPromotionRefund ;
	}

	public MoneyDetails getToDiscountRefund () {
		return toDiscountRefund;
	}

	public void setToDiscountRefund (MoneyDetails toDiscountRefund ) {
		this.toDiscountRefund = toDiscountRefund ;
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

	// fromCouponValue is validated as a MoneyDetails amount like the other sender money fields.
	// The class has no receiver coupon field.
	public void setFromCouponValue(MoneyDetails fromCouponValue) {
		this.fromCouponValue = fromCouponValue;
	}

	public MoneyDetails getOriginalAmount() {
		return originalAmount;
	}

	// originalAmount is stored independently of fromAmount, and nothing here computes either one
	// from the other.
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

	// Sets the id kept apart from financialTransactionId. Nothing checks that it refers to a
	// different transaction.
	public void setOriginalTransactionId(FinancialTransactionId originalTransactionId) {
		this.originalTransactionId = originalTransactionId;
	}

	public CommunicationChannel getCommunicationChannel() {
		return communicationChannel;
	}

	// Final setter. Like the others, it does not trigger validation, so an invalid
	// CommunicationChannel is caught only when a Validator later checks this entry.
	public void setCommunicationChannel(CommunicationChannel communicationChannel) {
		this.communicationChannel = communicationChannel;
	}
}
