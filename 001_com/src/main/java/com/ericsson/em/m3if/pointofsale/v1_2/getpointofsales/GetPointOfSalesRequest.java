/*
 * Carries the optional identity for a get-point-of-sales request as a JAXB root element, so it can
 * be unmarshalled directly from an XML document.
 */
package com.ericsson.em.m3if.pointofsale.v1_2.getpointofsales;

import com.ericsson.em.m3if.v1_0.common.IdentityValue;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/pointofsale/v1_2", name = "getpointofsalesrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/pointofsale/v1_2", name = "", propOrder = {"identity"})
public class GetPointOfSalesRequest implements Serializable {
    private static final long serialVersionUID = 1L;

    // The identity is optional: when it is absent the element is left out and validation still
    // passes, and Valid checks the value's own constraints only when one is set.
    @Valid
    @XmlElement(name = "identity", required = false)
    private IdentityValue identity;

    public GetPointOfSalesRequest() {
    }

    public GetPointOfSalesRequest(IdentityValue identity) {
        this.identity = identity;
    }

    public IdentityValue getIdentity() {
        return identity;
    }

    public void setIdentity(IdentityValue identity) {
        this.identity = identity;
    }
}
