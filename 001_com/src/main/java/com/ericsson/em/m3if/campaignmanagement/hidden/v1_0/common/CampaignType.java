/*
 * Lists the six campaign kinds held in campaignType by Campaign and CampaignSummary and compared
 * there with ==. Constant names serve as XML text under both annotation sets and as Java
 * serialization names, so renaming or removing one breaks reading stored data.
 */
package com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common;

import com.ericsson.lwac.remote.jmx.Private;

import jakarta.xml.bind.annotation.XmlEnum;
import jakarta.xml.bind.annotation.XmlType;

@Private
@XmlEnum
@javax.xml.bind.annotation.XmlEnum
@XmlType(name = "campaigntype", namespace = "http://www.company.example/em/emm/campaignmanagement/hidden/v1_0/common")
@javax.xml.bind.annotation.XmlType(name = "campaigntype", namespace = "http://www.company.example/em/emm/campaignmanagement/hidden/v1_0/common")
public enum CampaignType {
    CASHBACK,
    NEWACQUISITION,
    BASICTRANSACTION,
    REFERRAL,
    COMEBACK,
    TIMELINE
}
