/*
 * Carries a request to set the default and maximum pre-approval validity durations for one service
 * provider, bound to XML by JAXB and checked by Jakarta Bean Validation. The service provider
 * identity is the only required field. Either duration may be left out, and its getter then
 * returns null. The class enforces no relation between the two durations.
 */
package com.ericsson.em.m3if.serviceprovider.v1_0.frontend.setserviceproviderpreapprovalvalidity;

import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.m3if.v1_0.common.ValidityDuration;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * SetServiceProviderPreApprovalValidityRequest
 */
@XmlRootElement(name = "setserviceproviderpreapprovalvalidityrequest", namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/frontend")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/frontend", propOrder = {
                                                                                                              "serviceProvider",
                                                                                                              "defaultPreApprovalValidity",
                                                                                                              "maxPreApprovalValidity" })
public class SetServiceProviderPreApprovalValidityRequest implements Serializable {

    // Fixed serialization version; keep it unchanged unless older serialized forms should be
    // rejected.
    private static final long serialVersionUID = 1L;

    // Required: validation fails without it, and @Valid cascades into the identity's own
    // constraints.
    @NotNull
    @Valid
    @XmlElement(name = "serviceprovider", required = true)
    private IdentityValue serviceProvider;

    // Optional: with no @NotNull, null is allowed, and when a value is present @Valid validates
    // the duration's own constraints. The same holds for the maximum below.
    @Valid
    @XmlElement(name = "defaultpreapprovalvalidity")
    private ValidityDuration defaultPreApprovalValidity;

    @Valid
    @XmlElement(name = "maxpreapprovalvalidity")
    private ValidityDuration maxPreApprovalValidity;

    public IdentityValue getServiceProvider() {

        return serviceProvider;
    }

    public void setServiceProvider(final IdentityValue serviceProvider) {

        this.serviceProvider = serviceProvider;
    }

    // Returns null, not an empty value, when the element was absent.
    public ValidityDuration getDefaultPreApprovalValidity() {

        return defaultPreApprovalValidity;
    }

    public void setDefaultPreApprovalValidity(final ValidityDuration defaultPreApprovalValidity) {

        this.defaultPreApprovalValidity = defaultPreApprovalValidity;
    }

    public ValidityDuration getMaxPreApprovalValidity() {

        return maxPreApprovalValidity;
    }

    public void setMaxPreApprovalValidity(final ValidityDuration maxPreApprovalValidity) {

        this.maxPreApprovalValidity = maxPreApprovalValidity;
    }
}
