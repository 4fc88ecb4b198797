/*
 * Empty JAXB root element answering the bank instruction completed request in the frontend
 * namespace; with no fields besides serialVersionUID, it marshals to a bare element carrying only
 * its name and namespace.
 */
package com.ericsson.em.m3if.settlement.v1_0.frontend.bankinstructioncompleted;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "bankinstructioncompletedresponse", namespace = "http://www.ericsson.com/em/emm/settlement/v1_0/frontend")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/settlement/v1_0/frontend")
public class BankInstructionCompletedResponse implements Serializable
{

	private static final long serialVersionUID = 1L;
}
