/*
 * Deprecated root element of a get-accounts response holding a list of accounts. Its element type
 * is the v1_6 AccountDetails, not the v1_7 class used by GetAccountResponse, so each account here
 * is bound and validated by the older class's annotations.
 */
package com.ericsson.em.m3if.provisioning.v1_7.getaccounts;

import com.ericsson.em.m3if.provisioning.v1_6.common.AccountDetails;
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

@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_7", name = "getaccountsresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_7", name = "", propOrder = "accounts")
public class GetAccountsResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "accountslist", required = true)
    @XmlElements({
                  @XmlElement(name = "account", type = AccountDetails.class)
    })
    private List<AccountDetails> accounts;

    /**
     * Starts with an empty LinkedList, so a freshly built response already satisfies NotNull and
     * marshals an empty accountslist wrapper.
     */
    public GetAccountsResponse() {
        this.accounts = new LinkedList<AccountDetails>();
    }

    /**
     * Keeps the caller's list itself, so later changes to it show in the response, and passing
     * null fails the NotNull check on validation.
     */
    public GetAccountsResponse(List<AccountDetails> accounts) {
        this.accounts = accounts;
    }

    /**
     * Returns the live list, so adding to it changes this response directly.
     */
    public List<AccountDetails> getAccounts() {
        return accounts;
    }

    public void setAccounts(List<AccountDetails> accounts) {
        this.accounts = accounts;
    }

}
