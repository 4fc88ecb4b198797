/*
 * Holds the reply to a getAccountHolderInfo call in the v2_2 provisioning namespace. JAXB reads
 * and writes the four fields directly because of field access, and propOrder fixes their element
 * order. Credentials and profile tags are each written inside a wrapper element, one child element
 * per list entry. Bean Validation rules on the fields decide which values may be null: credentials
 * and offNet must be set, and neither list may hold null entries. Equality and hashing cover all
 * four fields, so two responses match only when every field matches.
 */
package com.ericsson.em.m3if.provisioning.v2_2.getaccountholderinfo;

import com.ericsson.em.m3if.provisioning.v1_1.common.CredentialTypeDetails;
import com.ericsson.em.m3if.v1_0.common.TagNameValue;
import com.ericsson.em.m3if.v1_3.common.AccountHolderBasicInfo;
import com.ericsson.em.validators.NoNullElements;
import com.google.common.base.Objects;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Object representation of XML protocol response fields for method getAccountHolderInfo.
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v2_2", name = "getaccountholderinforesponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v2_2", name = "", propOrder = {
    "accountHolderBasicInfo",
    "credentials",
    "offNet",
    "profileTags"
})
public class GetAccountHolderInfoResponse implements Serializable {

    // Fixed serial version; changing it makes instances serialized with this value fail to
    // deserialize.
    private static final long serialVersionUID = -4683877600154116670L;

    // Optional: there is no @NotNull, and @Valid cascades validation into the nested object only
    // when it is present.
    @Valid
    @XmlElement(name = "accountholderbasicinfo", type = AccountHolderBasicInfo.class)
    private AccountHolderBasicInfo accountHolderBasicInfo;

    // Must be non-null, and each entry is validated and must not be null; the default constructor
    // supplies an empty list so a fresh instance passes @NotNull.
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "credentials", required = true)
    @XmlElements(@XmlElement(name = "credential", type = CredentialTypeDetails.class, required = true))
    private List<CredentialTypeDetails> credentials;

    // Required by validation, yet the default constructor leaves it null, so a default-built
    // response fails validation until setOffNet is called.
    @NotNull
    @XmlElement(name = "offnet", type = Boolean.class, required = true)
    private Boolean offNet;

    // Not @NotNull, so validation accepts a null list; entries, when present, are cascaded and
    // must not be null.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "profiletags", required = true)
    @XmlElements(@XmlElement(name = "profiletag", type = TagNameValue.class))
    private List<TagNameValue> profileTags;

    /**
     * Default constructor.
     * <p/>
     * Will create an object with an empty credentials list; accountHolderBasicInfo, offNet and
     * profileTags are null.
     */
    public GetAccountHolderInfoResponse() {
        // An empty mutable list rather than null lets callers add credentials through
        // getCredentials() and satisfies the @NotNull rule.
        this(null, new ArrayList<CredentialTypeDetails>(), null, null);
    }

    /**
     * Constructor.
     * 
     * @param accountHolderBasicInfo
     *            basic details of the account holder.
     * 
     * @param credentials
     *            list of credentials of the account holder.
     * 
     * @param offNet
     *            if true, any users were found, outside of the provider. Can't be null.
     * 
     * @param profileTags
     *            optional list of profile tags on tagged profile when calling with a tagged
     *            profile.
     */
    public GetAccountHolderInfoResponse(final AccountHolderBasicInfo accountHolderBasicInfo,
            final List<CredentialTypeDetails> credentials,
            final Boolean offNet,
            final List<TagNameValue> profileTags) {
        // References are stored as given and the lists are not copied, so later changes to a
        // caller's list show up in this response.
        this.accountHolderBasicInfo = accountHolderBasicInfo;
        this.credentials = credentials;
        this.offNet = offNet;
        this.profileTags = profileTags;
    }

    public AccountHolderBasicInfo getAccountHolderBasicInfo() {
        return accountHolderBasicInfo;
    }


    // Returns the stored list itself; changing it changes this response and its equals/hashCode
    // result.
    public List<CredentialTypeDetails> getCredentials() {
        return credentials;
    }


    public Boolean getOffNet() {
        return offNet;
    }


    public void setAccountHolderBasicInfo(AccountHolderBasicInfo accountHolderBasicInfo) {
        this.accountHolderBasicInfo = accountHolderBasicInfo;
    }


    public void setCredentials(List<CredentialTypeDetails> credentials) {
        this.credentials = credentials;
    }


    public void setOffNet(Boolean offNet) {
        this.offNet = offNet;
    }


    public List<TagNameValue> getProfileTags() {
        return profileTags;
    }


    public void setProfileTags(List<TagNameValue> profileTags) {
        this.profileTags = profileTags;
    }

    // Uses getClass() rather than instanceof, so an instance never equals an instance of a
    // subclass.
    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        GetAccountHolderInfoResponse that = (GetAccountHolderInfoResponse) other;
        // Objects.equal treats two nulls as equal, and the lists compare entry by entry in order.
        return Objects.equal(this.accountHolderBasicInfo, that.accountHolderBasicInfo)
                && Objects.equal(this.credentials, that.credentials) && Objects.equal(this.offNet, that.offNet)
                && Objects.equal(this.profileTags, that.profileTags);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields equals compares, keeping the two consistent; mutating a list
        // after storing the object in a hash-based collection changes its hash.
        return Objects.hashCode(accountHolderBasicInfo, credentials, offNet, profileTags);
    }
}
