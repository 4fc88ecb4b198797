/*
 * Carries a request for account holder information as a JAXB-mapped, serializable bean: an
 * identity plus a Boolean that selects off-net users, marshalled in the order identity then
 * includeoffnet under the provisioning v2_1 namespace. Constructors and setters only store
 * references, and equals and hashCode read the same two fields, so requests with equal values act
 * as equal map keys.
 */
package com.ericsson.em.m3if.provisioning.v2_1.getaccountholderinfo;

import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.google.common.base.Objects;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v2_1", name = "getaccountholderinforequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v2_1", name = "", propOrder = { "identity", "includeOffNet" })
public class GetAccountHolderInfoRequest implements Serializable
{
    private static final long serialVersionUID = 4945809068813322553L;

    /** Identity of the account holder to get information for. */
    @XmlElement(name = "identity", type = com.ericsson.em.m3if.v1_0.common.IdentityValue.class)
    @Valid
    private IdentityValue identity;

    /** Include off-net users. */
    @XmlElement(name = "includeoffnet", defaultValue = "false")
    private Boolean includeOffNet = Boolean.FALSE;

    // JAXB needs this no-arg constructor; the false it passes autoboxes to Boolean.FALSE, the same
    // value as the field default.
    public GetAccountHolderInfoRequest()
    {
        this(null, false);
    }

    // This assignment runs after the field initializer, so passing null leaves includeOffNet null
    // rather than FALSE, and a caller unboxing getIncludeOffNet() would then get a
    // NullPointerException.
    public GetAccountHolderInfoRequest(IdentityValue identity, Boolean includeExternalUsers)
    {
        this.identity = identity;
        this.includeOffNet = includeExternalUsers;
    }

    public IdentityValue getIdentity()
    {
        return identity;
    }

    public void setIdentity(IdentityValue identity)
    {
        this.identity = identity;
    }

    public Boolean getIncludeOffNet()
    {
        return includeOffNet;
    }

    public void setIncludeOffNet(Boolean includeOffNet)
    {
        this.includeOffNet = includeOffNet;
    }

    @Override
    public boolean equals(Object other)
    {
        if (this == other)
        {
            return true;
        }
        // Comparing getClass() instead of using instanceof means a subclass instance never equals
        // a base instance, even when both fields match.
        if (other == null || getClass() != other.getClass())
        {
            return false;
        }
        GetAccountHolderInfoRequest that = (GetAccountHolderInfoRequest) other;
        return Objects.equal(this.identity, that.identity) && Objects.equal(this.includeOffNet, that.includeOffNet);
    }

    @Override
    public int hashCode()
    {
        // Hashes exactly the two fields that equals compares, which keeps the equals/hashCode
        // contract.
        return Objects.hashCode(this.identity, this.includeOffNet);
    }

}
