package com.ericsson.em.m3if.financial.v2_6.common;

import com.ericsson.em.emm.util.AbstractValueObject;

/**
 * Value object for user approval details, bound to the XML element's text.
 */
@jakarta.xml.bind.annotation.XmlAccessorType(jakarta.xml.bind.annotation.XmlAccessType.FIELD)
@jakarta.xml.bind.annotation.XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v2_6/common", name = "userapprovaldetails")
public class UserApprovalDetails extends AbstractValueObject {

    private static final long serialVersionUID = 1L;

    @jakarta.xml.bind.annotation.XmlValue
    private final String value;

    /**
     * No-args constructor for JAXB.
     */
    protected UserApprovalDetails() {
        this.value = null;
    }

    private UserApprovalDetails(final String value) {
        this.value = value;
    }

    /**
     * Null in gives null out. No check happens here; the value is checked when validation runs.
     */
    public static UserApprovalDetails fromString(final String value) {
        if (value == null) {
            return null;
        }
        return new UserApprovalDetails(value);
    }

    @Override
    public String getValueAsString() {
        return value;
    }
}
