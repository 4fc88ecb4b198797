/*
 * Lists the campaign kinds as an enum whose XML values and string form are both the constant
 * names.
 */
package com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common;

import com.ericsson.em.emm.util.ValueObject;
import com.ericsson.em.m3if.operations.annotations.IsMappedEnumType;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.xml.bind.annotation.XmlEnum;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

@Private
@IsMappedEnumType(title = "type of campaign")
@XmlEnum
@XmlType(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/hidden/v1_0/common", name = "typeofcampaign")
public enum TypeOfCampaign implements ValueObject, Serializable {
    SUBSCRIPTION, BALANCE_STREAK;

    /**
     * Returns name(), so BALANCE_STREAK yields "BALANCE_STREAK", and renaming a constant changes
     * the stored string.
     */
    @Override
    public String getValueAsString() {
        return name();
    }
}
