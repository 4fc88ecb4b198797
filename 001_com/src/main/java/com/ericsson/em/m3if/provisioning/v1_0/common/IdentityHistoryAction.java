package com.ericsson.em.m3if.provisioning.v1_0.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * The xsd type to specify the action performed on the identity.
 */
@XmlType(
  namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0/common",
  name = "identityhistoryaction"
)
@XmlEnum(String.class)
  public enum IdentityHistoryAction
  {
    /**
     * Constant names are the XML values, so renaming one changes the wire format.
     */
    SET, CHANGE, DELETE;
  }
