/*
 * Asks for the counter identifiers that match a counter type, a reset interval and its unit, with
 * an optional limit currency; the response returns them as a list. Three of the four elements are
 * required, and the XML order follows propOrder: counter type, limit currency, reset interval,
 * then reset interval unit.
 */
package com.ericsson.em.m3if.admin.listcounteridentifiers;

import com.ericsson.em.m3if.admin.common.CurrencyCodeValue;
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
 * ListCounterIdentifiers Request
 */

@Private
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/admin", name = "listcounteridentifiersrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/admin", name = "", propOrder = { "counterType", "limitAmountCurrency", "resetInterval", "resetIntervalUnit" })
public class ListCounterIdentifiersRequest implements Serializable {

    private static final long serialVersionUID = -4053691670947776585L;

    /**
     * The counter type
     */
    @Valid
    @NotNull
    @XmlElement(name = "countertype", required = true)
    private ProfileCounterType counterType;

    /**
     * The currency code
     */
    @Valid
    @XmlElement(name = "limitamountcurrency")
    private CurrencyCodeValue limitAmountCurrency;

    /**
     * The reset interval to be searched
    */
    @Valid
    @NotNull
    @Min(1)
    @XmlElement(name = "resetinterval", required = true)
    private Integer resetInterval;

    /**
     * The reset interval unit
     */
    @Valid
    @NotNull
    @XmlElement(name = "resetintervalunit", required = true)
    private ProfileCounterPeriodType resetIntervalUnit;

    public ProfileCounterType getCounterType() {
        return counterType;
    }

    public void setCounterType(ProfileCounterType counterType) {
        this.counterType = counterType;
    }

    // Returns null when no currency was given. The element is optional and has no @NotNull, so
    // @Valid only checks it when it is present.
    public CurrencyCodeValue getLimitAmountCurrency() {
        return limitAmountCurrency;
    }

    public void setLimitAmountCurrency(CurrencyCodeValue limitAmountCurrency) {
        this.limitAmountCurrency = limitAmountCurrency;
    }

    // Returns a boxed Integer, so an unset interval is null rather than zero. @Min treats null as
    // valid, so @NotNull is what rejects a missing value. @Min(1) then rejects zero and negatives,
    // so 0 fails and 1 is the smallest value accepted.
    public Integer getResetInterval() {
        return resetInterval;
    }

    // Accepts any Integer without checking, including null, 0 or -5; the range is only enforced
    // when the request is validated.
    public void setResetInterval(Integer resetInterval) {
        this.resetInterval = resetInterval;
    }

    public ProfileCounterPeriodType getResetIntervalUnit() {
        return resetIntervalUnit;
    }

    public void setResetIntervalUnit(ProfileCounterPeriodType resetIntervalUnit) {
        this.resetIntervalUnit = resetIntervalUnit;
    }

}
