/*
 * Pairs a frequency with an integer count as a mutable, serializable bean that binds to XML as two
 * required elements, frequency and then frequencyvalue, both of which validation requires to be
 * non-null. The type is deprecated.
 */
package com.ericsson.em.m3if.v1_0.common;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/v1_0/common", name = "recurringinfo", propOrder = {"frequency", "frequencyValue" })
@Deprecated
public class RecurringInfo implements Serializable
{

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "frequency", required = true)
    @NotNull
    private Frequency frequency;

    @XmlElement(name = "frequencyvalue", required = true)
    @NotNull
    private Integer frequencyValue;

    public RecurringInfo()
    {
    }

    // Stores both arguments as given, including nulls; only validation rejects a null.
    public RecurringInfo(Frequency frequency, Integer frequencyValue)
    {
        this.frequency = frequency;
        this.frequencyValue = frequencyValue;
    }

    public Frequency getFrequency()
    {
        return this.frequency;
    }

    // Gives the same result as getFrequency: the stored enum, which may be null.
    public Frequency getFrequencyAsEnum()
    {
        return this.frequency;
    }

    public void setFrequency(Frequency frequency)
    {
        this.frequency = frequency;
    }

    public Integer getFrequencyValue()
    {
        return this.frequencyValue;
    }

    public void setFrequencyValue(Integer value)
    {
        this.frequencyValue = value;
    }

}
