/*
 * Pairs a credential type with its status and, for the suspension case, the time the suspension
 * runs until, as a JAXB-bound bean with Bean Validation annotations. The no-argument constructor
 * serves unmarshalling, and the two-argument ones build instances in code. The setters change one
 * field each, with no cross-checks.
 */
package com.ericsson.em.m3if.provisioning.v1_2.common;

import com.ericsson.em.m3if.provisioning.v1_1.common.CredentialStatusType;
import com.ericsson.em.m3if.v1_0.common.CredentialTypeValue;
import com.ericsson.em.m3if.v1_0.common.Iso8601DateTime;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@Deprecated
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_2/common", name = "credentialtypedetails", propOrder = { "credentialType", "credentialStatus", "suspendedUntil" })
public class CredentialTypeDetails implements Serializable {
    private static final long serialVersionUID = 1L;

    @Valid
    @XmlElement(name = "credentialtype")
    private CredentialTypeValue credentialType;

    @XmlElement(name = "credentialstatus")
    private CredentialStatusType credentialStatus;

    @Valid
    @XmlElement(name = "suspendeduntil")
    private Iso8601DateTime suspendedUntil;

    public CredentialTypeDetails() {
        // used as default constructor
    }

    /**
     * Constructor method for CredentialTypeDetails with credentialType and credentialStatus initialized
     *
     * @param credentialType
     * @param credentialStatus
     */
    public CredentialTypeDetails( CredentialTypeValue credentialType, CredentialStatusType credentialStatus ) {
        // Leaves suspendedUntil null, whatever status is given.
        this.credentialType = credentialType;
        this.credentialStatus = credentialStatus;
    }

    /**
     * Creates details for a credential type that is suspended until the given time.
     */
    public CredentialTypeDetails( CredentialTypeValue credentialType, Iso8601DateTime suspendedUntil ) {
        this.credentialType = credentialType;
        // Forces the status to SUSPENDED so it matches the supplied suspendedUntil. The two
        // overloads differ only in the second parameter's type, so that argument's static type
        // decides which constructor runs.
        this.credentialStatus = CredentialStatusType.SUSPENDED;
        this.suspendedUntil = suspendedUntil;
    }

    public CredentialStatusType getCredentialStatus() {
        return credentialStatus;
    }

    // Nothing outside the suspension constructor ties suspendedUntil to credentialStatus, so a
    // caller who changes one must set the other too when the two should agree.
    public void setCredentialStatus( CredentialStatusType credentialStatus ) {
        this.credentialStatus = credentialStatus;
    }

    public CredentialTypeValue getCredentialType() {
        return credentialType;
    }

    public void setCredentialType( CredentialTypeValue credentialType ) {
        this.credentialType = credentialType;
    }

    public Iso8601DateTime getSuspendedUntil() {
        return suspendedUntil;
    }

    public void setSuspendedUntil( Iso8601DateTime suspendedUntil ) {
        this.suspendedUntil = suspendedUntil;
    }
}
