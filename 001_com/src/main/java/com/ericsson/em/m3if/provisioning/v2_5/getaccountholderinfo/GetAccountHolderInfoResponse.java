/*
 * Holds the reply to an account holder lookup: basic holder info, a list of credentials, an
 * off-net flag, a list of profile tags and an optional protected identity status, mapped to XML by
 * JAXB and checked by Bean Validation. The constructors and setters store list references as
 * given, without copying them, so a list passed in stays shared with the caller. Credentials and
 * the off-net flag are marked @NotNull. The protected identity status is the only field read back
 * as an Optional. equals and hashCode cover all five fields, so any field added later has to be
 * added to both.
 */
package com.ericsson.em.m3if.provisioning.v2_5.getaccountholderinfo;

import com.ericsson.em.m3if.provisioning.v1_4.common.CredentialTypeDetails;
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

/**
 * The response class for method getAccountHolderInfo.
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v2_5", name = "getaccountholderinforesponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v2_5", name = "", propOrder = {
    "accountHolderBasicInfo",
    "credentials",
    "offNet",
    "profileTags",
    "accountHolderProtectedIdentityStatus"
})
public class GetAccountHolderInfoResponse implements Serializable {

    // Version stamp for Java serialization; changing it breaks reading of bytes written with the
    // old value.
    private static final long serialVersionUID = -4683877600154116670L;

    @Valid
    @XmlElement(name = "accountholderbasicinfo", type = AccountHolderBasicInfo.class)
    private AccountHolderBasicInfo accountHolderBasicInfo;

    // Mandatory: @NotNull fails validation when the list is null. On the wire it is a credentials
    // wrapper element with one credential element per entry.
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "credentials", required = true)
    @XmlElements(@XmlElement(name = "credential", type = CredentialTypeDetails.class, required = true))
    private List<CredentialTypeDetails> credentials;

    // Boxed so it can be null before it is set; @NotNull then makes validation fail until a value
    // is supplied.
    @NotNull
    @XmlElement(name = "offnet", type = Boolean.class, required = true)
    private Boolean offNet;

    // Not marked @NotNull, so a null list passes validation; entries appear as profiletag elements
    // inside a profiletags wrapper.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "profiletags", required = true)
    @XmlElements(@XmlElement(name = "profiletag", type = TagNameValue.class))
    private List<TagNameValue> profileTags;

    @Valid
    @XmlElement(name = "accountholderprotectedidentitystatus", type = ProtectedIdentityStatus.class)
    private ProtectedIdentityStatus accountHolderProtectedIdentityStatus;

    public GetAccountHolderInfoResponse() {
        // Starts with an empty credentials list so that field passes @NotNull, but offNet stays
        // null, so validation still fails until it is set.
        this(null, new ArrayList<>(), null, null);
    }

    // Leaves the protected identity status null; it is set only by the five-argument constructor
    // or the setter.
    public GetAccountHolderInfoResponse(final AccountHolderBasicInfo accountHolderBasicInfo, final List<CredentialTypeDetails> credentials, 
            final Boolean offNet, final List<TagNameValue> profileTags) {
        this.accountHolderBasicInfo = accountHolderBasicInfo;
        this.credentials = credentials;
        this.offNet = offNet;
        this.profileTags = profileTags;
    }

    // Reuses the four-argument constructor for the shared fields, then adds the status.
    public GetAccountHolderInfoResponse(final AccountHolderBasicInfo accountHolderBasicInfo,
            final List<CredentialTypeDetails> credentials, final Boolean offNet, 
            final List<TagNameValue> profileTags, final ProtectedIdentityStatus accountHolderProtectedIdentityStatus) {
        this(accountHolderBasicInfo, credentials, offNet, profileTags);
        this.accountHolderProtectedIdentityStatus = accountHolderProtectedIdentityStatus;
    }
    
    public AccountHolderBasicInfo getAccountHolderBasicInfo() {
        return accountHolderBasicInfo;
    }

    // Returns the live list, or null if null was set; changes made by the caller go straight into
    // this response.
    public List<CredentialTypeDetails> getCredentials() {
        return credentials;
    }

    public Boolean getOffNet() {
        return offNet;
    }

    /**
     * Gets the list of key-value pairs that hold additional information about the profile.
     *
     * @return the list of additional information about the profile
     */
    public List<TagNameValue> getProfileTags() {
        return profileTags;
    }

    /**
     * Returns the protected identity status of the account holder, if present.
     *
     * @return the protected identity status of the account holder
     */
    public Optional<ProtectedIdentityStatus> getAccountHolderProtectedIdentityStatus() {
        // A null status reads back as Optional.empty().
        return Optional.ofNullable(accountHolderProtectedIdentityStatus);
    }
    
    public void setAccountHolderBasicInfo(final AccountHolderBasicInfo accountHolderBasicInfo) {
        this.accountHolderBasicInfo = accountHolderBasicInfo;
    }

    // Accepts null, even though that then fails the @NotNull check on credentials.
    public void setCredentials(final List<CredentialTypeDetails> credentials) {
        this.credentials = credentials;
    }

    public void setOffNet(final Boolean offNet) {
        this.offNet = offNet;
    }

    public void setProfileTags(final List<TagNameValue> profileTags) {
        this.profileTags = profileTags;
    }

    public void setAccountHolderProtectedIdentityStatus(final ProtectedIdentityStatus accountHolderProtectedIdentityStatus) {
        this.accountHolderProtectedIdentityStatus = accountHolderProtectedIdentityStatus;
    }
    
    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        // Exact-class check above keeps equals symmetric; from here the fields are compared one by
        // one with null-safe helpers.
        GetAccountHolderInfoResponse that = (GetAccountHolderInfoResponse) other;
        // Lists are compared with List.equals, element by element and in order, so the same
        // credentials in a different order make two responses unequal.
        return Objects.equal(accountHolderBasicInfo, that.accountHolderBasicInfo) &&
            Objects.equal(credentials, that.credentials) &&
            Objects.equal(offNet, that.offNet) &&
            Objects.equal(profileTags, that.profileTags) && 
            Objects.equal(accountHolderProtectedIdentityStatus, that.accountHolderProtectedIdentityStatus);
    }

    @Override
    public int hashCode() {
        // Covers exactly the fields that equals compares, so equal responses always produce equal
        // hash codes.
        return Objects.hashCode(accountHolderBasicInfo, credentials, offNet, profileTags, accountHolderProtectedIdentityStatus);
    }
}
