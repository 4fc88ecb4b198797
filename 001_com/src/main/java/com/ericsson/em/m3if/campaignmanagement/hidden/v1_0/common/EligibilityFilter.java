/*
 * Lists the two eligibility filter values, NONE and ONLY_ELIGIBLE, as an XML enum whose string
 * form is the constant name.
 */
package com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common;

import com.ericsson.em.emm.util.ValueObject;
import com.ericsson.em.m3if.operations.annotations.IsMappedEnumType;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.xml.bind.annotation.XmlEnum;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

/**
 * A filter on the eligibility status of users.
 */
@XmlType(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/hidden/v1_0/common", name = "eligibilityfilter")
@XmlEnum
@IsMappedEnumType(title = "eligibilityfilter")
@Private
public enum EligibilityFilter implements ValueObject, Serializable {

    /**
     * No filtering
     */
    NONE,
    /**
     * Only eligible users
     */
    ONLY_ELIGIBLE;

    /**
     * Returns name(), so the string is exactly the declared constant, for example ONLY_ELIGIBLE;
     * renaming a constant changes it.
     */
    @Override
    public String getValueAsString() {
        return this.name();
    }
}
