package com.ericsson.em.m3if.callback.v1_0.common;

import javax.xml.bind.annotation.XmlType;

/**
 * Kind of party a callback was initiated for.
 */
@XmlType(
    namespace = "http://www.ericsson.com/em/emm/callback/v1_0/common",
    name = "initiatedfortype")
public enum InitiatedForType {
  /**
   * Constant names are the XML values, so renaming one breaks existing messages.
   */
  ACCOUNT_HOLDER, POINT_OF_SALE
}
