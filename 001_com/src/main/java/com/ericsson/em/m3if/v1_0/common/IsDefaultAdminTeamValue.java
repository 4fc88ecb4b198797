/*
 * Wraps a primitive boolean flag for admin teams as a value object written as bare XML text, so
 * the field can never hold null.
 */
package com.ericsson.em.m3if.v1_0.common;

import com.ericsson.em.emm.util.AbstractValueObject;

import jakarta.validation.constraints.NotNull;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * Representation of whether the admin teams is set to default
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common", name = "isdefaultadminteam")
public class IsDefaultAdminTeamValue extends AbstractValueObject {
    private static final long serialVersionUID = 1L;

    @XmlValue
    @NotNull
    private final boolean value;

    /**
     * Defaults to false before JAXB sets the field.
     */
    protected IsDefaultAdminTeamValue() {
        this(false);
    }

    /**
     * Takes a Boolean that is unboxed into the primitive field. fromBoolean passes a primitive, so
     * no null reaches this constructor from there.
     */
    private IsDefaultAdminTeamValue(final Boolean value) {
        this.value = value;
    }

    public static IsDefaultAdminTeamValue fromBoolean(boolean value) {
        return new IsDefaultAdminTeamValue(value);
    }

    @Override
    public String getValueAsString() {
        return String.valueOf(value);
    }

    /**
     * Boxes the stored primitive, so the result is never null.
     */
    public Boolean getValueAsBoolean() {
        return value;
    }
}
