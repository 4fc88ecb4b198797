/*
 * Holds the two values of Campaign's irpRulesInterpretation field, which defaults to EXCLUDING.
 * With @XmlEnum and no @XmlEnumValue, each constant's name is its XML text, so renaming one
 * changes the wire format.
 */
package com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common;

import com.ericsson.lwac.remote.jmx.Private;

import jakarta.xml.bind.annotation.XmlEnum;
import jakarta.xml.bind.annotation.XmlType;

@Private
@XmlEnum
@javax.xml.bind.annotation.XmlEnum
@XmlType(name = "campaignruleinterpretation", namespace = "http://www.company.example/em/emm/campaignmanagement/hidden/v1_0/common")
@javax.xml.bind.annotation.XmlType(name = "campaignruleinterpretation", namespace = "http://www.company.example/em/emm/campaignmanagement/hidden/v1_0/common")
public enum CampaignRuleInterpretationValue {
    EXCLUDING,
    INCLUDING
}
