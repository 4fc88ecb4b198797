package com.ericsson.em.m3if.provisioning.v1_1.common;

import com.ericsson.em.emm.util.AbstractValueObject;
import com.ericsson.em.validators.IsRestrictedString;

/**
 * Value object for personal name, bound to the XML element's text.
 */
@javax.xml.bind.annotation.XmlAccessorType(javax.xml.bind.annotation.XmlAccessType.FIELD)
@javax.xml.bind.annotation.XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_1/common", name = "personalname")
@jakarta.xml.bind.annotation.XmlAccessorType(jakarta.xml.bind.annotation.XmlAccessType.FIELD)
@jakarta.xml.bind.annotation.XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_1/common", name = "personalname")
public class PersonalName extends AbstractValueObject {

    private static final long serialVersionUID = 1L;

    /**
     * Same shape as the v1_0 PersonalName but in the v1_1 namespace and bound by both javax and
     * jakarta annotations; the two classes are different XML types.
     */
    @IsRestrictedString
    @javax.xml.bind.annotation.XmlValue
    @jakarta.xml.bind.annotation.XmlValue
    private final String value;

    /**
     * No-args constructor for JAXB.
     */
    protected PersonalName() {
        this.value = null;
    }

    /**
     * Private, so fromString is the public way to wrap a value.
     */
    private PersonalName(final String value) {
        this.value = value;
    }

    /**
     * Null in gives null out. No check happens here; the value is checked when validation runs.
     */
    public static PersonalName fromString(final String value) {
        if (value == null) {
            return null;
        }
        return new PersonalName(value);
    }

    @Override
    public String getValueAsString() {
        return value;
    }
}
