package com.ericsson.em.m3if.rds.v1_0.additionalinformation;

import com.ericsson.em.emm.util.AbstractValueObject;
import com.ericsson.em.validators.IsRestrictedString;

/**
 * Value object for additional informations record, bound to the XML element's text.
 */
@javax.xml.bind.annotation.XmlAccessorType(javax.xml.bind.annotation.XmlAccessType.FIELD)
@javax.xml.bind.annotation.XmlType(namespace = "http://www.ericsson.com/em/emm/rds/v1_0/additionalinformation", name = "additionalinformationsrecord")
public class AdditionalInformationsRecord extends AbstractValueObject {

    private static final long serialVersionUID = 1L;

    /**
     * Element text bound by javax annotations only; the restricted-string rule applies when
     * validation runs, so any string, including an empty one, can be wrapped here.
     */
    @IsRestrictedString
    @javax.xml.bind.annotation.XmlValue
    private final String value;

    /**
     * No-args constructor for JAXB.
     */
    protected AdditionalInformationsRecord() {
        this.value = null;
    }

    /**
     * Private, so callers use fromString, which returns null for null.
     */
    private AdditionalInformationsRecord(final String value) {
        this.value = value;
    }

    /**
     * Null in gives null out. No check happens here; the value is checked when validation runs.
     */
    public static AdditionalInformationsRecord fromString(final String value) {
        if (value == null) {
            return null;
        }
        return new AdditionalInformationsRecord(value);
    }

    @Override
    public String getValueAsString() {
        return value;
    }
}
