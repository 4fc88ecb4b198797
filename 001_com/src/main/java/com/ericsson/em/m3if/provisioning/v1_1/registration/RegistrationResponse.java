package com.ericsson.em.m3if.provisioning.v1_1.registration;

import com.ericsson.em.validators.IsIdentity;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response class when creating a new account holder
 *
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_1", name = "registrationresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_1", name = "", propOrder = "accountHolderIdentity")
public class RegistrationResponse implements Serializable {

    /**
     * Version UID
     */
    private static final long serialVersionUID = 1L;

    @IsIdentity
    @XmlElement(name = "accountholderidentity")
    private String accountHolderIdentity;

    /**
     * Default constructor
     */
    public RegistrationResponse() {

    }

    /**
     * Constructor
     *
     * @param accountHolderIdentity
     *            the identity of the created account
     */
    public RegistrationResponse(final String accountHolderIdentity) {
        // Stored as given, with no check at construction time.
        this.accountHolderIdentity = accountHolderIdentity;
    }

    /**
     * Gets the account holder identity
     *
     * @return the account holder identity
     */
    public String getAccountHolderIdentity() {
        return accountHolderIdentity;
    }

    /**
     * Sets the account holder identity
     *
     * @param accountHolderIdentity
     *            The account holder identity
     */
    public void setAccountHolderIdentity(final String accountHolderIdentity) {
        this.accountHolderIdentity = accountHolderIdentity;
    }
}
