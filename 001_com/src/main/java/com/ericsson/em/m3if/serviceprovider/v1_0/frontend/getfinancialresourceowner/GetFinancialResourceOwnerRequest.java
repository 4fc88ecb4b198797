/*
 * Request body that identifies a financial resource and asks for its owner, with an optional
 * language code. Elements are written in the order resource, then languagecode. The class is
 * Serializable, so it can be passed through Java serialization as well as XML. It declares no
 * constructor, so callers create it with the default constructor and set the resource before
 * validation.
 */
package com.ericsson.em.m3if.serviceprovider.v1_0.frontend.getfinancialresourceowner;

import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.LanguageCodeValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The Get Financial Resource Owner request.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/frontend", name = "getfinancialresourceownerrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/frontend", name = "", propOrder = { "resource",
        "languageCode" })
public class GetFinancialResourceOwnerRequest implements Serializable {
    // Fixed version marker for Java serialization. Changing the fields without updating this value
    // can break reading of previously serialized instances.
    private static final long serialVersionUID = 1L;

    // Required by @NotNull and required=true, so a request without a resource element fails
    // validation. @Valid also checks the FRIValue's own constraints.
    @Valid
    @NotNull
    @XmlElement(name = "resource", type = FRIValue.class, required = true)
    private FRIValue resource;

    // Optional, so this stays null when the languagecode element is missing.
    @Valid
    @XmlElement(name = "languagecode", type = LanguageCodeValue.class)
    private LanguageCodeValue languageCode;

    /**
     * Gets the resource.
     *
     * @return the resource
     */
    public FRIValue getResource() {
        // Returns null until a resource is set or unmarshalled.
        return resource;
    }

    /**
     * Sets the resource.
     *
     * @param resource the resource to set
     */
    public void setResource(final FRIValue resource) {
        // Accepts null and leaves the rejection to validation.
        this.resource = resource;
    }

    /**
     * Gets the languageCode.
     *
     * @return the languageCode
     */
    public LanguageCodeValue getLanguageCode() {
        // Returns null when no language code was sent.
        return languageCode;
    }

    /**
     * Sets the languageCode.
     *
     * @param languageCode the languageCode to set
     */
    public void setLanguageCode(final LanguageCodeValue languageCode) {
        // Replaces any earlier value with no checks.
        this.languageCode = languageCode;
    }
}
