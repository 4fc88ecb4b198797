package com.ericsson.em.m3if.financial.v2_4.common;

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
import com.ericsson.em.m3if.v2_1.common.TransferType;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlType;

/**
 * Rejected financial transaction entry containing data about the transaction and the reasons why it was rejected
 */
@Deprecated
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v2_4/common", name = "rejectedtransactionentry",
        propOrder = { "financialTransactionId", "transferType", "startDate", "initiatingUser", "realUser",
                "reviewingUser", "initiatingAccountHolder", "realAccountHolder", "providerCategory", "from",
                "fromFirstName", "fromLastName", "fromHandlerFirstName", "fromHandlerLastName", "fromAccount",
                "fromAmount", "fromFee", "fromTaxes", "fromDiscount", "fromPromotion", "to", "toFirstName",
                "toLastName", "toHandlerFirstName", "toHandlerLastName", "toAccount", "toAmount", "toFee", "toTaxes",
                "toPromotion", "cause", "reason", "externalTransactionId", "originalAmount", "arguments" })
public class RejectedTransactionEntry implements Serializable {

    // Fixed serialization version; keep it unchanged while the field set stays compatible, or
    // stored instances fail to deserialize.
    private static final long serialVersionUID = 6309306158067080848L;

    // Every field except arguments is optional: none carries @NotNull, so any may be null after
    // unmarshalling.
    @Valid
    @XmlElement(name = "financialtransactionid")
    private FinancialTransactionId financialTransactionId;

    @Valid
    @XmlElement(name = "transfertype")
    private TransferType transferType;

    @Valid
    @XmlElement(name = "startdate")
    private Iso8601DateTime startDate;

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
    @XmlElement(name = "from")
    private FRIValue from;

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
    @XmlElement(name = "fromaccount")
    private FRIValue fromAccount;

    // Money fields carry @IsPositiveAmount in addition to @Valid; a null amount is only accepted
    // if that validator allows null.
    @Valid
    @XmlElement(name = "fromamount")
    @IsPositiveAmount
    private MoneyDetails fromAmount;

    @Valid
    @XmlElement(name = "fromfee")
    @IsPositiveAmount
    private MoneyDetails fromFee;

    @Valid
    @XmlElement(name = "fromtaxes")
    @IsPositiveAmount
    private MoneyDetails fromTaxes;

    @Valid
    @XmlElement(name = "fromdiscount")
    @IsPositiveAmount
    private MoneyDetails fromDiscount;

    @Valid
    @XmlElement(name = "frompromotion")
    @IsPositiveAmount
    private MoneyDetails fromPromotion;

    @Valid
    @XmlElement(name = "to")
    private FRIValue to;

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
    @XmlElement(name = "totaxes")
    @IsPositiveAmount
    private MoneyDetails toTaxes;

    @Valid
    @XmlElement(name = "topromotion")
    @IsPositiveAmount
    private MoneyDetails toPromotion;

    @Valid
    @XmlElement(name = "cause")
    private MultiWordStringValue cause;

    @Valid
    @XmlElement(name = "reason")
    private ReasonValue reason;

    @Valid
    @XmlElement(name = "externaltransactionid")
    private ExternalTransactionIdValue externalTransactionId;

    @Valid
    @XmlElement(name = "originalamount")
    @IsPositiveAmount
    private MoneyDetails originalAmount;

    // Final and eagerly created so the list is never null; JAXB fills it through field access, and
    // @NoNullElements rejects null entries.
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "arguments", required = true)
    @XmlElements(value = { @XmlElement(name = "argument", type = Argument.class) })
    private final List<Argument> arguments = new LinkedList<>();

    /**
     * Get financial transaction ID
     * 
     * @return Financial transaction ID
     */
    public FinancialTransactionId getFinancialTransactionId() {
        return financialTransactionId;
    }

    /**
     * Set financial transaction ID
     *
     * @param financialTransactionId financial transaction ID to be set
     */
    public void setFinancialTransactionId(FinancialTransactionId financialTransactionId) {
        this.financialTransactionId = financialTransactionId;
    }

    /**
     * Get transfer type
     * 
     * @return Transfer type
     */
    public TransferType getTransferType() {
        return transferType;
    }

    /**
     * Set transfer type
     *
     * @param transferType to be set
     */
    public void setTransferType(TransferType transferType) {
        this.transferType = transferType;
    }

    /**
     * Get transaction start date
     * 
     * @return Transaction start date
     */
    public Iso8601DateTime getStartDate() {
        return startDate;
    }

    /**
     * Set transaction start date
     *
     * @param startDate to be set
     */
    public void setStartDate(Iso8601DateTime startDate) {
        this.startDate = startDate;
    }

    /**
     * Get initiating identity
     * 
     * @return Initiating identity
     */
    public IdentityValue getInitiatingUser() {
        return initiatingUser;
    }

    /**
     * Set initiating identity
     *
     * @param initiatingUser to be set
     */
    public void setInitiatingUser(IdentityValue initiatingUser) {
        this.initiatingUser = initiatingUser;
    }

    /**
     * Get real person bound to initiating identity
     * 
     * @return Real person
     */
    public IdentityValue getRealUser() {
        return realUser;
    }

    /**
     * Set real person bound to initiating identity
     *
     * @param realUser to be set
     */
    public void setRealUser(IdentityValue realUser) {
        this.realUser = realUser;
    }

    /**
     * Get E-wallet reviewing user
     * 
     * @return Reviewing user
     */
    public IdentityValue getReviewingUser() {
        return this.reviewingUser;
    }

    /**
     * Set E-wallet reviewing user
     *
     * @param reviewingUser reviewing user to be set
     */
    public void setReviewingUser(IdentityValue reviewingUser) {
        this.reviewingUser = reviewingUser;
    }

    /**
     * Get initiating mobile identity
     * 
     * @return Initiating mobile identity
     */
    public IdentityValue getInitiatingAccountHolder() {
        return initiatingAccountHolder;
    }

    /**
     * Set initiating mobile identity
     *
     * @param initiatingAccountHolder to be set
     */
    public void setInitiatingAccountHolder(IdentityValue initiatingAccountHolder) {
        this.initiatingAccountHolder = initiatingAccountHolder;
    }

    /**
     * Get real person bound to initiating account holder identity
     * 
     * @return Real account holder
     */
    public IdentityValue getRealAccountHolder() {
        return realAccountHolder;
    }

    /**
     * Set real person bound to initiating account holder identity
     *
     * @param realAccountHolder to be set
     */
    public void setRealAccountHolder(IdentityValue realAccountHolder) {
        this.realAccountHolder = realAccountHolder;
    }

    /**
     * Get Provider category
     * 
     * @return Provider category
     */
    public ProviderCategory getProviderCategory() {
        return providerCategory;
    }

    /**
     * Set provider category
     *
     * @param providerCategory Provider category to be set
     */
    public void setProviderCategory(ProviderCategory providerCategory) {
        this.providerCategory = providerCategory;
    }

    /**
     * Get source account
     * 
     * @return Source account
     */
    public FRIValue getFrom() {
        return from;
    }

    /**
     * Set source account
     *
     * @param from Source account to be set
     */
    public void setFrom(FRIValue from) {
        this.from = from;
    }

    /**
     * Get first name of owner of source account
     * 
     * @return source account owner first name
     */
    public FirstnameValue getFromFirstName() {
        return fromFirstName;
    }

    /**
     * Set first name of owner of source account
     *
     * @param fromFirstName source account user to be set
     */
    public void setFromFirstName(FirstnameValue fromFirstName) {
        this.fromFirstName = fromFirstName;
    }

    /**
     * Get last name of owner of source account
     * 
     * @return Last name of owner of source account
     */
    public SurnameValue getFromLastName() {
        return fromLastName;
    }

    /**
     * Set last name of owner of source account
     *
     * @param fromLastName last name to be set
     */
    public void setFromLastName(SurnameValue fromLastName) {
        this.fromLastName = fromLastName;
    }

    /**
     * Get first name of owner of handler of source account
     * 
     * @return First name of owner of handler source account
     */
    public FirstnameValue getFromHandlerFirstName() {
        return fromHandlerFirstName;
    }

    /**
     * Set first name of owner of handler of source account
     *
     * @param fromHandlerFirstName first name to be set
     */
    public void setFromHandlerFirstName(FirstnameValue fromHandlerFirstName) {
        this.fromHandlerFirstName = fromHandlerFirstName;
    }

    /**
     * Get last name of owner of handler of source account
     * 
     * @return Last name of owner of handler source account
     */
    public SurnameValue getFromHandlerLastName() {
        return fromHandlerLastName;
    }

    /**
     * Set last name of owner of handler of source account
     *
     * @param fromHandlerLastName last name to be set
     */
    public void setFromHandlerLastName(SurnameValue fromHandlerLastName) {
        this.fromHandlerLastName = fromHandlerLastName;
    }

    /**
     * Get source account or wallet ID
     * 
     * @return Account or wallet ID
     */
    public FRIValue getFromAccount() {
        return fromAccount;
    }

    /**
     * Set source account or wallet ID
     *
     * @param fromAccount Account or wallet ID to be set
     */
    public void setFromAccount(FRIValue fromAccount) {
        this.fromAccount = fromAccount;
    }

    /**
     * Get details on how much amount (excluding fees) will be moved from "from" account or wallet.
     *
     * @return Details on the amount and currency of the amount moved from "from" account/wallet
     */
    public MoneyDetails getFromAmount() {
        return fromAmount;
    }

    /**
     * Set details on how much amount (excluding fees) will be moved from "from" account or wallet.
     *
     * @param fromAmount Amount
     */
    public void setFromAmount(MoneyDetails fromAmount) {
        this.fromAmount = fromAmount;
    }

    /**
     * Get details on how much fees to stick from amount moved from "from" account/wallet
     *
     * @return details on how much fees to stick from amount moved from "from" account/wallet
     */
    public MoneyDetails getFromFee() {
        return fromFee;
    }

    /**
     * Set details on how much fees to stick from amount moved from "from" account/wallet
     *
     * @param fromFee Fee
     */
    public void setFromFee(MoneyDetails fromFee) {
        this.fromFee = fromFee;
    }

    /**
     * Get details on how much taxes to stick from amount moved from "from" account/wallet
     *
     * @return Details on taxes
     */
    public MoneyDetails getFromTaxes() {
        return this.fromTaxes;
    }

    /**
     * Set details on how much taxes to stick from amount moved from "from" account/wallet
     *
     * @param fromTaxes Taxes
     */
    public void setFromTaxes(MoneyDetails fromTaxes) {
        this.fromTaxes = fromTaxes;
    }

    /**
     * Get details on how much discount to give from amount moved from "from" account/wallet
     *
     * @return Details on amount or percentage of discount
     */
    public MoneyDetails getFromDiscount() {
        return this.fromDiscount;
    }

    /**
     * Set details on how much discount to give from amount moved from "from" account/wallet
     *
     * @param fromDiscount Discount
     */
    public void setFromDiscount(MoneyDetails fromDiscount) {
        this.fromDiscount = fromDiscount;
    }

    /**
     * Get details on promotion applied to from amount moved from "from" account/wallet
     *
     * @return Details on promotions
     */
    public MoneyDetails getFromPromotion() {
        return this.fromPromotion;
    }

    /**
     * Set details on promotion applied to from amount moved from "from" account/wallet
     *
     * @param fromPromotion Promotion
     */
    public void setFromPromotion(MoneyDetails fromPromotion) {
        this.fromPromotion = fromPromotion;
    }

    /**
     * Get destination account
     * 
     * @return Destination account
     */
    public FRIValue getTo() {
        return to;
    }

    /**
     * Set destination account
     *
     * @param to destination account
     */
    public void setTo(FRIValue to) {
        this.to = to;
    }

    /**
     * Get first name of owner of destination account
     * 
     * @return First name of owner of destination account
     */
    public FirstnameValue getToFirstName() {
        return toFirstName;
    }

    /**
     * Set first name of owner of destination account
     *
     * @param toFirstName to be set
     */
    public void setToFirstName(FirstnameValue toFirstName) {
        this.toFirstName = toFirstName;
    }

    /**
     * Get last name of owner of destination account
     * 
     * @return Last name of owner of destination account
     */
    public SurnameValue getToLastName() {
        return toLastName;
    }

    /**
     * Set last name of owner of destination account
     *
     * @param toLastName to be set
     */
    public void setToLastName(SurnameValue toLastName) {
        this.toLastName = toLastName;
    }

    /**
     * Get first name of owner of handler of destination account
     * 
     * @return First name of owner of handler of destination account
     */
    public FirstnameValue getToHandlerFirstName() {
        return toHandlerFirstName;
    }

    /**
     * Set first name of owner of handler of destination account
     *
     * @param toHandlerFirstName to be set
     */
    public void setToHandlerFirstName(FirstnameValue toHandlerFirstName) {
        this.toHandlerFirstName = toHandlerFirstName;
    }

    /**
     * Get last name of owner of handler of destination account
     * 
     * @return Last name of owner of handler of destination account
     */
    public SurnameValue getToHandlerLastName() {
        return toHandlerLastName;
    }

    /**
     * Set last name of owner of handler of destination account
     *
     * @param toHandlerLastName to be set
     */
    public void setToHandlerLastName(SurnameValue toHandlerLastName) {
        this.toHandlerLastName = toHandlerLastName;
    }

    /**
     * Get destination account or wallet ID
     * 
     * @return Destination account or wallet ID
     */
    public FRIValue getToAccount() {
        return toAccount;
    }

    /**
     * Set destination account or wallet ID
     *
     * @param toAccount destination account
     */
    public void setToAccount(FRIValue toAccount) {
        this.toAccount = toAccount;
    }

    /**
     * Get details on how much amount (excluding fees) will be moved to "to" account or wallet.
     *
     * @return Details on the amount and currency moved to "to" account/wallet
     */
    public MoneyDetails getToAmount() {
        return toAmount;
    }

    /**
     * Set details on how much amount (excluding fees) will be moved to "to" account or wallet.
     *
     * @param toAmount to be set
     */
    public void setToAmount(MoneyDetails toAmount) {
        this.toAmount = toAmount;
    }

    /**
     * Get details on how much fees to stick from amount moved to "to" account/wallet
     *
     * @return Details on how much fees to stick from amount moved to "to" account/wallet
     */
    public MoneyDetails getToFee() {
        return toFee;
    }

    /**
     * Set details on how much fees to stick from amount moved to "to" account/wallet
     *
     * @param toFee to be set
     */
    public void setToFee(MoneyDetails toFee) {
        this.toFee = toFee;
    }

    /**
     * Get details on how much taxes to stick from amount moved to "to" account/wallet
     *
     * @return Details on taxes
     */
    public MoneyDetails getToTaxes() {
        return this.toTaxes;
    }

    /**
     * Set details on how much taxes to stick from amount moved to "to" account/wallet
     *
     * @param toTaxes taxes to be set
     */
    public void setToTaxes(MoneyDetails toTaxes) {
        this.toTaxes = toTaxes;
    }

    /**
     * Get details on promotion applied to "to" amount moved to "to" account/wallet
     *
     * @return Details on promotions
     */
    public MoneyDetails getToPromotion() {
        return this.toPromotion;
    }

    /**
     * Set details on promotion applied to "to" amount moved to "to" account/wallet
     *
     * @param toPromotion to be set
     */
    public void setToPromotion(MoneyDetails toPromotion) {
        this.toPromotion = toPromotion;
    }

    /**
     * Get cause. Cause describes what action was performed, i.e. the first part of reason for example "child account
     * closed" is cause to closing of wallet Y. Further expanded on in the reason.
     * 
     * @return Cause
     */
    public MultiWordStringValue getCause() {
        return cause;
    }

    /**
     * Set the cause for closing the wallet, or other cause
     *
     * @param cause to be set
     */
    public void setCause(MultiWordStringValue cause) {
        this.cause = cause;
    }

    /**
     * Get reason. In combination with the cause this describes in detail why the action that lead to the
     * rejection. For example "child account X closed" is cause to closing of wallet Y.
     * 
     * @return Reason
     */
    public ReasonValue getReason() {
        return reason;
    }

    /**
     * Set the reason for closing the wallet, or other reason
     *
     * @param reason to be set
     */
    public void setReason(ReasonValue reason) {
        this.reason = reason;
    }

    /**
     * Get external transaction ID. Optional.
     * 
     * @return External transaction ID
     */
    public ExternalTransactionIdValue getExternalTransactionId() {
        return externalTransactionId;
    }

    /**
     * Set external transaction ID.
     *
     * @param externalTransactionId to be set
     */
    public void setExternalTransactionId(ExternalTransactionIdValue externalTransactionId) {
        this.externalTransactionId = externalTransactionId;
    }

    /**
     * Get original amount
     * 
     * @return Original amount
     */
    public MoneyDetails getOriginalAmount() {
        return originalAmount;
    }

    /**
     * Set original amount
     *
     * @param originalAmount to be set
     */
    public void setOriginalAmount(MoneyDetails originalAmount) {
        this.originalAmount = originalAmount;
    }

    /**
     * Get a list of arguments related to reason or cause of failed transaction, e.g. minimum balance
     * 
     * @return List of arguments
     */
    public List<Argument> getArguments() {
        // Read-only view of the live list; later additions show through it, but callers cannot
        // modify it directly.
        return Collections.unmodifiableList(this.arguments);
    }

    /**
     * Add an argument
     *
     * @param argument argument to be added
     */
    public void addArgument(Argument argument) {
        // Null arguments are silently dropped, which keeps the no-null-elements rule intact.
        if (argument != null) {
            this.arguments.add(argument);
        }
    }

    /**
     * Add an argument
     *
     * @param name argument name to be added
     * @param value argument value to be added
     */
    public void addArgument(String name, BigDecimal value) {
        if (name != null && value != null) {
            // toPlainString avoids exponent notation, so 1E+3 is stored as "1000" rather than
            // "1E+3".
            this.arguments.add(new Argument(name, value.toPlainString()));
        }
    }

    /**
     * Add an argument
     *
     * @param name argument name to be added
     * @param value argument value to be added
     */
    public void addArgument(String name, int value) {
        // An int cannot be null, so only the name is checked; 42 is stored as "42".
        if (name != null) {
            this.arguments.add(new Argument(name, String.valueOf(value)));
        }
    }

    /**
     * Add an argument
     *
     * @param name argument name to be added
     * @param value argument value to be added
     */
    public void addArgument(String name, MoneyDetails value) {
        if (name != null && value != null) {
            this.arguments.add(new Argument(name, value));
        }
    }

    /**
     * Add an argument
     *
     * @param name argument name to be added
     * @param value argument value to be added
     */
    public void addArgument(String name, String value) {
        if (name != null && value != null) {
            this.arguments.add(new Argument(name, value));
        }
    }

    public void setArguments(List<Argument> arguments) {
        // Clears before copying because the field is final; passing this object's own list would
        // leave it empty, and a null list throws a NullPointerException after the clear.
        this.arguments.clear();
        this.arguments.addAll(arguments);
    }
}
