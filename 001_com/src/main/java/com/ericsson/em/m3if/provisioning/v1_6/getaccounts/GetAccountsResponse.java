/*
 * Serves as the root element getaccountsresponse and carries a list of account records typed as
 * the v1_5 AccountDetails, not the v1_6 type used by GetAccountResponse. In XML the list sits
 * inside a required accountslist wrapper element with one account element per entry.
 */
package com.ericsson.em.m3if.provisioning.v1_6.getaccounts;

import com.ericsson.em.m3if.provisioning.v1_5.common.AccountDetails;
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
@XmlRootElement(namespace = "http://www.vendor.example/em/emm/provisioning/v1_6", name = "getaccountsresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/provisioning/v1_6", name = "", propOrder = {"accounts"})
public class GetAccountsResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    // Validation requires the list itself, @NoNullElements checks its entries, and @Valid
    // validates each account.
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "accountslist", required = true)
    @XmlElements({
            @XmlElement(name = "account", type = AccountDetails.class)
    })
    private List<AccountDetails> accounts;

    // Starts with an empty list so a new response meets @NotNull and marshals an empty
    // accountslist wrapper.
    public GetAccountsResponse() {
        accounts = new LinkedList<AccountDetails>();
    }

    // Keeps the caller's list object instead of a copy, so later changes to that list show in the
    // response, and a null list fails @NotNull.
    public GetAccountsResponse(List<AccountDetails> accounts ) {

        this.accounts = accounts;
    }


    // Returns the stored list itself, so adding to it changes what is marshalled.
    public List<AccountDetails> getAccounts()
    {
        return accounts;
    }

    public void setAccounts( List<AccountDetails> accounts )
    {
        this.accounts = accounts;
    }
}
