/*
 * Empty JAXB root element answering a send-payment-receipt request; it has no fields, so it
 * marshals to the bare element with no children.
 */
package com.ericsson.em.m3if.serviceprovider.v1_0.frontend.sendpaymentreceipt;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "sendpaymentreceiptresponse", namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/frontend")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/frontend")
public class SendPaymentReceiptResponse {

}
