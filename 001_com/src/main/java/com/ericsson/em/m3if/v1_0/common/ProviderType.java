/*
 * Holds a provider type string as a mutable, serializable bean that binds to XML text content;
 * validation requires it to be non-null, 1 to 64 characters long and multi-word. Unlike the name
 * wrappers, it defines no equals, hashCode or ordering, so two instances with the same type
 * compare only by identity.
 */
package com.ericsson.em.m3if.v1_0.common;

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
@XmlType(namespace = "http://www.vendor.example/em/emm/v1_0/common", name = "providertype")
public class ProviderType implements Serializable
{

    private static final long serialVersionUID = 1L;

    @XmlValue
    @NotNull
    @Length(min = 1, max = 64)
    @IsMultiWordString
    private String type;

    /**
     * Leaves the type null until setType or XML binding fills it; toString then returns null.
     */
    public ProviderType()
    {
    }

    public ProviderType(String type)
    {
        this.type = type;
    }

    public static ProviderType fromString(String string)
    {
        if (string == null)
        {
            return null;
        }
        else
        {
            return new ProviderType(string);
        }
    }

    public static Optional<String> asString(ProviderType type)
    {
        if (type == null)
        {
            return Optional.empty();
        }
        else
        {
            // Empty for a null wrapper and also for a wrapper whose type is null.
            return Optional.ofNullable(type.getValueAsString());
        }
    }

    public String getValueAsString()
    {
        return this.type;
    }

    public void setType(String type)
    {
        this.type = type;
    }

    public String getType()
    {
        return this.type;
    }

    @Override
    public String toString()
    {
        return this.type;
    }

}
