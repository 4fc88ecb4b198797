/*
 * Records a rejected financial transaction as a JAXB-mapped, serializable value object. It holds
 * the transaction id and transfer type, the initiating and real user and account holder, and the
 * source and destination parties with their names, accounts and money amounts. It also holds the
 * cause and reason of the rejection and a list of name/value arguments. Apart from the arguments
 * list, each mapped field has a plain getter and setter. The list is created once in the
 * constructor and never replaced: the addArgument overloads append to it and setArguments swaps
 * its contents.
 */
package com.ericsson.em.m3if.financial.v2_0.common;

import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.Argument;
import com.ericsson.em.m3if.v1_0.common.ExternalTransactionIdValue;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.FinancialTransactionId;
import com.ericsson.em.m3if.v1_0.common.FirstnameValue;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.m3if.v1_0.common.Iso8601DateTime;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.MultiWordStringValue;
import com.ericsson.em.m3if.v1_0.common.ProviderCategory;
import com.ericsson.em.m3if.v1_0.common.ReasonValue;
import com.ericsson.em.m3if.v1_0.common.SurnameValue;
import com.ericsson.em.m3if.v1_0.common.UsernameValue;
import com.ericsson.em.m3if.v2_1.common.TransferType;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.LinkedList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlType;

/**
 * Deprecated, but still mapped. propOrder names Java fields and fixes the XML element order, which
 * need not follow the order of the accessors below, and JAXB rejects the class if a mapped field
 * is left out of it. The source side has fromDiscount, while the destination side has no matching
 * discount field.
 */
@Deprecated
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://schemas.example/em/emm/financial/v2_0/common", name = "rejectedtransactionentry", propOrder = { "financialTransactionId", "transferType", "startDate", "initiatingUser", "realUser",
        "initiatingAccountHolder", "realAccountHolder", "providerCategory", "from", "fromFirstName", "fromLastName", "fromAccount", "fromAmount", "fromFee", "fromTax", "fromDiscount", "fromPromotion", "to", "toFirstName",
        "toLastName", "toAccount", "toAmount", "toFee", "toTax", "toPromotion", "cause", "reason", "externalTransactionId", "arguments" })
public class RejectedTransactionEntry
                implements Serializable {

	private static final long serialVersionUID = 1L;

	// Each field's explicit type repeats its declared type. Valid makes Bean Validation descend
	// into the nested object when it is set; a null field is not cascaded into and, having no
	// NotNull, is accepted.
	@Valid
	@XmlElement(name = "financialtransactionid", type = FinancialTransactionId.class)
	private FinancialTransactionId financialTransactionId;

	@Valid
	@XmlElement(name = "transfertype", type = TransferType.class)
	private TransferType transferType;

	@Valid
	@XmlElement(name = "startdate", type = Iso8601DateTime.class)
	private Iso8601DateTime startDate;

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

	@Valid
	@XmlElement(name = "from", type = FRIValue.class)
	private FRIValue from;

	@Valid
	@XmlElement(name = "fromfirstname", type = FirstnameValue.class)
	private FirstnameValue fromFirstName;

	@Valid
	@XmlElement(name = "fromlastname", type = SurnameValue.class)
	private SurnameValue fromLastName;

	@Valid
	@XmlElement(name = "fromaccount", type = FRIValue.class)
	private FRIValue fromAccount;

	// Every money field on both sides carries IsPositiveAmount alongside Valid, so the constraint
	// is checked on the MoneyDetails object itself as well as through cascading into it.
	@Valid
	@XmlElement(name = "fromamount", type = MoneyDetails.class)
	@IsPositiveAmount
	private MoneyDetails fromAmount;

	@Valid
	@XmlElement(name = "fromfee", type = MoneyDetails.class)
	@IsPositiveAmount
	private MoneyDetails fromFee;

	@Valid
	@XmlElement(name = "fromtax", type = MoneyDetails.class)
	@IsPositiveAmount
	private MoneyDetails fromTax;

	@Valid
	@XmlElement(name = "fromdiscount", type = MoneyDetails.class)
	@IsPositiveAmount
	private MoneyDetails fromDiscount;

	@Valid
	@XmlElement(name = "frompromotion", type = MoneyDetails.class)
	@IsPositiveAmount
	private MoneyDetails fromPromotion;

	@Valid
	@XmlElement(name = "to", type = FRIValue.class)
	private FRIValue to;

	@Valid
	@XmlElement(name = "tofirstname", type = FirstnameValue.class)
	private FirstnameValue toFirstName;

	@Valid
	@XmlElement(name = "tolastname", type = SurnameValue.class)
	private SurnameValue toLastName;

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
	@XmlElement(name = "totax", type = MoneyDetails.class)
	@IsPositiveAmount
	private MoneyDetails toTax;

	@Valid
	@XmlElement(name = "topromotion", type = MoneyDetails.class)
	@IsPositiveAmount
	private MoneyDetails toPromotion;

	@Valid
	@XmlElement(name = "cause", type = MultiWordStringValue.class)
	private MultiWordStringValue cause;

	@Valid
	@XmlElement(name = "reason", type = ReasonValue.class)
	private ReasonValue reason;

	@Valid
	@XmlElement(name = "externaltransactionid", type = ExternalTransactionIdValue.class)
	private ExternalTransactionIdValue externalTransactionId;

	// The only field with NotNull. XmlElementWrapper nests each Argument as an argument element
	// inside one arguments element; because the list is never null, even an empty list writes the
	// wrapper. NoNullElements checks the contents, which matters for nulls entering through
	// setArguments or the list returned by getArguments, since the addArgument overloads filter
	// them out.
	@Valid
	@NotNull
	@NoNullElements
	@XmlElementWrapper(name = "arguments", required = true)
	@XmlElements({ @XmlElement(name = "argument", type = Argument.class) })
	private final List<Argument> arguments;

	// The list is created here and the field is final, so arguments is never null and every method
	// works on this one LinkedList.
	public RejectedTransactionEntry() {
		this.arguments = new LinkedList<Argument>();
		this.financialTransactionId = null;
	}

	// A null argument is dropped silently rather than rejected, so the caller gets no signal that
	// nothing was added.
	public void addArgument(final Argument argument) {
		if (argument != null) {
			arguments.add(argument);
		}
	}

	// The value is stored as text from toPlainString, which never uses exponent notation: new
	// BigDecimal("1E+3") is stored as "1000", and 0.50 keeps its scale as "0.50". If either
	// parameter is null, nothing is added.
	public void addArgument(final String name, final BigDecimal value) {
		if ((name != null) && (value != null)) {
			arguments.add(new Argument(name, value.toPlainString()));
		}
	}

	// An int can't be null, so only the name is checked; the value becomes its decimal text, for
	// example -5 gives "-5".
	public void addArgument(final String name, final int value) {
		if ((name != null)) {
			arguments.add(new Argument(name, String.valueOf(value)));
		}
	}

	// Passes the MoneyDetails to a different Argument constructor instead of turning it into text
	// here. If either parameter is null, nothing is added.
	public void addArgument(final String name, final MoneyDetails value) {
		if ((name != null) && (value != null)) {
			arguments.add(new Argument(name, value));
		}
	}

	// Both name and value must be non-null; an empty string is not filtered and is added as given.
	public void addArgument(final String name, final String value) {
		if ((name != null) && (value != null)) {
			arguments.add(new Argument(name, value));
		}
	}

	// Returns the internal list itself, not a copy, so changes made through it change this entry
	// and bypass the null filtering of addArgument.
	public List<Argument> getArguments() {
		return arguments;
	}

	// Copies the given elements into the existing list rather than keeping the caller's list, so
	// later changes to that list don't reach this entry. Clearing comes first: a null argument
	// makes addAll throw after the list is already empty, and passing the list from getArguments
	// leaves it empty.
	public void setArguments(final List<Argument> arguments) {
		this.arguments.clear();
		this.arguments.addAll(arguments);
	}

	public MultiWordStringValue getCause() {
		return cause;
	}

	public FinancialTransactionId getFinancialTransactionId() {
		return financialTransactionId;
	}

	public FRIValue getFrom() {
		return from;
	}

	public FRIValue getFromAccount() {
		return fromAccount;
	}

	public MoneyDetails getFromAmount() {
		return fromAmount;
	}

	public MoneyDetails getFromDiscount() {
		return fromDiscount;
	}

	public MoneyDetails getFromFee() {
		return fromFee;
	}

	public MoneyDetails getFromTax() {
		return fromTax;
	}

	public MoneyDetails getFromPromotion() {
		return fromPromotion;
	}

	public IdentityValue getInitiatingAccountHolder() {
		return initiatingAccountHolder;
	}

	public UsernameValue getInitiatingUser() {
		return initiatingUser;
	}

	public IdentityValue getRealAccountHolder() {
		return realAccountHolder;
	}

	public UsernameValue getRealUser() {
		return realUser;
	}

	public ReasonValue getReason() {
		return reason;
	}

	public Iso8601DateTime getStartDate() {
		return startDate;
	}

	public FRIValue getTo() {
		return to;
	}

	public FRIValue getToAccount() {
		return toAccount;
	}

	public MoneyDetails getToAmount() {
		return toAmount;
	}

	public MoneyDetails getToFee() {
		return toFee;
	}

	public MoneyDetails getToTax() {
		return toTax;
	}

	public MoneyDetails getToPromotion() {
		return toPromotion;
	}

	public TransferType getTransferType() {
		return transferType;
	}

	public void setCause(final MultiWordStringValue cause) {
		this.cause = cause;
	}

	public void setFinancialTransactionId(final FinancialTransactionId financialTransactionId) {
		this.financialTransactionId = financialTransactionId;
	}

	public void setFrom(final FRIValue source) {
		this.from = source;
	}

	public void setFromAccount(final FRIValue fromAccount) {
		this.fromAccount = fromAccount;
	}

	public void setFromAmount(final MoneyDetails fromAmount) {
		this.fromAmount = fromAmount;
	}

	public void setFromDiscount(final MoneyDetails fromDiscount) {
		this.fromDiscount = fromDiscount;
	}

	public void setFromFee(final MoneyDetails fromFee) {
		this.fromFee = fromFee;
	}

	public void setFromTax(final MoneyDetails fromTax) {
		this.fromTax = fromTax;
	}

	public void setFromPromotion(final MoneyDetails fromPromotion) {
		this.fromPromotion = fromPromotion;
	}

	public void setInitiatingAccountHolder(final IdentityValue initiatingAccountHolder) {
		this.initiatingAccountHolder = initiatingAccountHolder;
	}

	public void setInitiatingUser(final UsernameValue initiatingUser) {
		this.initiatingUser = initiatingUser;
	}

	public void setRealAccountHolder(final IdentityValue realAccountHolder) {
		this.realAccountHolder = realAccountHolder;
	}

	public void setRealUser(final UsernameValue real) {
		this.realUser = real;
	}

	public void setReason(final ReasonValue reason) {
		this.reason = reason;
	}

	public void setStartDate(final Iso8601DateTime startDate) {
		this.startDate = startDate;
	}

	public void setTo(final FRIValue target) {
		this.to = target;
	}

	public void setToAccount(final FRIValue toAccount) {
		this.toAccount = toAccount;
	}

	public void setToAmount(final MoneyDetails toAmount) {
		this.toAmount = toAmount;
	}

	public void setToFee(final MoneyDetails toFee) {
		this.toFee = toFee;
	}

	public void setToTax(final MoneyDetails toTax) {
		this.toTax = toTax;
	}

	public void setToPromotion(final MoneyDetails toPromotion) {
		this.toPromotion = toPromotion;
	}

	public void setTransferType(final TransferType transferType) {
		this.transferType = transferType;
	}

	// The providerCategory and name accessors sit below the rest, but the XML element order comes
	// only from propOrder.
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

	// Written after reason and before arguments in the XML, as propOrder lists it.
	public ExternalTransactionIdValue getExternalTransactionId() {
		return externalTransactionId;
	}

	public void setExternalTransactionId(ExternalTransactionIdValue externalTransactionId) {
		this.externalTransactionId = externalTransactionId;
	}
}
