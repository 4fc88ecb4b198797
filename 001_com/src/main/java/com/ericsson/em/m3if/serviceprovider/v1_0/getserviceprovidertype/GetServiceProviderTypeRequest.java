/*
 * Request body for looking up the provider type of one service provider, bound to an XML root
 * element through JAXB and checked by Bean Validation before use. JAXB fills the single identity
 * field directly, and the accessors serve Java callers.
 */
package com.ericsson.em.m3if.serviceprovider.v1_0.getserviceprovidertype;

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
 * Field access means JAXB reads and writes the private field itself, so renaming the getter or
 * setter does not change the XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "getserviceprovidertyperequest", namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0")
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0", propOrder = { "serviceProviderIdentity" })
public class GetServiceProviderTypeRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    // A null or absent identity fails @NotNull, and @Valid carries validation into the
    // IdentityValue's own constraints.
    @Valid
    @NotNull
    @XmlElement(name = "serviceprovideridentity", type = IdentityValue.class, required = true)
    private IdentityValue serviceProviderIdentity;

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
}
