/*
 * Request body that turns link resource verification on or off for one service provider, bound by
 * JAXB to a root element with the identity first and the flag second. Both values are mandatory
 * and are validated before use.
 */
package com.ericsson.em.m3if.serviceprovider.v1_0.setserviceproviderlinkresourceverification;

import com.ericsson.em.m3if.v1_0.common.IdentityValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "setserviceproviderlinkresourceverificationrequest", namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0")
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0", propOrder = { "serviceProviderIdentity", "linkResourceVerification" })
public class SetServiceProviderLinkResourceVerificationRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    // @Valid carries validation into the IdentityValue's own constraints.
    @Valid
    @NotNull
    @XmlElement(name = "serviceprovideridentity", required = true)
    private IdentityValue serviceProviderIdentity;

    // The flag is a Boolean rather than a boolean, so a missing element stays null and fails
    // @NotNull instead of silently defaulting to false.
    @XmlElement(name = "linkresourceverification", required = true)
    @NotNull
    private Boolean linkResourceVerification;

    public void setServiceProviderIdentity(final IdentityValue serviceProviderIdentity) {
        this.serviceProviderIdentity = serviceProviderIdentity;
    }

    public IdentityValue getServiceProviderIdentity() {
        return serviceProviderIdentity;
    }

    public void setLinkResourceVerification(final Boolean linkResourceVerification) {
        this.linkResourceVerification = linkResourceVerification;
    }

    public Boolean getLinkResourceVerification() {
        return linkResourceVerification;
    }

}
