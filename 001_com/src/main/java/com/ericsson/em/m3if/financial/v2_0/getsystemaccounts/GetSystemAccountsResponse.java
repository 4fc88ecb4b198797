/*
 * Wraps a list of system account details for XML exchange through JAXB, writing each entry as an
 * account element inside an accountslist wrapper. @Valid cascades validation into the entries, but
 * the list has no @NotNull, so a null list can pass validation.
 */
package com.ericsson.em.m3if.financial.v2_0.getsystemaccounts;

import com.ericsson.em.m3if.financial.v2_0.common.SystemAccountDetails;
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

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v2_0", name = "getsystemaccountsresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v2_0", name = "", propOrder = { "accounts" })
@Deprecated
public class GetSystemAccountsResponse implements Serializable
{

    private static final long serialVersionUID = 1L;

    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "accountslist")
	@XmlElements(@XmlElement(name = "account", type = SystemAccountDetails.class))
    private List<SystemAccountDetails> accounts;

    public GetSystemAccountsResponse()
    {
        // Gives a default-built response an empty list rather than null.
        accounts = new LinkedList<SystemAccountDetails>();
    }

    /**
     * Constructor
     * 
     * @param accounts
     */
    public GetSystemAccountsResponse(List<SystemAccountDetails> accounts)
    {
        // Keeps the given list itself, not a copy, so the caller and this response share it; null
        // is stored as given.
        this.accounts = accounts;
    }

    /**
     * @return the accounts
     */
    public List<SystemAccountDetails> getAccounts()
    {
        return accounts;
    }

    /**
     * @param accounts
     *            the accounts to set
     */
    public void setAccounts(List<SystemAccountDetails> accounts)
    {
        // Replaces the list reference without copying, with the same sharing as the constructor.
        this.accounts = accounts;
    }
}
