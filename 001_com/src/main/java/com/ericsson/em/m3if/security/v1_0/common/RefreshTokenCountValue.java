package com.ericsson.em.m3if.security.v1_0.common;

import com.ericsson.em.emm.util.AbstractValueObject;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * A container for a value element for a refresh token count
 * in the security v1.0 namespace.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/security/v1_0/common", name = "refreshtokencountvalue")
public final class RefreshTokenCountValue extends AbstractValueObject
{
    /**
     * The serializable object ID.
     */
    private static final long serialVersionUID = 1L;


    /**
     * The value of this element, stored as an Integer.
     */
    @NotNull
    @Valid
    @XmlValue
    private final Integer     value;


    /**
     * Default constructor needed for JAXB marshalling and unmarshalling.
     */
    protected RefreshTokenCountValue() {
        // JAXB needs this constructor and fills the final field afterwards by reflection; until
        // then the value is null.
        value = null;
    }


    /**
     * Constructor with arguments.
     *
     * @param value the value of this element
     */
    private RefreshTokenCountValue(Integer value) {
        // Kept private so that outside code creates instances only through fromInteger.
        this.value = value;
    }


    /** {@inheritDoc} */
    @Override
    public String getValueAsString() {
        // Throws NullPointerException if the value was never set, for example on a default-built
        // instance before unmarshalling.
        return this.value.toString();
    }


    /**
     * Method for getting the value.
     *
     * @return the refresh token count value
     */
    public Integer getValue() {
        return value;
    }


    /**
     * A helper Factory Method to create a {@link RefreshTokenCountValue}.
     *
     * @param value the refresh token count value
     * @return a {@link RefreshTokenCountValue} holding the given value
     */
    public static RefreshTokenCountValue fromInteger(Integer value)
    {
        // A null value is accepted here and is caught only later by @NotNull validation.
        return new RefreshTokenCountValue(value);
    }

}
