/*
 * Records whether an item can still be approved, and converts between that state and a nullable
 * Boolean.
 */
package com.ericsson.em.m3if.financial.v1_0.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlEnum
@jakarta.xml.bind.annotation.XmlEnum
@XmlType(
    namespace = "http://www.ericsson.com/em/emm/financial/v1_0/common",
    name = "isapprovable")
@jakarta.xml.bind.annotation.XmlType(
    namespace = "http://www.ericsson.com/em/emm/financial/v1_0/common",
    name = "isapprovable")
public enum IsApprovable {
  APPROVABLE,
  ALREADY_APPROVED;

  public boolean asBoolean() {
    return this == APPROVABLE;
  }

  /**
   * A null input returns null; the check must come first because unboxing null throws. True gives
   * APPROVABLE and false gives ALREADY_APPROVED, so fromBoolean(x.asBoolean()) returns x.
   */
  public static IsApprovable fromBoolean(Boolean value) {
    if (value == null) {
      return null;
    }
    return value ? APPROVABLE : ALREADY_APPROVED;
  }
}
