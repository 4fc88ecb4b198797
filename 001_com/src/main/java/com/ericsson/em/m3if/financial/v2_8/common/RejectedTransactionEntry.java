package com.ericsson.em.m3if.financial.v2_8.common;

import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.Argument;
import com.ericsson.em.m3if.v1_0.common.ExternalAuthorizationEntry;
import com.ericsson.em.m3if.v1_0.common.ExternalTransactionIdValue;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.FinancialTransactionId;
import com.ericsson.em.m3if.v1_0.common.FirstnameValue;
import com.ericsson.em.m3if.v1_0.common.FxRate;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.m3if.v1_0.common.Iso8601DateTime;
import com.ericsson.em.m3if.v1_0.common.MetadataValue;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.MultiWordStringValue;
import com.ericsson.em.m3if.v1_0.common.PreApprovalIdValue;
import com.ericsson.em.m3if.v1_0.common.ProviderCategory;
import com.ericsson.em.m3if.v1_0.common.PurposeCodeValue;
import com.ericsson.em.m3if.v1_0.common.ReasonValue;
import com.ericsson.em.m3if.v1_0.common.ServiceProviderId;
import com.ericsson.em.m3if.v1_0.common.SurnameValue;
import com.ericsson.em.m3if.v2_1.common.TransferType;
import com.ericsson.em.validators.NoNullElements;

import jakarta.annotation.Nullable;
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
 * This type represents a rejected financial transaction.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v2_8/common", name = "rejectedtransactionentry",
    propOrder = { "financialTransactionId", "transferType", "startDate", "initiatingUser", "realUser", "reviewingUser",
                  "initiatingAccountHolder", "realAccountHolder", "providerCategory", "from", "fromFirstName", "fromLastName",
                  "fromHandlerFirstName", "fromHandlerLastName", "fromAccount", "fromAmount", "fromFee", "fromTaxes",
                  "fromDiscount", "fromPromotion", "to", "toFirstName", "toLastName", "toHandlerFirstName", "toHandlerLastName",
                  "toAccount", "toAmount", "toFee", "toTaxes", "toPromotion", "cause", "reason", "externalTransactionId",
                  "originalAmount", "externalAmount", "externalFxRate", "arguments", "externalServiceProvider", "purposeCode",
                  "metadata", "preapprovalId", "externalAuthorizationDetails" })
public class RejectedTransactionEntry implements Serializable
{
    // Fixed stream identifier for Java serialization; changing it makes previously serialized
    // instances unreadable by this class, so keep it unless that break is wanted.
    private static final long serialVersionUID = 6309306158067080848L;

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

    // IsPositiveAmount is applied to every MoneyDetails field of this entry, together with Valid
    // so the nested money fields are validated too; a field left null is not rejected by NotNull
    // since none is declared here.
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

    @Valid
    @XmlElement(name = "externalamount")
    @IsPositiveAmount
    private MoneyDetails externalAmount;

    @Valid
    @XmlElement(name = "externalfxrate")
    private FxRate externalFxRate;

    // The list is final and created eagerly, so it is never null on a freshly built entry; the
    // wrapper element is marked required, which means an empty list still produces an empty
    // arguments element in the XML output rather than omitting it.
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "arguments", required = true)
    @XmlElements(value = { @XmlElement(name = "argument", type = Argument.class) })
    private final List<Argument> arguments = new LinkedList<Argument>();

    @Valid
    @XmlElement(name = "externalserviceprovider")
    private ServiceProviderId externalServiceProvider;

    // Marked Nullable on the field, getter and setter, so absence is an expected state and null is
    // a valid value to pass to the setter.
    @Valid
    @Nullable
    @XmlElement(name = "purposecode")
    private PurposeCodeValue purposeCode;

    // Marked Nullable on the field, getter and setter, so absence is an expected state and null is
    // a valid value to pass to the setter.
    @Valid
    @Nullable
    @XmlElement(name = "metadata")
    private MetadataValue metadata;

    @Valid
    @XmlElement(name = "preapprovalid")
    private PreApprovalIdValue preapprovalId;

    // Unlike arguments, this list starts out null and is not required, so the wrapper element is
    // simply absent from the XML when nothing was set; callers must handle a null result from the
    // getter.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "externalauthorizationinfo")
    @XmlElements(value = { @XmlElement(name = "externalauthorizationentry", type = ExternalAuthorizationEntry.class) })
    private List<ExternalAuthorizationEntry> externalAuthorizationDetails;

    /**
     * Get the transaction ID that is associated with this transaction remittance. The transaction ID uniquely identifies a financial transaction
     * for all financial transactions that are completed.
     *
     * @return The transaction ID.
     */
    public FinancialTransactionId getFinancialTransactionId()
    {
        // Plain field access; every single-value getter and setter in this class stores or returns
        // the reference as given, without copying or null checks.
        return financialTransactionId;
    }

    /**
     * Set the transaction ID that is associated with this transaction remittance.
     *
     * @param financialTransactionId The transaction ID.
     */
    public void setFinancialTransactionId(FinancialTransactionId financialTransactionId)
    {
        this.financialTransactionId = financialTransactionId;
    }

    /**
     * Get the transfer type of the transaction.
     *
     * @return The TransferType of the transaction.
     */
    public TransferType getTransferType()
    {
        return transferType;
    }

    /**
     * Set the TransferType of the transaction.
     *
     * @param transferType the TransferType of the transaction.
     */
    public void setTransferType(TransferType transferType)
    {
        this.transferType = transferType;
    }

    /**
     * Get the UTC start date time of the transaction.
     *
     * @return The start date time of the transaction.
     */
    public Iso8601DateTime getStartDate()
    {
        return startDate;
    }

    /**
     * Set the UTC start date time of the transaction.
     *
     * @param startDate The start date time of the transaction.
     */
    public void setStartDate(Iso8601DateTime startDate)
    {
        this.startDate = startDate;
    }

    /**
     * Get the identity information of the user that initiated the transaction.
     *
     * @return The identity information of the user.
     */
    public IdentityValue getInitiatingUser()
    {
        return initiatingUser;
    }

    /**
     * Set the identity information of the user that initiated the transaction.
     *
     * @param initiatingUser the identity information of the user.
     */
    public void setInitiatingUser(IdentityValue initiatingUser)
    {
        this.initiatingUser = initiatingUser;
    }

    /**
     * Get the identity information of the user that initiated the transaction and has real responsibility for it.
     *
     * @return The identity information of the user.
     */
    public IdentityValue getRealUser()
    {
        return realUser;
    }

    /**
     * Set the identity information of the user that initiated the transaction and has real responsibility for it.
     *
     * @param realUser the identity information of the user.
     */
    public void setRealUser(IdentityValue realUser)
    {
        this.realUser = realUser;
    }

    /**
     * Get the identity information of the user that approved the transaction.
     *
     * @return the identity information of the user.
     */
    public IdentityValue getReviewingUser()
    {
        return reviewingUser;
    }

    /**
     * Set the identity information of the user that approved the transaction.
     *
     * @param reviewingUser the identity information of the user.
     */
    public void setReviewingUser(IdentityValue reviewingUser)
    {
        this.reviewingUser = reviewingUser;
    }

    /**
     * Get the identity information of the account holder that initiated the transaction.
     *
     * @return the identity information.
     */
    public IdentityValue getInitiatingAccountHolder()
    {
        return initiatingAccountHolder;
    }

    /**
     * Set the identity information of the account holder that initiated the transaction.
     *
     * @param initiatingAccountHolder the identity information.
     */
    public void setInitiatingAccountHolder(IdentityValue initiatingAccountHolder)
    {
        this.initiatingAccountHolder = initiatingAccountHolder;
    }

    /**
     * Get the identity information of the account holder that initiated the transaction.
     *
     * @return the identity information.
     */
    public IdentityValue getRealAccountHolder()
    {
        return realAccountHolder;
    }

    /**
     * Set the identity information of the account holder that initiated the transaction.
     *
     * @param realAccountHolder the identity information.
     */
    public void setRealAccountHolder(IdentityValue realAccountHolder)
    {
        this.realAccountHolder = realAccountHolder;
    }

    /**
     * Gets the category to which the transaction belongs.
     *
     * @return The category of the transaction.
     */
    public ProviderCategory getProviderCategory()
    {
        return providerCategory;
    }

    /**
     * Sets the category to which the transaction belongs.
     *
     * @param providerCategory The ProviderCategory
     */
    public void setProviderCategory(ProviderCategory providerCategory)
    {
        this.providerCategory = providerCategory;
    }

    /**
     * Gets the FRI (Financial Resource Identifier) of the account that pays the amount of this transaction.
     *
     * @return The FRI.
     */
    public FRIValue getFrom()
    {
        return from;
    }

    /**
     * Sets the FRI (Financial Resource Identifier) of the account that pays the amount of this transaction.
     *
     * @param from The FRI.
     */
    public void setFrom(FRIValue from)
    {
        this.from = from;
    }

    /**
     * Gets the first name of the account holder that pays the amount of this transaction.
     *
     * @return The FirstnameValue.
     */
    public FirstnameValue getFromFirstName()
    {
        return fromFirstName;
    }

    /**
     * Sets the first name of the account holder that pays the amount of this transaction.
     *
     * @param firstNameValue The FirstnameValue.
     */
    public void setFromFirstName(FirstnameValue firstNameValue)
    {
        this.fromFirstName = firstNameValue;
    }

    /**
     * Gets the last name of the account holder that pays the amount of this transaction.
     *
     * @return The SurnameValue.
     */
    public SurnameValue getFromLastName()
    {
        return fromLastName;
    }

    /**
     * Sets the last name of the account holder that pays the amount of this transaction.
     *
     * @param surnameValue The SurnameValue.
     */
    public void setFromLastName(SurnameValue surnameValue)
    {
        this.fromLastName = surnameValue;
    }

    /**
     * Gets the first name of the account holder that pays the amount of this transaction, if different from the name of the account holder that
     * owns the paying account.
     *
     * @return The FirstnameValue.
     */
    public FirstnameValue getFromHandlerFirstName()
    {
        return fromHandlerFirstName;
    }

    /**
     * Sets the first name of the account holder that pays the amount of this transaction, if different from the name of the account holder that
     * owns the paying account.
     *
     * @param firstNameValue The FirstnameValue.
     */
    public void setFromHandlerFirstName(FirstnameValue firstNameValue)
    {
        this.fromHandlerFirstName = firstNameValue;
    }

    /**
     * Gets the last name of the account holder that pays the amount of this transaction, if different from the name of the account holder that
     * owns the paying account.
     *
     * @return The SurnameValue.
     */
    public SurnameValue getFromHandlerLastName()
    {
        return fromHandlerLastName;
    }

    /**
     * Sets the last name of the account holder that pays the amount of this transaction, if different from the name of the account holder that
     * owns the paying account.
     *
     * @param surnameValue The SurnameValue.
     */
    public void setFromHandlerLastName(SurnameValue surnameValue)
    {
        this.fromHandlerLastName = surnameValue;
    }

    /**
     * Gets the FRI (Financial Resource Identifier) of the account from which money to pay this transaction is to be dispatched.
     *
     * @return The FRI.
     */
    public FRIValue getFromAccount()
    {
        return fromAccount;
    }

    /**
     * Sets the FRI (Financial Resource Identifier) of the account from which money to pay this transaction is to be dispatched.
     *
     * @param friValue The FRI.
     */
    public void setFromAccount(FRIValue friValue)
    {
        this.fromAccount = friValue;
    }

    /**
     * Gets the paid amount of the transaction, excluding any fee, taxes, discount or promotions.
     *
     * @return The amount.
     */
    public MoneyDetails getFromAmount()
    {
        return fromAmount;
    }

    /**
     * Sets the paid amount of the transaction, excluding any fee, taxes, discount or promotions.
     *
     * @param amount The amount.
     */
    public void setFromAmount(MoneyDetails amount)
    {
        this.fromAmount = amount;
    }

    /**
     * Get the sum of the fees charged for all fee plans for which the payer of the transaction is liable.
     *
     * @return The fee.
     */
    public MoneyDetails getFromFee()
    {
        return fromFee;
    }

    /**
     * Set the sum of the fees charged for all fee plans for which the payer of the transaction is liable.
     *
     * @param fee The fee.
     */
    public void setFromFee(MoneyDetails fee)
    {
        this.fromFee = fee;
    }

    /**
     * Get the sum of the taxes charged for all tax plans for which the payer of the transaction is liable.
     *
     * @return The taxes.
     */
    public MoneyDetails getFromTaxes()
    {
        return fromTaxes;
    }

    /**
     * Set the sum of the taxes charged for all tax plans for which the payer of the transaction is liable.
     *
     * @param taxes The taxes.
     */
    public void setFromTaxes(MoneyDetails taxes)
    {
        this.fromTaxes = taxes;
    }

    /**
     * Get the amount of the discount applied by the payer of the transaction.
     *
     * @return The discount.
     */
    public MoneyDetails getFromDiscount()
    {
        return fromDiscount;
    }

    /**
     * Set the amount of the discount applied by the payer of the transaction.
     *
     * @param discount The discount.
     */
    public void setFromDiscount(MoneyDetails discount)
    {
        this.fromDiscount = discount;
    }

    /**
     * Get the promotional amount that was awarded to the payer of the transaction.
     *
     * @return The promotion amount
     */
    public MoneyDetails getFromPromotion()
    {
        return fromPromotion;
    }

    /**
     * Set the promotional amount that was awarded to the payer of the transaction.
     *
     * @param promotion The promotion amount
     */
    public void setFromPromotion(MoneyDetails promotion)
    {
        this.fromPromotion = promotion;
    }

    /**
     * Gets the FRI (Financial Resource Identifier) of the account to which the money is to be sent.
     *
     * @return The FRI.
     */
    public FRIValue getTo()
    {
        return to;
    }

    /**
     * Sets the FRI (Financial Resource Identifier) of the account to which the money is to be sent.
     *
     * @param to The FRI.
     */
    public void setTo(FRIValue to)
    {
        this.to = to;
    }

    /**
     * Gets the first name of the account holder that receives the money from this transaction.
     *
     * @return The FirstnameValue.
     */
    public FirstnameValue getToFirstName()
    {
        return toFirstName;
    }

    /**
     * Sets the first name of the account holder that receives the money from this transaction.
     *
     * @param firstNameValue The FirstnameValue.
     */
    public void setToFirstName(FirstnameValue firstNameValue)
    {
        this.toFirstName = firstNameValue;
    }

    /**
     * Gets the last name of the account holder that receives the money from this transaction.
     *
     * @return The SurnameValue.
     */
    public SurnameValue getToLastName()
    {
        return toLastName;
    }

    /**
     * Sets the last name of the account holder that receives the money from this transaction.
     *
     * @param surnameValue The SurnameValue.
     */
    public void setToLastName(SurnameValue surnameValue)
    {
        this.toLastName = surnameValue;
    }

    /**
     * Gets the first name of the account holder that receives the money from this transaction, if different from the name of the account holder
     * that owns the receiving account.
     *
     * @return The FirstnameValue.
     */
    public FirstnameValue getToHandlerFirstName()
    {
        return toHandlerFirstName;
    }

    /**
     * Sets the first name of the account holder that receives the money from this transaction, if different from the name of the account holder
     * that owns the receiving account.
     *
     * @param firstNameValue The FirstnameValue.
     */
    public void setToHandlerFirstName(FirstnameValue firstNameValue)
    {
        this.toHandlerFirstName = firstNameValue;
    }

    /**
     * Gets the last name of the account holder that receives the money from this transaction, if different from the name of the account holder
     * that owns the receiving account.
     *
     * @return The SurnameValue.
     */
    public SurnameValue getToHandlerLastName()
    {
        return toHandlerLastName;
    }

    /**
     * Sets the last name of the account holder that receives the money from this transaction, if different from the name of the account holder
     * that owns the receiving account.
     *
     * @param surnameValue The SurnameValue.
     */
    public void setToHandlerLastName(SurnameValue surnameValue)
    {
        this.toHandlerLastName = surnameValue;
    }

    /**
     * Gets the FRI (Financial Resource Identifier) of the account where the money from this transaction is to be deposited.
     *
     * @return The FRI.
     */
    public FRIValue getToAccount()
    {
        return toAccount;
    }

    /**
     * Sets the FRI (Financial Resource Identifier) of the account where the money from this transaction is to be deposited.
     *
     * @param friValue The FRI.
     */
    public void setToAccount(FRIValue friValue)
    {
        this.toAccount = friValue;
    }

    /**
     * Gets the amount of the transaction, excluding any fee, tax, discount or promotions.
     *
     * @return The amount.
     */
    public MoneyDetails getToAmount()
    {
        return toAmount;
    }

    /**
     * Sets the amount of the transaction, excluding any fee, tax, discount or promotions.
     *
     * @param amount The amount.
     */
    public void setToAmount(MoneyDetails amount)
    {
        this.toAmount = amount;
    }

    /**
     * Get the sum of the fees charged for all fee plans for which the beneficiary of the transaction is liable.
     *
     * @return The fee.
     */
    public MoneyDetails getToFee()
    {
        return toFee;
    }

    /**
     * Set the sum of the fees charged for all fee plans for which the beneficiary of the transaction is liable.
     *
     * @param fee The fee.
     */
    public void setToFee(MoneyDetails fee)
    {
        this.toFee = fee;
    }

    /**
     * Get the sum of the taxes charged for all tax plans for which the beneficiary of the transaction is liable.
     *
     * @return The taxes.
     */
    public MoneyDetails getToTaxes()
    {
        return toTaxes;
    }

    /**
     * Set the sum of the taxes charged for all tax plans for which the beneficiary of the transaction is liable.
     *
     * @param taxes The taxes.
     */
    public void setToTaxes(MoneyDetails taxes)
    {
        this.toTaxes = taxes;
    }

    /**
     * Gets the promotional amount that was awarded to the beneficiary in the transaction.
     *
     * @return The promotion.
     */
    public MoneyDetails getToPromotion()
    {
        return toPromotion;
    }

    /**
     * Sets the promotional amount that was awarded to the beneficiary in the transaction.
     *
     * @param promotion The promotion.
     */
    public void setToPromotion(MoneyDetails promotion)
    {
        this.toPromotion = promotion;
    }

    /**
     * Get the cause of the transaction. This value can be used as a proposal for what to display in financial statements for the user who pays the
     * transaction.
     *
     * @return The cause
     */
    public MultiWordStringValue getCause()
    {
        return cause;
    }

    /**
     * Set the cause of the transaction. This value can be used as a proposal for what to display in financial statements for the user who pays
     * the transaction.
     *
     * @param cause The cause
     */
    public void setCause(MultiWordStringValue cause)
    {
        this.cause = cause;
    }

    /**
     * Get the reason why the group of financial elements was rejected in its entirety.
     *
     * @return The ReasonValue of the rejection.
     */
    public ReasonValue getReason()
    {
        return reason;
    }

    /**
     * Set the reason why the group of financial elements was rejected in its entirety.
     *
     * @param reason the ReasonValue of the rejection.
     */
    public void setReason(ReasonValue reason)
    {
        this.reason = reason;
    }

    /**
     * Get the user-provided transaction ID that is associated with this transaction remittance.
     *
     * @return The externally provided transaction ID.
     */
    public ExternalTransactionIdValue getExternalTransactionId()
    {
        return externalTransactionId;
    }

    /**
     * Set the user-provided transaction ID that is associated with this transaction remittance.
     *
     * @param externalTransactionId The externally provided transaction ID.
     */
    public void setExternalTransactionId(ExternalTransactionIdValue externalTransactionId)
    {
        this.externalTransactionId = externalTransactionId;
    }

    /**
     * Gets the original charged amount
     *
     * @return The originalAmount value
     */
    public MoneyDetails getOriginalAmount()
    {
        return originalAmount;
    }

    /**
     * Sets the original charged amount
     *
     * @param originalAmount the originalAmount value
     */
    public void setOriginalAmount(MoneyDetails originalAmount)
    {
        this.originalAmount = originalAmount;
    }

    /**
     * Gets the currency convert charged amount
     *
     * @return the externalAmount value
     */
    public MoneyDetails getExternalAmount()
    {
        return externalAmount;
    }

    /**
     * Sets the currency convert charged amount
     *
     * @param externalAmount the externalAmount value
     */
    public void setExternalAmount(MoneyDetails externalAmount)
    {
        this.externalAmount = externalAmount;
    }

    /**
     * Gets the final exchange rate applied for the currency conversion
     *
     * @return the externalFxRate value
     */
    public FxRate getExternalFxRate()
    {
        return externalFxRate;
    }

    /**
     * Sets the final exchange rate applied for the currency conversion
     *
     * @param externalFxRate the externalFxRate value
     */
    public void setExternalFxRate(FxRate externalFxRate)
    {
        this.externalFxRate = externalFxRate;
    }

    /**
     * Get all arguments in the request.
     *
     * @return The arguments.
     */
    public List<Argument> getArguments()
    {
        // Returns a read-only view over the live list, not a copy: later calls to addArgument or
        // setArguments are visible through a view obtained earlier, and any attempt to modify the
        // view throws UnsupportedOperationException.
        return Collections.unmodifiableList(arguments);
    }

    /**
     * Add an {@link Argument} to the existing list of arguments. A <code>null</code> argument is ignored.
     *
     * @param argument the argument to add.
     */
    public void addArgument(Argument argument)
    {
        // Null arguments are dropped silently so that the list never holds a null element, which
        // keeps the NoNullElements constraint on the field satisfied.
        if (argument != null) {
            arguments.add(argument);
        }
    }

    /**
     * Add an argument to the existing list of arguments. The key and value may not be <code>null</code>.
     *
     * @param key the name of the argument.
     * @param value the value of the argument.
     */
    public void addArgument(String key, BigDecimal value)
    {
        // Both key and value must be present or the call is a no-op; nothing is thrown, so a
        // missing value leaves no trace in the argument list.
        if (key != null && value != null) {
            // toPlainString avoids exponent notation, so a value such as new BigDecimal("1E+3") is
            // stored as "1000" rather than "1E+3", and trailing zeros from the scale are kept, for
            // example 12.50 stays "12.50".
            arguments.add(new Argument(key, value.toPlainString()));
        }
    }

    /**
     * Add an argument to the existing list of arguments. The key may not be <code>null</code>.
     *
     * @param key the name of the argument.
     * @param value the value of the argument.
     */
    public void addArgument(String key, int value)
    {
        // Only the key is checked because an int cannot be null; a zero or negative value is still
        // added.
        if (key != null) {
            // The number is stored in its decimal text form, so -5 becomes "-5".
            arguments.add(new Argument(key, String.valueOf(value)));
        }
    }

    /**
     * Add an argument to the existing list of arguments. The key and value may not be <code>null</code>.
     *
     * @param key the name of the argument.
     * @param value the value of the argument.
     */
    public void addArgument(String key, MoneyDetails value)
    {
        // Both key and value must be present or the call is silently ignored, matching the other
        // overloads.
        if (key != null && value != null) {
            arguments.add(new Argument(key, value));
        }
    }

    /**
     * Add an argument to the existing list of arguments. The key and value may not be <code>null</code>.
     *
     * @param key the name of the argument.
     * @param value the value of the argument.
     */
    public void addArgument(String key, String value)
    {
        // Both key and value must be present or the call is silently ignored; an empty string is
        // not treated as missing and is added as given.
        if (key != null && value != null) {
            arguments.add(new Argument(key, value));
        }
    }

    /**
     * Set the list of arguments instead of adding them one by one.
     *
     * @param arguments The list of arguments.
     */
    public void setArguments(List<Argument> arguments)
    {
        // Clearing and refilling keeps the same final list instance, so existing unmodifiable
        // views from getArguments reflect the new contents. The elements are copied into the list,
        // so later changes to the caller's list do not affect this entry.
        this.arguments.clear();
        // addAll throws NullPointerException when the given list is null, and since the list was
        // already cleared the entry is left with no arguments. Unlike addArgument, null elements
        // inside the given list are copied in unchecked and are only caught by the NoNullElements
        // validation.
        this.arguments.addAll(arguments);
    }

    /**
     * Set the external service provider. This field contains the name of the external service provider which was involved in this transaction
     * batch.
     *
     * @param serviceprovider The external service provider.
     */
    public void setExternalServiceProvider(ServiceProviderId serviceprovider)
    {
        this.externalServiceProvider = serviceprovider;
    }

    /**
     * Gets the external service provider. This field is returned if so specified in the request and the details are available in the transaction
     * remittance query.
     *
     * @return The external service provider.
     */
    public ServiceProviderId getExternalServiceProvider()
    {
        return externalServiceProvider;
    }

    /**
     * Gets the purpose code. This field is returned if so specified in the request and the details are available in the transaction remittance
     * query.
     *
     * @return The purpose code.
     */
    @Nullable
    public PurposeCodeValue getPurposeCode()
    {
        return purposeCode;
    }

    /**
     * Sets the purpose code. This field must be specified in the request if requested and will be returned in the transaction remittance query.
     *
     * @param purposeCode The purpose code.
     */
    public void setPurposeCode(@Nullable PurposeCodeValue purposeCode)
    {
        this.purposeCode = purposeCode;
    }

    /**
     * Gets the metadata. This field is returned if so specified in the request and the details are available in the transaction remittance query.
     *
     * @return The metadata.
     */
    @Nullable
    public MetadataValue getMetadata()
    {
        return metadata;
    }

    /**
     * Sets the metadata. This field must be specified in the request if requested and will be returned in the transaction remittance query.
     *
     * @param metadata The metadata.
     */
    public void setMetadata(@Nullable MetadataValue metadata)
    {
        this.metadata = metadata;
    }

    /**
     * Gets the preApprovalId
     *
     * @return the preApprovalId
     */
    public PreApprovalIdValue getPreApprovalId()
    {
        return preapprovalId;
    }

    /**
     * Sets the preApprovalId
     *
     * @param preapprovalId the preapprovalId
     */
    public void setPreApprovalId(PreApprovalIdValue preapprovalId)
    {
        this.preapprovalId = preapprovalId;
    }

    /**
     * Gets the external authorization details.
     *
     * @return the external authorization list of details on any external process involved in the authorization of the transaction, by state
     */
    @Nullable
    public List<ExternalAuthorizationEntry> getExternalAuthorizationDetails()
    {
        // Returns the stored list itself, not a copy or a read-only view, so changes made by the
        // caller alter this entry; the result is null when no details were set.
        return externalAuthorizationDetails;
    }

    /**
     * Set the external authorization details.
     *
     * @param details the external authorization list of details on any external process involved in the authorization of the transaction, by state
     */
    public void setExternalAuthorizationDetails(@Nullable List<ExternalAuthorizationEntry> details)
    {
        // The caller's list is kept by reference rather than copied, so later changes the caller
        // makes to that list show up in this entry. Passing null removes the external
        // authorization element from the XML output.
        externalAuthorizationDetails = details;
    }
}
