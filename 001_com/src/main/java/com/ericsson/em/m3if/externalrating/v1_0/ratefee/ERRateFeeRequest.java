/*
 * Carries the input of a fee-rating call as a JAXB-bound XML document with root element
 * ratefeerequest. Fields are read and written directly, and child elements follow the propOrder
 * sequence rather than the order of fields or accessors. Jakarta Bean Validation annotations set
 * the rules: actor, account type, transfer type, amount, event-charging flag, rate-for value and
 * context are @NotNull, and @Valid carries validation into nested parties, money values and
 * parameter lists. Unmapped child elements are kept in the any list. The accessors only store and
 * return references, so a list passed in or handed out stays shared with the caller.
 */
package com.ericsson.em.m3if.externalrating.v1_0.ratefee;

import com.ericsson.em.m3if.externalrating.v1_0.common.ERAccountType;
import com.ericsson.em.m3if.externalrating.v1_0.common.ERParty;
import com.ericsson.em.m3if.externalrating.v1_0.common.ERRateForType;
import com.ericsson.em.m3if.externalrating.v1_0.common.ERTripletParameter;
import com.ericsson.em.m3if.externalrating.v1_0.common.NonFinancialRatingParameters;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v2_1.common.TransferType;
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
 * propOrder names Java fields, not XML element names, and must list every mapped field. Renaming
 * or adding a field therefore means updating this list too, or JAXB fails when it builds its
 * context. The empty type name makes the type anonymous in a generated schema.
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/externalrating/v1_0",
                name = "ratefeerequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/externalrating/v1_0",
         name = "",
         propOrder = { "actor",
                       "accountType",
                       "transferType",
                       "amount",
                       "balance",
                       "from",
                       "to",
                       "isEventCharging",
                       "ratefor",
                       "loyaltybalance",
                       "originalamount",
                       "originalfee",
                       "context",
                       "location",
                       "additionalRatingParameters",
                       "nonFinancialRatingParameters",
                       "any" })
public class ERRateFeeRequest {

    // actor has both @NotNull and @Valid: the first rejects a missing element, and the second
    // checks the constraints declared inside ERParty. required=true only marks the element as
    // mandatory in a generated schema and is not checked during unmarshalling.
    @Valid
    @NotNull
    @XmlElement(name = "actor", required = true)
    private ERParty actor;

    @NotNull
    @Valid
    @XmlElement(name = "accounttype", required = true)
    private ERAccountType accountType;

    // The XML element is the lower-case transfertype, while propOrder refers to the field name
    // transferType. The type comes from the v2_1 common package rather than the v1_0 packages used
    // by the other types.
    @NotNull
    @Valid
    @XmlElement(name = "transfertype", required = true)
    private TransferType transferType;

    @NotNull
    @Valid
    @XmlElement(name = "amount", required = true)
    private MoneyDetails amount;

    // balance, from and to are optional: with no @NotNull, an absent element leaves the field null
    // and passes validation, while @Valid still checks a value that is present.
    @Valid
    @XmlElement(name = "balance", required = false)
    private MoneyDetails balance;

    @Valid
    @XmlElement(name = "from", required = false)
    private ERParty from;

    @Valid
    @XmlElement(name = "to", required = false)
    private ERParty to;
    // A Boolean rather than a boolean, so an absent iseventcharging element stays null and
    // @NotNull can reject it; a primitive would default to false and hide the omission.
    @NotNull
    @XmlElement(name = "iseventcharging", required = true)
    private Boolean isEventCharging;
    // ratefor has @NotNull but no @Valid, so constraints declared inside ERRateForType are not
    // cascaded into.
    @NotNull
    @XmlElement(name = "ratefor", required = true)
    private ERRateForType ratefor;
    // loyaltybalance, originalamount and originalfee follow the same optional pattern as balance.
    @Valid
    @XmlElement(name = "loyaltybalance", required = false)
    private MoneyDetails loyaltybalance;
    @Valid
    @XmlElement(name = "originalamount", required = false)
    private MoneyDetails originalamount;
    @Valid
    @XmlElement(name = "originalfee", required = false)
    private MoneyDetails originalfee;
    // context must be present and must also satisfy @IsSingleWordString; both checks run in the
    // validator, not in JAXB.
    @NotNull
    @IsSingleWordString
    @XmlElement(name = "context", required = true)
    private String context;
    // Written as a location wrapper holding one locationparameter element per list entry. A null
    // list writes no wrapper, and an empty list writes an empty wrapper. @NoNullElements and
    // @Valid apply to the entries.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "location")
    @XmlElements(@XmlElement(name = "locationparameter", type = ERTripletParameter.class, required = false))
    private List<ERTripletParameter> location;

    // Uses the same wrapper pattern as location, with additionalratingparameters around
    // additionalratingparameter entries.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "additionalratingparameters")
    @XmlElements(@XmlElement(name = "additionalratingparameter", type = ERTripletParameter.class, required = false))
    private List<ERTripletParameter> additionalRatingParameters;

    // A single optional nested element whose contents are validated only when it is present.
    @Valid
    @XmlElement(name = "nonfinancialratingparameters")
    private NonFinancialRatingParameters nonFinancialRatingParameters;

    // Catches any child element not mapped above. With lax=true, an element whose name matches a
    // known root element becomes that bound object, and the rest stay DOM elements. Because any is
    // last in propOrder, such content is written after all named elements.
    @Valid
    @XmlAnyElement(lax = true)
    private List<Object> any;

    /**
     * Get parameter actor
     *
     * @return actor
     */
    public ERParty getActor() {
        return actor;
    }

    /**
     * Set parameter actor
     *
     */
    public void setActor(ERParty actor) {
        this.actor = actor;
    }

    /**
     * Get parameter transferType
     *
     * @return transferType
     */
    public TransferType getTransferType() {
        return transferType;
    }

    /**
     * Set parameter transferType
     *
     */
    public void setTransferType(TransferType transferType) {
        this.transferType = transferType;
    }

    /**
     * Get parameter amount
     *
     * @return amount
     */
    public MoneyDetails getAmount() {
        return amount;
    }

    /**
     * Set parameter amount
     *
     */
    public void setAmount(MoneyDetails amount) {
        this.amount = amount;
    }

    /**
     * Get parameter from
     *
     * @return from
     */
    public ERParty getFrom() {
        return from;
    }

    /**
     * Set parameter from
     *
     */
    public void setFrom(ERParty from) {
        this.from = from;
    }

    /**
     * Get parameter to
     *
     * @return to
     */
    public ERParty getTo() {
        return to;
    }

    /**
     * Set parameter to
     *
     */
    public void setTo(ERParty to) {
        this.to = to;
    }

    /**
     * Set parameter any
     *
     */
    public void setAny(List<Object> any) {
        this.any = any;
    }

    /**
     * Get parameter any
     *
     * @return any
     */
    public List<Object> getAny() {
        return any;
    }

    /**
     * Get parameter balance
     *
     * @return balance
     */
    public MoneyDetails getBalance() {
        return balance;
    }

    /**
     * Set parameter balance
     *
     */
    public void setBalance(MoneyDetails balance) {
        this.balance = balance;
    }

    /**
     * Get parameter accountType
     *
     * @return accountType
     */
    public ERAccountType getAccountType() {
        return accountType;
    }

    /**
     * Set parameter accountType
     *
     */
    public void setAccountType(ERAccountType accountType) {
        this.accountType = accountType;
    }

    /**
     * Get parameter isEventCharging
     *
     * @return isEventCharging
     */
    public Boolean getIsEventCharging() {
        return isEventCharging;
    }

    /**
     * Set parameter isEventCharging
     *
     */
    public void setIsEventCharging(Boolean isEventCharging) {
        // The setter accepts null; a missing flag is reported only when the object is validated.
        this.isEventCharging = isEventCharging;
    }

    /**
     * Get parameter ratefor
     *
     * @return ratefor
     */
    public ERRateForType getRatefor() {
        return ratefor;
    }

    /**
     * Set parameter ratefor
     *
     */
    public void setRatefor(ERRateForType ratefor) {
        this.ratefor = ratefor;
    }

    /**
     * Get parameter loyaltybalance
     *
     * @return loyaltybalance
     */
    public MoneyDetails getLoyaltybalance() {
        return loyaltybalance;
    }

    /**
     * Set parameter loyaltybalance
     *
     */
    public void setLoyaltybalance(MoneyDetails loyaltybalance) {
        this.loyaltybalance = loyaltybalance;
    }

    /**
     * Get parameter originalamount
     *
     * @return originalamount
     */
    public MoneyDetails getOriginalamount() {
        return originalamount;
    }

    /**
     * Set parameter originalamount
     *
     */
    public void setOriginalamount(MoneyDetails originalamount) {
        this.originalamount = originalamount;
    }

    /**
     * Get parameter originalfee
     *
     * @return originalfee
     */
    public MoneyDetails getOriginalfee() {
        return originalfee;
    }

    /**
     * Set parameter originalfee
     *
     */
    public void setOriginalfee(MoneyDetails originalfee) {
        this.originalfee = originalfee;
    }

    /**
     * Get parameter context
     *
     * @return context
     */
    public String getContext() {
        return context;
    }

    /**
     * Set parameter context
     *
     */
    public void setContext(String context) {
        this.context = context;
    }

    /**
     * Get parameter location
     *
     * @return location
     */
    public List<ERTripletParameter> getLocation() {
        // Returns the stored list itself, so adding entries to it changes what is later marshalled
        // and validated.
        return location;
    }

    /**
     * Set parameter location
     *
     */
    public void setLocation(List<ERTripletParameter> location) {
        this.location = location;
    }

    /**
     * Get parameter additionalRatingParameters
     *
     * @return additionalRatingParameters
     */
    public List<ERTripletParameter> getAdditionalRatingParameters() {
        return additionalRatingParameters;
    }

    /**
     * Set parameter additionalRatingParameters
     *
     */
    public void setAdditionalRatingParameters(List<ERTripletParameter> additionalRatingParameters) {
        this.additionalRatingParameters = additionalRatingParameters;
    }

    /**
     * Get parameter nonFinancialRatingParameters
     *
     * @return nonFinancialRatingParameters
     */
    public NonFinancialRatingParameters getNonFinancialRatingParameters() {
        return nonFinancialRatingParameters;
    }

    /**
     * Set parameter nonFinancialRatingParameters
     *
     */
    public void setNonFinancialRatingParameters(NonFinancialRatingParameters nonFinancialRatingParameters) {
        // Like every setter here, this one checks nothing when it assigns; a null or invalid value
        // surfaces only when Bean Validation runs over the whole request.
        this.nonFinancialRatingParameters = nonFinancialRatingParameters;
    }
}
