/*
 * Reconciliation job states bound to XML as strings; without @XmlEnumValue, each constant's name
 * is its XML value, so renaming one changes the wire format.
 */
package com.ericsson.em.m3if.balancereconciliation.v1_0.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "reconciliationstatus", namespace = "http://www.ericsson.com/em/emm/balancereconciliation/v1_0/common")
@XmlEnum(String.class)
public enum ReconciliationStatus {

  STARTED, RUNNING, FAILED, IDLE

}
