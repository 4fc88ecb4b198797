/*
 * Response payload holding the account details returned for a get-accounts call, marshalled by
 * JAXB as getaccountsresponse with the accounts inside an accountslist wrapper, one account
 * element per entry. The list reference is shared rather than copied, so callers fill or read it
 * directly.
 */
package com.ericsson.em.m3if.provisioning.v1_9.getaccounts;

import com.ericsson.em.m3if.provisioning.v1_8.common.AccountDetails;
import com.ericsson.em.validators.NoNullElements;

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
import java.util.LinkedList;
import java.util.List;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_9", name = "getaccountsresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_9", name = "", propOrder = { "accounts" })
public class GetAccountsResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "accountslist", required = true)
    @XmlElements({
            @XmlElement(name = "account", type = AccountDetails.class) })
    private List<AccountDetails> accounts;

    public GetAccountsResponse() {
        // Starts with an empty list so callers can add accounts through getAccounts() and the
        // @NotNull constraint holds from construction.
        this.accounts = new LinkedList<AccountDetails>();
    }

    public GetAccountsResponse(List<AccountDetails> accounts) {
        // Stores the caller's list as given, so later changes to that list show up in this
        // response.
        this.accounts = accounts;
    }

    public List<AccountDetails> getAccounts() {
        // Returns the live list, not a copy, so adding to it changes what gets marshalled.
        return this.accounts;
    }

    public void setAccounts(List<AccountDetails> accounts) {
        this.accounts = accounts;
    }
}
