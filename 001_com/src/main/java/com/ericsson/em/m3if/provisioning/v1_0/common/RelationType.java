package com.ericsson.em.m3if.provisioning.v1_0.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p> The xsd type define the relationship that two account holders have between them.
 *
 */
@XmlType(
  namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0/common",
  name = "relationtype")
@XmlEnum(String.class)
public enum RelationType
{
  /** next of kin. */
  NEXT_OF_KIN,
  /** guardian. */
  GUARDIAN,
  /** director. */
  DIRECTOR,
  /** manager. */
  MANAGER,
  /** owner. */
  OWNER;
}
