/*
 * Carries the result of a service-provider query as an XML root element bound by field access,
 * with a total count followed by a wrapped list of provider details in that order. Callers either
 * build it empty and fill it through the setters, or build it in one step with the two-argument
 * constructor; validation then checks the list.
 */
package com.ericsson.em.m3if.serviceprovider.v1_5.getserviceproviders;

import com.ericsson.em.m3if.serviceprovider.v1_3.common.ServiceProviderDetails;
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
 * 
 * GetServiceProvidersRequest result. The GetServiceProvidersRequest service call will return information about the
 * specified service providers.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_5", name = "getserviceprovidersresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_5", name = "", propOrder = { "totalCount",
        "serviceProviders" })
public class GetServiceProvidersResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    // No constraint applies, so null is accepted, and nothing ties this value to the size of the
    // list.
    @XmlElement(name = "totalcount")
    private Integer totalCount;

    // Validation rejects a null list or one holding a null entry, and cascades into each details
    // object; an empty list passes.
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "serviceproviders", required = true)
    @XmlElements(@XmlElement(name = "serviceproviders", type = ServiceProviderDetails.class))
    private List<ServiceProviderDetails> serviceProviders;

    // Leaves both fields null, so serviceProviders must be set before the object validates.
    public GetServiceProvidersResponse() {
    };

    public GetServiceProvidersResponse(Integer totalCount, List<ServiceProviderDetails> serviceProviders) {
        this.totalCount = totalCount;
        // Stores the caller's list itself, so later changes to that list show in this response.
        this.serviceProviders = serviceProviders;
    }

    /**
     * The service provider details objects.
     * 
     * @return the serviceProviders
     */
    public List<ServiceProviderDetails> getServiceProviders() {
        // Returns the held list, so changes made through it alter this response.
        return serviceProviders;
    }

    /**
     * @param serviceProviders
     *            the serviceProviders to set
     */
    public void setServiceProviders(List<ServiceProviderDetails> serviceProviders) {
        this.serviceProviders = serviceProviders;
    }

    /**
     * The number of service providers returned by the query.
     * 
     * @return the totalCount
     */
    public Integer getTotalCount() {
        return totalCount;
    }

    /**
     * @param totalCount
     *            the totalCount to set
     */
    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }
}
