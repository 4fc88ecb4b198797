/*
 * Maps an empty add-custody-account response element. It has no fields, so marshalling writes only
 * the root element in its namespace.
 */
package com.ericsson.em.m3if.settlement.v1_0.addcustodyaccount;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/settlement/v1_0", name = "addcustodyaccountresponse")
@XmlType(namespace = "http://www.ericsson.com/em/emm/settlement/v1_0", name = "")
public class AddCustodyAccountResponse implements Serializable {
  private static final long serialVersionUID = 1L;
}
