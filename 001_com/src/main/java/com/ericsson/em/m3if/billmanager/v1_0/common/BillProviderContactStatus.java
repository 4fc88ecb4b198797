/*
 * Two-state contact status; with @XmlEnum and no @XmlEnumValue, the XML text is the constant name
 * itself, REGISTERED or PENDING.
 */
package com.ericsson.em.m3if.billmanager.v1_0.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(namespace = "http://www.ericsson.com/em/emm/billmanager/v1_0/common", name = "billprovidercontactstatus")
@XmlEnum
public enum BillProviderContactStatus {
    REGISTERED, PENDING;
}
