/*
 * Gives the four states stored in the status field of Campaign and CampaignSummary, whose equals
 * compare it with ==. Constant names are the XML text under both the jakarta and the javax
 * annotation sets, so renaming one changes the wire format.
 */
package com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common;

import com.ericsson.lwac.remote.jmx.Private;

import jakarta.xml.bind.annotation.XmlEnum;
import jakarta.xml.bind.annotation.XmlType;

@Private
@XmlEnum
@javax.xml.bind.annotation.XmlEnum
@XmlType(name = "campaignstatus", namespace = "http://www.company.example/em/emm/campaignmanagement/hidden/v1_0/common")
@javax.xml.bind.annotation.XmlType(name = "campaignstatus", namespace = "http://www.company.example/em/emm/campaignmanagement/hidden/v1_0/common")
public enum CampaignStatus {
    PENDING,
    REJECTED,
    ACTIVE,
    INACTIVE
}
