package com.ericsson.em.m3if.provisioning.v1_4.common;

import com.ericsson.em.m3if.provisioning.v1_1.common.CredentialStatusType;
import com.ericsson.em.m3if.v1_0.common.CredentialTypeValue;
import com.ericsson.em.m3if.v1_0.common.Iso8601DateTime;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

//@formatter:off
/**
 * This class describes the details for a certain user credential in the application.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@jakarta.xml.bind.annotation.XmlAccessorType(jakarta.xml.bind.annotation.XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_4/common",
         name = "credentialtypedetails",
         propOrder = { "credentialType",
                       "credentialStatus",
                       "suspendedUntil",
                       "lastLogin",
                       "failedLoginAttempts",
                       "lastFailedLogin"
         })
@jakarta.xml.bind.annotation.XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_4/common",
         name = "credentialtypedetails",
         propOrder = { "credentialType",
                       "credentialStatus",
                       "suspendedUntil",
                       "lastLogin",
                       "failedLoginAttempts",
                       "lastFailedLogin"
         })
// @formatter:on
public class CredentialTypeDetails implements Serializable {
    
    // Serialized form version; keep it stable unless the field layout changes incompatibly.
    private static final long serialVersionUID = 1L;
    
    @Valid
    @XmlElement(name = "credentialtype", type = CredentialTypeValue.class)
    @jakarta.xml.bind.annotation.XmlElement(name = "credentialtype", type = CredentialTypeValue.class)
    private CredentialTypeValue credentialType;
    
    // The only property without Valid; the status value itself is not validated recursively.
    @XmlElement(name = "credentialstatus", type = CredentialStatusType.class)
    @jakarta.xml.bind.annotation.XmlElement(name = "credentialstatus", type = CredentialStatusType.class)
    private CredentialStatusType credentialStatus;
    
    @Valid
    @XmlElement(name = "suspendeduntil", type = Iso8601DateTime.class)
    @jakarta.xml.bind.annotation.XmlElement(name = "suspendeduntil", type = Iso8601DateTime.class)
    private Iso8601DateTime suspendedUntil;
    
    @Valid
    @XmlElement(name = "lastlogin", type = Iso8601DateTime.class)
    @jakarta.xml.bind.annotation.XmlElement(name = "lastlogin", type = Iso8601DateTime.class)
    private Iso8601DateTime lastLogin;
    
    // Boxed so that null can mean unknown, as distinct from zero attempts; the shorter
    // constructors default it to 0.
    @Valid
    @XmlElement(name = "failedloginattempts", type = Integer.class)
    @jakarta.xml.bind.annotation.XmlElement(name = "failedloginattempts", type = Integer.class)
    private Integer failedLoginAttempts;
    
    @Valid
    @XmlElement(name = "lastfailedlogin", type = Iso8601DateTime.class)
    @jakarta.xml.bind.annotation.XmlElement(name = "lastfailedlogin", type = Iso8601DateTime.class)
    private Iso8601DateTime lastFailedLogin;
    
    // No-argument constructor required by JAXB for unmarshalling.
    public CredentialTypeDetails() {
    }
    
    /**
     * Create a user credential object.
     * 
     * @param credentialType
     *            Type of the user credential to be listed.
     * @param credentialStatus
     *            Status of the user credential to be listed.
     * @param suspendedUntil
     *            The date that the user credential is suspended until. (If status is suspended)
     * @param lastLogin
     *            The date the last login was performed using this credential type
     * @param failedLoginAttempts
     *            The no of failed login attempts against the server using this credential type.
     * @param lastFailedLogin
     *            The data for the last failed login.
     */
    public CredentialTypeDetails(CredentialTypeValue credentialType, CredentialStatusType credentialStatus, Iso8601DateTime suspendedUntil, Iso8601DateTime lastLogin,
            Integer failedLoginAttempts, Iso8601DateTime lastFailedLogin) {
        // Values are stored as given with no consistency checks, so for example a suspension date
        // may accompany a non-suspended status.
        this.credentialType = credentialType;
        this.credentialStatus = credentialStatus;
        this.suspendedUntil = suspendedUntil;
        this.lastLogin = lastLogin;
        this.failedLoginAttempts = failedLoginAttempts;
        this.lastFailedLogin = lastFailedLogin;
    }
    
    /**
     * Create a user credential object with minimum information.
     * 
     * @param credentialType
     *            Type of the user credential to be listed.
     * @param credentialStatus
     *            The status of this credential type.
     */
    public CredentialTypeDetails(CredentialTypeValue credentialType, CredentialStatusType credentialStatus) {
        // Minimal form: no dates, and failed attempts set to 0 rather than null.
        this(credentialType, credentialStatus, null, null, 0, null);
    }
    
    /**
     * Create a user credential object without a suspension date.
     * 
     * @param credentialType
     *            Type of the user credential to be listed.
     * @param credentialStatus
     *            The status of this credential type.
     * @param lastLogin
     *            The data for the last login.
     * @param failedLoginAttempts
     *            No of failed login attempts with this credential type.
     * @param lastFailedLogin
     *            The data for the last failed login.
     */
    public CredentialTypeDetails(CredentialTypeValue credentialType, CredentialStatusType credentialStatus, Iso8601DateTime lastLogin, Integer failedLoginAttempts,
            Iso8601DateTime lastFailedLogin) {
        // Leaves suspendedUntil null; intended for statuses other than suspended.
        this(credentialType, credentialStatus, null, lastLogin, failedLoginAttempts, lastFailedLogin);
    }
    
    /**
     * Create a user credential object that is suspended.
     * 
     * @param credentialType
     *            Type of the user credential to be listed.
     * @param suspendedUntil
     *            The date that the user credential is suspended until. (If status is suspended)
     */
    public CredentialTypeDetails(CredentialTypeValue credentialType, Iso8601DateTime suspendedUntil) {
        // Status is forced to SUSPENDED, with failed attempts set to 0 and no login dates.
        this(credentialType, CredentialStatusType.SUSPENDED, suspendedUntil, null, 0, null);
    }
    
    /**
     * Get the status of the user Credential.
     * 
     * @return The CredentialStatus type (HAS EXPIRED / SET, etc)
     */
    public CredentialStatusType getCredentialStatus() {
        return credentialStatus;
    }
    
    /**
     * Sets the status of the user Credential.
     * 
     * @param credentialStatus E.g. set, has expired etc.
     */
    public void setCredentialStatus(CredentialStatusType credentialStatus) {
        this.credentialStatus = credentialStatus;
    }
    
    /**
     * Gets the credential type that is perform for this user.
     * 
     * @return The user credential type
     */
    public CredentialTypeValue getCredentialType() {
        return credentialType;
    }
    
    /**
     * Sets the credential type associated with this user.
     * 
     * @param credentialType
     *            The user credential type
     */
    public void setCredentialType(CredentialTypeValue credentialType) {
        this.credentialType = credentialType;
    }
    
    /**
     * Get the date for when this credential is not suspended anymore.
     * 
     * @return The Iso8601DateTime for when this credential will not be suspended.
     */
    public Iso8601DateTime getSuspendedUntil() {
        return suspendedUntil;
    }
    
    /**
     * Set the date for when this credential is not suspended anymore.
     * 
     * @param suspendeduntil
     *            The Iso8601DateTime for when this credential will not be suspended.
     */
    public void setSuspendedUntil(Iso8601DateTime suspendeduntil) {
        // Replaces the date only; the status is not updated to match.
        this.suspendedUntil = suspendeduntil;
    }
    
    /**
     * Gets the last date of last successful login with this credential.
     * 
     * @return Iso8601DateTime to the last date of a successful login using this credential type
     */
    public Iso8601DateTime getLastLogin() {
        return lastLogin;
    }
    
    /**
     * Sets the last date of last successful login with this credential.
     * 
     * @param lastlogin Iso8601DateTime The date of the last successful login using this credential type
     */
    public void setLastLogin(Iso8601DateTime lastlogin) {
        this.lastLogin = lastlogin;
    }
    
    /**
     * Gets the no of failed login attemps using this credential type.
     * 
     * @return number of failed login attemps using this credential type
     */
    public Integer getFailedLoginAttempts() {
        return failedLoginAttempts;
    }
    
    /**
     * Sets the no of failed login attemps using this credential type.
     * 
     * @param failedLoginAttempts
     *            The number of failed login attemps using this credential type
     */
    public void setFailedLoginAttempts(Integer failedLoginAttempts) {
        // Null is accepted and is different from 0, which the shorter constructors set.
        this.failedLoginAttempts = failedLoginAttempts;
    }
    
    /**
     * Gets the date of last failed login with this credential type ( possibly modified for last successful login or password change with this credential type )
     * 
     * @return The Iso8601DateTime of last failed login attemps using this credential type
     */
    public Iso8601DateTime getLastFailedLogin() {
        return lastFailedLogin;
    }
    
    /**
     * Sets the date of last failed login attemps using this credential type. ( this may be modified by last successful login or password change with this credential type )
     * 
     * @param lastFailedLogin
     *            The Iso8601DateTime of last failed login attemps using this credential type
     */
    public void setLastFailedLogin(Iso8601DateTime lastFailedLogin) {
        this.lastFailedLogin = lastFailedLogin;
    }
}
