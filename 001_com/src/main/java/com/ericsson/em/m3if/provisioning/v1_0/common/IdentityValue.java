package com.ericsson.em.m3if.provisioning.v1_0.common;

import com.ericsson.em.emm.util.AbstractValueObject;
import com.ericsson.em.validators.IsIdentity;

/**
 * Value object for identity, bound to the XML element's text.
 */
@javax.xml.bind.annotation.XmlAccessorType(javax.xml.bind.annotation.XmlAccessType.FIELD)
@javax.xml.bind.annotation.XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0/common", name = "identity")
public class IdentityValue extends AbstractValueObject {

    private static final long serialVersionUID = 1L;

    /**
     * Checked against the identity rule rather than the restricted-string rule used by the sibling
     * value objects; binding uses javax annotations only.
     */
    @IsIdentity
    @javax.xml.bind.annotation.XmlValue
    private final String value;

    /**
     * No-args constructor for JAXB.
     */
    protected IdentityValue() {
        this.value = null;
    }

    /**
     * Public, so a null argument here yields an instance wrapping null, unlike fromString.
     */
    public IdentityValue(final String value) {
        this.value = value;
    }

    /**
     * Null in gives null out. No check happens here; the value is checked when validation runs.
     */
    public static IdentityValue fromString(final String value) {
        if (value == null) {
            return null;
        }
        return new IdentityValue(value);
    }

    @Override
    public String getValueAsString() {
        return value;
    }
}
