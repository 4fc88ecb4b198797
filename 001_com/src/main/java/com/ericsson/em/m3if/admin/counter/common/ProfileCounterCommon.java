/*
 * Carries the settings common to a profile counter in XML form, written in the fixed propOrder
 * sequence. These are identity, name, description, type, reset interval, counter identifier, limit
 * amounts and message flags. JAXB binds the fields directly, while Bean Validation requires only
 * the name and type and cascades into the nested value objects. ProfileTransferCounter embeds this
 * class as its common element. The accessors are plain field reads and writes with no cross-field
 * checks.
 */
package com.ericsson.em.m3if.admin.counter.common;

import com.ericsson.em.m3if.admin.common.CounterIdValue;
import com.ericsson.em.m3if.admin.common.CurrencyCodeValue;
import com.ericsson.em.m3if.admin.constants.NSConstants;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The propOrder list fixes element order in the XML and must name every bound field, so a new
 * field has to be added here too or JAXB rejects the class.
 */
@Private
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = NSConstants.NS_ADMIN_COUNTER_COMMON, name = "profilecountercommon", propOrder = {
    "counterId", "counterName", "description", "counterType", "resetInterval", "resetIntervalUnit", "counterIdentifier",
    "limitAmount", "limitAmountCurrency", "hasMaxAllowedMessage", "hasDefaultLimitMessage", "defaultLimit",
    "personalizedLimitAllowed"})
public class ProfileCounterCommon implements Serializable {

    private static final long serialVersionUID = 1L;

    // Optional in the schema, unlike the name and type.
    @XmlElement(name = "counterid", type = CounterIdValue.class, required = false)
    @Valid
    private CounterIdValue counterId;

    @XmlElement(name = "countername", type = CounterNameValue.class, required = true)
    @Valid
    @NotNull
    private CounterNameValue counterName;

    @XmlElement(name = "description", type = CounterDescriptionValue.class)
    @Valid
    private CounterDescriptionValue description;

    @XmlElement(name = "countertype", type = ProfileCounterType.class, required = true)
    @Valid
    @NotNull
    private ProfileCounterType counterType;

    // Paired with resetIntervalUnit below, but nothing here checks that both are set together, so
    // readers must handle either one being null.
    @XmlElement(name = "resetinterval")
    @Valid
    private Integer resetInterval;

    // The unit for resetInterval, taken from the four calendar values of ProfileCounterPeriodType.
    @XmlElement(name = "resetintervalunit", type = ProfileCounterPeriodType.class)
    @Valid
    private ProfileCounterPeriodType resetIntervalUnit;

    @XmlElement(name = "counteridentifier", type = CounterIdentifierValue.class)
    @Valid
    private CounterIdentifierValue counterIdentifier;

    // BigDecimal keeps the exact decimal amount from XML without binary rounding; its currency
    // travels as a separate element.
    @XmlElement(name = "limitamount")
    @Valid
    private BigDecimal limitAmount;

    @XmlElement(name = "limitamountcurrency", type = CurrencyCodeValue.class)
    @Valid
    private CurrencyCodeValue limitAmountCurrency;

    // Starts as false, so an object built by the no-argument constructor, or unmarshalled from XML
    // without this element, holds false rather than null.
    @XmlElement(name = "hasmaxallowedmessage")
    @Valid
    private Boolean hasMaxAllowedMessage = false;

    @XmlElement(name = "hasdefaultlimitmessage")
    @Valid
    private Boolean hasDefaultLimitMessage = false;

    @XmlElement(name = "defaultlimit")
    @Valid
    private BigDecimal defaultLimit;

    @XmlElement(name = "personalizedlimitallowed")
    @Valid
    private Boolean personalizedLimitAllowed;

    public CounterIdValue getCounterId() {
        return counterId;
    }

    public void setCounterId(final CounterIdValue counterId) {
        this.counterId = counterId;
    }

    public CounterNameValue getCounterName() {
        return counterName;
    }

    public void setCounterName(final CounterNameValue counterName) {
        this.counterName = counterName;
    }

    public CounterDescriptionValue getDescription() {
        return description;
    }

    public void setDescription(final CounterDescriptionValue description) {
        this.description = description;
    }

    public ProfileCounterType getCounterType() {
        return counterType;
    }

    public void setCounterType(final ProfileCounterType counterType) {
        this.counterType = counterType;
    }

    public Integer getResetInterval() {
        return resetInterval;
    }

    public void setResetInterval(Integer resetInterval) {
        this.resetInterval = resetInterval;
    }

    public ProfileCounterPeriodType getResetIntervalUnit() {
        return resetIntervalUnit;
    }

    public void setResetIntervalUnit(final ProfileCounterPeriodType resetIntervalUnit) {
        this.resetIntervalUnit = resetIntervalUnit;
    }

    public BigDecimal getLimitAmount() {
        return limitAmount;
    }

    public void setLimitAmount(BigDecimal limitAmount) {
        this.limitAmount = limitAmount;
    }

    public CurrencyCodeValue getLimitAmountCurrency() {
        return limitAmountCurrency;
    }

    public void setLimitAmountCurrency(final CurrencyCodeValue limitAmountCurrency) {
        this.limitAmountCurrency = limitAmountCurrency;
    }

    // Unboxes the Boolean field, so it throws NullPointerException if null was passed to the
    // setter; the false default covers objects whose setter is never called.
    public boolean hasMaxAllowedMessage() {
        return hasMaxAllowedMessage;
    }

    // Accepts null; see the getter above for what that leads to.
    public void setHasMaxAllowedMessage(Boolean hasMaxAllowedMessage) {
        this.hasMaxAllowedMessage = hasMaxAllowedMessage;
    }

    // Follows the same unboxing rule as hasMaxAllowedMessage: a null set through
    // setHasDefaultLimitMessage makes this call throw.
    public boolean hasDefaultLimitMessage() {
        return hasDefaultLimitMessage;
    }

    public void setHasDefaultLimitMessage(Boolean hasDefaultLimitMessage) {
        this.hasDefaultLimitMessage = hasDefaultLimitMessage;
    }

    public BigDecimal getDefaultLimit() {
        return defaultLimit;
    }

    public void setDefaultLimit(BigDecimal defaultLimit) {
        this.defaultLimit = defaultLimit;
    }

    public CounterIdentifierValue getCounterIdentifier() {
        return counterIdentifier;
    }

    public void setCounterIdentifier(CounterIdentifierValue counterIdentifier) {
        this.counterIdentifier = counterIdentifier;
    }

    // Returns the Boolean as is. Unlike the two message flags it has no default, so null means the
    // element was absent or never set.
    public Boolean isPersonalizedLimitAllowed() {
        return personalizedLimitAllowed;
    }

    public void setPersonalizedLimitAllowed(Boolean personalizedLimitAllowed) {
        this.personalizedLimitAllowed = personalizedLimitAllowed;
    }
}
