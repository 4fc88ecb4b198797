package com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common;

import com.ericsson.em.emm.util.AbstractValueObject;
import com.ericsson.em.validators.IsMultilineRestrictedString;

/**
 * Value object for campaign message, bound to the XML element's text.
 */
@jakarta.xml.bind.annotation.XmlAccessorType(jakarta.xml.bind.annotation.XmlAccessType.FIELD)
@jakarta.xml.bind.annotation.XmlType(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/hidden/v1_0/common", name = "campaignmessage")
public class CampaignMessageValue extends AbstractValueObject {

    /**
     * Keep this number fixed, or previously serialized instances can no longer be read back.
     */
    private static final long serialVersionUID = 1L;

    @IsMultilineRestrictedString
    @jakarta.xml.bind.annotation.XmlValue
    private final String value;

    /**
     * No-args constructor for JAXB.
     */
    protected CampaignMessageValue() {
        this.value = null;
    }

    /**
     * Private, so outside code goes through fromString.
     */
    private CampaignMessageValue(final String value) {
        this.value = value;
    }

    /**
     * Null in gives null out. No check happens here; the value is checked when validation runs.
     */
    public static CampaignMessageValue fromString(final String value) {
        if (value == null) {
            return null;
        }
        // Only null maps to null; an empty string still yields an object.
        return new CampaignMessageValue(value);
    }

    @Override
    public String getValueAsString() {
        return value;
    }
}
