/*
 * Defines the XML request for looking up an account holder, carrying an identity and a flag for
 * including off-net users. JAXB binds the two fields directly and writes them in the order
 * identity, then includeoffnet. Equality and hashing both use the same two fields, so requests
 * that match on them act as the same key.
 */
package com.ericsson.em.m3if.provisioning.v2_6.getaccountholderinfo;

import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.m3if.v1_0.common.Offnet;
import com.google.common.base.Objects;

import jakarta.validation.Valid;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

@XmlRootElement(name = "getaccountholderinforequest", namespace = "http://www.ericsson.com/em/emm/provisioning/v2_6")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/provisioning/v2_6", propOrder = {
        "identity",
        "includeOffNet"
})
public class GetAccountHolderInfoRequest implements Serializable
{
    private static final long serialVersionUID = 4945809068813322553L;

    // Properties
    // ----------------------------------------------------------------------

    @Valid
    @XmlElement(name = "identity", type = IdentityValue.class)
    private IdentityValue identity;

    @Valid
    @XmlElement(name = "includeoffnet", type = Offnet.class, defaultValue = "false")
    private Offnet includeOffNet;

    // Constructors
    // ----------------------------------------------------------------------

    public GetAccountHolderInfoRequest()
    {
        // JAXB creates instances through this constructor, so when the includeoffnet element is
        // absent the field keeps this false value instead of null.
        this(null, Offnet.fromBoolean(false));
    }

    // Stores both arguments as given, with no null check; the includeExternalUsers parameter is
    // what becomes includeOffNet.
    public GetAccountHolderInfoRequest(final IdentityValue identity, final Offnet includeExternalUsers)
    {
        this.identity = identity;
        this.includeOffNet = includeExternalUsers;
    }

    // Getters and Setters
    // ----------------------------------------------------------------------

    public IdentityValue getIdentity()
    {
        return identity;
    }

    public void setIdentity(final IdentityValue identity)
    {
        this.identity = identity;
    }

    public Offnet getIncludeOffNet()
    {
        return includeOffNet;
    }

    public void setIncludeOffNet(final Offnet includeOffNet)
    {
        this.includeOffNet = includeOffNet;
    }

    // Other methods
    // ----------------------------------------------------------------------

    @Override
    public boolean equals(final Object other)
    {
        if (this == other)
        {
            return true;
        }
        // Comparing exact classes means a subclass instance never equals an instance of this
        // class, which keeps equals symmetric.
        if (other == null || this.getClass() != other.getClass())
        {
            return false;
        }

        final GetAccountHolderInfoRequest that = (GetAccountHolderInfoRequest) other;
        // Objects.equal treats two nulls as equal, so two default-built requests compare equal.
        return Objects.equal(identity, that.identity) && Objects.equal(includeOffNet, that.includeOffNet);
    }

    @Override
    public int hashCode()
    {
        return Objects.hashCode(identity, includeOffNet);
    }
}
