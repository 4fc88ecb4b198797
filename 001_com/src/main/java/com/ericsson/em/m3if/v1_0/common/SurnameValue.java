package com.ericsson.em.m3if.v1_0.common;

import com.ericsson.em.emm.util.AbstractValueObject;
import com.ericsson.em.validators.IsSurname;
import com.ericsson.em.validators.Length;

/**
 * Value object for surname, bound to the XML element's text.
 */
@javax.xml.bind.annotation.XmlAccessorType(javax.xml.bind.annotation.XmlAccessType.FIELD)
@javax.xml.bind.annotation.XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common", name = "surname")
@jakarta.xml.bind.annotation.XmlAccessorType(jakarta.xml.bind.annotation.XmlAccessType.FIELD)
@jakarta.xml.bind.annotation.XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common", name = "surname")
public class SurnameValue extends AbstractValueObject {

    /**
     * Changing this value breaks reading back instances serialized with the current one.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The 128 limit and the surname check apply only when validation runs, so fromString accepts
     * longer text. Both javax and jakarta annotations map this field.
     */
    @IsSurname
    @Length(max = 128)
    @javax.xml.bind.annotation.XmlValue
    @jakarta.xml.bind.annotation.XmlValue
    private final String value;

    /**
     * No-args constructor for JAXB.
     */
    protected SurnameValue() {
        this.value = null;
    }

    private SurnameValue(final String value) {
        this.value = value;
    }

    /**
     * Null in gives null out. No check happens here; the value is checked when validation runs.
     */
    public static SurnameValue fromString(final String value) {
        // An empty string is not null and still builds an instance.
        if (value == null) {
            return null;
        }
        return new SurnameValue(value);
    }

    @Override
    public String getValueAsString() {
        return value;
    }
}
