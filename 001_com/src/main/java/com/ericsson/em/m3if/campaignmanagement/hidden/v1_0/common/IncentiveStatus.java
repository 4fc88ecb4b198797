/*
 * Defines the two constants SUCCESS and FAILED, bound through JAXB as the XML enumeration type
 * incentivestatus in the campaign-management namespace.
 */
package com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common;

import com.ericsson.lwac.remote.jmx.Private;

import jakarta.xml.bind.annotation.XmlEnum;
import jakarta.xml.bind.annotation.XmlType;

@Private
@XmlType(namespace = "http://www.vendor.example/em/emm/campaignmanagement/hidden/v1_0/common", name = "incentivestatus")
@XmlEnum
public enum IncentiveStatus {
    SUCCESS, FAILED;
    
}
