/*
 * Carries no data: JAXB marshals it to an empty root element in the same backend client namespace
 * as the request, and an empty element unmarshals to a stateless instance.
 */
package com.ericsson.em.m3if.overdraft.v1_1.backend.client.provideroverdraftrepayment;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "provideroverdraftrepaymentresponse", namespace = "http://www.vendor.example/em/emm/overdraft/v1_1/backend/client")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.vendor.example/em/emm/overdraft/v1_1/backend/client")
public class ProviderOverdraftRepaymentResponse {
	//Empty class

}
