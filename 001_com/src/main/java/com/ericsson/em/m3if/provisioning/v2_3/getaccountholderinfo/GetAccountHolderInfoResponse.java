package com.ericsson.em.m3if.provisioning.v2_3.getaccountholderinfo;

import com.ericsson.em.m3if.provisioning.v1_4.common.CredentialTypeDetails;
import com.ericsson.em.m3if.v1_0.common.ProtectedIdentityStatus;
import com.ericsson.em.m3if.v1_0.common.TagNameValue;
import com.ericsson.em.m3if.v1_3.common.AccountHolderBasicInfo;
import com.ericsson.em.validators.NoNullElements;
import com.google.common.base.Objects;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The propOrder on this class fixes the element order in the XML; reordering fields in the class
 * does not change it, but any renamed field must be updated there too.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v2_3", name = "getaccountholderinforesponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v2_3", name = "", propOrder = {
    "accountHolderBasicInfo", "credentials", "offNet", "profileTags", "accountHolderProtectedIdentityStatus" })
public class GetAccountHolderInfoResponse implements Serializable {

    // Keep this value unless the serialized form changes incompatibly, or previously serialized
    // instances will fail to deserialize.
    private static final long serialVersionUID = -4683877600154116670L;

    /**
     * Defines an Account Holder's basic information
     *
     * @see AccountHolderBasicInfo
     */
    @Valid
    @XmlElement(name = "accountholderbasicinfo", type = AccountHolderBasicInfo.class)
    private AccountHolderBasicInfo accountHolderBasicInfo;

    /**
     * A list of <code>CredentialTypeDetails</code> objects.
     *
     * @see CredentialTypeDetails
     */
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "credentials", required = true)
    @XmlElements(value = @XmlElement(name = "credential", type = CredentialTypeDetails.class, required = true))
    private List<CredentialTypeDetails> credentials;

    /**
     * Flag indicating whether the Account Holder is only residing in the Common User Repository or part of a related
     * system user repository. Possible values are <i>true</i> or <i>false</i> with the following meaning:
     * <ul>
     * <li><i>true</i>only part of a related system user repository</li>
     * <li><i>false</i> exist in the Common User Repository</li>
     * </ul>
     */
    @NotNull
    @XmlElement(name = "offnet", type = Boolean.class, required = true)
    private Boolean offNet;

    /**
     * A list of tag_name and tag_value pairs relevant for the Account Holder and its service profiles.
     *
     * @see TagNameValue
     */
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "profiletags", required = true)
    @XmlElements(value = { @XmlElement(name = "profiletag", type = TagNameValue.class) })
    private List<TagNameValue> profileTags;

    /**
     * Indicates if Account Holder's identity is publishable. This field is optional.
     */
    @Valid
    @XmlElement(name = "accountholderprotectedidentitystatus", type = ProtectedIdentityStatus.class)
    private ProtectedIdentityStatus accountHolderProtectedIdentityStatus;

    /**
     * Instantiates a new GetAccountHolderInfoResponse object with default settings.
     */
    public GetAccountHolderInfoResponse() {

        // Credentials starts as an empty list because the field is @NotNull and its wrapper
        // element is required; basic info, offNet and profileTags stay null. offNet is also
        // @NotNull, so a default instance fails validation until setOffNet is called.
        this(null, new ArrayList<CredentialTypeDetails>(), null, null);
    }

    /**
     * Instantiates a new GetAccountHolderInfoResponse object with parameter initialization.
     *
     * @param accountHolderBasicInfo the Account Holder's basic information
     * @param credentials the list of credential type details associated with the Account Holder
     * @param offNet whether the Account Holder only resides in a related system user repository
     * @param profileTags the list of profile tags associated with an Account Holder's service profiles
     */
    public GetAccountHolderInfoResponse(final AccountHolderBasicInfo accountHolderBasicInfo,
                                        final List<CredentialTypeDetails> credentials,
                                        final Boolean offNet,
                                        final List<TagNameValue> profileTags) {

        this.accountHolderBasicInfo = accountHolderBasicInfo;
        // The list is kept by reference, not copied, so later changes by the caller show through
        // this object and its equals and hashCode. A null here fails the @NotNull check.
        this.credentials = credentials;
        this.offNet = offNet;
        // Null is accepted; profileTags has no @NotNull check, though the wrapper element is
        // declared required for the schema.
        this.profileTags = profileTags;
    }

    /**
     * Instantiates a new GetAccountHolderInfoResponse object with parameter initialization.
     *
     * @param accountHolderBasicInfo the Account Holder's basic information
     * @param credentials the list of credential type details associated with the Account Holder
     * @param offNet whether the Account Holder only resides in a related system user repository
     * @param profileTags the list of profile tags associated with an Account Holder's service profiles
     * @param accountHolderProtectedIdentityStatus the status of the Account Holder's identity whether it is
     *        publishable or not
     */
    public GetAccountHolderInfoResponse(final AccountHolderBasicInfo accountHolderBasicInfo,
                                        final List<CredentialTypeDetails> credentials,
                                        final Boolean offNet,
                                        final List<TagNameValue> profileTags,
                                        final ProtectedIdentityStatus accountHolderProtectedIdentityStatus) {

        // Delegates first so the four shared fields are set in one place; only the optional
        // protected identity status is added here.
        this(accountHolderBasicInfo, credentials, offNet, profileTags);
        this.accountHolderProtectedIdentityStatus = accountHolderProtectedIdentityStatus;
    }

    /**
     * Retrieves the value of the accountHolderBasicInfo field.
     *
     * @return the value of the accountHolderBasicInfo field.
     */
    public AccountHolderBasicInfo getAccountHolderBasicInfo() {
        return accountHolderBasicInfo;
    }

    /**
     * Retrieves the list of credentials field.
     *
     * @return the credentials list.
     */
    public List<CredentialTypeDetails> getCredentials() {
        // Returns the live list, so callers that add or remove entries change this response
        // directly.
        return credentials;
    }

    /**
     * Retrieves the value of the offNet field.
     *
     * @return the value of the offNet field.
     */
    public Boolean getOffNet() {
        return offNet;
    }

    /**
     * Retrieves the list of profile tags field.
     *
     * @return the profileTags list.
     */
    public List<TagNameValue> getProfileTags() {
        return profileTags;
    }

    /**
     * Retrieves the status of the accountHolderProtectedIdentity field.
     *
     * @return the value of the accountHolderProtectedIdentityStatus field
     */
    public Optional<ProtectedIdentityStatus> getAccountHolderProtectedIdentityStatus() {

        // The field is optional, so absence is reported as an empty Optional instead of null; the
        // field itself may still hold null.
        return Optional.ofNullable(accountHolderProtectedIdentityStatus);
    }

    /**
     * Sets the value of the accountHolderBasicInfo field.
     *
     * @param accountHolderBasicInfo the Account Holder's basic information
     */
    public void setAccountHolderBasicInfo(final AccountHolderBasicInfo accountHolderBasicInfo) {

        this.accountHolderBasicInfo = accountHolderBasicInfo;
    }

    /**
     * Sets the value of the credentials field.
     *
     * @param credentials the list of credential type details associated with the Account Holder
     */
    public void setCredentials(final List<CredentialTypeDetails> credentials) {

        // Stored by reference without a null check; @NotNull and @NoNullElements are only enforced
        // when a validator runs, not here.
        this.credentials = credentials;
    }

    /**
     * Sets the value of the offNet field.
     *
     * @param offNet whether the Account Holder only resides in a related system user repository
     */
    public void setOffNet(final Boolean offNet) {

        this.offNet = offNet;
    }

    /**
     * Sets the value of the profileTags field.
     *
     * @param profileTags the list of profile tags associated with an Account Holder's service profiles
     */
    public void setProfileTags(final List<TagNameValue> profileTags) {

        this.profileTags = profileTags;
    }

    /**
     * Sets the value of the accountHolderProtectedIdentity field.
     *
     * @param accountHolderProtectedIdentityStatus the status of the Account Holder's identity whether it is publishable
     *        or non-publishable
     */
    public void setAccountHolderProtectedIdentityStatus(final ProtectedIdentityStatus accountHolderProtectedIdentityStatus) {

        this.accountHolderProtectedIdentityStatus = accountHolderProtectedIdentityStatus;
    }

    /**
     * Compares the current {@link GetAccountHolderInfoResponse} object with the <code>other</code> object.
     *
     * @param other an object being compared with this one
     * @return true if the current object is equal to the <code>other</code> argument, false otherwise
     */
    @Override
    public boolean equals(Object other) {

        if (this == other) {
            return true;
        }

        if (other == null || getClass() != other.getClass()) {
            return false;
        }

        GetAccountHolderInfoResponse that = (GetAccountHolderInfoResponse) other;
        // All five fields take part, including the optional status. The lists compare element by
        // element, so credentials or tags in a different order make two responses unequal.
        return Objects.equal(this.accountHolderBasicInfo, that.accountHolderBasicInfo) && Objects.equal(this.credentials, that.credentials) &&
                Objects.equal(this.offNet, that.offNet) && Objects.equal(this.profileTags, that.profileTags) &&
                Objects.equal(this.accountHolderProtectedIdentityStatus, that.accountHolderProtectedIdentityStatus);
    }

    /**
     * Calculates a hash code for the current response based on its fields.
     * 
     * @return a hash code for the current response
     */
    @Override
    public int hashCode() {

        // Uses the same five fields as equals; a field added to one method must be added to the
        // other so equal responses hash alike.
        return Objects.hashCode(accountHolderBasicInfo, credentials, offNet, profileTags, accountHolderProtectedIdentityStatus);
    }
}
