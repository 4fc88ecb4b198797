/*
 * Empty JAXB root element returned after an account supervisor is added. It has no fields, so its
 * marshalled form is an empty element in the supervision v1_0 namespace.
 */
package com.ericsson.em.m3if.supervision.v1_0.addaccountsupervisor;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/supervision/v1_0", name = "addaccountsupervisorresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/supervision/v1_0", name = "", propOrder = {
        ""
})
public class AddAccountSupervisorResponse implements Serializable {
  private static final long serialVersionUID = 5396983336724943622L;
}
