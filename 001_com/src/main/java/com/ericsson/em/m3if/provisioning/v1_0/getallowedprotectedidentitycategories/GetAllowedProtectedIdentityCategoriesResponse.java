/*
 * Carries the reply to the allowed protected identity categories request as a JAXB root element in
 * the same namespace as the request. Its single list is written as a required wrapper element
 * holding one child element per classification. The list is checked with Bean Validation
 * annotations. A response built with the no-argument constructor has a null list, so it fails the
 * NotNull check until the setter is called.
 */
package com.ericsson.em.m3if.provisioning.v1_0.getallowedprotectedidentitycategories;

import com.ericsson.em.m3if.v1_0.common.ProtectedIdentityClassification;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlElementWrapper;
import jakarta.xml.bind.annotation.XmlElements;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;
import java.util.List;

/**
 * Java class for the get allowed protectID-s method
 */
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "", propOrder = { "allowedProtectedIdentityCategories" })
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "getallowedprotectedidentitycategoriesresponse")
@XmlAccessorType(XmlAccessType.FIELD)
public class GetAllowedProtectedIdentityCategoriesResponse implements Serializable {

        // NotNull rejects a missing list, Valid cascades validation into each classification, and
        // NoNullElements adds a further check on the entries.
        @XmlElementWrapper(name = "allowedprotectedidentitycategories", required = true)
        @XmlElements(value = { @XmlElement(type = ProtectedIdentityClassification.class, name = "protectedidentityclassification") })
        @NotNull
        @Valid
        @NoNullElements
        private List<ProtectedIdentityClassification> allowedProtectedIdentityCategories;

    public GetAllowedProtectedIdentityCategoriesResponse() {
        // Empty constructor to enable serialization.
    }

    // Stores the caller's list reference as given.
    public GetAllowedProtectedIdentityCategoriesResponse(List<ProtectedIdentityClassification> allowedPICategories) {
        this.allowedProtectedIdentityCategories = allowedPICategories;
    }

    // Returns the held reference itself, so changes a caller makes to it change this response.
    public List<ProtectedIdentityClassification> getAllowedProtectedIdentityCategories() {
        return allowedProtectedIdentityCategories;
    }

    public void setAllowedProtectedIdentityCategories(List<ProtectedIdentityClassification> allowedProtectedIdentityCategories) {
        this.allowedProtectedIdentityCategories = allowedProtectedIdentityCategories;
    }

}
