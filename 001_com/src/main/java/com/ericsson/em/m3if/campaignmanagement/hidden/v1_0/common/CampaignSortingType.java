/*
 * Names the seven columns that CampaignSorting.sortBy can hold; CAMPAIGN_NAME is what
 * CampaignSorting.fromDefaultValues picks. Only jakarta JAXB annotations apply here, with constant
 * names as the XML values.
 */
package com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common;

import com.ericsson.lwac.remote.jmx.Private;

import jakarta.xml.bind.annotation.XmlEnum;
import jakarta.xml.bind.annotation.XmlType;

@Private
@XmlType(name = "campaignsortingtype", namespace = "http://www.company.example/em/emm/campaignmanagement/hidden/v1_0/common")
@XmlEnum()
public enum CampaignSortingType {
    CAMPAIGN_NAME,
    CAMPAIGN_VERSION,
    CAMPAIGN_TYPE,
    CAMPAIGN_STATUS,
    CAMPAIGN_PRIORITY,
    CAMPAIGN_START_DATE,
    CAMPAIGN_END_DATE
}
