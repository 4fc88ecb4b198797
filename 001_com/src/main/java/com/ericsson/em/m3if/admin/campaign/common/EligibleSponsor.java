package com.ericsson.em.m3if.admin.campaign.common;

import com.ericsson.em.m3if.v1_0.common.FRIValue;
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
 * This class represents an eligible sponsor. An eligible sponsor is mainly described with an FRI account. The second
 * parameter is the m3if identity associated with it and the last parameter is the name describing the account.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/admin/campaign/common", name = "eligiblesponsor", propOrder = {
        "account", "identity", "name"
})
public class EligibleSponsor implements Serializable {

    // Kept at 1 so serialized forms stay compatible; change it only when the field layout changes
    // incompatibly.
    private static final long serialVersionUID = 1L;

    /** The FRI account of the eligible sponsor. */
    @Valid
    @NotNull
    @XmlElement(name = "account", type = FRIValue.class, required = true)
    private FRIValue account;

    /** The M3IF identity of the eligible sponsor. */
    @Valid
    @XmlElement(name = "identity", type = IdentityValue.class)
    private IdentityValue identity;

    /**
     * The name describing the eligible sponsor.
     */
    @Valid
    @XmlElement(name = "name", type = NameValue.class)
    private NameValue name;

    /**
     * Gets the FRI account of the eligible sponsor.
     * 
     * @return The FRI account of the eligible sponsor.
     */
    public FRIValue getAccount() {
        return account;
    }

    /**
     * Sets the FRI account of the eligible sponsor.
     * 
     * @param value The FRI account of the eligible sponsor.
     */
    public void setAccount(final FRIValue value) {
        // Account is required by validation and JAXB, but this setter accepts null; validation
        // catches it later.
        this.account = value;
    }

    /**
     * Gets the M3IF identity of the eligible sponsor.
     * 
     * @return The M3IF identity of the eligible sponsor.
     */
    public IdentityValue getIdentity() {
        return identity;
    }

    /**
     * Sets the M3IF identity of the eligible sponsor.
     * 
     * @param value The M3IF identity of the eligible sponsor.
     */
    public void setIdentity(final IdentityValue value) {
        this.identity = value;
    }

    /**
     * Gets the name describing the eligible sponsor.
     * 
     * @return The name describing the eligible sponsor.
     */
    public NameValue getName() {
        return name;
    }

    /**
     * Sets the name describing the eligible sponsor.
     * 
     * @param value The name describing the eligible sponsor.
     */
    public void setName(final NameValue value) {
        this.name = value;
    }

    // All three fields take part in equality, so sponsors sharing an account but differing in
    // identity or name compare unequal.
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Exact class comparison keeps equals symmetric for any subclass.
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }
        EligibleSponsor that = (EligibleSponsor) o;
        return Objects.equals(account, that.account) && Objects.equals(identity, that.identity)
                && Objects.equals(name, that.name);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields as equals; null identity or name is accepted by
        // Objects.hash.
        return Objects.hash(account, identity, name);
    }

    @Override
    public String toString() {
        return "EligibleSponsor{" + "account=" + account + ", identity=" + identity + ", name=" + name + "}";
    }
}
