/*
 * Empty JAXB root element that acknowledges a bank instruction rolled-back notification in the
 * backend namespace. It has no fields, so marshalling it produces an element with no content.
 */
package com.ericsson.em.m3if.settlement.v2_0.backend.bankinstructionrolledbacknotification;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/settlement/v2_0/backend", name = "bankinstructionrolledbacknotificationresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/settlement/v2_0/backend")
public class BankInstructionRolledBackNotificationResponse implements Serializable {
  private static final long serialVersionUID = 1L;

}
