/*
 * Empty JAXB root element for the request that lists system accounts supervisors. With no fields,
 * it marshals to a bare root element.
 */
package com.ericsson.em.m3if.supervision.v1_0.listsystemaccountssupervisors;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access and an anonymous XML type match the other supervision messages, so this element is
 * defined inline under its root name.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/supervision/v1_0", name = "listsystemaccountssupervisorsrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/supervision/v1_0", name = "")
public class ListSystemAccountsSupervisorsRequest implements Serializable
{

}
