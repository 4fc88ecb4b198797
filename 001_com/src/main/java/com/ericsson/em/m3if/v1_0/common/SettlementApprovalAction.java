/*
 * Lists the four review and approval decisions, approve or reject, each bound to XML by its
 * constant name.
 */
package com.ericsson.em.m3if.v1_0.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlEnum(String.class)
@XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common", name = "settlementapprovalaction")
public enum SettlementApprovalAction {

  APPROVE_REVIEW, REJECT_REVIEW, APPROVE_APPROVAL, REJECT_APPROVAL
}
