package com.ericsson.em.m3if.overdraft.v1_0.frontend.updatedefaultoverdraftcharges;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This class is the response java representation of the UpdateDefaultOverdraftCharges web service component.
 */
@XmlRootElement(namespace = "http://www.telco.example/em/emm/overdraft/v1_0/frontend", name = "updatedefaultoverdraftchargesresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.telco.example/em/emm/overdraft/v1_0/frontend", name = "")
public class UpdateDefaultOverdraftChargesResponse {}
