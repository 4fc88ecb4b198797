/*
 * Reply to a provider type change. It has no fields, so it marshals to an empty root element, and
 * only its arrival answers the request.
 */
package com.ericsson.em.m3if.serviceprovider.v1_0.setserviceprovidertype;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Set service provider type response
 */
@XmlRootElement(namespace = "http://www.vendor.example/em/emm/serviceprovider/v1_0", name = "setserviceprovidertyperesponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/serviceprovider/v1_0", name = "")
public class SetServiceProviderTypeResponse implements Serializable
{
    /**
     * Fixed version id for Java serialization.
     */
    private static final long serialVersionUID = 1L;
}
