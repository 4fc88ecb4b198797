/*
 * Records a rejected transfer as a JAXB-mapped, Serializable bean. It carries parties, accounts,
 * amounts, a mandatory reason code and a list of key/value arguments. Most fields are plain
 * properties checked only by the project's string and amount constraints when a validator runs.
 * The start date is stored as java.util.Date for XML, through DateAdapter, but is exposed as a
 * Joda DateTime, converted by DateHelper on every get and set. The arguments list is created once
 * in the constructor and only ever mutated, never replaced. The addArgument overloads turn typed
 * values into Argument entries and drop incomplete input.
 */
package com.ericsson.em.m3if.financial.v1_1.common;

import com.ericsson.em.m3if.financial.v1_0.common.Direction;
import com.ericsson.em.m3if.operations.adapter.DateAdapter;
import com.ericsson.em.m3if.operations.utils.DateHelper;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.Argument;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_2.common.TransferType;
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

/**
 * propOrder fixes the XML element order; a new field must be added here as well as declared, or
 * JAXB rejects the mapping.
 */
@Deprecated
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_1/common", name = "rejectedcustodyaccounttransactionentry", propOrder = {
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
        "arguments" })
public class RejectedCustodyAccountTransactionEntry implements Serializable {

    private static final long serialVersionUID = 1L;

    // The constructor assigns null explicitly, so a new entry has no transaction id until the
    // setter runs.
    @IsNumericString
    @XmlElement(name = "financialtransactionid")
    private String financialTransactionId;

    @XmlElement(name = "transfertype")
    private TransferType transferType;

    // The Date is what JAXB sees, adapted by DateAdapter and typed as xs:dateTime; callers only
    // see DateTime through getStartDate and setStartDate.
    @XmlElement(name = "startdate")
    @XmlSchemaType(name = "dateTime")
    @XmlJavaTypeAdapter(value = DateAdapter.class)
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

    // The only scalar field marked @NotNull, so a validated entry must have a reason; it must also
    // satisfy @IsSingleWordString.
    @NotNull
    @IsSingleWordString
    @XmlElement(name = "reason")
    private String reason;

    // Final and created in the constructor, so @NotNull holds for every instance built through
    // that constructor; setArguments and addArgument change its contents, never the reference.
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "arguments")
    @XmlElements(
            @XmlElement(name = "argument", type = Argument.class))
    private final List<Argument> arguments;

    // LinkedList is used because entries are only appended and iterated.
    public RejectedCustodyAccountTransactionEntry() {
        this.financialTransactionId = null;
        this.arguments = new LinkedList<Argument>();
    }

    // A null Argument is dropped silently rather than added.
    public void addArgument(Argument arg) {
        if (arg != null) {
            arguments.add(arg);
        }
    }

    // toPlainString avoids exponent notation: new BigDecimal("1E+3") is stored as "1000", not
    // "1E+3". The entry is skipped if either key or value is null.
    public void addArgument(String key, BigDecimal arg) {
        if (key != null && arg != null) {
            arguments.add(new Argument(key, arg.toPlainString()));
        }
    }

    // A primitive cannot be null, so only the key is checked; for example, 7 is stored as "7".
    public void addArgument(String key, int arg) {
        if (key != null) {
            arguments.add(new Argument(key, String.valueOf(arg)));
        }
    }

    // The MoneyDetails object goes to Argument as-is rather than being converted to text.
    public void addArgument(String key, MoneyDetails arg) {
        if (key != null && arg != null) {
            arguments.add(new Argument(key, arg));
        }
    }

    public void addArgument(String key, String arg) {
        if (key != null && arg != null) {
            arguments.add(new Argument(key, arg));
        }
    }

    // Returns the live internal list, so changes made by the caller alter this entry directly.
    public List<Argument> getArguments() {
        return arguments;
    }

    public String getCause() {
        return cause;
    }

    public Direction getDirection() {
        return direction;
    }

    public String getFinancialTransactionId() {
        return financialTransactionId;
    }

    public String getFrom() {
        return from;
    }

    public String getFromAccount() {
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

    public MoneyDetails getFromPromotion() {
        return fromPromotion;
    }

    public String getInitiatingAccountHolder() {
        return initiatingAccountHolder;
    }

    public String getInitiatingUser() {
        return initiatingUser;
    }

    public String getRealAccountHolder() {
        return realAccountHolder;
    }

    public String getRealUser() {
        return realUser;
    }

    public String getReason() {
        return reason;
    }

    // Converts the stored Date with DateHelper.fromDate on each call; the field itself stays a
    // Date.
    public DateTime getStartDate() {
        return DateHelper.fromDate(startDate);
    }

    public String getTo() {
        return to;
    }

    public String getToAccount() {
        return toAccount;
    }

    public MoneyDetails getToAmount() {
        return toAmount;
    }

    public MoneyDetails getToFee() {
        return toFee;
    }

    public MoneyDetails getToPromotion() {
        return toPromotion;
    }

    public TransferType getTransferType() {
        return transferType;
    }

    // Clears first and then copies, so the caller's list is never shared. Passing this entry's own
    // getArguments() leaves it empty, because the source is cleared before the copy. A null list
    // makes addAll throw NullPointerException after the clear, which also leaves it empty. Unlike
    // addArgument, null elements are copied in.
    public void setArguments(List<Argument> arguments) {
        this.arguments.clear();
        this.arguments.addAll(arguments);
    }

    public void setCause(String cause) {
        this.cause = cause;
    }

    public void setDirection(Direction direction) {
        this.direction = direction;
    }

    public void setFinancialTransactionId(String financialTransactionId) {
        this.financialTransactionId = financialTransactionId;
    }

    public void setFrom(String source) {
        this.from = source;
    }

    public void setFromAccount(String fromAccount) {
        this.fromAccount = fromAccount;
    }

    public void setFromAmount(MoneyDetails fromAmount) {
        this.fromAmount = fromAmount;
    }

    public void setFromDiscount(MoneyDetails fromDiscount) {
        this.fromDiscount = fromDiscount;
    }

    public void setFromFee(MoneyDetails fromFee) {
        this.fromFee = fromFee;
    }

    public void setFromPromotion(MoneyDetails fromPromotion) {
        this.fromPromotion = fromPromotion;
    }

    public void setInitiatingAccountHolder(String initiatingAccountHolder) {
        this.initiatingAccountHolder = initiatingAccountHolder;
    }

    public void setInitiatingUser(String initiatingUser) {
        this.initiatingUser = initiatingUser;
    }

    public void setRealAccountHolder(String realAccountHolder) {
        this.realAccountHolder = realAccountHolder;
    }

    public void setRealUser(String real) {
        this.realUser = real;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    // Converts with DateHelper.toDate so the value stored for XML is always a java.util.Date.
    public void setStartDate(DateTime startDate) {
        this.startDate = DateHelper.toDate(startDate);
    }

    public void setTo(String target) {
        this.to = target;
    }

    public void setToAccount(String toAccount) {
        this.toAccount = toAccount;
    }

    public void setToAmount(MoneyDetails toAmount) {
        this.toAmount = toAmount;
    }

    public void setToFee(MoneyDetails toFee) {
        this.toFee = toFee;
    }

    public void setToPromotion(MoneyDetails toPromotion) {
        this.toPromotion = toPromotion;
    }

    public void setTransferType(TransferType transferType) {
        this.transferType = transferType;
    }
}
