/*
 * Response counterpart to the registration and activation request, bound by JAXB field access to a
 * root element with one mandatory child, serviceprovideridentity.
 */
package com.ericsson.em.m3if.serviceprovider.v1_2.serviceproviderregistrationandactivation;

import com.ericsson.em.validators.IsIdentity;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * See
 * {@link ServiceProviderRegistrationAndActivationRequest}
 *
 */

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_2", name = "serviceproviderregistrationandactivationresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_2", name = "", propOrder = {"serviceProviderIdentity"})
public class ServiceProviderRegistrationAndActivationResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    // @NotNull is checked only when the object is validated, so an instance built with the
    // no-argument constructor keeps null here until the identity is set.
    @XmlElement(name = "serviceprovideridentity", required = true)
    @NotNull
    @IsIdentity
    private String serviceProviderIdentity;

    /**
     * Null c'tor is needed by JAXB
     */
    public ServiceProviderRegistrationAndActivationResponse() {
        // JAXB constructs through this and then writes the field from the element; the explicit
        // null matches the field's default.
        this.serviceProviderIdentity = null;
    }

    /**
     * Full c'tor
     *
     * @param serviceProviderIdentity
     */
    public ServiceProviderRegistrationAndActivationResponse(String serviceProviderIdentity) {
        // Stores the value without checks; a null or badly formed identity shows up only when
        // validation runs.
        this.serviceProviderIdentity = serviceProviderIdentity;
    }

    public String getServiceProviderIdentity() {
        return this.serviceProviderIdentity;
    }

    public void setServiceProviderIdentity(String serviceProviderIdentity) {
        this.serviceProviderIdentity = serviceProviderIdentity;
    }

}
