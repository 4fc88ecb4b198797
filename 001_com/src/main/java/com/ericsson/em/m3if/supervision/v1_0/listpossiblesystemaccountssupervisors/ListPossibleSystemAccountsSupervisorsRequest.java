/*
 * Empty JAXB root element for the request that lists possible system accounts supervisors. It
 * carries no fields, so it marshals to a bare root element in the supervision namespace.
 */
package com.ericsson.em.m3if.supervision.v1_0.listpossiblesystemaccountssupervisors;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * An empty type name makes the XML type anonymous, so the type is defined inline under this root
 * element rather than as a named schema type.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/supervision/v1_0", name = "listpossiblesystemaccountssupervisorsrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/supervision/v1_0", name = "")
public class ListPossibleSystemAccountsSupervisorsRequest implements Serializable {

}
