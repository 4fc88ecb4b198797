/*
 * Request body that carries the settings of a counter whose identifier is to be validated: the
 * identifier, the counter type, an optional limit currency, and a reset interval with its unit.
 * JAXB reads and writes the fields directly, in the propOrder sequence. Bean Validation
 * annotations state which values must be present and in what range. The getters and setters only
 * expose the fields to calling code.
 */
package com.ericsson.em.m3if.admin.validatecounteridentifier;

import com.ericsson.em.m3if.admin.common.CurrencyCodeValue;
import com.ericsson.em.m3if.admin.counter.common.CounterIdentifierValue;
import com.ericsson.em.m3if.admin.counter.common.ProfileCounterPeriodType;
import com.ericsson.em.m3if.admin.counter.common.ProfileCounterType;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.Valid;
import jakarta.validation.constraints.Min;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Each propOrder entry must match a field name, so renaming a field without updating that list
 * makes JAXB fail when it builds its context.
 */
@Private
@XmlRootElement(name = "validatecounteridentifierrequest", namespace = "http://www.ericsson.com/em/emm/admin")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/admin", propOrder = { "counterIdentifier", "counterType", "limitAmountCurrency", "resetInterval", "resetIntervalUnit" })
public class ValidateCounterIdentifierRequest implements Serializable {

    private static final long serialVersionUID = -4053691670947776585L;

    // required = true only affects generated schemas, and a missing element still unmarshals to
    // null, so @NotNull is what rejects it once validation runs.
    @Valid
    @NotNull
    @XmlElement(name = "counteridentifier", required = true)
    private CounterIdentifierValue counterIdentifier;

    @Valid
    @NotNull
    @XmlElement(name = "countertype", required = true)
    private ProfileCounterType counterType;

    // Optional, with no @NotNull, so null passes and @Valid checks the nested value only when one
    // is present.
    @Valid
    @XmlElement(name = "limitamountcurrency")
    private CurrencyCodeValue limitAmountCurrency;

    // Boxed so that a missing element stays null for @NotNull to catch; @Min(1) then rejects zero
    // and negatives, so 0 fails while 1 passes.
    @Valid
    @NotNull
    @Min(1)
    @XmlElement(name = "resetinterval", required = true)
    private Integer resetInterval;

    @Valid
    @NotNull
    @XmlElement(name = "resetintervalunit", required = true)
    private ProfileCounterPeriodType resetIntervalUnit;

    public CounterIdentifierValue getCounterIdentifier() {
        return counterIdentifier;
    }

    public void setCounterIdentifier(final CounterIdentifierValue counterIdentifier) {
        this.counterIdentifier = counterIdentifier;
    }

    public ProfileCounterType getCounterType() {
        return counterType;
    }

    public void setCounterType(final ProfileCounterType counterType) {
        this.counterType = counterType;
    }

    public CurrencyCodeValue getLimitAmountCurrency() {
        return limitAmountCurrency;
    }

    public void setLimitAmountCurrency(final CurrencyCodeValue limitAmountCurrency) {
        this.limitAmountCurrency = limitAmountCurrency;
    }

    public Integer getResetInterval() {
        return resetInterval;
    }

    public void setResetInterval(final Integer resetInterval) {
        this.resetInterval = resetInterval;
    }

    public ProfileCounterPeriodType getResetIntervalUnit() {
        return resetIntervalUnit;
    }

    public void setResetIntervalUnit(final ProfileCounterPeriodType resetIntervalUnit) {
        this.resetIntervalUnit = resetIntervalUnit;
    }
}
