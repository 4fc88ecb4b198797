package com.ericsson.em.m3if.admin.campaign.common;

import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.m3if.v1_0.common.NameValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;
import java.util.Objects;

/**
 * This class represents an eligible recipient. An eligible recipient is identified by its m3if identity and may carry
 * a friendly name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/admin/campaign/common", name = "eligiblerecipient", propOrder = {
        "identity", "name"
})
public class EligibleRecipient implements Serializable {

    // Kept at 1 so serialized forms stay compatible; change it only when the field layout changes
    // incompatibly.
    private static final long serialVersionUID = 1L;

    /** The M3IF identity of an eligible recipient. */
    @Valid
    @NotNull
    @XmlElement(name = "identity", type = IdentityValue.class, required = true)
    private IdentityValue identity;

    /**
     * The friendly name of the eligible recipient. If an eligible recipient has no friendly name, this name will be
     * unset.
     */
    @Valid
    @XmlElement(name = "name", type = NameValue.class)
    private NameValue name;

    /**
     * Gets the m3if identity of an eligible recipient.
     * 
     * @return The m3if identity of an eligible recipient.
     */
    public IdentityValue getIdentity() {
        return identity;
    }

    /**
     * Sets the m3if identity of an eligible recipient.
     * 
     * @param value The m3if identity of an eligible recipient.
     */
    public void setIdentity(final IdentityValue value) {
        // No null check here; the NotNull constraint on identity is only enforced when bean
        // validation runs.
        this.identity = value;
    }

    /**
     * Gets the friendly name of the eligible recipient. If an eligible recipient has no friendly name, this name will
     * be unset.
     * 
     * @return The friendly name of the eligible recipient. If an eligible recipient has no friendly name, this name will
     *         be unset.
     */
    public NameValue getName() {
        return name;
    }

    /**
     * Sets the friendly name of the eligible recipient. If an eligible recipient has no friendly name, this name will
     * be unset.
     * 
     * @param value The friendly name of the eligible recipient. If an eligible recipient has no friendly name, this name
     *            will be unset.
     */
    public void setName(final NameValue value) {
        this.name = value;
    }

    // Equality covers both identity and name, so two recipients with the same identity but
    // different or missing names are not equal.
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Exact class comparison rather than instanceof keeps equals symmetric if a subclass is
        // ever introduced.
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }
        EligibleRecipient that = (EligibleRecipient) o;
        return Objects.equals(identity, that.identity) && Objects.equals(name, that.name);
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal recipients hash alike; Objects.hash accepts a
        // null name.
        return Objects.hash(identity, name);
    }

    @Override
    public String toString() {
        return "EligibleRecipient{identity=" + identity + ", name=" + name + "}";
    }
}
