/*
 * Empty response body for the invoice payment completed callback. It has no fields, so it marshals
 * to an empty root element, and its SignedElements list is empty.
 */
package com.ericsson.em.m3if.callback.v1_0.invoicepaymentcompleted;

import com.ericsson.em.m3if.operations.annotations.SignedElements;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/callback/v1_0")
@XmlRootElement(name = "invoicepaymentcompletedresponse", namespace = "http://www.ericsson.com/em/emm/callback/v1_0")
@SignedElements(value={})
public class InvoicePaymentCompletedResponse implements java.io.Serializable {
	private static final long serialVersionUID = 1L;
}
