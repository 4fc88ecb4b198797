package com.ericsson.em.m3if.financial.v1_1.getcustodyaccounts;

import com.ericsson.em.m3if.financial.v1_1.common.CustodyAccountDetails;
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

/**
 * <p>
 * This object holds the response of the getCustodyAccounts method. It contains the <code>accounts</code> property, which
 * contains the list of custody accounts.
 * </p>
 * 
 * @see GetCustodyAccountsRequest
 * @see CustodyAccountDetails
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_1", name = "", propOrder = { "accounts" })
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_1", name = "getcustodyaccountsresponse")
public class GetCustodyAccountsResponse implements Serializable
{

    private static final long serialVersionUID = 1L;

    /**
     * <p>
     * The list of custody accounts.
     * </p>
     */

    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "accountslist")
    @XmlElements({ @XmlElement(name = "account", type = CustodyAccountDetails.class) })
    private List<CustodyAccountDetails> accounts;

    /**
     * Instantiates a new {@link GetCustodyAccountsResponse}.
     */
    public GetCustodyAccountsResponse()
    {
        // Starting with an empty list means a response built this way marshals an empty accounts
        // wrapper rather than none, and callers can add to the list without a null check.
        this.accounts = new LinkedList<CustodyAccountDetails>();
    }

    /**
     * Instantiates a new {@link GetCustodyAccountsResponse}.
     * 
     * @param accounts
     *            A list of accounts.
     */
    public GetCustodyAccountsResponse(List<CustodyAccountDetails> accounts)
    {
        // The given list is kept by reference, not copied, so later changes by the caller show up
        // in this response; a null list passes straight through.
        this.accounts = accounts;
    }

    /**
     * @return A list of accounts.
     */
    public List<CustodyAccountDetails> getAccounts()
    {
        return this.accounts;
    }

    /**
     * @param accounts
     *            A list of accounts.
     */
    public void setAccounts(List<CustodyAccountDetails> accounts)
    {
        this.accounts = accounts;
    }
}
