/*
 * Holds a request to look up an account holder by identity, with a Boolean flag that controls
 * whether off-net holders are included, mapped to XML by JAXB. equals and hashCode compare both
 * fields through Guava's null-safe Objects helpers, so two requests with the same values count as
 * equal.
 */
package com.ericsson.em.m3if.provisioning.v2_5.getaccountholderinfo;

import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.google.common.base.Objects;

import jakarta.validation.Valid;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

/**
 * The request class for method getAccountHolderInfo
 */
@Deprecated
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v2_5", name = "", propOrder = {
        "identity",
        "includeOffNet"
})
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v2_5", name = "getaccountholderinforequest")
public class GetAccountHolderInfoRequest implements Serializable {

    private static final long serialVersionUID = 4945809068813322553L;

    @Valid
    @XmlElement(name = "identity", type = IdentityValue.class)
    private IdentityValue identity;

    // Boxed Boolean rather than boolean, so it can hold null when it is set through the setter or
    // the two-argument constructor.
    @XmlElement(name = "includeoffnet", type = Boolean.class, defaultValue = "false")
    private Boolean includeOffNet;

    public GetAccountHolderInfoRequest() {
        // Delegates with false, so a request built with no arguments has the flag false, not null.
        this(null, false);
    }

    // The includeExternalUsers argument is what fills the includeOffNet field.
    public GetAccountHolderInfoRequest(final IdentityValue identity, final Boolean includeExternalUsers) {
        this.identity = identity;
        this.includeOffNet = includeExternalUsers;
    }

    public IdentityValue getIdentity() {
        return identity;
    }

    public void setIdentity(final IdentityValue identity) {
        this.identity = identity;
    }

    public Boolean getIncludeOffNet() {
        return includeOffNet;
    }

    public void setIncludeOffNet(final Boolean includeOffNet) {
        this.includeOffNet = includeOffNet;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        // Compares exact classes, so an instance of a subclass is never equal to this one; this
        // keeps equals symmetric.
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        final GetAccountHolderInfoRequest that = (GetAccountHolderInfoRequest) other;
        // Null-safe on both fields: two requests with null identity and false flags are equal.
        return Objects.equal(identity, that.identity) && Objects.equal(includeOffNet, that.includeOffNet);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal requests always get equal hash
        // codes.
        return Objects.hashCode(identity, includeOffNet);
    }
}
