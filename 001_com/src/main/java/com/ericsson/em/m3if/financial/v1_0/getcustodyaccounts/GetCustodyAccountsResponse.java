/*
 * A deprecated response that lists custody account details inside an accountslist wrapper, with
 * one account element per entry. The no-argument constructor starts with an empty list. The other
 * constructor and the setter store whatever list they are given, including null, and the getter
 * returns that same list.
 */
package com.ericsson.em.m3if.financial.v1_0.getcustodyaccounts;

import com.ericsson.em.m3if.financial.v1_0.common.CustodyAccountDetails;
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
@XmlRootElement(
        namespace = "http://www.ericsson.com/em/emm/financial/v1_0",
        name = "getcustodyaccountsresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
        name = "",
        namespace = "http://www.ericsson.com/em/emm/financial/v1_0",
        propOrder =
        {
                "accounts"
        })
public class GetCustodyAccountsResponse implements Serializable
{
    private static final long serialVersionUID = 1L;

    /** Accounts. */
    @XmlElementWrapper(name = "accountslist")
    @XmlElements({
            // Each entry of the accounts list is written as an account element within
            // accountslist.
            @XmlElement(name = "account",
            type = CustodyAccountDetails.class)
    })
    @Valid
    @NoNullElements
    private List<CustodyAccountDetails> accounts;

    /**
     * Constructor.
     */
    public GetCustodyAccountsResponse()
    {
        // The list starts empty, so a response built this way always has a non-null list.
        accounts = new LinkedList<>();
    }

    /**
     * Constructor with list of accounts.
     *
     * @param accounts
     *            account list
     */
    public GetCustodyAccountsResponse(List<CustodyAccountDetails> accounts)
    {
        // This stores the caller's list reference as is, with no copy, so later changes by the
        // caller show up here. Passing null leaves accounts null, and validation accepts that
        // because there is no @NotNull.
        this.accounts = accounts;
    }

    /**
     * Get accounts list.
     * 
     * @return accounts list
     */
    public List<CustodyAccountDetails> getAccounts()
    {
        // This returns the stored list itself, which may be null if the list constructor or the
        // setter was given null.
        return accounts;
    }

    /**
     * Set account list.
     * 
     * @param accounts
     *            list of accounts
     */
    public void setAccounts(List<CustodyAccountDetails> accounts)
    {
        this.accounts = accounts;
    }
}
