package com.ericsson.em.m3if.provisioning.v1_0.common;

import com.ericsson.em.emm.util.AbstractValueObject;
import com.ericsson.em.validators.IsAlias;
import com.ericsson.em.validators.Length;

/**
 * Value object for alias, bound to the XML element's text.
 */
@javax.xml.bind.annotation.XmlAccessorType(javax.xml.bind.annotation.XmlAccessType.FIELD)
@javax.xml.bind.annotation.XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0/common", name = "alias")
public class AliasValue extends AbstractValueObject {

    private static final long serialVersionUID = 1L;

    @IsAlias
    @Length(max = 256)
    @javax.xml.bind.annotation.XmlValue
    private final String value;

    /**
     * No-args constructor for JAXB.
     */
    protected AliasValue() {
        // JAXB starts from null and then binds the element text.
        this.value = null;
    }

    private AliasValue(final String value) {
        this.value = value;
    }

    /**
     * Null in gives null out. No check happens here; the value is checked when validation runs.
     */
    public static AliasValue fromString(final String value) {
        if (value == null) {
            return null;
        }
        return new AliasValue(value);
    }

    @Override
    public String getValueAsString() {
        return value;
    }

    /**
     * Returns the same text as getValueAsString.
     */
    public String getAlias() {
        return value;
    }
}
