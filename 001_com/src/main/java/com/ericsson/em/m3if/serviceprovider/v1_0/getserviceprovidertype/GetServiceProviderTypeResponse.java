/*
 * Response body carrying the provider type found for a service provider, marshalled by JAXB as a
 * root element with one optional child.
 */
package com.ericsson.em.m3if.serviceprovider.v1_0.getserviceprovidertype;

import com.ericsson.em.m3if.v1_0.common.ProviderType;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "getserviceprovidertyperesponse", namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0")
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0", propOrder = { "providerType" })
public class GetServiceProviderTypeResponse implements Serializable {

    // There is no @NotNull here, so a null type passes validation and JAXB leaves the providertype
    // element out. When a type is present, @Valid checks ProviderType's own constraints.
    @XmlElement(name = "providertype", type = ProviderType.class)
    @Valid
    private ProviderType providerType;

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
