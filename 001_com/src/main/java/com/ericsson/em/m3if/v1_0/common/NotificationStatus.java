package com.ericsson.em.m3if.v1_0.common;

import com.ericsson.em.emm.util.AbstractValueObject;
import com.ericsson.em.validators.IsRestrictedString;

/**
 * Value object for notification status, bound to the XML element's text.
 */
@jakarta.xml.bind.annotation.XmlAccessorType(jakarta.xml.bind.annotation.XmlAccessType.FIELD)
@jakarta.xml.bind.annotation.XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common", name = "notificationstatus")
public class NotificationStatus extends AbstractValueObject {

    private static final long serialVersionUID = 1L;

    /**
     * Bound only through jakarta JAXB. IsRestrictedString is checked at validation time.
     */
    @IsRestrictedString
    @jakarta.xml.bind.annotation.XmlValue
    private final String value;

    /**
     * No-args constructor for JAXB.
     */
    protected NotificationStatus() {
        this.value = null;
    }

    private NotificationStatus(final String value) {
        this.value = value;
    }

    /**
     * Null in gives null out. No check happens here; the value is checked when validation runs.
     */
    public static NotificationStatus fromString(final String value) {
        if (value == null) {
            return null;
        }
        // Any non-null string, empty included, produces an instance.
        return new NotificationStatus(value);
    }

    @Override
    public String getValueAsString() {
        return value;
    }
}
