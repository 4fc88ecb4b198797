/*
 * Wraps a parameter value string of at most 1024 characters as the XML element text. fromString
 * validates new instances, and asString gives null-tolerant access to the text.
 */
package com.ericsson.em.m3if.accounteventnotification.v1_0.common;

import com.ericsson.em.emm.util.AbstractValueObject;
import com.ericsson.em.validation.Validation;
import com.ericsson.em.validators.IsMultilineRestrictedString;
import com.ericsson.em.validators.Length;

import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;
import jakarta.xml.bind.annotation.XmlValue;

import java.util.Optional;

/**
 * The value of an account event subscription parameter.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/accounteventnotification/v1_0/common", name = "parametervalue")
public class ParameterValue extends AbstractValueObject
{
    private static final long serialVersionUID = 1L;

    @XmlValue
    @NotNull
    @Length(max = 1024)
    @IsMultilineRestrictedString
    private String value;

    protected ParameterValue()
    {

    }

    private ParameterValue(final String value)
    {
        this.value = value;
    }

    public static ParameterValue fromString(final String value)
    {
        return Validation.validate(new ParameterValue(value));
    }

    /**
     * Returns Optional.empty() for a null argument instead of throwing. Because Optional.map turns
     * a null result into empty, a value whose text is still null, as after the protected
     * constructor, also gives empty.
     */
    public static Optional<String> asString(final ParameterValue parameterValue)
    {
        return Optional.ofNullable(parameterValue)
                       .map(ParameterValue::getValueAsString);
    }

    @Override
    public String getValueAsString()
    {
        return this.value;
    }
}
