/*
 * Response body listing the service providers of one provider type, marshalled by JAXB as a
 * wrapper element with one child per provider. Bean Validation checks the list, its entries and
 * each entry's own constraints.
 */
package com.ericsson.em.m3if.serviceprovider.v1_0.listserviceprovidersofprovidertype;

import com.ericsson.em.m3if.v1_0.common.ServiceProvidersOfProviderTypeDetails;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This class represents the dedicated response for the ListServiceProvidersOfProviderType operation.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "listserviceprovidersofprovidertyperesponse", namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0")
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0", propOrder = { "serviceProviders" })
public class ListServiceProvidersOfProviderTypeResponse implements Serializable {

    // Entries are grouped under serviceproviders, each written as a serviceprovider element, so
    // two providers marshal as one wrapper with two children. @NotNull rejects a null list, but an
    // empty list passes and gives an empty wrapper. @NoNullElements applies to the entries, and
    // @Valid cascades into each ServiceProvidersOfProviderTypeDetails.
    @Valid
    @XmlElementWrapper(name = "serviceproviders", required = true)
    @XmlElements({ @XmlElement(name = "serviceprovider", type = ServiceProvidersOfProviderTypeDetails.class) })
    @NotNull
    @NoNullElements
    private List<ServiceProvidersOfProviderTypeDetails> serviceProviders;

    /**
     * @return the serviceProviders
     */
    public List<ServiceProvidersOfProviderTypeDetails> getServiceProviders() {
        return serviceProviders;
    }

    /**
     * @param serviceProviders
     *            the serviceProviders to set
     */
    public void setServiceProviders(final List<ServiceProvidersOfProviderTypeDetails> serviceProviders) {
        // The list is stored as given, not copied, so later changes by the caller show in this
        // response.
        this.serviceProviders = serviceProviders;
    }

}
