/*
 * Holds the details of a financial transaction that was submitted and then rejected, as a
 * serializable value object that JAXB binds to and from XML through its fields and that Bean
 * Validation checks through cascading @Valid annotations. Each single-valued detail (identities,
 * sender and receiver names and accounts, money amounts, cause, reason and external references) is
 * a plain field with a getter and a setter that stores the given reference. The argument list
 * works differently: it is created once and never replaced. Callers read it through an
 * unmodifiable view and change it only through the addArgument overloads, which skip null input,
 * or through setArguments, which replaces its contents. No call order is required, and every
 * instance field except the argument list may stay null.
 */
package com.ericsson.em.m3if.financial.v2_5.common;

import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.Argument;
import com.ericsson.em.m3if.v1_0.common.ExternalTransactionIdValue;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.FinancialTransactionId;
import com.ericsson.em.m3if.v1_0.common.FirstnameValue;
import com.ericsson.em.m3if.v1_0.common.FxRate;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.m3if.v1_0.common.Iso8601DateTime;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.MultiWordStringValue;
import com.ericsson.em.m3if.v1_0.common.ProviderCategory;
import com.ericsson.em.m3if.v1_0.common.ReasonValue;
import com.ericsson.em.m3if.v1_0.common.ServiceProviderId;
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
 * Rejected Transaction Entry containing all details regarding a Transaction that was submitted but rejected on some reason.
 */
@Deprecated
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v2_5/common", name = "rejectedtransactionentry", propOrder = {
    "financialTransactionId", "transferType", "startDate",
    "initiatingUser", "realUser", "reviewingUser", "initiatingAccountHolder", "realAccountHolder",
    "providerCategory",
    "from", "fromFirstName", "fromLastName", "fromHandlerFirstName", "fromHandlerLastName",
    "fromAccount", "fromAmount", "fromFee", "fromTaxes", "fromDiscount", "fromPromotion",
    "to", "toFirstName", "toLastName", "toHandlerFirstName", "toHandlerLastName",
    "toAccount", "toAmount", "toFee", "toTaxes", "toPromotion",
    "cause", "reason", "externalTransactionId",
    "originalAmount", "externalAmount", "externalFxRate",
    "arguments",
    "externalServiceProvider"
})
public class RejectedTransactionEntry implements Serializable {
    // Fixes the Java serialization stream identity of this class, so changing it makes previously
    // serialized entries fail to deserialize with an InvalidClassException.
    private static final long serialVersionUID = 6309306158067080848L;

    // The propOrder on the class names these Java field names, not the lowercase XML element
    // names, and it sets the order of elements in the XML. Renaming, adding or removing a bound
    // field therefore needs a matching propOrder change, or JAXB rejects the class when building
    // its context. @Valid here and on the fields below cascades validation into the nested value
    // only when it is non-null, so an unset field passes.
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

    // Every MoneyDetails field in this class carries @IsPositiveAmount together with @Valid. A new
    // money field should follow the same pattern to be checked alike.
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

    // Declared final and initialized here, so the reference can never be null and @NotNull always
    // holds. This also means the arguments wrapper element is written even when the list holds no
    // entries. A LinkedList keeps insertion order, which becomes the order of argument elements in
    // the XML, and it allows duplicate names. JAXB reads and fills this field directly, so the
    // unmodifiable view from getArguments plays no part in XML binding.
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "arguments", required = true)
    @XmlElements(@XmlElement(name = "argument", type = Argument.class))
    private final List<Argument> arguments = new LinkedList<Argument>();


    // Although it is accessed by the last getter and setter pair, its XML position comes from
    // being last in propOrder, after the arguments wrapper.
    @Valid
    @XmlElement(name = "externalserviceprovider")
    private ServiceProviderId externalServiceProvider;

    // Getters in this class return the stored reference itself, so a caller changing a mutable
    // value object changes this entry too.
    public FinancialTransactionId getFinancialTransactionId() {
        return financialTransactionId;
    }

    // Setters assign without checking for null. Setting null removes the element from marshalled
    // XML, because a null non-nillable element is omitted.
    public void setFinancialTransactionId(FinancialTransactionId financialTransactionId) {
        this.financialTransactionId = financialTransactionId;
    }

    public TransferType getTransferType() {
        return transferType;
    }

    public void setTransferType(TransferType transferType) {
        this.transferType = transferType;
    }

    public Iso8601DateTime getStartDate() {
        return startDate;
    }

    public void setStartDate(Iso8601DateTime startDate) {
        this.startDate = startDate;
    }

    public IdentityValue getInitiatingUser() {
        return initiatingUser;
    }

    public void setInitiatingUser(IdentityValue initiatingUser) {
        this.initiatingUser = initiatingUser;
    }

    public IdentityValue getRealUser() {
        return realUser;
    }

    public void setRealUser(IdentityValue realUser) {
        this.realUser = realUser;
    }

    public IdentityValue getReviewingUser() {
        return reviewingUser;
    }

    public void setReviewingUser(IdentityValue reviewingUser) {
        this.reviewingUser = reviewingUser;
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

    public ProviderCategory getProviderCategory() {
        return providerCategory;
    }

    public void setProviderCategory(ProviderCategory providerCategory) {
        this.providerCategory = providerCategory;
    }

    public FRIValue getFrom() {
        return from;
    }

    public void setFrom(FRIValue from) {
        this.from = from;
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

    public FirstnameValue getFromHandlerFirstName() {
        return fromHandlerFirstName;
    }

    public void setFromHandlerFirstName(FirstnameValue fromHandlerFirstName) {
        this.fromHandlerFirstName = fromHandlerFirstName;
    }

    public SurnameValue getFromHandlerLastName() {
        return fromHandlerLastName;
    }

    public void setFromHandlerLastName(SurnameValue fromHandlerLastName) {
        this.fromHandlerLastName = fromHandlerLastName;
    }

    public FRIValue getFromAccount() {
        return fromAccount;
    }

    public void setFromAccount(FRIValue fromAccount) {
        this.fromAccount = fromAccount;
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

    public MoneyDetails getFromTaxes() {
        return fromTaxes;
    }

    public void setFromTaxes(MoneyDetails fromTaxes) {
        this.fromTaxes = fromTaxes;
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

    public FRIValue getTo() {
        return to;
    }

    public void setTo(FRIValue to) {
        this.to = to;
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

    public FirstnameValue getToHandlerFirstName() {
        return toHandlerFirstName;
    }

    public void setToHandlerFirstName(FirstnameValue toHandlerFirstName) {
        this.toHandlerFirstName = toHandlerFirstName;
    }

    public SurnameValue getToHandlerLastName() {
        return toHandlerLastName;
    }

    public void setToHandlerLastName(SurnameValue toHandlerLastName) {
        this.toHandlerLastName = toHandlerLastName;
    }

    public FRIValue getToAccount() {
        return toAccount;
    }

    public void setToAccount(FRIValue toAccount) {
        this.toAccount = toAccount;
    }

    public MoneyDetails getToAmount() {
        return toAmount;
    }

    public void setToAmount(MoneyDetails toAmount) {
        this.toAmount = toAmount;
    }

    public MoneyDetails getToFee() {
        return toFee;
    }

    public void setToFee(MoneyDetails toFee) {
        this.toFee = toFee;
    }

    public MoneyDetails getToTaxes() {
        return toTaxes;
    }

    public void setToTaxes(MoneyDetails toTaxes) {
        this.toTaxes = toTaxes;
    }

    public MoneyDetails getToPromotion() {
        return toPromotion;
    }

    public void setToPromotion(MoneyDetails toPromotion) {
        this.toPromotion = toPromotion;
    }

    public MultiWordStringValue getCause() {
        return cause;
    }

    public void setCause(MultiWordStringValue cause) {
        this.cause = cause;
    }

    public ReasonValue getReason() {
        return reason;
    }

    public void setReason(ReasonValue reason) {
        this.reason = reason;
    }

    public ExternalTransactionIdValue getExternalTransactionId() {
        return externalTransactionId;
    }

    public void setExternalTransactionId(ExternalTransactionIdValue externalTransactionId) {
        this.externalTransactionId = externalTransactionId;
    }

    public MoneyDetails getOriginalAmount() {
        return originalAmount;
    }

    public void setOriginalAmount(MoneyDetails originalAmount) {
        this.originalAmount = originalAmount;
    }

    public MoneyDetails getExternalAmount() {
        return externalAmount;
    }

    public void setExternalAmount(MoneyDetails externalAmount) {
        this.externalAmount = externalAmount;
    }

    public FxRate getExternalFxRate() {
        return externalFxRate;
    }

    public void setExternalFxRate(FxRate externalFxRate) {
        this.externalFxRate = externalFxRate;
    }

    // Returns a live read-only view rather than a copy. Later addArgument or setArguments calls
    // show through an earlier returned view, while calling add or remove on the view throws
    // UnsupportedOperationException.
    public List<Argument> getArguments() {
        return Collections.unmodifiableList(arguments);
    }

    // A null argument is dropped silently rather than stored, which keeps the list free of null
    // elements for @NoNullElements.
    public void addArgument(Argument argument) {
        if (argument != null) {
            arguments.add(argument);
        }
    }

    // toPlainString avoids scientific notation. For example, new BigDecimal("1E+3") is stored as
    // "1000", whereas toString would give "1E+3", and 0.00000010 stays "0.00000010". If either the
    // name or the value is null, nothing is added.
    public void addArgument(String name, BigDecimal value) {
        if(name != null && value != null) {
            arguments.add(new Argument(name, value.toPlainString()));
        }
    }

    // Only the name is checked, because a primitive int cannot be null. The value is turned into
    // decimal text, for example -5 becomes "-5", and zero is kept as "0".
    public void addArgument(String name, int value) {
        if(name != null) {
            arguments.add(new Argument(name,String.valueOf(value)));
        }
    }

    // The MoneyDetails value is handed unconverted to the Argument constructor. A null name or
    // value means nothing is added.
    public void addArgument(String name, MoneyDetails value) {
        if(name != null && value != null) {
            arguments.add(new Argument(name,value));
        }
    }

    // Both parts must be non-null, but an empty string is accepted and stored as given.
    public void addArgument(String name, String value) {
        if(name != null && value != null) {
            arguments.add(new Argument(name,value));
        }
    }
    // Unlike the addArgument overloads, this copies the given elements without filtering, so any
    // null element in the input reaches the list and is left for @NoNullElements to report at
    // validation. The caller's list is copied, not kept, so changing it afterwards does not affect
    // this entry.
    public void setArguments(List<Argument> arguments){
        // Clearing first makes this a replacement rather than an append. For example, an entry
        // holding arguments a and b that is given a list with c ends up with only c.
        this.arguments.clear();
        this.arguments.addAll(arguments);
    }

    // Stores the reference as given. A null value omits the externalserviceprovider element when
    // marshalling.
    public void setExternalServiceProvider(ServiceProviderId externalServiceProvider) {
        this.externalServiceProvider = externalServiceProvider;
    }

    public ServiceProviderId getExternalServiceProvider() {
        return externalServiceProvider;
    }
}
