/*
 * Wraps a provider name as an immutable, serializable value object bound to XML text content
 * through the javax annotations only. Validation requires it to be non-null, 1 to 64 characters
 * long and multi-word. The value constructor is private, so code builds instances through
 * fromString, which maps null to null, while asString unwraps a name into an Optional. Equals,
 * hashCode and compareTo all work on the wrapped string.
 */
package com.ericsson.em.m3if.v1_0.common;

import com.ericsson.em.emm.util.ValueObject;
import com.ericsson.em.validators.IsMultiWordString;
import com.ericsson.em.validators.Length;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.Optional;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/v1_0/common", name = "providername")
public class ProviderName implements Serializable, Comparable<ProviderName>, ValueObject
{

    private static final long serialVersionUID = 1L;

    @XmlValue
    @NotNull
    @Length(min = 1, max = 64)
    @IsMultiWordString
    private final String providerName;

    /**
     * Leaves the name null, which the NotNull constraint rejects.
     */
    protected ProviderName()
    {
        this.providerName = null;
    }

    private ProviderName(String providerName)
    {
        this.providerName = providerName;
    }

    public static ProviderName fromString(String string)
    {
        if (string == null)
        {
            return null;
        }
        else
        {
            return new ProviderName(string);
        }
    }

    public static Optional<String> asString(ProviderName senderProviderName)
    {
        if (senderProviderName == null)
        {
            return Optional.empty();
        }
        else
        {
            // ofNullable makes a wrapper holding null give empty as well, so callers handle a
            // single absent case.
            return Optional.ofNullable(senderProviderName.getValueAsString());
        }
    }

    @Override
    public String getValueAsString()
    {
        return providerName;
    }

    @Override
    public String toString()
    {
        return providerName;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (obj == null)
        {
            return false;
        }
        if (getClass() != obj.getClass())
        {
            // Uses an exact class comparison, so subclass instances never equal base instances.
            return false;
        }
        ProviderName other = (ProviderName) obj;
        if (providerName == null)
        {
            if (other.providerName != null)
            {
                return false;
            }
        }
        else if (!providerName.equals(other.providerName))
        {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((providerName == null) ? 0 : providerName.hashCode());
        return result;
    }
    
    @Override
    public int compareTo(ProviderName o)
    {
        // Throws NullPointerException if either side's name is null; otherwise uses plain string
        // order, so "B" sorts before "a".
        return providerName.compareTo(o.providerName);

    }


}
