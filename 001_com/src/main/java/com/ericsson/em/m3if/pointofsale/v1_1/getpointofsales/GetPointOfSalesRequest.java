/*
 * Carries the single identity for a get-point-of-sales request, bound in the version 1.1 namespace
 * as its only element. The no-argument constructor lets JAXB create instances, and the
 * one-argument constructor is a shortcut for callers.
 */
package com.ericsson.em.m3if.pointofsale.v1_1.getpointofsales;

import com.ericsson.em.m3if.v1_0.common.IdentityValue;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Deprecated
@XmlRootElement(namespace = "http://www.vendor.example/em/emm/pointofsale/v1_1", name = "getpointofsalesrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/pointofsale/v1_1", name = "", propOrder = { "identity" })
public class GetPointOfSalesRequest implements Serializable
{
    private static final long serialVersionUID = 1L;

    // With no NotNull the element may be absent; when it is present, Valid cascades into the
    // IdentityValue's own constraints.
    @Valid
    @XmlElement(name = "identity")
    private IdentityValue identity;

    public GetPointOfSalesRequest()
    {
        //no-args
    }

    /**
     * Constructor for GetPointOfSalesRequest class.
     * @param identity identity
     */
    public GetPointOfSalesRequest(final IdentityValue identity)
    {
        this.identity = identity;
    }

    /**
     * @return the identity
     */
    public IdentityValue getIdentity()
    {
        return this.identity;
    }

    /**
     * @param identity the identity to set
     */
    public void setIdentity(final IdentityValue identity)
    {
        this.identity = identity;
    }

}
