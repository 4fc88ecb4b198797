/*
 * Empty request body for listing bill providers: it binds to a root element with no children, so
 * marshalling yields just that element and every instance carries the same content.
 */
package com.ericsson.em.m3if.serviceprovider.v1_0.backend.client.getbillproviders;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@SuppressWarnings("common-java:DuplicatedBlocks")
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/backend/client",
                name = "getbillprovidersrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/backend/client", name = "",
         propOrder = {})
public class GetBillProvidersRequest {
    // empty request
}
