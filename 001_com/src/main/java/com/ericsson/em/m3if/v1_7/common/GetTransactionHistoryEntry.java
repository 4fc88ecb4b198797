/*
 * Holds one row of an account's transaction history as a serializable data object. JAXB binds it
 * to XML field by field, and Bean Validation checks it through the field annotations. The fields
 * split into transaction-wide data (identifiers, status, type, dates, rate, users), a sender side
 * prefixed from and a receiver side prefixed to, each with amounts, fees, balances and party
 * details. Callers fill it through setters and read it through getters, and no method checks or
 * links one field against another.
 */
package com.ericsson.em.m3if.v1_7.common;

import com.ericsson.em.m3if.operations.adapter.DateAdapter;
import com.ericsson.em.m3if.operations.utils.DateHelper;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.FinancialTransactionStatus;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.ProviderCategory;
import com.ericsson.em.validators.IsExternalTransactionIdString;
import com.ericsson.em.validators.IsFinancialResourceIdentifier;
import com.ericsson.em.validators.IsFirstname;
import com.ericsson.em.validators.IsIdentity;
import com.ericsson.em.validators.IsMSISDN;
import com.ericsson.em.validators.IsNumericString;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.IsSurname;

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
 * The DTO for an entry in a account transaction history.
 */
@Deprecated
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/v1_7/common", name = "gettransactionhistoryentrytype", propOrder = {
		"financialTransactionId", "transactionStatus", "transferType", "startDate", "commitDate", "fxRate",
		"initiatingUser", "realUser", "initiatingAccountHolder", "realAccountHolder","providerCategory",

		"from", "fromAccount", "fromAmount", "fromFee", "fromExternalFee", "fromDiscount", "fromPromotion",
		"fromLoyFee", "fromLoyReward", "fromPromotionRefund", "fromNote", "fromAvailableBalance", "fromTotalBalance",
		"fromCommittedBalance", "fromAccountHolder", "originalAmount", "fromCouponValue", "fromVat", "fromVatRefund", "fromTax",

		"to", "toAccount", "toAmount", "toFee", "toExternalFee", "toPromotion", "toLoyFee",
		"toLoyReward", "toPromotionRefund", "toDiscountRefund", "toMessage", "toAvailableBalance", "toTotalBalance",
		"toCommittedBalance",

		"mainInstructionId", "instructionId", "externalTransactionId", "transactionText", "toFeeRefund",
		"fromFeeRefund", "toAccountHolder", "toVat", "toVatRefund", "toTax", "fromFirstName",
		"fromLastName", "toFirstName", "toLastName", "fromPosMsisdn", "toPosMsisdn", "communicationChannel" })
public class GetTransactionHistoryEntry implements Serializable
{
    // Fixed at 1 so Java serialization treats instances as compatible across builds; changing it
    // makes earlier serialized entries fail to deserialize with InvalidClassException.
    private static final long serialVersionUID = 1L;

    // With FIELD access, JAXB reads and writes this and every other field directly, bypassing the
    // accessors. Element order on the wire follows propOrder in the class annotation, not
    // declaration order, and JAXB rejects the class when the context is created if a mapped field
    // is missing from propOrder, so each new field needs an entry there. The explicit null equals
    // the default.
    @IsNumericString
    @XmlElement(name = "financialtransactionid")
    private String financialTransactionId = null;

    // Has neither a constraint nor @Valid, so validating the entry never looks inside the status
    // object.
    @XmlElement(name = "transactionstatus")
    private FinancialTransactionStatus transactionStatus;

    // @Valid makes Bean Validation descend into the TransferType and apply its own constraints;
    // the fully qualified name selects the v2_1 type while most other types here come from v1_0.
    @XmlElement(name = "transfertype")
    @Valid
    private com.ericsson.em.m3if.v2_1.common.TransferType transferType;

    // Kept as java.util.Date because DateAdapter and the dateTime schema type act on this field
    // during marshalling; the public accessors use Joda DateTime instead and convert on every
    // call.
    @XmlElement(name = "startdate")
    @XmlSchemaType(name = "dateTime")
    @XmlJavaTypeAdapter(DateAdapter.class)
    private Date startDate;

    // Uses the same storage and conversion as startDate; the two dates are independent and nothing
    // here requires commitDate to follow startDate.
    @XmlElement(name = "commitdate")
    @XmlSchemaType(name = "dateTime")
    @XmlJavaTypeAdapter(DateAdapter.class)
    private Date commitDate;

    // A bare BigDecimal with no constraint, so any sign or scale is passed through to XML as set.
    @XmlElement(name = "fxrate")
    private BigDecimal fxRate;

    // The four user and account holder identities share IsIdentity; initiating and real values are
    // stored separately and nothing requires them to match.
    @IsIdentity
    @XmlElement(name = "initiatinguser")
    private String initiatingUser;

    @IsIdentity
    @XmlElement(name = "realuser")
    private String realUser;

    @IsIdentity
    @XmlElement(name = "initiatingaccountholder")
    private String initiatingAccountHolder;

    @IsIdentity
    @XmlElement(name = "realaccountholder")
    private String realAccountHolder;

    // @Valid cascades validation into the ProviderCategory's own constraints.
    @XmlElement(name = "providercategory")
    @Valid
    private ProviderCategory providerCategory;

    // FROM
    @IsFinancialResourceIdentifier
    @XmlElement(name = "from")
    private String from;

    // from and fromAccount both carry IsFinancialResourceIdentifier and are set independently;
    // neither is derived from the other.
    @IsFinancialResourceIdentifier
    @XmlElement(name = "fromaccount")
    private String fromAccount;

    // Each MoneyDetails field pairs @Valid, which checks the nested object's constraints, with
    // IsPositiveAmount on the whole object; both run only when a validator is applied to the
    // entry, never inside the setters.
    @XmlElement(name = "fromamount")
    @Valid
    @IsPositiveAmount
    private MoneyDetails fromAmount;

    @XmlElement(name = "fromfee")
    @Valid
    @IsPositiveAmount
    private MoneyDetails fromFee;

    @XmlElement(name = "fromexternalfee")
    @Valid
    @IsPositiveAmount
    private MoneyDetails fromExternalFee;

    @XmlElement(name = "fromdiscount")
    @Valid
    @IsPositiveAmount
    private MoneyDetails fromDiscount;

    @XmlElement(name = "frompromotion")
    @Valid
    @IsPositiveAmount
    private MoneyDetails fromPromotion;

    // The loyalty values on both sides are bare BigDecimal rather than MoneyDetails, so they carry
    // no currency of their own and no amount constraint.
    @XmlElement(name = "fromloyfee")
    private BigDecimal fromLoyFee;

    @XmlElement(name = "fromloyreward")
    private BigDecimal fromLoyReward;

    @XmlElement(name = "frompromotionrefund")
    @Valid
    @IsPositiveAmount
    private MoneyDetails fromPromotionRefund;

    // fromNote and toMessage are the free-text fields of each side, both under IsRestrictedString.
    @IsRestrictedString
    @XmlElement(name = "fromnote")
    private String fromNote;
    
    // Each side stores three balance figures, available, total and committed, exactly as given; no
    // code relates them to each other or to the amounts.
    @XmlElement(name = "fromavailablebalance")
    @Valid
    @IsPositiveAmount
    private MoneyDetails fromAvailableBalance;

    @XmlElement(name = "fromtotalbalance")
    @Valid
    @IsPositiveAmount
    private MoneyDetails fromTotalBalance;
    
    @XmlElement(name = "fromcommittedbalance")
    @Valid
    @IsPositiveAmount
    private MoneyDetails fromCommittedBalance;

	@IsIdentity
    @XmlElement(name = "fromaccountholder")
    private String fromAccountHolder;

	// Has no side prefix, yet propOrder writes it inside the sender group, between
	// fromAccountHolder and fromCouponValue.
	@XmlElement(name = "originalamount")
    @Valid
    @IsPositiveAmount
    private MoneyDetails originalAmount;
	
	@XmlElement(name = "fromcouponvalue")
	@Valid
	@IsPositiveAmount
	private MoneyDetails fromCouponValue;

    // fromVat and fromTax keep their XML mapping even though their accessors are marked
    // @Deprecated, so they still appear in output whenever set.
    @XmlElement(name = "fromvat")
    @Valid
    @IsPositiveAmount
    private MoneyDetails fromVat;

    @XmlElement(name = "fromvatrefund")
    @Valid
    @IsPositiveAmount
    private MoneyDetails fromVatRefund;

    @XmlElement(name = "fromtax")
    @Valid
    @IsPositiveAmount
    private MoneyDetails fromTax;
    
    // TO
    @IsFinancialResourceIdentifier
    @XmlElement(name = "to")
    private String to;

    // The receiver group mirrors the sender group but has no discount, coupon or original amount,
    // and adds toDiscountRefund.
    @IsFinancialResourceIdentifier
    @XmlElement(name = "toaccount")
    private String toAccount;

    @XmlElement(name = "toamount")
    @Valid
    @IsPositiveAmount
    private MoneyDetails toAmount;

    @XmlElement(name = "tofee")
    @Valid
    @IsPositiveAmount
    private MoneyDetails toFee;

    @XmlElement(name = "toexternalfee")
    @Valid
    @IsPositiveAmount
    private MoneyDetails toExternalFee;

    @XmlElement(name = "topromotion")
    @Valid
    @IsPositiveAmount
    private MoneyDetails toPromotion;

    @XmlElement(name = "toloyfee")
    private BigDecimal toLoyFee;

    @XmlElement(name = "toloyreward")
    private BigDecimal toLoyReward;

    @XmlElement(name = "topromotionrefund")
    @Valid
    @IsPositiveAmount
    private MoneyDetails toPromotionRefund;
	  
    @XmlElement(name = "todiscountrefund")
    @Valid
    @IsPositiveAmount
    private MoneyDetails toDiscountRefund;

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

    // Boxed Long rather than long, so an absent id stays null and JAXB leaves the element out
    // instead of writing 0.
    @XmlElement(name = "maininstructionid")
    private Long mainInstructionId;

    @XmlElement(name = "instructionid")
    private Long instructionId;

    // IsExternalTransactionIdString applies only to this identifier; the two instruction ids above
    // have no constraint.
    @IsExternalTransactionIdString
    @XmlElement(name = "externaltransactionid")
    private String externalTransactionId;

    @IsRestrictedString
    @XmlElement(name = "transactiontext")
    private String transactionText;
    
    // The fee refunds for both sides are declared after the shared identifiers, matching their
    // late position in propOrder.
    @XmlElement(name = "tofeerefund")
    @Valid
    @IsPositiveAmount
    private MoneyDetails toFeeRefund;

    @XmlElement(name = "fromfeerefund")
    @Valid
    @IsPositiveAmount
    private MoneyDetails fromFeeRefund;

    @IsIdentity
    @XmlElement(name = "toaccountholder")
    private String toAccountHolder;

    @XmlElement(name = "tovat")
    @Valid
    @IsPositiveAmount
    private MoneyDetails toVat;

    @XmlElement(name = "tovatrefund")
    @Valid
    @IsPositiveAmount
    private MoneyDetails toVatRefund;

    @XmlElement(name = "totax")
    @Valid
    @IsPositiveAmount
    private MoneyDetails toTax;
    
    // First and last names per side use IsFirstname and IsSurname and are plain strings,
    // independent of the account holder identity fields.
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

	// One IsMSISDN-constrained string per side.
	@IsMSISDN
	@XmlElement(name = "fromposmsisdn")
	private String fromPosMsisdn;

	@IsMSISDN
	@XmlElement(name = "toposmsisdn")
	private String toPosMsisdn;

	// @Valid cascades into the CommunicationChannel, whose fully qualified name pins the v1_0
	// type.
	@XmlElement(name = "communicationchannel")
	@Valid
	private com.ericsson.em.m3if.v1_0.common.CommunicationChannel communicationChannel;

	// JAXB needs this no-argument constructor to create instances when unmarshalling; every field
	// starts out null.
	public GetTransactionHistoryEntry()
    {
    }

    /**
     * unique identifier of a transaction
     */
    public String getFinancialTransactionId()
    {
        return financialTransactionId;
    }

    // Stores the value unchecked; IsNumericString is enforced only when the entry is validated.
    public void setFinancialTransactionId(String financialTransactionId)
    {
        this.financialTransactionId = financialTransactionId;
    }

    /**
     * state of the transaction
     */
    public FinancialTransactionStatus getTransactionStatus()
    {
        return transactionStatus;
    }

    public void setTransactionStatus(FinancialTransactionStatus transactionStatus)
    {
        this.transactionStatus = transactionStatus;
    }

    public DateTime getStartDate()
    {
        // Returns a Joda DateTime built by DateHelper from the stored Date; since DateTime is
        // immutable, the caller cannot alter the stored Date through the result.
        return DateHelper.fromDate(startDate);
    }

    public void setStartDate(DateTime startDate)
    {
        // Converts to java.util.Date before storing because the XML adapter works on the Date
        // field, not on this property.
        this.startDate = DateHelper.toDate(startDate);
    }

    public MoneyDetails getFromAmount()
    {
        return fromAmount;
    }

    public void setFromAmount(MoneyDetails fromAmount)
    {
        this.fromAmount = fromAmount;
    }

    public MoneyDetails getFromFee()
    {
        return fromFee;
    }

    public void setFromFee(MoneyDetails fromFee)
    {
        this.fromFee = fromFee;
    }

    public MoneyDetails getFromExternalFee()
    {
        return fromExternalFee;
    }

    public void setFromExternalFee(MoneyDetails fromExternalFee)
    {
        this.fromExternalFee = fromExternalFee;
    }

    public MoneyDetails getFromDiscount()
    {
        return fromDiscount;
    }

    public void setFromDiscount(MoneyDetails fromDiscount)
    {
        this.fromDiscount = fromDiscount;
    }

    public MoneyDetails getFromPromotion()
    {
        return fromPromotion;
    }

    public void setFromPromotion(MoneyDetails fromPromotion)
    {
        this.fromPromotion = fromPromotion;
    }

    // Calls to these deprecated accessors draw compiler warnings, while fromVatRefund below is not
    // deprecated.
    @Deprecated
    public MoneyDetails getFromVat()
    {
        return fromVat;
    }

    @Deprecated
    public void setFromVat(MoneyDetails fromVat)
    {
        this.fromVat = fromVat;
    }

    @Deprecated
    public MoneyDetails getFromTax()
    {
        return fromTax;
    }

    @Deprecated
    public void setFromTax(MoneyDetails fromTax)
    {
        this.fromTax = fromTax;
    }

    public MoneyDetails getFromVatRefund()
    {
        return fromVatRefund;
    }

    public void setFromVatRefund(MoneyDetails fromVatRefund)
    {
        this.fromVatRefund = fromVatRefund;
    }

    public String getFrom()
    {
        return from;
    }

    // The parameter is named source but simply replaces the from field.
    public void setFrom(String source)
    {
        this.from = source;
    }

    public String getTo()
    {
        return to;
    }

    // The parameter is named target and replaces the to field without touching toAccount.
    public void setTo(String target)
    {
        this.to = target;
    }

    public String getFromNote()
    {
        return fromNote;
    }

    public void setFromNote(String fromNote)
    {
        this.fromNote = fromNote;
    }

    public MoneyDetails getFromAvailableBalance()
    {
        return fromAvailableBalance;
    }

    public void setFromAvailableBalance(MoneyDetails fromAvailableBalance)
    {
        this.fromAvailableBalance = fromAvailableBalance;
    }

    public MoneyDetails getFromTotalBalance()
    {
        return fromTotalBalance;
    }

    public void setFromTotalBalance(MoneyDetails fromTotalBalance)
    {
        this.fromTotalBalance = fromTotalBalance;
    }

    public MoneyDetails getFromCommittedBalance()
    {
        return fromCommittedBalance;
    }

    public void setFromCommittedBalance(MoneyDetails fromCommittedBalance)
    {
        this.fromCommittedBalance = fromCommittedBalance;
    }

    // Replaces toAmount only; fromAmount, originalAmount and fxRate are left as they were.
    public void setToAmount(MoneyDetails targetAmount)
    {
        this.toAmount = targetAmount;
    }

    public MoneyDetails getToAmount()
    {
        return toAmount;
    }

    // Stored as given; no relation to fromAmount or toAmount is computed or checked.
    public void setFxRate(BigDecimal fxRate)
    {
        this.fxRate = fxRate;
    }

    public BigDecimal getFxRate()
    {
        return fxRate;
    }

    // Replaces the reference, so later validation walks into whatever TransferType is stored here.
    public void setTransferType(com.ericsson.em.m3if.v2_1.common.TransferType transferType)
    {
        this.transferType = transferType;
    }

    public com.ericsson.em.m3if.v2_1.common.TransferType getTransferType()
    {
        return transferType;
    }

    public BigDecimal getFromLoyFee()
    {
        return fromLoyFee;
    }

    // Takes a bare number with no currency, unlike the MoneyDetails fee setters.
    public void setFromLoyFee(BigDecimal fromLoyFee)
    {
        this.fromLoyFee = fromLoyFee;
    }

    public BigDecimal getFromLoyReward()
    {
        return fromLoyReward;
    }

    public void setFromLoyReward(BigDecimal fromLoyReward)
    {
        this.fromLoyReward = fromLoyReward;
    }

    public MoneyDetails getToFee()
    {
        return toFee;
    }

    // The parameter is named receiverFee and sets toFee alone.
    public void setToFee(MoneyDetails receiverFee)
    {
        this.toFee = receiverFee;
    }

    public MoneyDetails getToExternalFee()
    {
        return toExternalFee;
    }

    public void setToExternalFee(MoneyDetails toExternalFee)
    {
        this.toExternalFee = toExternalFee;
    }

    public MoneyDetails getToPromotion()
    {
        return toPromotion;
    }

    public void setToPromotion(MoneyDetails toPromotion)
    {
        this.toPromotion = toPromotion;
    }

    public BigDecimal getToLoyFee()
    {
        return toLoyFee;
    }

    // Loyalty fee and reward on the receiver side are set separately from the sender's.
    public void setToLoyFee(BigDecimal receiverLoyFee)
    {
        this.toLoyFee = receiverLoyFee;
    }

    public BigDecimal getToLoyReward()
    {
        return toLoyReward;
    }

    public void setToLoyReward(BigDecimal receiverLoyReward)
    {
        this.toLoyReward = receiverLoyReward;
    }

    public String getToMessage()
    {
        return toMessage;
    }

    public void setToMessage(String receiverMessage)
    {
        this.toMessage = receiverMessage;
    }

    public MoneyDetails getToAvailableBalance()
    {
        return toAvailableBalance;
    }

    // The parameter is named receiverBalance and sets only the available balance, not the total or
    // committed one.
    public void setToAvailableBalance(MoneyDetails receiverBalance)
    {
        this.toAvailableBalance = receiverBalance;
    }

    public MoneyDetails getToTotalBalance()
    {
        return toTotalBalance;
    }

    public void setToTotalBalance(MoneyDetails toTotalBalance)
    {
        this.toTotalBalance = toTotalBalance;
    }

    public MoneyDetails getToCommittedBalance()
    {
        return toCommittedBalance;
    }

    public void setToCommittedBalance(MoneyDetails toCommittedBalance)
    {
        this.toCommittedBalance = toCommittedBalance;
    }

    public String getFromAccount()
    {
        return fromAccount;
    }

    public void setFromAccount(String fromAccount)
    {
        this.fromAccount = fromAccount;
    }

    public String getToAccount()
    {
        return toAccount;
    }

    public void setToAccount(String toAccount)
    {
        this.toAccount = toAccount;
    }

    // Like the sender-side pair, the deprecated toVat and toTax accessors still feed mapped
    // fields.
    @Deprecated
    public MoneyDetails getToVat()
    {
        return toVat;
    }

    @Deprecated
    public void setToVat(MoneyDetails toVat)
    {
        this.toVat = toVat;
    }

    @Deprecated
    public MoneyDetails getToTax()
    {
        return toTax;
    }

    @Deprecated
    public void setToTax(MoneyDetails toTax)
    {
        this.toTax = toTax;
    }

    public MoneyDetails getToVatRefund()
    {
        return toVatRefund;
    }

    public void setToVatRefund(MoneyDetails toVatRefund)
    {
        this.toVatRefund = toVatRefund;
    }

    public String getInitiatingUser()
    {
        return initiatingUser;
    }

    public void setInitiatingUser(String initiatingUser)
    {
        this.initiatingUser = initiatingUser;
    }

    public String getRealUser()
    {
        return realUser;
    }

    // The parameter is named real and sets realUser alone; initiatingUser keeps its value.
    public void setRealUser(String real)
    {
        this.realUser = real;
    }

    public String getInitiatingAccountHolder()
    {
        return initiatingAccountHolder;
    }

    public void setInitiatingAccountHolder(String initiatingAccountHolder)
    {
        this.initiatingAccountHolder = initiatingAccountHolder;
    }

    public String getRealAccountHolder()
    {
        return realAccountHolder;
    }

    public void setRealAccountHolder(String realAccountHolder)
    {
        this.realAccountHolder = realAccountHolder;
    }

    public DateTime getCommitDate()
    {
        // Same conversion as getStartDate, applied to the commit date.
        return DateHelper.fromDate(commitDate);
    }

    public void setCommitDate(DateTime commitDate)
    {
        // Converted to Date on storing so that DateAdapter can marshal it.
        this.commitDate = DateHelper.toDate(commitDate);
    }

    public Long getMainInstructionId()
    {
        return mainInstructionId;
    }

    public void setMainInstructionId(Long mainInstructionId)
    {
        // Accepts null, which leaves the element out of the XML.
        this.mainInstructionId = mainInstructionId;
    }

    public Long getInstructionId()
    {
        return instructionId;
    }

    public void setInstructionId(Long instructionId)
    {
        this.instructionId = instructionId;
    }

    public String getExternalTransactionId()
    {
        return externalTransactionId;
    }

    public void setExternalTransactionId(String externalTransactionId)
    {
        // Stored unchecked; IsExternalTransactionIdString runs only during validation.
        this.externalTransactionId = externalTransactionId;
    }

    public String getTransactionText()
    {
        return transactionText;
    }

    public void setTransactionText(String transactionText)
    {
        this.transactionText = transactionText;
    }
    
    // Stores the receiver's fee refund; the sender's is kept separately in fromFeeRefund.
    public void setToFeeRefund(MoneyDetails toFeeRefund){
    	this.toFeeRefund = toFeeRefund;
    }
    
    public MoneyDetails getToFeeRefund(){
    	return this.toFeeRefund;
    }

    // The sender's fee refund is independent of fromFee; no total is derived.
    public void setFromFeeRefund(MoneyDetails fromFeeRefund){
    	this.fromFeeRefund = fromFeeRefund;
    }
    
    public MoneyDetails getFromFeeRefund(){
    	return this.fromFeeRefund;
    }
	public MoneyDetails getFromPromotionRefund() {
		return fromPromotionRefund;
	}

	// Promotion refunds are stored per side, apart from the promotion amounts themselves.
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

	// Has no sender counterpart; fromDiscount is the only discount field on the sender side.
	public void setToDiscountRefund(MoneyDetails toDiscountRefund) {
		this.toDiscountRefund = toDiscountRefund;
	}

	public String getFromAccountHolder()
    {
        return fromAccountHolder;
    }

    // Stores an IsIdentity-constrained value without checking it at call time.
    public void setFromAccountHolder(String fromAccountHolder)
    {
        this.fromAccountHolder = fromAccountHolder;
    }

    public String getToAccountHolder()
    {
        return toAccountHolder;
    }

    public void setToAccountHolder(String toAccountHolder)
    {
        this.toAccountHolder = toAccountHolder;
    }

	public MoneyDetails getFromCouponValue() {
		return fromCouponValue;
	}

	// Sender-only field, stored without checking it against fromAmount.
	public void setFromCouponValue(MoneyDetails fromCouponValue) {
		this.fromCouponValue = fromCouponValue;
	}

	public MoneyDetails getOriginalAmount() {
		return originalAmount;
	}

	// Stored apart from fromAmount; nothing derives one from the other.
	public void setOriginalAmount(MoneyDetails originalAmount) {
		this.originalAmount = originalAmount;
	}

	public ProviderCategory getProviderCategory() {
		return providerCategory;
	}

	// Replaces the reference that @Valid later cascades into.
	public void setProviderCategory(ProviderCategory providerCategory) {
		this.providerCategory = providerCategory;
	}
	
	public String getFromFirstName() {
		return fromFirstName;
	}

	// The name setters store raw strings; IsFirstname and IsSurname apply only when validated.
	public void setFromFirstName(String fromFirstName) {
		this.fromFirstName = fromFirstName;
	}

	public String getFromLastName() {
		return fromLastName;
	}

	public void setFromLastName(String fromLastName) {
		this.fromLastName = fromLastName;
	}

	public String getToFirstName() {
		return toFirstName;
	}

	public void setToFirstName(String toFirstName) {
		this.toFirstName = toFirstName;
	}

	public String getToLastName() {
		return toLastName;
	}

	public void setToLastName(String toLastName) {
		this.toLastName = toLastName;
	}
	public String getFromPosMsisdn() {
		return fromPosMsisdn;
	}

	// Stores the sender's MSISDN; IsMSISDN is checked only when the entry is validated.
	public void setFromPosMsisdn(String fromPosMsisdn) {
		this.fromPosMsisdn = fromPosMsisdn;
	}

	public String getToPosMsisdn() {
		return toPosMsisdn;
	}

	// Receiver counterpart of setFromPosMsisdn, with the same constraint.
	public void setToPosMsisdn(String toPosMsisdn) {
		this.toPosMsisdn = toPosMsisdn;
	}
	public com.ericsson.em.m3if.v1_0.common.CommunicationChannel getCommunicationChannel() {
		return communicationChannel;
	}

	// Replaces the channel reference; validation later cascades into the stored object.
	public void setCommunicationChannel(com.ericsson.em.m3if.v1_0.common.CommunicationChannel communicationChannel) {
		this.communicationChannel = communicationChannel;
	}

}
