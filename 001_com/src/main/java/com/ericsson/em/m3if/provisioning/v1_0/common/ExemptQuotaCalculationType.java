package com.ericsson.em.m3if.provisioning.v1_0.common;

import com.ericsson.em.emm.util.AbstractValueObject;
import com.ericsson.em.validators.IsRestrictedString;

/**
 * Value object for exempt quota calculation type, bound to the XML element's text.
 */
@jakarta.xml.bind.annotation.XmlAccessorType(jakarta.xml.bind.annotation.XmlAccessType.FIELD)
@jakarta.xml.bind.annotation.XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0/common", name = "exemptquotacalculationtype")
public class ExemptQuotaCalculationType extends AbstractValueObject {

    private static final long serialVersionUID = 1L;

    /**
     * Only jakarta binding annotations are present, so only a jakarta JAXB context maps this field
     * to the element text. The restricted-string rule is checked by validation, not on
     * construction.
     */
    @IsRestrictedString
    @jakarta.xml.bind.annotation.XmlValue
    private final String value;

    /**
     * No-args constructor for JAXB.
     */
    protected ExemptQuotaCalculationType() {
        this.value = null;
    }

    /**
     * Private, so outside code uses fromString.
     */
    private ExemptQuotaCalculationType(final String value) {
        this.value = value;
    }

    /**
     * Null in gives null out. No check happens here; the value is checked when validation runs.
     */
    public static ExemptQuotaCalculationType fromString(final String value) {
        if (value == null) {
            return null;
        }
        return new ExemptQuotaCalculationType(value);
    }

    @Override
    public String getValueAsString() {
        return value;
    }
}
