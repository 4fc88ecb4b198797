/*
 * Holds the reply to an account holder information lookup: basic account holder data, a list of
 * credentials and an off-net flag, mapped by JAXB to the provisioning v2_1 namespace and checked
 * with Jakarta Bean Validation. The credentials list is marshalled inside a credentialslist
 * wrapper element, and both credentials and offNet must be non-null to pass validation.
 * Constructors and setters store what they are given, and equals and hashCode cover all three
 * fields.
 */
package com.ericsson.em.m3if.provisioning.v2_1.getaccountholderinfo;

import com.ericsson.em.m3if.provisioning.v1_1.common.CredentialTypeDetails;
import com.ericsson.em.m3if.v1_3.common.AccountHolderBasicInfo;
import com.ericsson.em.validators.NoNullElements;
import com.google.common.base.Objects;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v2_1", name = "getaccountholderinforesponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v2_1", name = "", propOrder = { "accountHolderBasicInfo", "credentials", "offNet" })
public class GetAccountHolderInfoResponse implements Serializable
{
    private static final long serialVersionUID = -4683877600154116670L;

    // Optional in the schema; @Valid cascades validation into the nested object only when it is
    // present.
    @XmlElement(name = "accountholderbasicinfo")
    @Valid
    private AccountHolderBasicInfo accountHolderBasicInfo;

    // Marshalled as one credentials element per list entry inside a required credentialslist
    // wrapper; @NotNull rejects a missing list, while an empty list passes that check.
    @XmlElementWrapper(name = "credentialslist", required = true)
    @XmlElement(name = "credentials", type = com.ericsson.em.m3if.provisioning.v1_1.common.CredentialTypeDetails.class, required = true)
    @Valid
    @NotNull
    @NoNullElements
    private List<CredentialTypeDetails> credentials;

    @XmlElement(name = "offnet", required = true)
    @NotNull
    private Boolean offNet;

    // No-arg constructor for JAXB; it leaves every field null, so an instance built this way fails
    // the @NotNull checks until credentials and offNet are set.
    public GetAccountHolderInfoResponse()
    {
        this(null, null, null);
    }

    // Stores the given list reference directly, so later changes the caller makes to that list
    // show up in this response and in its equals and hashCode.
    public GetAccountHolderInfoResponse(AccountHolderBasicInfo accountHolderBasicInfo, List<CredentialTypeDetails> credentials, Boolean offNet)
    {
        this.accountHolderBasicInfo = accountHolderBasicInfo;
        this.credentials = credentials;
        this.offNet = offNet;
    }

    public AccountHolderBasicInfo getAccountHolderBasicInfo()
    {
        return accountHolderBasicInfo;
    }

    // Returns the stored list itself, so changes the caller makes to it alter this response.
    public List<CredentialTypeDetails> getCredentials()
    {
        return credentials;
    }

    public Boolean getOffNet()
    {
        return offNet;
    }

    public void setAccountHolderBasicInfo(AccountHolderBasicInfo accountHolderBasicInfo)
    {
        this.accountHolderBasicInfo = accountHolderBasicInfo;
    }

    public void setCredentials(List<CredentialTypeDetails> credentials)
    {
        this.credentials = credentials;
    }

    public void setOffNet(Boolean offNet)
    {
        this.offNet = offNet;
    }

    @Override
    public boolean equals(Object other)
    {
        if (this == other)
        {
            return true;
        }
        if (other == null || getClass() != other.getClass())
        {
            return false;
        }
        GetAccountHolderInfoResponse that = (GetAccountHolderInfoResponse) other;
        // List equality compares credentials element by element in order, so the same credentials
        // in a different order make two responses unequal.
        return Objects.equal(this.accountHolderBasicInfo, that.accountHolderBasicInfo) && Objects.equal(this.credentials, that.credentials)
                && Objects.equal(this.offNet, that.offNet);
    }

    @Override
    public int hashCode()
    {
        return Objects.hashCode(this.accountHolderBasicInfo, this.credentials, this.offNet);
    }

}
