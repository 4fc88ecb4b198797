package com.ericsson.em.m3if.provisioning.v1_0.setoffnetaccount;

import com.ericsson.em.m3if.v1_0.common.IdentityValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request payload for SetOffnetAccount service.
 */
@XmlRootElement(name = "setoffnetaccountrequest", namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0",
         propOrder = { "identity", "offnetAccountEnabled" })
public class SetOffnetAccountRequest implements Serializable {

    // Bump only when the serialized form changes incompatibly, since Java serialization rejects a
    // stream whose class carries a different UID.
    private static final long serialVersionUID = 1L;

    // Validation cascades into the identity value's own constraints, but a missing identity passes
    // because there is no NotNull here.
    @Valid
    @XmlElement(name = "identity", type = IdentityValue.class)
    private IdentityValue identity;

    // A Boolean wrapper is used so an absent element stays null and fails NotNull, rather than
    // silently becoming false.
    @NotNull
    @XmlElement(name = "offnetaccountenabled", type = Boolean.class, required = true)
    private Boolean offnetAccountEnabled;

    /**
     * Gets the identity property.
     *
     * @return identity
     */
    public IdentityValue getIdentity() {
        return identity;
    }

    /**
     * Sets the identity property.
     *
     * @param value
     *            the identity to set.
     */
    public void setIdentity(final IdentityValue value) {
        this.identity = value;
    }

    /**
     * Check whether offnetAccountEnabled is true or false.
     *
     * @return offnetAccountEnabled
     */
    public Boolean isOffnetAccountEnabled() {
        // May return null when the element was absent and validation has not run, so callers
        // should not unbox it blindly.
        return offnetAccountEnabled;
    }

    /**
     * Sets the offnetAccountEnabled property.
     *
     * @param value
     *            the offnetAccountEnabled to set.
     */
    public void setOffnetAccountEnabled(final Boolean value) {
        this.offnetAccountEnabled = value;
    }
}
