package com.ericsson.em.m3if.provisioning.v1_1.common;

import com.ericsson.em.validators.IsCredentialType;
import com.ericsson.em.validators.Length;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * CredentialTypeDetails holds information about a credential type with its
 * status.
 *
 * This complex type is used to describe the credentials' type and the current
 * status of this type. It contains a {@code CredentialType} and the status
 * ({@code CredentialStatusType}) of this {@code CredentialType}.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_1/common", name = "credentialtypedetails", propOrder = { "credentialType", "credentialStatus" })
@Deprecated
public class CredentialTypeDetails implements Serializable {

    // Serialization version is fixed at 1, so an incompatible field change needs this value
    // raised.
    private static final long serialVersionUID = 1L;

    /**
     * MANDATORY. Identifies the type of the credential. It has a maximal length
     * of 64 characters. Allowed values are defined in the enumeration
     * {@code CredentialTypeType}. In addition any organizational scheme is
     * allowed.
     *
     * Description of PSP: Identifies the type of the credential
     */
    @Length(max = 64)
    @IsCredentialType
    @XmlElement(name = "credentialtype")
    private String credentialType;

    /**
     * MANDATORY. Identifies the status of the credential. Allowed values are:
     * ACTIVE = INACTIVE = BLOCKED = ACTIVE_MUST_BE_CHANGED = SUSPENDED
     * 
     * Description of PSP: Identifies the status of the credential 
     * 
     */
    @XmlElement(name = "credentialstatus")
    private CredentialStatusType credentialStatus;

    /**
     * Default constructor.
     */
    public CredentialTypeDetails() {

    }

    /**
     * Convenience constructor.
     *
     * @param credentialType
     *            The credential type.
     * @param credentialStatus
     *            The status of the credential.
     */
    public CredentialTypeDetails(final String credentialType, final CredentialStatusType credentialStatus) {
        // Arguments are stored without checks; the 64-character limit and @IsCredentialType apply
        // only when bean validation runs.
        this.credentialType = credentialType;
        this.credentialStatus = credentialStatus;
    }

    /**
     * Returns the credential status. The credential status defines the state in
     * which the credential is. Allowed values: <p>
     * ACTIVE = INACTIVE = BLOCKED = ACTIVE_MUST_BE_CHANGED = SUSPENDED
     * 
     * @return The credential status.
     */
    public CredentialStatusType getCredentialStatus() {
        // No @NotNull guards this field, so null comes back when the credentialstatus element was
        // absent despite the MANDATORY note.
        return credentialStatus;
    }

    /**
     * Sets the credential status. 
     * Allowed values: <p>
     * ACTIVE = INACTIVE = BLOCKED = ACTIVE_MUST_BE_CHANGED = SUSPENDED
     *
     * @param credentialStatus
     *            The credential status.
     */
    public void setCredentialStatus(final CredentialStatusType credentialStatus) {
        this.credentialStatus = credentialStatus;
    }

    /**
     * Returns the credential type for identification of a credential. This
     * string identifies the credential type. Allowed values are defined in the
     * enumeration {@code CredentialType}. In addition any organizational scheme
     * is allowed.
     * 
     * @return The string representation of the credential type.
     */
    public String getCredentialType() {
        // May return null, or a value over 64 characters, if the object was never passed through
        // validation.
        return credentialType;
    }

    /**
     * Sets the credential type for identification of a credential. Allowed
     * values are defined in the enumeration {@code CredentialType}. In addition
     * any organizational scheme is allowed.
     * 
     * @param credentialType
     *            The string representation of the credential type.
     */
    public void setCredentialType(final String credentialType) {
        // The value is stored unchecked; the length and type rules on the field are enforced only
        // by a validator.
        this.credentialType = credentialType;
    }
}
