package com.ericsson.em.m3if.provisioning.v1_5.common;

import com.ericsson.em.m3if.provisioning.v1_1.common.CredentialStatusType;
import com.ericsson.em.m3if.v1_0.common.CredentialTypeValue;
import com.ericsson.em.m3if.v1_0.common.FailedLoginAttempts;
import com.ericsson.em.m3if.v1_0.common.Iso8601DateTime;
import com.ericsson.em.m3if.v1_0.common.MaxFailedLoginAttemptsAllowed;

import jakarta.validation.Valid;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

/**
 * A CredentialTypeDetails object contains the properties of a specific
 * credentialtype. A credentialtype denotes the kind of credential used for
 * authentication of accountholders to access the m3 service.
 */
@XmlAccessorType(value = XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_5/common", name = "credentialtypedetails",
         propOrder = {"credentialType", "credentialStatus", "suspendedUntil", "lastLogin", "failedLoginAttempts",
                      "lastFailedLogin", "maxFailedLoginAttemptsAllowed"})
public class CredentialTypeDetails implements Serializable {
    /**
     * Default serial version ID.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The type of credential used for authentication of accountholders,
     * For example,passwod.
     */
    @XmlElement(name = "credentialtype", type = CredentialTypeValue.class)
    @Valid
    private CredentialTypeValue credentialType;

    /**
     * Denotes the current status of the credential, normal, expired,
     * gracelogin etc.
     */
    @XmlElement(name = "credentialstatus", type = CredentialStatusType.class)
    private CredentialStatusType credentialStatus;

    /**
     * ISO 8601 timestamp containing the date and time until which the
     * credential is suspended. This information is only present if the
     * credential status is 'suspended'.
     */
    @XmlElement(name = "suspendeduntil", type = Iso8601DateTime.class)
    @Valid
    private Iso8601DateTime suspendedUntil;

    /**
     * ISO 8601 timestamp containing the date and time of the last successful
     * login performed using the credential.
     */
    @XmlElement(name = "lastlogin", type = Iso8601DateTime.class)
    @Valid
    private Iso8601DateTime lastLogin;

    /**
     * Number of failed login attempts that have occurred since the last
     * successful login.
     */
    @XmlElement(name = "failedloginattempts", type = FailedLoginAttempts.class)
    @Valid
    private FailedLoginAttempts failedLoginAttempts;

    /**
     * ISO 8601 timestamp containing the date and time of the last failed login
     * attempt using the credential.
     */
    @XmlElement(name = "lastfailedlogin", type = Iso8601DateTime.class)
    @Valid
    private Iso8601DateTime lastFailedLogin;

    /**
     * Numbers of failed login attempts. After maxlogonattempts number of
     * failures in successive successive lost of login attempts is cumulating,
     * the credential shall be suspended.
     */
    @XmlElement(name = "maxfailedloginattemptsallowed", type = MaxFailedLoginAttemptsAllowed.class)
    @Valid
    private MaxFailedLoginAttemptsAllowed maxFailedLoginAttemptsAllowed;

    // JAXB needs a no-argument constructor to create the object before filling fields from XML;
    // every field stays null until unmarshalling or the setters assign it.
    public CredentialTypeDetails() {
        // Default constructor for JAXB
    }

    // Full constructor taking every field in the same order as the XML propOrder; any argument may
    // be null, and a null field is simply left out of the marshalled XML.
    public CredentialTypeDetails(final CredentialTypeValue credentialType, final CredentialStatusType credentialStatus,
            final Iso8601DateTime suspendedUntil, final Iso8601DateTime lastLogin,
            final FailedLoginAttempts failedLoginAttempts, final Iso8601DateTime lastFailedLogin,
            final MaxFailedLoginAttemptsAllowed maxFailedLoginAttemptsAllowed) {
        // The explicit super call only reaches Object's constructor and has no effect on the
        // fields.
        super();
        this.credentialType = credentialType;
        this.credentialStatus = credentialStatus;
        this.suspendedUntil = suspendedUntil;
        this.lastLogin = lastLogin;
        this.failedLoginAttempts = failedLoginAttempts;
        this.lastFailedLogin = lastFailedLogin;
        this.maxFailedLoginAttemptsAllowed = maxFailedLoginAttemptsAllowed;
    }

    // Shorthand for a credential with no login history: the failed attempt count starts at zero
    // rather than null, so that element is still written, while timestamps and the maximum stay
    // empty.
    public CredentialTypeDetails(final CredentialTypeValue credentialType,
            final CredentialStatusType credentialStatus) {
        // The zero count is built through FailedLoginAttempts.fromInteger, so it goes through the
        // same value type as a count read from XML.
        this(credentialType, credentialStatus, null, null, FailedLoginAttempts.fromInteger(Integer.valueOf(0)), null,
                null);
    }

    // Covers every status except a suspension, so suspendedUntil is forced to null and the caller
    // supplies the login history and limits.
    public CredentialTypeDetails(final CredentialTypeValue credentialType, final CredentialStatusType credentialStatus,
            final Iso8601DateTime lastLogin, final FailedLoginAttempts failedLoginAttempts,
            final Iso8601DateTime lastFailedLogin, final MaxFailedLoginAttemptsAllowed maxFailedLoginAttemptsAllowed) {
        // Passing null for suspendedUntil keeps the suspension timestamp out of the XML for these
        // statuses.
        this(credentialType, credentialStatus, null, lastLogin, failedLoginAttempts, lastFailedLogin,
                maxFailedLoginAttemptsAllowed);
    }

    // Shorthand for a suspended credential: the status is fixed to SUSPENDED, so callers cannot
    // pair a suspension time with another status through this constructor.
    public CredentialTypeDetails(final CredentialTypeValue credentialType, final Iso8601DateTime suspendedUntil) {
        // As with the two-argument form, the failed attempt count resets to zero while lastLogin,
        // lastFailedLogin and the maximum stay null.
        this(credentialType, CredentialStatusType.SUSPENDED, suspendedUntil, null,
                FailedLoginAttempts.fromInteger(Integer.valueOf(0)), null, null);
    }

    /**
     * Get the {@code credentialStatus}.
     *
     * @return the credentialStatus
     */
    public CredentialStatusType getCredentialStatus() {
        return credentialStatus;
    }

    /**
     *
     * @param credentialStatus
     *            the credentialStatus to set.
     */
    public void setCredentialStatus(final CredentialStatusType credentialStatus) {
        // The setters do not check the pairing of status and suspendedUntil, so setting one alone
        // can leave a suspension time beside a non-suspended status.
        this.credentialStatus = credentialStatus;
    }

    /**
     * Get the {@code credentialType}.
     *
     * @return the credentialType
     */
    public CredentialTypeValue getCredentialType() {
        return credentialType;
    }

    /**
     * @param credentialType
     *            the credentialType to set.
     */
    public void setCredentialType(final CredentialTypeValue credentialType) {
        this.credentialType = credentialType;
    }

    /**
     * Get the {@code suspendedUntil}.
     *
     * @return the suspendedUntil
     */
    public Iso8601DateTime getSuspendedUntil() {
        return suspendedUntil;
    }

    /**
     * @param suspendedUntil
     *            the suspendedUntil to set.
     */
    public void setSuspendedUntil(final Iso8601DateTime suspendedUntil) {
        this.suspendedUntil = suspendedUntil;
    }

    /**
     * Get the {@code lastLogin}.
     *
     * @return the lastLogin
     */
    public Iso8601DateTime getLastLogin() {
        return lastLogin;
    }

    /**
     * @param lastLogin
     *            the lastLogin to set.
     */
    public void setLastLogin(final Iso8601DateTime lastLogin) {
        this.lastLogin = lastLogin;
    }

    /**
     * Get the {@code failedLoginAttempts}.
     *
     * @return the failedLoginAttempts
     */
    public FailedLoginAttempts getFailedLoginAttempts() {
        return failedLoginAttempts;
    }

    /**
     * @param failedLoginAttempts
     *            the failedLoginAttempts to set.
     */
    public void setFailedLoginAttempts(final FailedLoginAttempts failedLoginAttempts) {
        this.failedLoginAttempts = failedLoginAttempts;
    }

    /**
     * Get the {@code lastFailedLogin}.
     *
     * @return the lastFailedLogin
     */
    public Iso8601DateTime getLastFailedLogin() {
        return lastFailedLogin;
    }

    /**
     * @param lastFailedLogin
     *            the lastFailedLogin to set.
     */
    public void setLastFailedLogin(final Iso8601DateTime lastFailedLogin) {
        this.lastFailedLogin = lastFailedLogin;
    }

    /**
     * Get the {@code maxFailedLoginAttemptsAllowed}.
     *
     * @return the maxFailedLoginAttemptsAllowed
     */
    public MaxFailedLoginAttemptsAllowed getMaxFailedLoginAttemptsAllowed() {
        return maxFailedLoginAttemptsAllowed;
    }

    /**
     * @param maxFailedLoginAttemptsAllowed
     *            the maxFailedLoginAttemptsAllowed to set.
     */
    public void setMaxFailedLoginAttemptsAllowed(final MaxFailedLoginAttemptsAllowed maxFailedLoginAttemptsAllowed) {
        this.maxFailedLoginAttemptsAllowed = maxFailedLoginAttemptsAllowed;
    }

}
