/*
 * Wraps a provider's descriptive name as an immutable, serializable value object that binds to XML
 * text content under both javax and jakarta annotations. Validation requires it to be non-null, 1
 * to 64 characters long and to pass the multi-word rule. Outside code gets instances from
 * fromString, since the value constructor is private, and asString converts the other way; both
 * turn null into an absent result. Equality, hashing and ordering all use the wrapped string
 * alone.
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
@jakarta.xml.bind.annotation.XmlAccessorType(jakarta.xml.bind.annotation.XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/v1_0/common", name = "providerdescriptivename")
@jakarta.xml.bind.annotation.XmlType(namespace = "http://www.vendor.example/em/emm/v1_0/common", name = "providerdescriptivename")
public class ProviderDescriptiveName implements Serializable, Comparable<ProviderDescriptiveName>, ValueObject
{
    private static final long serialVersionUID = 1L;

    @XmlValue
    @jakarta.xml.bind.annotation.XmlValue
    @NotNull
    @Length(min = 1, max = 64)
    @IsMultiWordString
    private final String providerDescriptiveName;

    /**
     * The protected no-argument form leaves the name null, so an instance made this way fails the
     * NotNull check.
     */
    protected ProviderDescriptiveName()
    {
        this.providerDescriptiveName = null;
    }

    private ProviderDescriptiveName(String providerDescriptiveName)
    {
        this.providerDescriptiveName = providerDescriptiveName;
    }

    public static ProviderDescriptiveName fromString(String string)
    {
        if (string == null)
        {
            return null;
        }
        else
        {
            return new ProviderDescriptiveName(string);
        }
    }

    /**
     * Returns empty both for a null wrapper and for a wrapper whose name is null, because the
     * value goes through ofNullable.
     */
    public static Optional<String> asString(ProviderDescriptiveName receiverProviderName)
    {
        if (receiverProviderName == null)
        {
            return Optional.empty();
        }
        else
        {
            return Optional.ofNullable(receiverProviderName.getValueAsString());
        }
    }

    @Override
    public String getValueAsString()
    {
        return providerDescriptiveName;
    }

    @Override
    public String toString()
    {
        return providerDescriptiveName;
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
        // Requires the exact same runtime class, so a subclass with an equal name is not equal.
        if (getClass() != obj.getClass())
        {
            return false;
        }
        ProviderDescriptiveName other = (ProviderDescriptiveName) obj;
        if (providerDescriptiveName == null)
        {
            if (other.providerDescriptiveName != null)
            {
                return false;
            }
        }
        else if (!providerDescriptiveName.equals(other.providerDescriptiveName))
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
        // A null name hashes to 31, otherwise to 31 plus the string's hash, in step with equals.
        result = prime * result + ((providerDescriptiveName == null) ? 0 : providerDescriptiveName.hashCode());
        return result;
    }
    
    @Override
    public int compareTo(ProviderDescriptiveName o)
    {
        // Uses case-sensitive natural string order; a null name on either side throws
        // NullPointerException.
        return providerDescriptiveName.compareTo(o.providerDescriptiveName);

    }


}
