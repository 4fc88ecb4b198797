/*
 * Holds no fields and is the usage counterpart of the repayment response: JAXB writes it as an
 * empty root element in the backend client namespace.
 */
package com.ericsson.em.m3if.overdraft.v1_1.backend.client.provideroverdraftusage;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "provideroverdraftusageresponse", namespace = "http://www.vendor.example/em/emm/overdraft/v1_1/backend/client")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.vendor.example/em/emm/overdraft/v1_1/backend/client")
public class ProviderOverdraftUsageResponse {
	//Empty class

}
