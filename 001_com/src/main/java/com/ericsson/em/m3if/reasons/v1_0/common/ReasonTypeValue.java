package com.ericsson.em.m3if.reasons.v1_0.common;

import com.ericsson.em.emm.util.ValueObject;
import com.ericsson.em.m3if.annotations.MappedEnumType;
import com.ericsson.em.validators.IsEnum;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * A container for the reason type to enable it to be \"nillable\"
 * when used in an XML schema.
 *
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/reasons/v1_0/common", name = "reasontypevalue")
public final class ReasonTypeValue implements ValueObject, Serializable
{
    private static final long serialVersionUID = 1L;

    @Valid
    @XmlValue
    @IsEnum(type = ReasonType.class)
    @MappedEnumType(typeName = "Reason type")
    private final String value;

    /**
     * A no-argument constructor that enables JAXB and JPA to construct an
     * instance of this type.
     */
    public ReasonTypeValue()
    {
        // Null is stored so that JAXB can create an instance before it fills in the XML value.
        this.value = null;
    }

    private ReasonTypeValue(final String value)
    {
        this.value = value;
    }

    /**
     * valueOf throws IllegalArgumentException when the stored string names no constant, and
     * NullPointerException on an instance made with the no-argument constructor.
     */
    public ReasonType enumValue()
    {
        return ReasonType.valueOf(value);
    }

    /**
     * @param value
     *            A {@link String} from which to construct a {@link ReasonTypeValue}.
     * @return A {@link ReasonTypeValue} containing the given value, or null if the value is null.
     */
    public static ReasonTypeValue fromString(final String value)
    {
        // A null input gives a null result instead of a wrapper around null, which keeps the XML
        // element nillable.
        if (value == null)
        {
            return null;
        }
        return new ReasonTypeValue(value);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getValueAsString()
    {
        return value;
    }
}
