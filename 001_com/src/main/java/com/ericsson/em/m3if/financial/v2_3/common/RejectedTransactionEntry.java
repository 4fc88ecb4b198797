package com.ericsson.em.m3if.financial.v2_3.common;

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
 * The Rejected transactions represents a single record of transaction which was rejected. It contains details
 * about transaction, including but not limited to parties participating in transaction and amount associated with
 * transaction.
 */
@Deprecated
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v2_3/common",
        name = "rejectedtransactionentry", propOrder = { "financialTransactionId", "transferType", "startDate",
                "initiatingUser", "realUser", "reviewingUser", "initiatingAccountHolder", "realAccountHolder",
                "providerCategory", "from", "fromFirstName", "fromLastName", "fromHandlerFirstName",
                "fromHandlerLastName", "fromAccount", "fromAmount", "fromFee", "fromTax", "fromDiscount",
                "fromPromotion", "to", "toFirstName", "toLastName", "toHandlerFirstName", "toHandlerLastName",
                "toAccount", "toAmount", "toFee", "toTax", "toPromotion", "cause", "reason", "externalTransactionId",
                "originalAmount", "arguments" })

public class RejectedTransactionEntry implements Serializable
{

    // Fixed serial version so serialized instances stay readable as long as the field set stays
    // compatible; change it if a field change breaks that.
    private static final long serialVersionUID = 6309306158067080848L;

    // Every element here is optional in the XML; Valid only cascades checks into values that are
    // present, and a null field is simply left out.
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

    // IsPositiveAmount is applied to every money element on both the sending and receiving side,
    // including the original amount.
    @Valid
    @XmlElement(name = "fromamount")
    @IsPositiveAmount
    private MoneyDetails fromAmount;

    @Valid
    @XmlElement(name = "fromfee")
    @IsPositiveAmount
    private MoneyDetails fromFee;

    @Valid
    @XmlElement(name = "fromtax")
    @IsPositiveAmount
    private MoneyDetails fromTax;

    @Valid
    @XmlElement(name = "fromdiscount")
    @IsPositiveAmount
    private MoneyDetails fromDiscount;

    @Valid
    @XmlElement(name = "frompromotion")
    @IsPositiveAmount
    private MoneyDetails fromPromotion;

    // The receiving side mirrors the sending side except that it has no discount element.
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
    @XmlElement(name = "totax")
    @IsPositiveAmount
    private MoneyDetails toTax;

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

    // The list is final and created up front, so it is never null; an empty list still writes the
    // arguments wrapper because it is required.
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "arguments", required = true)
    @XmlElements(@XmlElement(name = "argument", type = Argument.class))
    private final List<Argument> arguments = new LinkedList<Argument>();

    /**
     * @return _financialtransactionid_
     */
    public FinancialTransactionId getFinancialTransactionId()
    {
        return financialTransactionId;
    }

    /**
     * Sets _financialTransactionId_.
     *
     * @param financialTransactionId
     *            new financialTransactionId
     */
    public void setFinancialTransactionId(FinancialTransactionId financialTransactionId)
    {
        this.financialTransactionId = financialTransactionId;
    }

    /**
     * @return _transfertype_
     */
    public TransferType getTransferType()
    {
        return transferType;
    }

    /**
     * Sets _transferType_.
     *
     * @param transferType
     *            new transferType
     */
    public void setTransferType(TransferType transferType)
    {
        this.transferType = transferType;
    }

    /**
     * @return _startdate_
     */
    public Iso8601DateTime getStartDate()
    {
        return startDate;
    }

    /**
     * Sets _startDate_.
     *
     * @param startDate
     *            new startDate
     */
    public void setStartDate(Iso8601DateTime startDate)
    {
        this.startDate = startDate;
    }

    /**
     * Retrieves the value of _initiatingUser_
     *
     * @return initiatingUser
     */
    public IdentityValue getInitiatingUser()
    {
        return initiatingUser;
    }

    /**
     * Sets the value of _initiatingUser_.
     *
     * @param initiatingUser
     *            new value for initiatingUser
     */
    public void setInitiatingUser(IdentityValue initiatingUser)
    {
        this.initiatingUser = initiatingUser;
    }

    /**
     * Retrieves the value of _realUser_
     *
     * @return realUser
     */
    public IdentityValue getRealUser()
    {
        return realUser;
    }

    /**
     * Sets the value of _realUser_.
     *
     * @param realUser
     *            new value for realUser
     */
    public void setRealUser(IdentityValue realUser)
    {
        this.realUser = realUser;
    }

    /**
     * Retrieves the value of _reviewingUser_
     *
     * @return reviewingUser
     */
    public IdentityValue getReviewingUser()
    {
        return reviewingUser;
    }

    /**
     * Sets the value of _reviewingUser_.
     *
     * @param reviewingUser
     *            new value for reviewingUser
     */
    public void setReviewingUser(IdentityValue reviewingUser)
    {
        this.reviewingUser = reviewingUser;
    }

    /**
     * Retrieves the value of _initiatingAccountHolder_
     *
     * @return initiatingAccountHolder
     */
    public IdentityValue getInitiatingAccountHolder()
    {
        return initiatingAccountHolder;
    }

    /**
     * Sets the value of _initiatingAccountHolder_.
     *
     * @param initiatingAccountHolder
     *            new value for initiatingAccountHolder
     */
    public void setInitiatingAccountHolder(IdentityValue initiatingAccountHolder)
    {
        this.initiatingAccountHolder = initiatingAccountHolder;
    }

    /**
     * Retrieves the value of _realAccountHolder_
     *
     * @return realAccountHolder
     */
    public IdentityValue getRealAccountHolder()
    {
        return realAccountHolder;
    }

    /**
     * Sets the value of _realAccountHolder_.
     *
     * @param realAccountHolder
     *            new value for realAccountHolder
     */
    public void setRealAccountHolder(IdentityValue realAccountHolder)
    {
        this.realAccountHolder = realAccountHolder;
    }

    /**
     * Retrieves the value of _providerCategory_
     *
     * @return providerCategory
     */
    public ProviderCategory getProviderCategory()
    {
        return providerCategory;
    }

    /**
     * Sets the value of _providerCategory_.
     *
     * @param providerCategory
     *            new value for providerCategory
     */
    public void setProviderCategory(ProviderCategory providerCategory)
    {
        this.providerCategory = providerCategory;
    }

    /**
     * @return _from_
     */
    public FRIValue getFrom()
    {
        return from;
    }

    /**
     * Sets _from_.
     *
     * @param from
     *            new from
     */
    public void setFrom(FRIValue from)
    {
        this.from = from;
    }

    /**
     * @return _fromfirstname_
     */
    public FirstnameValue getFromFirstName()
    {
        return fromFirstName;
    }

    /**
     * Sets _fromFirstName_.
     *
     * @param fromFirstName
     *            new fromFirstName
     */
    public void setFromFirstName(FirstnameValue fromFirstName)
    {
        this.fromFirstName = fromFirstName;
    }

    /**
     * @return _fromlastname_
     */
    public SurnameValue getFromLastName()
    {
        return fromLastName;
    }

    /**
     * Sets _fromLastName_.
     *
     * @param fromLastName
     *            new fromLastName
     */
    public void setFromLastName(SurnameValue fromLastName)
    {
        this.fromLastName = fromLastName;
    }

    /**
     * Retrieves the value of _fromHandlerFirstName_
     *
     * @return fromHandlerFirstName
     */
    public FirstnameValue getFromHandlerFirstName()
    {
        return fromHandlerFirstName;
    }

    /**
     * Sets the value of _fromHandlerFirstName_.
     *
     * @param fromHandlerFirstName
     *            new value for fromHandlerFirstName
     */
    public void setFromHandlerFirstName(FirstnameValue fromHandlerFirstName)
    {
        this.fromHandlerFirstName = fromHandlerFirstName;
    }

    /**
     * Retrieves the value of _fromHandlerLastName_
     *
     * @return fromHandlerLastName
     */
    public SurnameValue getFromHandlerLastName()
    {
        return fromHandlerLastName;
    }

    /**
     * Sets the value of _fromHandlerLastName_.
     *
     * @param fromHandlerLastName
     *            new value for fromHandlerLastName
     */
    public void setFromHandlerLastName(SurnameValue fromHandlerLastName)
    {
        this.fromHandlerLastName = fromHandlerLastName;
    }

    /**
     * @return _fromaccount_
     */
    public FRIValue getFromAccount()
    {
        return fromAccount;
    }

    /**
     * Sets _fromAccount_.
     *
     * @param fromAccount
     *            new fromAccount
     */
    public void setFromAccount(FRIValue fromAccount)
    {
        this.fromAccount = fromAccount;
    }

    /**
     * @return _fromamount_
     */
    public MoneyDetails getFromAmount()
    {
        return fromAmount;
    }

    /**
     * Sets _fromAmount_.
     *
     * @param fromAmount
     *            new fromAmount
     */
    public void setFromAmount(MoneyDetails fromAmount)
    {
        this.fromAmount = fromAmount;
    }

    /**
     * Retrieves the value of _fromFee_
     *
     * @return fromFee
     */
    public MoneyDetails getFromFee()
    {
        return fromFee;
    }

    /**
     * Sets the value of _fromFee_.
     *
     * @param fromFee
     *            new value for fromFee
     */
    public void setFromFee(MoneyDetails fromFee)
    {
        this.fromFee = fromFee;
    }

    /**
     * Retrieves the value of _fromTax_
     *
     * @return fromTax
     */
    public MoneyDetails getFromTax()
    {
        return fromTax;
    }

    /**
     * Sets the value of _fromTax_.
     *
     * @param fromTax
     *            new value for fromTax
     */
    public void setFromTax(MoneyDetails fromTax)
    {
        this.fromTax = fromTax;
    }

    /**
     * Retrieves the value of _fromDiscount_
     *
     * @return fromDiscount
     */
    public MoneyDetails getFromDiscount()
    {
        return fromDiscount;
    }

    /**
     * Sets the value of _fromDiscount_.
     *
     * @param fromDiscount
     *            new value for fromDiscount
     */
    public void setFromDiscount(MoneyDetails fromDiscount)
    {
        this.fromDiscount = fromDiscount;
    }

    /**
     * Retrieves the value of _fromPromotion_
     *
     * @return fromPromotion
     */
    public MoneyDetails getFromPromotion()
    {
        return fromPromotion;
    }

    /**
     * Sets the value of _fromPromotion_.
     *
     * @param fromPromotion
     *            new value for fromPromotion
     */
    public void setFromPromotion(MoneyDetails fromPromotion)
    {
        this.fromPromotion = fromPromotion;
    }

    /**
     * @return _to_
     */
    public FRIValue getTo()
    {
        return to;
    }

    /**
     * Sets _to_.
     *
     * @param to
     *            new to
     */
    public void setTo(FRIValue to)
    {
        this.to = to;
    }

    /**
     * @return _tofirstname_
     */
    public FirstnameValue getToFirstName()
    {
        return toFirstName;
    }

    /**
     * Sets _toFirstName_.
     *
     * @param toFirstName
     *            new toFirstName
     */
    public void setToFirstName(FirstnameValue toFirstName)
    {
        this.toFirstName = toFirstName;
    }

    /**
     * @return _tolastname_
     */
    public SurnameValue getToLastName()
    {
        return toLastName;
    }

    /**
     * Sets _toLastName_.
     *
     * @param toLastName
     *            new toLastName
     */
    public void setToLastName(SurnameValue toLastName)
    {
        this.toLastName = toLastName;
    }

    /**
     * Retrieves the value of _toHandlerFirstName_
     *
     * @return toHandlerFirstName
     */
    public FirstnameValue getToHandlerFirstName()
    {
        return toHandlerFirstName;
    }

    /**
     * Sets the value of _toHandlerFirstName_.
     *
     * @param toHandlerFirstName
     *            new value for toHandlerFirstName
     */
    public void setToHandlerFirstName(FirstnameValue toHandlerFirstName)
    {
        this.toHandlerFirstName = toHandlerFirstName;
    }

    /**
     * Retrieves the value of _toHandlerLastName_
     *
     * @return toHandlerLastName
     */
    public SurnameValue getToHandlerLastName()
    {
        return toHandlerLastName;
    }

    /**
     * Sets the value of _toHandlerLastName_.
     *
     * @param toHandlerLastName
     *            new value for toHandlerLastName
     */
    public void setToHandlerLastName(SurnameValue toHandlerLastName)
    {
        this.toHandlerLastName = toHandlerLastName;
    }

    /**
     * @return _toaccount_
     */
    public FRIValue getToAccount()
    {
        return toAccount;
    }

    /**
     * Sets _toAccount_.
     *
     * @param toAccount
     *            new toAccount
     */
    public void setToAccount(FRIValue toAccount)
    {
        this.toAccount = toAccount;
    }

    /**
     * @return _toamount_
     */
    public MoneyDetails getToAmount()
    {
        return toAmount;
    }

    /**
     * Sets _toAmount_.
     *
     * @param toAmount
     *            new toAmount
     */
    public void setToAmount(MoneyDetails toAmount)
    {
        this.toAmount = toAmount;
    }

    /**
     * Retrieves the value of _toFee_
     *
     * @return toFee
     */
    public MoneyDetails getToFee()
    {
        return toFee;
    }

    /**
     * Sets the value of _toFee_.
     *
     * @param toFee
     *            new value for toFee
     */
    public void setToFee(MoneyDetails toFee)
    {
        this.toFee = toFee;
    }

    /**
     * Retrieves the value of _toTax_
     *
     * @return toTax
     */
    public MoneyDetails getToTax()
    {
        return toTax;
    }

    /**
     * Sets the value of _toTax_.
     *
     * @param toTax
     *            new value for toTax
     */
    public void setToTax(MoneyDetails toTax)
    {
        this.toTax = toTax;
    }

    /**
     * Retrieves the value of _toPromotion_
     *
     * @return toPromotion
     */
    public MoneyDetails getToPromotion()
    {
        return toPromotion;
    }

    /**
     * Sets the value of _toPromotion_.
     *
     * @param toPromotion
     *            new value for toPromotion
     */
    public void setToPromotion(MoneyDetails toPromotion)
    {
        this.toPromotion = toPromotion;
    }

    /**
     * Gets _cause_.
     *
     * @return cause
     */
    public MultiWordStringValue getCause()
    {
        return cause;
    }

    /**
     * Sets _cause_.
     *
     * @param cause
     *            new cause
     */
    public void setCause(MultiWordStringValue cause)
    {
        this.cause = cause;
    }

    /**
     * @return _reason_
     */
    public ReasonValue getReason()
    {
        return reason;
    }

    /**
     * Sets _reason_.
     *
     * @param reason
     *            new reason
     */
    public void setReason(ReasonValue reason)
    {
        this.reason = reason;
    }

    /**
     * Gets _externaltransactionid_.
     *
     * @return externaltransactionid
     */
    public ExternalTransactionIdValue getExternalTransactionId()
    {
        return externalTransactionId;
    }

    /**
     * Sets _externalTransactionId_.
     *
     * @param externalTransactionId
     *            new externalTransactionId
     */
    public void setExternalTransactionId(ExternalTransactionIdValue externalTransactionId)
    {
        this.externalTransactionId = externalTransactionId;
    }

    /**
     * Retrieves the value of _originalAmount_
     *
     * @return originalAmount
     */
    public MoneyDetails getOriginalAmount()
    {
        return originalAmount;
    }

    /**
     * Sets the value of _originalAmount_.
     *
     * @param originalAmount
     *            new value for originalAmount
     */
    public void setOriginalAmount(MoneyDetails originalAmount)
    {
        this.originalAmount = originalAmount;
    }

    /**
     * Gets _arguments_.
     *
     * @return arguments
     */
    public List<Argument> getArguments()
    {
        // Callers get a read-only view, so arguments can only be changed through addArgument and
        // setArguments; the view still reflects later additions.
        return Collections.unmodifiableList(arguments);
    }

    /**
     *
     * Add Argument Information
     *
     * @param argument
     *            argument to add, ignored if null
     */
    public void addArgument(final Argument argument)
    {
        // Null arguments are dropped here so the NoNullElements constraint holds for anything
        // added this way.
        if (argument != null)
        {
            arguments.add(argument);
        }
    }

    /**
     *
     * Add Argument Information
     *
     * @param name
     *            name of argument
     * @param value
     *            value of argument
     */
    public void addArgument(final String name, final BigDecimal value)
    {
        if (name != null && value != null)
        {
            // toPlainString avoids exponent notation, so a value such as 1E+3 is stored as "1000".
            arguments.add(new Argument(name, value.toPlainString()));
        }
    }

    /**
     *
     * Add Argument Information
     *
     * @param name
     *            name of argument
     * @param value
     *            value of argument
     */
    public void addArgument(final String name, final int value)
    {
        // An int cannot be null, so only the name is checked; 0 and negative values are stored as
        // their decimal text.
        if (name != null)
        {
            arguments.add(new Argument(name, String.valueOf(value)));
        }
    }

    /**
     *
     * Add Argument Information
     *
     * @param name
     * @param value
     */
    public void addArgument(final String name, final MoneyDetails value)
    {
        // The pair is skipped entirely when either the name or the value is null, rather than
        // storing a partial argument.
        if (name != null && value != null)
        {
            arguments.add(new Argument(name, value));
        }
    }

    /**
     *
     * Add Argument Information
     *
     * @param name
     * @param value
     */
    public void addArgument(final String name, final String value)
    {
        if (name != null && value != null)
        {
            arguments.add(new Argument(name, value));
        }
    }

    /**
     * Sets _Arguments_.
     *
     * @param arguments
     *            new arguments
     */
    public void setArguments(List<Argument> arguments)
    {
        // The existing list is refilled in place because the field is final; the caller's list is
        // copied, not kept.
        this.arguments.clear();
        // Unlike addArgument, this does not filter nulls, so null elements passed here fail
        // NoNullElements at validation; a null list throws here after the old arguments are
        // already cleared.
        this.arguments.addAll(arguments);
    }

}
