/*
 * Empty reply to a link-account update; JAXB writes only the root element, and its presence is the
 * whole result.
 */
package com.ericsson.em.m3if.serviceprovider.v1_0.frontend.updateserviceproviderlinkaccount;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Update service provider link account response obj
 */
@XmlRootElement(name = "updateserviceproviderlinkaccountresponse", namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/frontend")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/frontend")
public class UpdateServiceProviderLinkAccountResponse implements Serializable
{
    /**
     * Part of the Serializable contract; changing it breaks deserialization of instances
     * serialized with the old value.
     */
    private static final long serialVersionUID = 1L;
}
