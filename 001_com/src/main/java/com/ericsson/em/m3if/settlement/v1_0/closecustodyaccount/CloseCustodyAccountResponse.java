/*
 * An empty JAXB root element returned when a custody account is closed; having no fields, it
 * marshals as an empty closecustodyaccountresponse element.
 */
package com.ericsson.em.m3if.settlement.v1_0.closecustodyaccount;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "closecustodyaccountresponse", namespace = "http://www.ericsson.com/em/emm/settlement/v1_0")
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/settlement/v1_0")
public class CloseCustodyAccountResponse implements Serializable {

    private static final long serialVersionUID = 1L;
}
