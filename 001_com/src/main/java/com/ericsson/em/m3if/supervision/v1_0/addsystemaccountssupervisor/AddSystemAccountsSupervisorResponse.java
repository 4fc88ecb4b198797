/*
 * Empty JAXB root element answering a system-accounts supervisor request. With no fields and no
 * propOrder, it marshals as an empty element in the supervision v1_0 namespace.
 */
package com.ericsson.em.m3if.supervision.v1_0.addsystemaccountssupervisor;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/supervision/v1_0", name = "addsystemaccountssupervisorresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/supervision/v1_0", name = "")
public class AddSystemAccountsSupervisorResponse implements Serializable {
  private static final long serialVersionUID = 5396983336724943622L;
}
