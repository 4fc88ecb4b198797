package com.ericsson.em.m3if.financial.v1_3.common;

import com.ericsson.em.m3if.financial.v1_0.common.Direction;
import com.ericsson.em.m3if.operations.adapter.DateAdapter;
import com.ericsson.em.m3if.operations.utils.DateHelper;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.Argument;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v2_1.common.TransferType;
import com.ericsson.em.validators.IsFinancialResourceIdentifier;
import com.ericsson.em.validators.IsIdentity;
import com.ericsson.em.validators.IsMultiWordString;
import com.ericsson.em.validators.IsNumericString;
import com.ericsson.em.validators.IsSingleWordString;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.joda.time.DateTime;

/**
 * This object represents a rejected custody account transaction entry.
 * 
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "rejectedcustodyaccounttransactionentry", namespace = "http://www.ericsson.com/em/emm/financial/v1_3/common", propOrder =
    {
      "financialTransactionId",
      "transferType",
      "startDate",
      "initiatingUser",
      "realUser",
      "initiatingAccountHolder",
      "realAccountHolder",
      "direction",
      "from",
      "fromAccount",
      "fromAmount",
      "fromFee",
      "fromDiscount",
      "fromPromotion",
      "to",
      "toAccount",
      "toAmount",
      "toFee",
      "toPromotion",
      "cause",
      "reason",
      "arguments"
    })
public class RejectedCustodyAccountTransactionEntry implements Serializable {
	
	// Fixed serial version; change it only when the serialized form must stop being compatible.
	private static final long serialVersionUID = 1L;

	@IsNumericString
    @XmlElement(name="financialtransactionid")
    private String financialTransactionId;
	
    @Valid
    @XmlElement(name = "transfertype")
    private TransferType transferType;
	
    // Stored as java.util.Date so the DateAdapter can map it to an XML dateTime, while the public
    // accessors expose a Joda DateTime.
    @XmlElement(name = "startdate")
    @XmlSchemaType(name = "dateTime")
    @XmlJavaTypeAdapter(DateAdapter.class)
    private Date startDate;
	
    @IsIdentity
    @XmlElement(name="initiatinguser")
    private String initiatingUser;

    @IsIdentity
    @XmlElement(name="realuser")
    private String realUser;

    @IsIdentity
    @XmlElement(name="initiatingaccountholder")
    private String initiatingAccountHolder;

    @IsIdentity
    @XmlElement(name="realaccountholder")
    private String realAccountHolder;
	
    @XmlElement(name = "direction")
    private Direction direction;

    @IsFinancialResourceIdentifier
    @XmlElement(name = "from")
    private String from;

    @IsFinancialResourceIdentifier
    @XmlElement(name = "fromaccount")
    private String fromAccount;

    @Valid
    @XmlElement(name = "fromamount")
	@IsPositiveAmount
    private MoneyDetails fromAmount;

    @Valid
    @XmlElement(name = "fromfee")
	@IsPositiveAmount
    private MoneyDetails fromFee;

    @Valid
    @XmlElement(name = "fromdiscount")
	@IsPositiveAmount
    private MoneyDetails fromDiscount;

    @Valid
    @XmlElement(name = "frompromotion")
	@IsPositiveAmount
    private MoneyDetails fromPromotion;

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
    @XmlElement(name = "topromotion")
	@IsPositiveAmount
    private MoneyDetails toPromotion;
    
    @IsMultiWordString
    @XmlElement(name="cause")
    private String cause;

    // The reason code is required: a rejected entry without one fails validation, unlike the
    // optional cause.
    @IsSingleWordString
    @NotNull
    @XmlElement(name="reason")
    private String reason;

    // Final and created empty, so the list is never null and its identity never changes; the
    // setters and addArgument only change its contents.
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "arguments")
    @XmlElements(value = { @XmlElement(name = "argument", type = Argument.class) })
    private final List<Argument> arguments = new LinkedList<>();
	
    /**
     * Constructor
     */
    public RejectedCustodyAccountTransactionEntry() {
    	this.financialTransactionId = null;
    }

	/**
	 * Add an argument in the list of arguments
	 *
	 * @param argument the argument to add
	 */
	public void addArgument(Argument argument) {
		// Null arguments are silently dropped so the list keeps satisfying NoNullElements.
		if(argument != null) {
			this.arguments.add(argument);
		}
	}

	/**
	 * Add an argument in the list of arguments
	 *
	 * @param name name of the argument to add
	 * @param value value of the argument to add
	 */
	public void addArgument(String name, BigDecimal value) {
		// The value is stored with toPlainString, so a BigDecimal such as 1E+3 is written as 1000
		// with no exponent.
		if(name != null && value != null) {
			this.arguments.add(new Argument(name, value.toPlainString()));
		}
	}

	/**
	 * Add an argument in the list of arguments
	 *
	 * @param name name of the argument to add
	 * @param value value of the argument to add
	 */
	public void addArgument(String name, int value) {
		// An int cannot be null, so only the name is checked; for example 5 is stored as the
		// string 5.
		if(name != null) {
			this.arguments.add(new Argument(name, String.valueOf(value)));
		}
	}

	/**
	 * Add an argument in the list of arguments
	 *
	 * @param name name of the argument to add
	 * @param value value of the argument to add
	 */
	public void addArgument(String name, MoneyDetails value) {
		if(name != null && value != null) {
			this.arguments.add(new Argument(name, value));
		}
	}
	
	/**
	 * Add an argument in the list of arguments
	 *
	 * @param name name of the argument to add
	 * @param value value of the argument to add
	 */
	public void addArgument(String name, String value) {
		if(name != null && value != null) {
			this.arguments.add(new Argument(name, value));
		}
	}
	
	/**
	 * Get the argument(s) of the transaction
	 *
	 * @return the arguments of the transaction 
	 */
	public List<Argument> getArguments() {
		// Returns the live internal list, so changes by the caller change this entry directly.
		return this.arguments;
	}
	
	/**
	 * Get the cause description describing the transaction cause (can be null)
	 *
	 * @return the cause description
	 */
	public String getCause() {
		return this.cause;
	}

	/**
	 * Get the direction of the transaction
	 *
	 * @return the direction of the transaction
	 */
	public Direction getDirection() {
		return this.direction;
	}
	
	/**
	 * Get the custody financial transaction identity
	 *
	 * @return financial transaction identity
	 */
	public String getFinancialTransactionId() {
		return this.financialTransactionId;
	}

	/**
	 * Get the from resource
	 *
	 * @return the from resource (from FRI)
	 */
	public String getFrom() {
		return this.from;
	}
	
	/**
	 * Get the from account
	 *
	 * @return the from account (from resource)
	 */
	public String getFromAccount() {
		return this.fromAccount;
	}

	/**
	 * Get the amount to be pulled at the source
	 *
	 * @return the from amount
	 */
	public MoneyDetails getFromAmount() {
		return this.fromAmount;
	}

	/**
	 * Get the discount applied to the from amount
	 *
	 * @return the from discount
	 */
	public MoneyDetails getFromDiscount() {
		return this.fromDiscount;
	}

	/**
	 * Get the amount of fee to be pulled from the source
	 *
	 * @return the from fee
	 */
	public MoneyDetails getFromFee() {
		return this.fromFee;
	}

	/**
	 * Get the promotion applied to the from amount
	 *
	 * @return the from promotion
	 */
	public MoneyDetails getFromPromotion() {
		return this.fromPromotion;
	}

	/**
	 * Get the initiating account holder URI
	 *
	 * @return the initiating accountholder URI
	 */
	public String getInitiatingAccountHolder() {
		return this.initiatingAccountHolder;
	}

	/**
	 * Get the initiating user URI
	 *
	 * @return the initiating user URI
	 */
	public String getInitiatingUser() {
		return this.initiatingUser;
	}

	/**
	 * Get the real account holder URI
	 *
	 * @return the real accountholder URI
	 */
	public String getRealAccountHolder() {
		return this.realAccountHolder;
	}

	/**
	 * Get the real user URI
	 *
	 * @return the real user URI
	 */
	public String getRealUser() {
		return this.realUser;
	}

	/**
	 * Get the reason code for rejection
	 *
	 * @return the reason code
	 */
	public String getReason() {
		return this.reason;
	}

	/**
	 * Get the start date of the transaction
	 *
	 * @return the transaction start date
	 */
	public DateTime getStartDate() {
		// Converts the stored Date back to Joda time on every call, so each call returns a new
		// DateTime.
		return DateHelper.fromDate(this.startDate);
	}

	/**
	 * Get the to resource
	 *
	 * @return the to resource (to FRI)
	 */
	public String getTo() {
		return this.to;
	}
	
	/**
	 * Get the to account
	 *
	 * @return the to account (to resource)
	 */
	public String getToAccount() {
		return this.toAccount;
	}

	/**
	 * Get the amount to be push to the target
	 *
	 * @return the to amount
	 */
	public MoneyDetails getToAmount() {
		return this.toAmount;
	}

	/**
	 * Get the amount of fee to be push to the target
	 * @return the fee to be pushed
	 */
	public MoneyDetails getToFee() {
		return this.toFee;
	}

	/**
	 * Get the promotion applied to the to amount
	 *
	 * @return the to promotion
	 */
	public MoneyDetails getToPromotion() {
		return this.toPromotion;
	}

	/**
	 * Get the transfer type stating what kind of transaction this is
	 *
	 * @return the transfer type
	 */
	public TransferType getTransferType() {
		return this.transferType;
	}

	/**
	 * Set the argument(s) for this transaction entry
	 * 
	 * @param arguments the argument(s) to be set
	 */
	public void setArguments(List<Argument> arguments) {
		// Clears first and then copies, keeping the same list object; a null argument list throws
		// a NullPointerException after the old contents are already gone, and null elements are
		// copied as they are.
		this.arguments.clear();
		this.arguments.addAll(arguments);
	}

	/**
	 * Set the cause description describing the transaction cause (can be null)
	 *
	 * @param cause the cause description to set
	 */
	public void setCause(String cause) {
		this.cause = cause;
	}
	
	/**
	 * Set the direction
	 * 
	 * @param direction the direction to be set
	 */
	public void setDirection(Direction direction) {
		this.direction = direction;
	}
	
	/**
	 * Set the custody financial transaction identity
	 *
	 * @param financialTransactionId the financial transaction identity to set
	 */
	public void setFinancialTransactionId(String financialTransactionId) {
		this.financialTransactionId = financialTransactionId;
	}
	
	/**
	 * Set a source (FRI)
	 * 
	 * @param source <i>source</i> used as source (from FRI)
	 */
	public void setFrom(String source) {
		this.from = source;
	}
	
	/**
	 * Set from account
	 *
	 * @param fromAccount the from account (from resource) to set
	 */
	public void setFromAccount(String fromAccount) {
		this.fromAccount = fromAccount;
	}

	/**
	 * Set the amount to be pulled at the source
	 * 
	 * @param fromAmount the amount to be pulled at the source
	 */
	public void setFromAmount(MoneyDetails fromAmount) {
		this.fromAmount = fromAmount;
	}

	/**
	 * Set the discount applied to the from amount
	 *
	 * @param fromDiscount the from discount to set
	 */
	public void setFromDiscount(MoneyDetails fromDiscount){
		this.fromDiscount = fromDiscount;
	}

	/**
	 * Set the amount of fee to be pulled from the source
	 * 
	 * @param fromFee the fee to be set
	 */
	public void setFromFee(MoneyDetails fromFee) {
		this.fromFee = fromFee;
	}

	/**
	 * Set the promotion applied to the from amount
	 *
	 * @param fromPromotion the from promotion to set
	 */
	public void setFromPromotion(MoneyDetails fromPromotion){
		this.fromPromotion = fromPromotion;
	}

	/**
	 * Set a initiatingAccountHolder URI
	 *
	 * @param initiatingAccountHolder the initiatingAccountHolder URI to set
	 */
	public void setInitiatingAccountHolder(String initiatingAccountHolder) {
		this.initiatingAccountHolder = initiatingAccountHolder;
	}

	/**
	 * Set a initiatingUser URI
	 *
	 * @param initiatingUser the initiatingUser URI to set
	 */
	public void setInitiatingUser(String initiatingUser) {
		this.initiatingUser = initiatingUser;
	}

	/**
	 * Set a realAccountHolder URI
	 *
	 * @param realAccountHolder the real accountholder URI to set
	 */
	public void setRealAccountHolder(String realAccountHolder) {
		this.realAccountHolder = realAccountHolder;
	}

	/**
	 * Set the real user URI
	 *
	 * @param real the real user URI to set
	 */
	public void setRealUser(String real) {
		this.realUser = real;
	}

	/**
	 * Set the rejection reason code
	 *
	 * @param reason the rejection reason code to set
	 */
	public void setReason(String reason) {
		this.reason = reason;
	}

	/**
	 * Set the start date of the transaction
	 *
	 * @param startDate the transaction start date to set
	 */
	public void setStartDate(DateTime startDate) {
		// Converts the Joda value to a Date so it can be written with the XML date adapter.
		this.startDate = DateHelper.toDate(startDate);
	}

	/**
	 * Set a destination (FRI)
	 * 
	 * @param target <i>target</i> used as destination (to FRI)
	 */
	public void setTo(String target) {
		this.to = target;
	}

	/**
	 * Set to account
	 *
	 * @param toAccount the to account (to resource) to set
	 */
	public void setToAccount(String toAccount) {
		this.toAccount = toAccount;
	}

	/**
	 * Set the amount to be push to the target
	 * 
	 * @param toAmount the amount to be push to target
	 */
	public void setToAmount(MoneyDetails toAmount) {
		this.toAmount = toAmount;
	}

	/**
	 * Set the amount of fee to be push to the target
	 * @param toFee the fee to be set
	 */
	public void setToFee(MoneyDetails toFee) {
		this.toFee = toFee;
	}

	/**
	 * Set the promotion applied to the to amount
	 *
	 * @param toPromotion the to promotion to set
	 */
	public void setToPromotion(MoneyDetails toPromotion){
		this.toPromotion = toPromotion;
	}

	/**
	 * Set the transfer type
	 *
	 * @param transferType the transfer type to set
	 */
	public void setTransferType(TransferType transferType) {
		this.transferType = transferType;
	}
}
