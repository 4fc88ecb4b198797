/*
 * Empty response for removing a provider type. It has no fields, so it marshals as a bare root
 * element and the reply carries no data.
 */
package com.ericsson.em.m3if.serviceprovider.v1_0.removeserviceprovidertype;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "removeserviceprovidertyperesponse", namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0")
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0")
public class RemoveServiceProviderTypeResponse implements Serializable {

    /** The serialVersionUID. */
    private static final long serialVersionUID = 1L;

}
