/*
 * Carries the single input of a link-resource verification query: a service provider identity
 * bound from XML by JAXB. No constructor is declared, so the implicit no-arg one serves
 * unmarshalling.
 */
package com.ericsson.em.m3if.serviceprovider.v1_0.getserviceproviderlinkresourceverification;

import com.ericsson.em.m3if.v1_0.common.IdentityValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Get service provider link resource verification
 */
@XmlRootElement(name = "getserviceproviderlinkresourceverificationrequest", namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0", propOrder = {
        "serviceProviderIdentity"
})
public class GetServiceProviderLinkResourceVerificationRequest implements Serializable
{
    private static final long serialVersionUID = 1L;

    // NotNull rejects a request that lacks the identity element, since JAXB does not enforce
    // required = true on reading; Valid runs the IdentityValue's own constraints.
    @NotNull
    @Valid
    @XmlElement(name = "serviceprovideridentity", required = true)
    private IdentityValue serviceProviderIdentity;

    public IdentityValue getServiceProviderIdentity()
    {
        return serviceProviderIdentity;
    }

    public void setServiceProviderIdentity(IdentityValue serviceProviderIdentity)
    {
        this.serviceProviderIdentity = serviceProviderIdentity;
    }

}
