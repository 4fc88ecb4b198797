package com.ericsson.em.m3if.campaignmanagement.hidden.v1_3.common;

import com.ericsson.em.emm.util.AbstractValueObject;
import com.ericsson.em.validators.IsRestrictedString;

/**
 * Value object for campaign limit rule, bound to the XML element's text.
 */
@jakarta.xml.bind.annotation.XmlAccessorType(jakarta.xml.bind.annotation.XmlAccessType.FIELD)
@jakarta.xml.bind.annotation.XmlType(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/hidden/v1_3/common", name = "campaignlimitrule")
public class CampaignLimitRule extends AbstractValueObject {

    /**
     * Changing this number breaks reading back instances serialized with the current one.
     */
    private static final long serialVersionUID = 1L;

    @IsRestrictedString
    @jakarta.xml.bind.annotation.XmlValue
    private final String value;

    /**
     * No-args constructor for JAXB.
     */
    protected CampaignLimitRule() {
        this.value = null;
    }

    /**
     * Private, so outside code builds instances through fromString.
     */
    private CampaignLimitRule(final String value) {
        this.value = value;
    }

    /**
     * Null in gives null out. No check happens here; the value is checked when validation runs.
     */
    public static CampaignLimitRule fromString(final String value) {
        if (value == null) {
            return null;
        }
        // Only null maps to null; an empty or blank string still yields an object.
        return new CampaignLimitRule(value);
    }

    @Override
    public String getValueAsString() {
        return value;
    }
}
