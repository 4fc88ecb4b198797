/*
 * Describes how a transaction repeats: a required frequency, a required frequency value and an
 * optional occurrences value. Each mapping annotation appears twice, once from javax.xml.bind and
 * once from jakarta.xml.bind, so both JAXB runtimes produce the same element names and order. A
 * change to one copy must be mirrored in the other, or the two mappings will drift apart.
 */
package com.ericsson.em.m3if.v1_2.common;

import com.ericsson.em.m3if.v1_0.common.FrequencyValue;
import com.ericsson.em.m3if.v1_0.common.OccurrencesValue;
import com.ericsson.em.m3if.v1_1.common.Frequency;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@jakarta.xml.bind.annotation.XmlAccessorType(jakarta.xml.bind.annotation.XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/v1_2/common", name = "recurringinfo", propOrder = {"frequency", "frequencyValue", "occurrencesValue"})
@jakarta.xml.bind.annotation.XmlType(namespace = "http://www.vendor.example/em/emm/v1_2/common", name = "recurringinfo", propOrder = {"frequency", "frequencyValue", "occurrencesValue"})
public class RecurringInfo implements Serializable
{
    private static final long serialVersionUID = 1L;

    // Checked only for presence: there is no @Valid here, so no constraints inside Frequency are
    // cascaded.
    @NotNull
    @XmlElement(name = "frequency", type = Frequency.class, required = true)
    @jakarta.xml.bind.annotation.XmlElement(name = "frequency", type = Frequency.class, required = true)
    private Frequency frequency;

    // Must be present, and @Valid also applies FrequencyValue's own constraints.
    @Valid
    @NotNull
    @XmlElement(name = "frequencyvalue", type = FrequencyValue.class, required = true)
    @jakarta.xml.bind.annotation.XmlElement(name = "frequencyvalue", type = FrequencyValue.class, required = true)
    private FrequencyValue frequencyValue;

    // Optional. It is validated through @Valid only when set.
    @Valid
    @XmlElement(name = "occurrencesvalue", type = OccurrencesValue.class)
    @jakarta.xml.bind.annotation.XmlElement(name = "occurrencesvalue", type = OccurrencesValue.class)
    private OccurrencesValue occurrencesValue;

    public Frequency getFrequency()
    {
        return frequency;
    }

    // Returns the same field as getFrequency, so the two getters always agree.
    public Frequency getFrequencyAsEnum()
    {
        return frequency;
    }

    public void setFrequency(Frequency frequency)
    {
        this.frequency = frequency;
    }

    public FrequencyValue getFrequencyValue()
    {
        return frequencyValue;
    }

    // Assigns the argument without a null check. The NotNull rule is enforced only when a
    // validator runs.
    public void setFrequencyValue(FrequencyValue value)
    {
        frequencyValue = value;
    }

    public OccurrencesValue getOccurrencesValue()
    {
        return occurrencesValue;
    }

    public void setOccurrencesValue(OccurrencesValue occurrencesValue)
    {
        this.occurrencesValue = occurrencesValue;
    }
}
