package com.ericsson.em.m3if.provisioning.v2_2.getaccountholderinfo;

import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.google.common.base.Objects;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Object representation of XML protocol request fields for method getAccountHolderInfo.
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v2_2", name = "getaccountholderinforequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v2_2", name = "", propOrder = {
    "identity",
    "includeOffNet"
})
public class GetAccountHolderInfoRequest implements Serializable {
    private static final long serialVersionUID = 4945809068813322553L;

    @Valid
    @XmlElement(name = "identity", type = IdentityValue.class)
    private IdentityValue identity;

    @XmlElement(name = "includeoffnet", defaultValue = "false")
    private Boolean includeOffNet;

    /**
     * Default constructor.
     * <p>
     * Field includeOffNet has a default value of false, identity does not have a default value
     * (null).
     */
    public GetAccountHolderInfoRequest() {
        // JAXB only applies the defaultValue of false to an empty includeoffnet element, so the
        // constructor sets it explicitly for objects built in code or for messages that leave the
        // element out.
        this(null, Boolean.valueOf(false));
    }

    /**
     * Constructor.
     * 
     * @param identity
     *            identity of the account holder to be obtained info for.
     * @param includeExternalUsers
     *            if true, will return details about subscribers from other providers. Can't be
     *            null.
     */
    public GetAccountHolderInfoRequest(final IdentityValue identity, final Boolean includeExternalUsers) {
        this.identity = identity;
        // Stored as given with no null check, so a setter or the public constructor can still
        // leave includeOffNet null despite the documented contract.
        this.includeOffNet = includeExternalUsers;
    }

    public IdentityValue getIdentity() {
        return identity;
    }


    public void setIdentity(IdentityValue identity) {
        this.identity = identity;
    }


    public Boolean getIncludeOffNet() {
        return includeOffNet;
    }


    public void setIncludeOffNet(Boolean includeOffNet) {
        this.includeOffNet = includeOffNet;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        // Uses getClass rather than instanceof, so a subclass instance never equals a plain
        // request, which keeps equals symmetric.
        if (other == null || getClass() != other.getClass()) {
            return false;
        }

        GetAccountHolderInfoRequest that = (GetAccountHolderInfoRequest) other;
        // Both fields take part, so two requests for the same identity that differ only in
        // includeOffNet are not equal.
        return Objects.equal(this.identity, that.identity) && Objects.equal(this.includeOffNet, that.includeOffNet);
    }

    // Built from the same two fields as equals so that equal requests hash alike.
    @Override
    public int hashCode() {
        return Objects.hashCode(identity, includeOffNet);
    }
}
