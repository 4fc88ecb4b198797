/*
 * Wraps one message string that is written as the text content of its XML type, with helpers that
 * convert between plain strings and the wrapper. Null passes through as null one way and as an
 * empty Optional the other way.
 */
package com.ericsson.em.m3if.v1_0.common;

import com.ericsson.em.emm.util.AbstractValueObject;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NotBlank;

import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;
import jakarta.xml.bind.annotation.XmlValue;

import java.util.Optional;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common", name = "sendacknowledgemessage")
public class SendAcknowledgeMessageValue extends AbstractValueObject
{
    private static final long serialVersionUID = 1L;

    @Length(max = 256)
    @IsRestrictedString
    @NotNull
    @NotBlank
    @XmlValue
    private final String value;

    protected SendAcknowledgeMessageValue()
    {
        this.value = null;
    }

    private SendAcknowledgeMessageValue(String value)
    {
        this.value = value;
    }

    /**
     * Null maps to null, not to a wrapper; any other input, even blank or longer than 256
     * characters, is wrapped unchecked, since the field constraints apply only when a validator
     * runs.
     */
    public static SendAcknowledgeMessageValue fromString(final String value)
    {
        if (value == null)
        {
            return null;
        }
        return new SendAcknowledgeMessageValue(value);
    }

    @Override
    public String getValueAsString()
    {
        return value;
    }

    /**
     * Empty for a null wrapper and also for a wrapper whose value is null, as the no-argument
     * constructor leaves it.
     */
    public static Optional<String> asString(SendAcknowledgeMessageValue message)
    {
        if (message == null)
        {
            return Optional.empty();
        }
        return Optional.ofNullable(message.getValueAsString());
    }

}
