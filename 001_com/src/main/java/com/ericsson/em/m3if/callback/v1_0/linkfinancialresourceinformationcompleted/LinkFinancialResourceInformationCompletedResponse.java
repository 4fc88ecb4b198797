/*
 * Empty response body for the link financial resource completed callback. With no fields it
 * marshals to a bare root element in the callback namespace, and unlike the invoice response it
 * carries no SignedElements.
 */
package com.ericsson.em.m3if.callback.v1_0.linkfinancialresourceinformationcompleted;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/callback/v1_0")
@XmlRootElement(name = "linkfinancialresourceinformationcompletedresponse", namespace = "http://www.ericsson.com/em/emm/callback/v1_0")
public class LinkFinancialResourceInformationCompletedResponse implements java.io.Serializable {
	private static final long serialVersionUID = 1L;
}
