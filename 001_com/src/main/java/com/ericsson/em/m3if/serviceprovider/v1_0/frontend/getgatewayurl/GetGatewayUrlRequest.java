/*
 * Request body for the gateway URL lookup, bound to XML through JAXB field access as a root
 * element holding one optional identity element, with bean validation cascading into the identity
 * value.
 */
package com.ericsson.em.m3if.serviceprovider.v1_0.frontend.getgatewayurl;

import com.ericsson.em.m3if.v1_0.common.IdentityValue;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "getgatewayurlrequest", namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/frontend")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/frontend", propOrder = { "identity" })
public class GetGatewayUrlRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    // There is no @NotNull, so a request without the identity element still unmarshals and passes
    // validation at this level.
    @Valid
    @XmlElement(name = "identity")
    private IdentityValue identity;

    public IdentityValue getIdentity() {
        return identity;
    }

    public void setIdentity(final IdentityValue identity) {
        this.identity = identity;
    }
}
