/*
 * Holds one financial instruction request for external rating, read from and written to XML by
 * JAXB directly through its fields. Jakarta Bean Validation annotations mark which values must be
 * present and which nested objects are checked further. Because JAXB fills the fields and not the
 * setters, the getters and setters serve application code only. Optional parts stay null when
 * their elements are absent, and unmodelled child elements are kept in a catch-all list.
 */
package com.ericsson.em.m3if.externalrating.v1_0.financialinstruction;

import com.ericsson.em.m3if.externalrating.v1_0.common.ERAccountType;
import com.ericsson.em.m3if.externalrating.v1_0.common.ERCommissionType;
import com.ericsson.em.m3if.externalrating.v1_0.common.ERParty;
import com.ericsson.em.m3if.externalrating.v1_0.common.ERTripletParameter;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v2_1.common.TransferType;
import com.ericsson.em.validators.IsNumericString;
import com.ericsson.em.validators.IsSingleWordString;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder names Java fields, not XML element names, and fixes the element order on output. Each
 * mapped field must appear here exactly once, or JAXB rejects the class when its context is built,
 * so a new field needs a new entry. The empty type name makes this an anonymous type inside the
 * root element.
 */
@XmlRootElement(name = "financialinstructionrequest", namespace = "http://www.ericsson.com/em/emm/externalrating/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/externalrating/v1_0", propOrder = { "sessionId", "actor", "accountType",
        "transactionId", "transferType", "amount", "originalAmount", "fee", "mirroring", "balance", "from", "to",
        "context", "commissionType", "location", "additionalRatingParameters", "any" })
public class ERFinancialInstructionRequest {

    // required = true only marks the element as mandatory in a generated schema, and JAXB does not
    // reject a missing element when reading, so @NotNull is what catches an absent session id once
    // a validator runs; IsNumericString is applied as well.
    @NotNull
    @IsNumericString
    @XmlElement(name = "sessionid", required = true)
    private String sessionId;

    // @Valid makes validation descend into the party's own constraints; without it only the null
    // check here would run.
    @Valid
    @NotNull
    @XmlElement(name = "actor", required = true)
    private ERParty actor;

    @NotNull
    @XmlElement(name = "accounttype", required = true)
    private ERAccountType accountType;

    // Kept as a String like the session id, with the same pair of constraints.
    @NotNull
    @IsNumericString
    @XmlElement(name = "transactionid", required = true)
    private String transactionId;

    // Mandatory, and its own constraints are checked through @Valid.
    @NotNull
    @Valid
    @XmlElement(name = "transfertype", required = true)
    private TransferType transferType;

    @Valid
    @NotNull
    @XmlElement(name = "amount", required = true)
    private MoneyDetails amount;

    // Optional: null when the element is absent, and @Valid checks it only when a value is
    // present, since cascading skips nulls.
    @Valid
    @XmlElement(name = "originalamount", required = false)
    private MoneyDetails originalAmount;

    // Unlike the original amount, the fee must always be supplied.
    @Valid
    @NotNull
    @XmlElement(name = "fee", required = true)
    private MoneyDetails fee;

    // Boxed Boolean so an absent element stays null and fails @NotNull; a primitive would default
    // to false and hide the omission.
    @NotNull
    @XmlElement(name = "mirroring", required = true)
    private Boolean mirroring;

    // Optional balance, validated only when present.
    @Valid
    @XmlElement(name = "balance", required = false)
    private MoneyDetails balance;

    // Both parties are optional, and each is validated through @Valid only when given.
    @Valid
    @XmlElement(name = "from", required = false)
    private ERParty from;

    @Valid
    @XmlElement(name = "to", required = false)
    private ERParty to;

    // Mandatory, with IsSingleWordString applied on top of the null check.
    @NotNull
    @IsSingleWordString
    @XmlElement(name = "context", required = true)
    private String context;

    // Carries neither @NotNull nor @Valid, so it may be absent and nothing inside it is checked
    // here.
    @XmlElement(name = "commissiontype", required = false)
    private ERCommissionType commissionType;

    // Written as a location wrapper element with one locationparameter child per entry; when the
    // list is null the wrapper is left out. @Valid checks each entry and NoNullElements is applied
    // to the list.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "location")
    @XmlElements(@XmlElement(name = "locationparameter", type = ERTripletParameter.class, required = false))
    private List<ERTripletParameter> location;

    // Same wrapper layout as location, under the additionalratingparameters and
    // additionalratingparameter element names.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "additionalratingparameters")
    @XmlElements(@XmlElement(name = "additionalratingparameter", type = ERTripletParameter.class, required = false))
    private List<ERTripletParameter> additionalRatingParameters;

    // Collects every child element not mapped by the fields above. With lax = true, an element
    // JAXB knows as a root element becomes that object, while others stay as DOM Element nodes;
    // all are written back on output. A class allows only one such field.
    @Valid
    @XmlAnyElement(lax = true)
    private List<Object> any;

    public ERParty getActor() {
        return actor;
    }

    public void setActor(ERParty actor) {
        this.actor = actor;
    }

    public ERAccountType getAccountType() {
        return accountType;
    }

    public void setAccountType(ERAccountType accountType) {
        this.accountType = accountType;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public TransferType getTransferType() {
        return transferType;
    }

    public void setTransferType(TransferType transferType) {
        this.transferType = transferType;
    }

    public MoneyDetails getAmount() {
        return amount;
    }

    public void setAmount(MoneyDetails amount) {
        this.amount = amount;
    }

    public MoneyDetails getFee() {
        return fee;
    }

    public void setFee(MoneyDetails fee) {
        this.fee = fee;
    }

    public Boolean getMirroring() {
        return mirroring;
    }

    public void setMirroring(Boolean mirroring) {
        this.mirroring = mirroring;
    }

    public ERParty getFrom() {
        return from;
    }

    public void setFrom(ERParty from) {
        this.from = from;
    }

    public ERParty getTo() {
        return to;
    }

    public void setTo(ERParty to) {
        this.to = to;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public ERCommissionType getCommissionType() {
        return commissionType;
    }

    public void setCommissionType(ERCommissionType commissionType) {
        this.commissionType = commissionType;
    }

    public void setAny(List<Object> any) {
        this.any = any;
    }

    public List<Object> getAny() {
        return any;
    }

    public MoneyDetails getBalance() {
        return balance;
    }

    public void setBalance(MoneyDetails balance) {
        this.balance = balance;
    }

    public void setOriginalAmount(MoneyDetails originalAmount) {
        this.originalAmount = originalAmount;
    }

    public MoneyDetails getOriginalAmount() {
        return originalAmount;
    }

    // Returns the held list itself, so a caller that changes it changes this request.
    public List<ERTripletParameter> getLocation() {
        return location;
    }

    public void setLocation(List<ERTripletParameter> location) {
        this.location = location;
    }

    public List<ERTripletParameter> getAdditionalRatingParameters() {
        return additionalRatingParameters;
    }

    public void setAdditionalRatingParameters(List<ERTripletParameter> additionalRatingParameters) {
        this.additionalRatingParameters = additionalRatingParameters;
    }

}
