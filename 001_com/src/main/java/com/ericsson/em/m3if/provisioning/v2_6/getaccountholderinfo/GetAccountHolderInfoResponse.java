/*
 * Defines the XML response for an account holder lookup: basic info, a wrapped list of
 * credentials, an off-net flag, a wrapped list of profile tags and an optional protected identity
 * status. JAXB binds the fields directly and writes them in the propOrder sequence. Bean
 * validation requires a non-null credentials list and off-net flag, and @Valid on each field also
 * checks the nested objects. Callers build the object through one of the constructors or the
 * setters. The status alone is read back as an Optional. equals and hashCode both cover all five
 * fields.
 */
package com.ericsson.em.m3if.provisioning.v2_6.getaccountholderinfo;

import com.ericsson.em.m3if.provisioning.v1_5.common.CredentialTypeDetails;
import com.ericsson.em.m3if.v1_0.common.Offnet;
import com.ericsson.em.m3if.v1_0.common.ProtectedIdentityStatus;
import com.ericsson.em.m3if.v1_0.common.TagNameValue;
import com.ericsson.em.m3if.v1_5.common.AccountHolderBasicInfo;
import com.ericsson.em.validators.NoNullElements;
import com.google.common.base.Objects;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlElementWrapper;
import jakarta.xml.bind.annotation.XmlElements;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

@XmlRootElement(
    name = "getaccountholderinforesponse",
    namespace = "http://www.ericsson.com/em/emm/provisioning/v2_6")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
    name = "",
    namespace = "http://www.ericsson.com/em/emm/provisioning/v2_6",
    propOrder = {
            "accountHolderBasicInfo",
            "credentials",
            "offNet",
            "profileTags",
            "accountHolderProtectedIdentityStatus"
    })
public class GetAccountHolderInfoResponse implements Serializable
{
    private static final long serialVersionUID = -4683877600154116670L;

    // Properties
    // ----------------------------------------------------------------------

    @Valid
    @XmlElement(
        name = "accountholderbasicinfo",
        type = AccountHolderBasicInfo.class)
    private AccountHolderBasicInfo accountHolderBasicInfo;

    // Each entry is written as a credential element inside a credentials wrapper. @NotNull rejects
    // a null list during validation, but an empty list passes.
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(
        name = "credentials",
        required = true)
    @XmlElements(@XmlElement(
        name = "credential",
        type = CredentialTypeDetails.class,
        required = true))
    private List<CredentialTypeDetails> credentials;

    // Unlike the request's flag, this has no default. It stays null until a constructor argument
    // or the setter supplies it, and it fails validation while null.
    @Valid
    @NotNull
    @XmlElement(
        name = "offnet",
        type = Offnet.class,
        required = true)
    private Offnet offNet;

    // This list has no @NotNull, so a null profileTags passes validation; the no-arg constructor
    // leaves it null.
    @Valid
    @NoNullElements
    @XmlElementWrapper(
        name = "profiletags",
        required = true)
    @XmlElements(@XmlElement(
        name = "profiletag",
        type = TagNameValue.class))
    private List<TagNameValue> profileTags;

    // This is the only field the four-argument constructor does not set, so it stays null unless
    // the five-argument constructor or the setter provides it.
    @Valid
    @XmlElement(
        name = "accountholderprotectedidentitystatus",
        type = ProtectedIdentityStatus.class)
    private ProtectedIdentityStatus accountHolderProtectedIdentityStatus;

    // Constructors
    // ----------------------------------------------------------------------

    public GetAccountHolderInfoResponse()
    {
        // The credentials list starts empty rather than null so it meets @NotNull. offNet is still
        // null, though, so a default-built instance fails validation until offNet is set.
        this(null, new ArrayList<CredentialTypeDetails>(), null, null);
    }

    // The lists are kept by reference, not copied. Later changes the caller makes to them show up
    // in this response and in its hashCode.
    public GetAccountHolderInfoResponse(final AccountHolderBasicInfo accountHolderBasicInfo, final List<CredentialTypeDetails> credentials, final Offnet offNet,
            final List<TagNameValue> profileTags)
    {
        this.accountHolderBasicInfo = accountHolderBasicInfo;
        this.credentials = credentials;
        this.offNet = offNet;
        this.profileTags = profileTags;
    }

    // Delegates to the four-argument constructor, then adds the status.
    public GetAccountHolderInfoResponse(final AccountHolderBasicInfo accountHolderBasicInfo, final List<CredentialTypeDetails> credentials, final Offnet offNet,
            final List<TagNameValue> profileTags, final ProtectedIdentityStatus accountHolderProtectedIdentityStatus)
    {
        this(accountHolderBasicInfo, credentials, offNet, profileTags);
        this.accountHolderProtectedIdentityStatus = accountHolderProtectedIdentityStatus;
    }

    // Getters and Setters
    // ----------------------------------------------------------------------

    public AccountHolderBasicInfo getAccountHolderBasicInfo()
    {
        return accountHolderBasicInfo;
    }

    public List<CredentialTypeDetails> getCredentials()
    {
        return credentials;
    }

    public Offnet getOffNet()
    {
        return offNet;
    }

    public List<TagNameValue> getProfileTags()
    {
        return profileTags;
    }

    public Optional<ProtectedIdentityStatus> getAccountHolderProtectedIdentityStatus()
    {
        // A null field comes back as Optional.empty(), so callers never receive null from this
        // getter. The setter still accepts null.
        return Optional.ofNullable(accountHolderProtectedIdentityStatus);
    }

    public void setAccountHolderBasicInfo(final AccountHolderBasicInfo accountHolderBasicInfo)
    {
        this.accountHolderBasicInfo = accountHolderBasicInfo;
    }

    public void setCredentials(final List<CredentialTypeDetails> credentials)
    {
        this.credentials = credentials;
    }

    public void setOffNet(final Offnet offNet)
    {
        this.offNet = offNet;
    }

    public void setProfileTags(final List<TagNameValue> profileTags)
    {
        this.profileTags = profileTags;
    }

    public void setAccountHolderProtectedIdentityStatus(final ProtectedIdentityStatus accountHolderProtectedIdentityStatus)
    {
        this.accountHolderProtectedIdentityStatus = accountHolderProtectedIdentityStatus;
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
        if (other == null || this.getClass() != other.getClass())
        {
            return false;
        }

        final GetAccountHolderInfoResponse that = (GetAccountHolderInfoResponse) other;
        // The lists are compared element by element in order. The same credentials in a different
        // order make two responses unequal.
        return Objects.equal(accountHolderBasicInfo, that.accountHolderBasicInfo) && Objects.equal(credentials, that.credentials) && Objects.equal(offNet, that.offNet)
               && Objects.equal(profileTags, that.profileTags)
               && Objects.equal(accountHolderProtectedIdentityStatus, that.accountHolderProtectedIdentityStatus);
    }

    @Override
    public int hashCode()
    {
        // Hashes the same five fields that equals compares, so equal responses produce equal hash
        // codes.
        return Objects.hashCode(accountHolderBasicInfo,
                                credentials,
                                offNet,
                                profileTags,
                                accountHolderProtectedIdentityStatus);
    }
}
