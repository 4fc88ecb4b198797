package com.ericsson.em.m3if.provisioning.v1_4.getaccount;

import com.ericsson.em.m3if.provisioning.v1_4.common.AccountDetails;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * Provides the response object for a getAccount operation. The object is deprecated.
 *
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_4", name = "getaccountresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/provisioning/v1_4", propOrder = {
        "account"
})
public class GetAccountResponse implements Serializable {

    /**
     * Used to comply with the java serialization specification
     */
    private static final long serialVersionUID = 1L;

    /**
     * AccountDetails as requested for a given FRI value
     */
    @Valid
    @XmlElement(name = "account")
    private AccountDetails account;

    /**
     * Default constructor
     */
    public GetAccountResponse() {
        // Default constructor
    }

    /**
     * Constructor that takes an AccountDetails object
     * 
     * @param account
     */
    public GetAccountResponse(final AccountDetails account) {
        // The details object is stored by reference, so later changes made by the caller are
        // visible in this response.
        super();
        this.account = account;
    }

    /**
     * Gets the details for an account holder
     * 
     * @return the account holder details
     */
    public AccountDetails getAccount() {
        // May return null, because the default constructor leaves the account unset and the field
        // has no required flag.
        return account;
    }

    /**
     * Sets the details for an account holder
     * 
     * @param account
     *            AccountDetails that provides the details for the account.
     */
    public void setAccount(final AccountDetails account) {
        // Replaces the details with no check; a null value leaves the account element absent from
        // the marshalled XML.
        this.account = account;
    }

}
