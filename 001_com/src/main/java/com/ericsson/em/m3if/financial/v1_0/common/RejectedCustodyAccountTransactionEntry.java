/*
 * Holds one rejected transfer for XML exchange and Bean Validation: who started it and on whose
 * behalf, the source and destination resources with their amounts, fees, discount and promotions,
 * and a cause, reason and list of name/value arguments. JAXB reads and writes the fields directly,
 * so element order follows the propOrder list, not the order of the accessors. The start date is
 * stored as a java.util.Date, which DateAdapter turns into XML, while the accessors convert to and
 * from a Joda DateTime through DateHelper. The arguments list is created once and never replaced;
 * the addArgument overloads append to it and drop null input.
 */
package com.ericsson.em.m3if.financial.v1_0.common;

import com.ericsson.em.m3if.operations.adapter.DateAdapter;
import com.ericsson.em.m3if.operations.utils.DateHelper;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.Argument;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_1.common.TransferType;
import com.ericsson.em.validators.IsFinancialResourceIdentifier;
import com.ericsson.em.validators.IsIdentity;
import com.ericsson.em.validators.IsMultiWordString;
import com.ericsson.em.validators.IsNumericString;
import com.ericsson.em.validators.IsSingleWordString;
import com.ericsson.em.validators.IsUsername;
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

@Deprecated
@XmlAccessorType(value = XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0/common", name = "rejectedcustodyaccounttransactionentry", propOrder = { "financialTransactionId", "transferType", "startDate", "initiatingUser", "realUser", "initiatingAccountHolder", "realAccountHolder", "direction", "from", "fromAccount", "fromAmount", "fromFee", "fromDiscount", "fromPromotion", "to", "toAccount", "toAmount", "toFee", "toPromotion", "cause", "reason", "arguments" })
public class RejectedCustodyAccountTransactionEntry implements Serializable
{
    // Fixed at 1, so Java serialization treats differently shaped instances of this class as the
    // same version; it does not detect field changes.
    private static final long serialVersionUID = 1L;

    // Kept as a string but checked by @IsNumericString, so a non-numeric id fails validation
    // rather than parsing.
    @IsNumericString
    @XmlElement(name = "financialtransactionid")
    private String financialTransactionId = null;

    @XmlElement(name = "transfertype")
    private TransferType transferType;

    // Stored as a Date because DateAdapter marshals it as an xs:dateTime; callers never see this
    // type, since the accessors below convert on every call.
    @XmlElement(name = "startdate")
    @XmlSchemaType(name = "dateTime")
    @XmlJavaTypeAdapter(DateAdapter.class)
    private Date startDate;

    @IsUsername
    @XmlElement(name = "initiatinguser")
    private String initiatingUser;

    @IsUsername
    @XmlElement(name = "realuser")
    private String realUser;

    @IsIdentity
    @XmlElement(name = "initiatingaccountholder")
    private String initiatingAccountHolder;

    @IsIdentity
    @XmlElement(name = "realaccountholder")
    private String realAccountHolder;

    @XmlElement(name = "direction")
    private Direction direction;

    @IsFinancialResourceIdentifier
    @XmlElement(name = "from")
    private String from;

    @IsFinancialResourceIdentifier
    @XmlElement(name = "fromaccount")
    private String fromAccount;

    // @Valid cascades validation into the MoneyDetails object and @IsPositiveAmount checks its
    // amount; there is no @NotNull here or on the other money fields, so any of them may be left
    // unset.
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
    @XmlElement(name = "cause")
    private String cause;

    // The only single-valued field marked @NotNull, so an entry without a reason fails validation;
    // it must also be one word.
    @NotNull
    @IsSingleWordString
    @XmlElement(name = "reason")
    private String reason;

    // Final and filled in at construction, so it is never null; in XML each element is written as
    // an argument element inside a single arguments wrapper, and @NoNullElements rejects any null
    // entry.
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "arguments")
    @XmlElements(@XmlElement(name = "argument", type = Argument.class))
    private final List<Argument> arguments = new LinkedList<Argument>();

    public RejectedCustodyAccountTransactionEntry()
    {
    }

    public String getFinancialTransactionId()
    {
        return financialTransactionId;
    }

    public void setFinancialTransactionId(final String financialTransactionId)
    {
        this.financialTransactionId = financialTransactionId;
    }

    // Converts the stored Date on each call, so the returned DateTime is a new object and changing
    // it does not alter this entry.
    public DateTime getStartDate()
    {
        return DateHelper.fromDate(startDate);
    }

    // Stores a converted Date rather than the DateTime itself, so later changes to the caller's
    // object are not seen here.
    public void setStartDate(final DateTime startDate)
    {
        this.startDate = DateHelper.toDate(startDate);
    }

    public String getFrom()
    {
        return from;
    }

    public void setFrom(final String source)
    {
        from = source;
    }

    public String getTo()
    {
        return to;
    }

    public void setTo(final String target)
    {
        to = target;
    }

    public String getFromAccount()
    {
        return fromAccount;
    }

    public void setFromAccount(final String fromAccount)
    {
        this.fromAccount = fromAccount;
    }

    public MoneyDetails getFromAmount()
    {
        return fromAmount;
    }

    public void setFromAmount(final MoneyDetails fromAmount)
    {
        this.fromAmount = fromAmount;
    }

    public String getToAccount()
    {
        return toAccount;
    }

    public void setToAccount(final String toAccount)
    {
        this.toAccount = toAccount;
    }

    public MoneyDetails getToAmount()
    {
        return toAmount;
    }

    public void setToAmount(final MoneyDetails toAmount)
    {
        this.toAmount = toAmount;
    }

    public String getInitiatingUser()
    {
        return initiatingUser;
    }

    public void setInitiatingUser(final String initiatingUser)
    {
        this.initiatingUser = initiatingUser;
    }

    public String getRealUser()
    {
        return realUser;
    }

    public void setRealUser(final String real)
    {
        this.realUser = real;
    }

    public String getInitiatingAccountHolder()
    {
        return initiatingAccountHolder;
    }

    public void setInitiatingAccountHolder(final String initiatingAccountHolder)
    {
        this.initiatingAccountHolder = initiatingAccountHolder;
    }

    public String getRealAccountHolder()
    {
        return realAccountHolder;
    }

    public void setRealAccountHolder(final String realAccountHolder)
    {
        this.realAccountHolder = realAccountHolder;
    }

    public Direction getDirection()
    {
        return direction;
    }

    public void setDirection(final Direction direction)
    {
        this.direction = direction;
    }

    public void setTransferType(final TransferType transferType)
    {
        this.transferType = transferType;
    }

    public TransferType getTransferType()
    {
        return transferType;
    }

    public MoneyDetails getFromFee()
    {
        return fromFee;
    }

    public void setFromFee(final MoneyDetails fromFee)
    {
        this.fromFee = fromFee;
    }

    public MoneyDetails getFromDiscount()
    {
        return fromDiscount;
    }

    public void setFromDiscount(final MoneyDetails fromDiscount)
    {
        this.fromDiscount = fromDiscount;
    }

    public MoneyDetails getFromPromotion()
    {
        return fromPromotion;
    }

    public void setFromPromotion(final MoneyDetails fromPromotion)
    {
        this.fromPromotion = fromPromotion;
    }

    public MoneyDetails getToFee()
    {
        return toFee;
    }

    public void setToFee(final MoneyDetails toFee)
    { this.toFee = toFee; }

    public MoneyDetails getToPromotion()
    {
        return toPromotion;
    }

    public void setToPromotion(final MoneyDetails toPromotion)
    {
        this.toPromotion = toPromotion;
    }

    public String getCause()
    {
        return cause;
    }

    public void setCause(final String cause)
    {
        this.cause = cause;
    }

    public String getReason()
    {
        return reason;
    }

    public void setReason(final String reason)
    {
        this.reason = reason;
    }

    // Returns the live list rather than a copy, so callers can add or remove entries directly,
    // bypassing the null checks in addArgument.
    public List<Argument> getArguments()
    {
        return arguments;
    }

    // A null argument is ignored rather than added, which keeps the list within the
    // @NoNullElements rule.
    public void addArgument(final Argument argument)
    {
        if (argument != null) {
            arguments.add(argument);
        }
    }

    // Adds nothing unless both name and value are non-null; a missing value does not produce an
    // argument with an empty value.
    public void addArgument(final String name, final String value)
    {
        if (name != null && value != null) {
            arguments.add(new Argument(name, value));
        }
    }

    // An int cannot be null, so only the name is checked; for example, the value 42 is stored as
    // the text "42".
    public void addArgument(final String name, final int value)
    {
        if (name != null) {
            arguments.add(new Argument(name, String.valueOf(value)));
        }
    }

    // toPlainString avoids exponent form: new BigDecimal("1E+3") is stored as "1000", not "1E+3",
    // so the text never depends on how the number was scaled.
    public void addArgument(final String name, final BigDecimal value)
    {
        if (name != null && value != null) {
            arguments.add(new Argument(name, value.toPlainString()));
        }
    }

    // Unlike the other overloads, this keeps the MoneyDetails as an object inside the Argument
    // instead of converting it to text.
    public void addArgument(final String name, final MoneyDetails value)
    {
        if (name != null && value != null) {
            arguments.add(new Argument(name, value));
        }
    }
}
