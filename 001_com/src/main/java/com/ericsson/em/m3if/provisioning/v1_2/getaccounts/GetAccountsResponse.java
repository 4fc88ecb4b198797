/*
 * Response message listing the accounts found for an account holder, each marshalled as an account
 * element inside an accountslist wrapper. Unlike the credentials response, the list is not
 * mandatory: there is no @NotNull and the wrapper is not marked required.
 */
package com.ericsson.em.m3if.provisioning.v1_2.getaccounts;

import com.ericsson.em.m3if.provisioning.v1_2.common.AccountDetails;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;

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
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_2", name = "getaccountsresponse")
@XmlAccessorType(value = XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_2", name = "", propOrder = { "accounts" })
public class GetAccountsResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    // Null entries fail validation, and each AccountDetails is validated in turn. A null list
    // itself is accepted.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "accountslist")
    @XmlElements(value = { @XmlElement(name = "account", type = AccountDetails.class) })
    private List<AccountDetails> accounts;

    // The default empty LinkedList lets callers add accounts through getAccounts() straight away,
    // without a null check.
    public GetAccountsResponse() {
        accounts = new LinkedList<AccountDetails>();
    }

    // Stores the given list by reference, so later changes the caller makes to it show up in the
    // response. Passing null leaves accounts null.
    public GetAccountsResponse(List<AccountDetails> accounts) {
        this.accounts = accounts;
    }

    public List<AccountDetails> getAccounts() {
        return accounts;
    }

    public void setAccounts(List<AccountDetails> accounts) {
        this.accounts = accounts;
    }

}
