package com.ericsson.em.m3if.provisioning.v1_4.getaccounts;

import com.ericsson.em.m3if.provisioning.v1_4.common.AccountDetails;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Provides the response from getAccounts request containing a set of account details descriptions.
 *
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_4", name = "getaccountsresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/provisioning/v1_4", propOrder = {
        "accounts"
})
public class GetAccountsResponse implements Serializable {

    /**
     * Used to comply with the java serialization specification
     */
    private static final long serialVersionUID = 1L;

    /** A list of the accounts returned from getAccounts request */
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "accountslist", required = true)
    @XmlElements({
            // Each account is written as an account element nested inside the accountslist
            // wrapper.
            @XmlElement(name = "account", type = AccountDetails.class)
    })
    private List<AccountDetails> accounts;

    /**
     * Default constructor
     */
    public GetAccountsResponse() {
        // An empty list keeps @NotNull satisfied and lets callers add accounts through getAccounts
        // without a null check.
        accounts = new LinkedList<AccountDetails>();
    }
    
    /**
     * Constructor with accounts for initialization
     * 
     * @param accounts the accounts of the response
     */
    public GetAccountsResponse(final List<AccountDetails> accounts) {
        super();
        // Unlike the default constructor, this keeps whatever list is passed, null included, and
        // shares it with the caller.
        this.accounts = accounts;
    }

    /**
     * Returned accounts
     * 
     * @return a list of accounts
     */
    public List<AccountDetails> getAccounts() {
        // Returns the live list, so changes a caller makes show up in the response.
        return accounts;
    }

    /**
     * Sets the accounts for the response
     * 
     * @param accounts the accounts to set
     */
    public void setAccounts(final List<AccountDetails> accounts) {
        // Null is accepted here but fails @NotNull on validation; null elements fail
        // @NoNullElements.
        this.accounts = accounts;
    }

}
