/*
 * Maps an empty add-account-route response element. It has no fields, so marshalling writes only
 * the root element in its namespace.
 */
package com.ericsson.em.m3if.settlement.v1_0.addaccountroute;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/settlement/v1_0", name = "addaccountrouteresponse")
@XmlType(namespace = "http://www.ericsson.com/em/emm/settlement/v1_0", name = "")
public class AddAccountRouteResponse implements Serializable {
  private static final long serialVersionUID = 1L;
}
