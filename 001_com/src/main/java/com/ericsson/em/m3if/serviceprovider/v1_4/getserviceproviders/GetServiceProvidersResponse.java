package com.ericsson.em.m3if.serviceprovider.v1_4.getserviceproviders;

import com.ericsson.em.m3if.serviceprovider.v1_2.common.ServiceProviderDetails;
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
 * This operation retrieves a list of service providers registered in the MFS.
 * 
 */
@Deprecated
@XmlRootElement(name = "getserviceprovidersresponse", namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_4")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_4", propOrder = {
    "totalCount",
    "serviceProviders"
})
public class GetServiceProvidersResponse implements Serializable {

    // Kept for serialization compatibility of this deprecated response.
    private static final long serialVersionUID = 1L;
    /**
     * The maximum number of service providers based on the filter that can be returned in the list, even if the
     * indexOffset and numberOfRecords do not indicate all service providers were returned.
     * 
     */
    @XmlElement(name = "totalcount")
    private Integer totalCount;
    /**
     * List of service providers
     * 
     */
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "serviceproviders", required = true)
    @XmlElements({ @XmlElement(name = "serviceproviders", type = ServiceProviderDetails.class) })
    private List<ServiceProviderDetails> serviceProviders;

    // No-argument constructor needed for XML unmarshalling; it leaves serviceProviders null, which
    // fails the NotNull check until it is set.
    public GetServiceProvidersResponse() {
    }

    public GetServiceProvidersResponse(Integer totalCount, List<ServiceProviderDetails> serviceProviders) {
        this.totalCount = totalCount;
        // Stores the list reference as given, so later changes by the caller show up in the
        // response.
        this.serviceProviders = serviceProviders;
    }

    /**
     * List of service providers
     * 
     * @return returns the serviceProviders
     */
    public List<ServiceProviderDetails> getServiceProviders() {
        // Each entry is marshalled as a serviceproviders element inside a wrapper of the same
        // name.
        return serviceProviders;
    }

    /**
     * @param value allowed object is {@link List } of {@link ServiceProviderDetails }
     * @see #getServiceProviders()
     */
    public void setServiceProviders(List<ServiceProviderDetails> value) {
        serviceProviders = value;
    }

    /**
     * The maximum number of service providers based on the filter that can be returned in the list, even if the
     * indexOffset and numberOfRecords do not indicate all service providers were returned.
     * 
     * @return returns the totalCount
     */
    public Integer getTotalCount() {
        // May be null because the element is optional, and it can exceed the size of the returned
        // page.
        return totalCount;
    }

    /**
     * @see #getTotalCount()
     * @param value allowed object is {@link Integer}
     */
    public void setTotalCount(Integer value) {
        totalCount = value;
    }

}
