/*
 * Response body for the gateway URL lookup, a JAXB root element holding one gatewayurl element;
 * propOrder names the Java field gatewayUrl, not the lowercase XML element name.
 */
package com.ericsson.em.m3if.serviceprovider.v1_0.frontend.getgatewayurl;

import com.ericsson.em.m3if.v1_0.common.UrlValue;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "getgatewayurlresponse", namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/frontend")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/frontend", propOrder = {"gatewayUrl" })
public class GetGatewayUrlResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    // Only cascaded validation applies, so a null URL is accepted and JAXB then leaves the element
    // out of the output.
    @Valid
    @XmlElement(name = "gatewayurl")
    private UrlValue gatewayUrl;

    public UrlValue getGatewayUrl() {
        return gatewayUrl;
    }

    public void setGatewayUrl(final UrlValue gatewayUrl) {
        this.gatewayUrl = gatewayUrl;
    }   
}
