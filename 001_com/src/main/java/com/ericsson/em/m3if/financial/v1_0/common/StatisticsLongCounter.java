package com.ericsson.em.m3if.financial.v1_0.common;

import jakarta.validation.constraints.NotNull;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This class represents an M3IF statistics counter with a value of type long.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "statisticslongcountertype", namespace="http://www.ericsson.com/em/emm/financial/v1_0/common", propOrder={"value"})
@Deprecated
public class StatisticsLongCounter extends StatisticsCounter {

    /**
     * The serialVersionUID.
     */
    private static final long serialVersionUID = 1l;

    // A primitive long can never be null, so this NotNull check never fails; an absent element
    // leaves the value at zero.
    @NotNull
    @XmlElement(name = "value", required = true)
    private long value;

    /**
     * Get the value of the counter.
     *
     * @return the value
     */
    public long getValue() {
        return value;
    }

    /**
     * Set the value of the counter.
     *
     * @param value
     *            the value to set
     */
    public void setValue(final long value) {
        this.value = value;
    }

    // Returns the value boxed as a Long so callers can read any counter type through the common
    // superclass.
    @Override
    public Object getValueObject() {
        return value;
    }

}
