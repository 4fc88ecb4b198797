package com.ericsson.em.m3if.provisioning.v1_2.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * Account status
 * 
 * Type: com.ericsson.em.m3if.provisioning.v1_1.common.AccountStatus
 */
@Deprecated
@XmlEnum(String.class)
@jakarta.xml.bind.annotation.XmlEnum(String.class)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_2/common", name = "accountstatus")
@jakarta.xml.bind.annotation.XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_2/common", name = "accountstatus")
public enum AccountStatus {

  /**
   * all actions are permitted
   */
  ACTIVE,
  /**
   * all actions are restricted
   */
  BLOCKED,
  /**
   * The account is closed
   */
  CLOSED,
  /**
   * The account is not available.
   */
  UNAVAILABLE,
  /**
   * The account is suspended.
   */
  SUSPENDED

}
