/*
 * Request body asking to remove a provider type from one service provider, bound by JAXB to a root
 * element with two mandatory children. The identity selects the service provider, and the provider
 * type names what is removed. Both values are validated before the operation can use them.
 */
package com.ericsson.em.m3if.serviceprovider.v1_0.removeserviceprovidertype;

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
 * propOrder fixes the XML child order as identity first, then provider type, so reordering the
 * fields in the class does not change the document.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "removeserviceprovidertyperequest", namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0")
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0", propOrder = { "serviceProviderIdentity", "providerType" })
public class RemoveServiceProviderTypeRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    // Both fields carry @NotNull and @Valid, so a request lacking either element fails, and each
    // nested object is checked against its own constraints.
    @Valid
    @NotNull
    @XmlElement(name = "serviceprovideridentity", type = IdentityValue.class, required = true)
    private IdentityValue serviceProviderIdentity;

    @Valid
    @NotNull
    @XmlElement(name = "providertype", type = ProviderType.class, required = true)
    private ProviderType providerType;

    /**
     * @return the serviceProviderIdentity
     */
    public IdentityValue getServiceProviderIdentity() {
        return serviceProviderIdentity;
    }

    /**
     * @param serviceProviderIdentity
     *            the serviceProviderIdentity to set
     */
    public void setServiceProviderIdentity(final IdentityValue serviceProviderIdentity) {
        this.serviceProviderIdentity = serviceProviderIdentity;
    }

    /**
     * @return the providerType
     */
    public ProviderType getProviderType() {
        return providerType;
    }

    /**
     * @param providerType
     *            the providerType to set
     */
    public void setProviderType(final ProviderType providerType) {
        this.providerType = providerType;
    }
}
