/*
 * Carries a request to change a service provider's type: an identity and a provider type, bound to
 * XML by field access in the propOrder sequence. Both fields must be non-null and are validated in
 * depth before use. The matching response type has no content.
 */
package com.ericsson.em.m3if.serviceprovider.v1_0.setserviceprovidertype;

import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.m3if.v1_0.common.ProviderType;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Set service provider type request
 */
@XmlRootElement(namespace = "http://www.vendor.example/em/emm/serviceprovider/v1_0", name = "setserviceprovidertyperequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/serviceprovider/v1_0", name = "", propOrder =
{ "serviceProviderIdentity", "providerType" })
public class SetServiceProviderTypeRequest implements Serializable
{
    // Kept fixed so serialized instances stay readable while the field set is unchanged.
    private static final long serialVersionUID = 1L;

    // @NotNull rejects a missing identity, and @Valid also runs the IdentityValue's own
    // constraints. required=true marks the element as mandatory in the generated schema.
    @NotNull
    @Valid
    @XmlElement(name = "serviceprovideridentity", type = IdentityValue.class, required = true)
    private IdentityValue serviceProviderIdentity;

    @NotNull
    @Valid
    @XmlElement(name = "providertype", type = ProviderType.class, required = true)
    private ProviderType providerType;

    public IdentityValue getServiceProviderIdentity()
    {
        return serviceProviderIdentity;
    }

    public void setServiceProviderIdentity(IdentityValue serviceProviderIdentity)
    {
        this.serviceProviderIdentity = serviceProviderIdentity;
    }

    public ProviderType getProviderType()
    {
        return providerType;
    }

    public void setProviderType(ProviderType providerType)
    {
        this.providerType = providerType;
    }
}
