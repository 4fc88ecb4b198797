/*
 * Request that sets the provider category for one identity, with an optional free-text reason.
 * JAXB binds it by field and emits identity, providercategory and reason in that order. Bean
 * Validation cascades into the nested objects. The overloaded constructors each fill one more
 * field than the last, and any field a constructor does not take stays null until its setter is
 * called.
 */
package com.ericsson.em.m3if.provisioning.v1_0.setprovidercategory;

import com.ericsson.em.m3if.provisioning.v1_0.common.IdentityValue;
import com.ericsson.em.m3if.v1_0.common.ProviderCategory;
import com.ericsson.em.validators.IsMultilineRestrictedString;
import com.ericsson.em.validators.Length;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request payload for SetProviderCategory service.
 */
@XmlRootElement(name = "setprovidercategoryrequest", namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0",
         propOrder = { "identity", "providerCategory", "reason" })
public class SetProviderCategoryRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    // Required in the schema and by NotNull. Valid also runs the constraints declared inside
    // IdentityValue, so a present but malformed identity fails too.
    @Valid
    @NotNull
    @XmlElement(name = "identity", required = true)
    private IdentityValue identity;

    // Optional, since it has no NotNull. When a value is supplied, Valid cascades into the
    // ProviderCategory constraints.
    @Valid
    @XmlElement(name = "providercategory")
    private ProviderCategory providerCategory;

    // Optional, but when present it is limited to a maximum of 512 by Length and also has to
    // satisfy the multiline restricted-string rule.
    @Length(max = 512)
    @IsMultilineRestrictedString
    @XmlElement(name = "reason")
    private String reason;

    // No-argument constructor for JAXB unmarshalling. It leaves all three fields null, so it fails
    // NotNull validation until an identity is set.
    public SetProviderCategoryRequest() {

    }

    // Sets only the identity. The category and reason stay null, and both are allowed to be
    // absent.
    public SetProviderCategoryRequest(final IdentityValue identity) {
        this.identity = identity;
    }

    // The reason stays null, so no reason element is marshalled.
    public SetProviderCategoryRequest(final IdentityValue identity, final ProviderCategory providerCategory) {
        this.identity = identity;
        this.providerCategory = providerCategory;
    }

    // Fills all three fields directly. The length and format rules on the reason apply only when
    // the object is validated, not here.
    public SetProviderCategoryRequest(final IdentityValue identity, final ProviderCategory providerCategory,
                                      final String reason) {
        this.identity = identity;
        this.providerCategory = providerCategory;
        this.reason = reason;
    }

    /**
     * Sets the identity
     * 
     * @param identity
     */
    public void setIdentity(final IdentityValue identity) {
        this.identity = identity;
    }

    /**
     * Gets the identity property.
     *
     * @return identity
     */
    public IdentityValue getIdentity() {
        return identity;
    }

    /**
     * Sets the provider category
     * 
     * @param providerCategory
     */
    public void setProviderCategory(final ProviderCategory providerCategory) {
        this.providerCategory = providerCategory;
    }

    /**
     * Retrieves the provider category.
     * 
     * @return provider category
     */
    public ProviderCategory getProviderCategory() {
        return this.providerCategory;
    }

    /**
     * Sets the reason
     * 
     * @param reason
     */
    public void setReason(final String reason) {
        this.reason = reason;
    }

    /**
     * Gets the reason
     * 
     * @return reason
     */
    public String getReason() {
        return this.reason;
    }
}
