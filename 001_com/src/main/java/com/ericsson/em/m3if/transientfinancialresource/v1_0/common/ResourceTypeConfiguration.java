/*
 * Holds, for one resource type, the three flags saying whether a resource number, a secret and a
 * recipient must be supplied, and maps them to XML elements through field access. Each flag starts
 * at its "not required" constant, so an instance built in code, or unmarshalled from XML without
 * that element, still passes the not-null checks. Only the type has no default and must be set
 * before validation succeeds.
 */
package com.ericsson.em.m3if.transientfinancialresource.v1_0.common;

import com.ericsson.em.m3if.v1_0.common.IsSecretRequired;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

/**
 * The propOrder entries name the Java fields, not the lower-case XML element names, so renaming a
 * field means updating this list or JAXB rejects the mapping.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/transientfinancialresource/v1_0/common", name = "resourcetypeconfiguration", propOrder = {
        "type",
        "isResourceNumberRequired",
        "isSecretRequired",
        "isRecipientRequired"
})
public class ResourceTypeConfiguration implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "type", type = ResourceType.class, required = true)
    @Valid
    @NotNull
    private ResourceType type;

    // The field initializer, not the annotation's defaultValue, is what keeps this field non-null
    // when the element is missing from the input.
    @XmlElement(name = "isresourcenumberrequired", type = IsResourceNumberRequired.class, defaultValue = "RESOURCE_NUMBER_NOT_REQUIRED", required = true)
    @Valid
    @NotNull
    private IsResourceNumberRequired isResourceNumberRequired = IsResourceNumberRequired.RESOURCE_NUMBER_NOT_REQUIRED;

    @XmlElement(name = "issecretrequired", type = IsSecretRequired.class, defaultValue = "SECRET_NOT_REQUIRED", required = true)
    @Valid
    @NotNull
    private IsSecretRequired isSecretRequired = IsSecretRequired.SECRET_NOT_REQUIRED;

    @XmlElement(name = "isrecipientrequired", type = IsRecipientRequired.class, defaultValue = "RECIPIENT_NOT_REQUIRED", required = true)
    @Valid
    @NotNull
    private IsRecipientRequired isRecipientRequired = IsRecipientRequired.RECIPIENT_NOT_REQUIRED;

    public ResourceType getType() {
        return type;
    }

    // Accepts null, including for the flag setters below; the @NotNull rules are enforced only
    // when a validator runs, not here.
    public void setType(ResourceType type) {
        this.type = type;
    }

    public IsResourceNumberRequired getIsResourceNumberRequired() {
        return isResourceNumberRequired;
    }

    public void setIsResourceNumberRequired(IsResourceNumberRequired isResourceNumberRequired) {
        this.isResourceNumberRequired = isResourceNumberRequired;
    }

    public IsSecretRequired getIsSecretRequired() {
        return isSecretRequired;
    }

    public void setIsSecretRequired(IsSecretRequired isSecretRequired) {
        this.isSecretRequired = isSecretRequired;
    }

    public IsRecipientRequired getIsRecipientRequired() {
        return isRecipientRequired;
    }

    public void setIsRecipientRequired(IsRecipientRequired isRecipientRequired) {
        this.isRecipientRequired = isRecipientRequired;
    }

}
