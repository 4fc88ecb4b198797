package com.ericsson.em.m3if.approvals.v1_0.common;

import com.ericsson.em.emm.util.AbstractValueObject;

import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;
import jakarta.xml.bind.annotation.XmlValue;

/**
 * A wrapper for including user's approvals along with validators
 */
@XmlAccessorType(XmlAccessType.FIELD)
@javax.xml.bind.annotation.XmlAccessorType(javax.xml.bind.annotation.XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/approvals/v1_0/common", name = "isincludeown")
@javax.xml.bind.annotation.XmlType(namespace = "http://www.ericsson.com/em/emm/approvals/v1_0/common", name = "isincludeown")
public class IsIncludeOwnValue extends AbstractValueObject {

    private static final long serialVersionUID = 1L;

    @NotNull
    @XmlValue
    @javax.xml.bind.annotation.XmlValue
    private final Boolean value;

    /**
     * JAXB entry point; when the XML value is present it is injected afterwards, replacing the
     * true default.
     */
    protected IsIncludeOwnValue() {
        this(true);
    }

    /**
     *
     * @param value the boolean value
     */
    public IsIncludeOwnValue(Boolean value) {
        this.value = value;
    }

    @Override
    public String getValueAsString() {
        // Throws NullPointerException if built with a null value through the public constructor.
        return this.value.toString();
    }

    public Boolean getValueAsBoolean() {
        return this.value;
    }

    /**
     * Converter: create an instance of type IsIncludeOwnValue from a given boolean value
     *
     * @param value the boolean value to be used for constructing the object
     * @return newly created IsIncludeOwnValue instance, null if value is null
     */
    public static IsIncludeOwnValue fromBoolean(Boolean value) {
        // Null input yields null instead of a wrapper, which the public constructor would
        // otherwise create with a null value.
        if (value == null)
            return null;

        return new IsIncludeOwnValue(value);
    }

}
