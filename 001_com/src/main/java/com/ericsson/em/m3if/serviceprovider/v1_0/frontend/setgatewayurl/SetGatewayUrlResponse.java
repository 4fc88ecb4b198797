/*
 * Empty JAXB root element answering a set-gateway-URL request; it has no fields and marshals to
 * the bare element.
 */
package com.ericsson.em.m3if.serviceprovider.v1_0.frontend.setgatewayurl;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * SetGatewayUrlResponse
 */
@XmlRootElement(name = "setgatewayurlresponse", namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/frontend")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/frontend")
public class SetGatewayUrlResponse implements Serializable {

    /**
     * Fixed serialization version for this field-less type; keep it stable so serialized instances
     * stay readable.
     */
    private static final long serialVersionUID = 1L;

}
