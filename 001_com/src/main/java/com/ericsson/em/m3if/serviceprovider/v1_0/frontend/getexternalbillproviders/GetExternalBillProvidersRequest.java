package com.ericsson.em.m3if.serviceprovider.v1_0.frontend.getexternalbillproviders;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This request retrieves the bill providers.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/frontend", name = "getexternalbillprovidersrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/frontend", name = "", propOrder = {})
public class GetExternalBillProvidersRequest implements Serializable {
    
}
