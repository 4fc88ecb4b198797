/*
 * Holds one rejected financial transaction as a serializable XML-bound record. It records who
 * started and reviewed it, the sending and receiving parties with names, accounts and money
 * amounts, the cause and reason, external references, and a list of named arguments. JAXB reads
 * and writes the fields directly, in the element order fixed by propOrder, and Bean Validation
 * annotations push checks down into each nested value. Almost every member is a plain
 * getter/setter pair with no checks and no required call order. Only the arguments list has logic:
 * it is created once, exposed read-only, and filled or replaced only through the add and set
 * methods.
 */
package com.ericsson.em.m3if.financial.v2_7.common;

import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.Argument;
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
 * <p>
 * Java class for the rejectedtransactionentry complex type.
 *
 * @deprecated
 */
@Deprecated
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v2_7/common", name = "rejectedtransactionentry", propOrder = {
        "financialTransactionId",
        "transferType",
        "startDate",
        "initiatingUser",
        "realUser",
        "reviewingUser",
        "initiatingAccountHolder",
        "realAccountHolder",
        "providerCategory",
        "from",
        "fromFirstName",
        "fromLastName",
        "fromHandlerFirstName",
        "fromHandlerLastName",
        "fromAccount",
        "fromAmount",
        "fromFee",
        "fromTaxes",
        "fromDiscount",
        "fromPromotion",
        "to",
        "toFirstName",
        "toLastName",
        "toHandlerFirstName",
        "toHandlerLastName",
        "toAccount",
        "toAmount",
        "toFee",
        "toTaxes",
        "toPromotion",
        "cause",
        "reason",
        "externalTransactionId",
        "originalAmount",
        "externalAmount",
        "externalFxRate",
        "arguments",
        "externalServiceProvider",
        "purposeCode",
        "metadata",
        "preapprovalId"
})
@SuppressWarnings("javadoc")
public class RejectedTransactionEntry implements Serializable {
    // Fixed so that Java serialization keeps matching this class's stream form when members
    // change; changing it makes entries serialized under the old value fail to deserialize with
    // InvalidClassException.
    private static final long serialVersionUID = 6309306158067080848L;

    // @Valid on each field makes a validation run cascade into the nested value's own constraints;
    // a null field is simply skipped, because no field besides arguments carries NotNull.
    @Valid
    @XmlElement(name = "financialtransactionid")
    private FinancialTransactionId financialTransactionId;

    @Valid
    @XmlElement(name = "transfertype")
    private TransferType transferType;

    // Each field is bound to the XML element named in its annotation, so a Java rename does not
    // change the wire name, but changing the annotation's name does.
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

    // The sending side is described by two FRIValue fields, from and fromAccount, which are kept
    // and serialized independently of each other.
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

    // These money fields are checked against IsPositiveAmount only when a validator is run on the
    // object; the setters accept any value, including null, without checking.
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

    // The sending side has a discount field, but the receiving side below has only amount, fee,
    // taxes and promotion, so there is no toDiscount to keep in step.
    @Valid
    @XmlElement(name = "frompromotion")
    @IsPositiveAmount
    private MoneyDetails fromPromotion;

    // Mirrors the sending-side group: an FRIValue, first and last names, handler names, account
    // and money details, each stored independently.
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

    // Cause is a free multi-word string, while reason uses its own ReasonValue type; both are
    // optional and written only when set.
    @Valid
    @XmlElement(name = "cause")
    private MultiWordStringValue cause;

    @Valid
    @XmlElement(name = "reason")
    private ReasonValue reason;

    @Valid
    @XmlElement(name = "externaltransactionid")
    private ExternalTransactionIdValue externalTransactionId;

    // Original amount, external amount and external FX rate are stored side by side without any
    // arithmetic linking them, so nothing here recomputes one from the others.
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

    // Final and created eagerly, so the list is never null and NotNull always holds. The add
    // methods never insert null, but setArguments copies elements as given, so NoNullElements is
    // then enforced only when a validator runs.
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "arguments", required = true)
    @XmlElements({
            // Each list element is written as an "argument" element nested inside the "arguments"
            // wrapper element.
            @XmlElement(name = "argument", type = Argument.class)
    })
    private final List<Argument> arguments = new LinkedList<Argument>();

    @Valid
    @XmlElement(name = "externalserviceprovider")
    private ServiceProviderId externalServiceProvider;

    // Nullable marks a missing purpose code or missing metadata as an expected state for callers,
    // in addition to the plain absence allowed for the other optional fields.
    @Valid
    @Nullable
    @XmlElement(name = "purposecode")
    private PurposeCodeValue purposeCode;

    @Valid
    @Nullable
    @XmlElement(name = "metadata")
    private MetadataValue metadata;

    // The XML element and field are spelled preapprovalid, while the accessors further down use
    // the PreApprovalId spelling.
    @Valid
    @XmlElement(name = "preapprovalid")
    private PreApprovalIdValue preapprovalId;

    // The no-argument constructor lets JAXB create an instance before filling its fields. A new
    // entry has every field null except arguments, which starts empty.
    public RejectedTransactionEntry() {
    }

    // Getters return the stored reference as is, and setters overwrite it with no null or validity
    // check; this pattern holds for every single-valued property in the class.
    public FinancialTransactionId getFinancialTransactionId() {
        return financialTransactionId;
    }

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

    // Returns a read-only view over the live list, so it reflects later adds, and calling add or
    // remove on it throws UnsupportedOperationException. Callers must change the list through
    // addArgument or setArguments.
    public List<Argument> getArguments() {
        return Collections.unmodifiableList(arguments);
    }

    // A null argument is silently ignored rather than rejected, so the list never gains a null
    // through this method.
    public void addArgument(Argument argument) {
        if (argument != null) {
            arguments.add(argument);
        }
    }

    // Skips silently if either the name or the value is null. toPlainString avoids exponent
    // notation: new BigDecimal("1E+3") is stored as "1000" rather than "1E+3".
    public void addArgument(String name, BigDecimal value) {
        if (name != null && value != null) {
            arguments.add(new Argument(name, value.toPlainString()));
        }
    }

    // An int always has a value, so only the name is checked; for example, a value of -5 is stored
    // as the string "-5".
    public void addArgument(String name, int value) {
        if (name != null) {
            arguments.add(new Argument(name, String.valueOf(value)));
        }
    }

    // The MoneyDetails value is handed to Argument unchanged rather than being turned into text;
    // the call is skipped if the name or the value is null.
    public void addArgument(String name, MoneyDetails value) {
        if (name != null && value != null) {
            arguments.add(new Argument(name, value));
        }
    }

    // String values are stored as given, including empty strings; only a null name or a null value
    // makes the call a no-op.
    public void addArgument(String name, String value) {
        if (name != null && value != null) {
            arguments.add(new Argument(name, value));
        }
    }

    // Clears the list first and then copies the elements in, so the list object itself is never
    // replaced. A null list throws NullPointerException from addAll after the clear, which leaves
    // the list empty. Passing this object's own getArguments() view also ends empty, because the
    // clear empties the list the view wraps before anything is copied.
    public void setArguments(List<Argument> arguments) {
        this.arguments.clear();
        this.arguments.addAll(arguments);
    }

    // Unlike the other properties, the setter appears before the getter here; the order has no
    // effect on behaviour.
    public void setExternalServiceProvider(ServiceProviderId externalServiceProvider) {
        this.externalServiceProvider = externalServiceProvider;
    }

    public ServiceProviderId getExternalServiceProvider() {
        return externalServiceProvider;
    }

    // May return null; callers must handle an absent purpose code.
    @Nullable
    public PurposeCodeValue getPurposeCode() {
        return purposeCode;
    }

    public void setPurposeCode(@Nullable PurposeCodeValue purposeCode) {
        this.purposeCode = purposeCode;
    }

    // May return null, both for a new entry and after setMetadata(null).
    @Nullable
    public MetadataValue getMetadata() {
        return metadata;
    }

    public void setMetadata(@Nullable MetadataValue metadata) {
        this.metadata = metadata;
    }

    // Stores the value in the preapprovalId field, which is serialized as the preapprovalid
    // element.
    public void setPreApprovalId(PreApprovalIdValue preapprovalId) {
        this.preapprovalId = preapprovalId;
    }

    // Returns null until setPreApprovalId has been called or the value has been read from XML.
    public PreApprovalIdValue getPreApprovalId() {
        return preapprovalId;
    }

}
