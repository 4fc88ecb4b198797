/*
 * Wraps a bounded integer count of attempts for XML binding and validation. The number is fixed at
 * construction and read back through getValue.
 */
package com.ericsson.em.m3if.provisioning.v1_0.common;

import com.ericsson.em.emm.util.AbstractValueObject;

import jakarta.validation.constraints.Max;
import jakarta.validation.constraints.Min;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0/common", name = "attemptsvalue")
public class AttemptsValue extends AbstractValueObject
{
    private static final long serialVersionUID = 1L;

    /**
     * Bean Validation accepts only 0 to 86400; null passes these checks.
     */
    @XmlValue
    @Min(0)
    @Max(86400)
    private final Integer value;

    /**
     * Protected no-argument constructor for the binding runtime, leaving the value null.
     */
    protected AttemptsValue()
    {
        super();
        value = null;
    }

    public AttemptsValue(Integer value)
    {
        this.value = value;
    }

    @Override
    public String getValueAsString()
    {
        return null;
    }

    public Integer getValue()
    {
        return value;
    }

    public static AttemptsValue fromInteger(Integer value)
    {
        // Wraps any input, null included, without checking the bounds.
        return new AttemptsValue(value);
    }
}
