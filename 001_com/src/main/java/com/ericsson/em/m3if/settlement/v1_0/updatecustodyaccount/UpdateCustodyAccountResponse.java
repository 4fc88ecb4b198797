/*
 * Empty JAXB root element for the reply to a custody account update. It has no fields, so it
 * marshals to an element with no content.
 */
package com.ericsson.em.m3if.settlement.v1_0.updatecustodyaccount;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/settlement/v1_0", name = "updatecustodyaccountresponse")
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/settlement/v1_0")
public class UpdateCustodyAccountResponse implements Serializable {

  private static final long serialVersionUID = 1L;

}
