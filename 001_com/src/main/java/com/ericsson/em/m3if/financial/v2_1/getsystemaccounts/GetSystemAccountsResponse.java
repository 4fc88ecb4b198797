/*
 * Carries the system accounts returned for that request, bound to XML as one wrapper element that
 * holds an account element for each entry. Neither constructor copies a list, and the getter and
 * setter hand out or replace the same list object.
 */
package com.ericsson.em.m3if.financial.v2_1.getsystemaccounts;

import com.ericsson.em.m3if.financial.v2_1.common.SystemAccountDetails;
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

@XmlRootElement ( namespace = "http://www.ericsson.com/em/emm/financial/v2_1", name = "getsystemaccountsresponse" )
@XmlAccessorType ( XmlAccessType.FIELD )
@XmlType ( namespace = "http://www.ericsson.com/em/emm/financial/v2_1" , name = "" , propOrder = { "accounts" } )
public class GetSystemAccountsResponse implements Serializable
{

    /**
     * Needed for Serializable.
     */
    private static final long serialVersionUID = 1L;

    // Through @Valid, each account entry is validated in turn. The wrapper is marked required in
    // the generated schema.
    @Valid @NoNullElements
    @XmlElementWrapper ( name = "accountslist",required = true )
    @XmlElements ( @XmlElement ( name = "account", type = SystemAccountDetails.class ) )
    private List < SystemAccountDetails > accounts;

    /**
     * Constructor.
     */
    public GetSystemAccountsResponse()
    {
        // Starts with an empty list, so accounts can be added through getAccounts after no-arg
        // construction.
        this.accounts = new LinkedList < SystemAccountDetails > ();
    }

    /**
     * Constructor.
     * @param accounts SystemAccounts
     */
    public GetSystemAccountsResponse( final List < SystemAccountDetails > accounts )
    {
        // Keeps the caller's list itself, so later changes to that list show in this response.
        this.accounts = accounts;
    }

    /**
     * Returns the system accounts.
     * @return the system accounts
     */
    public List < SystemAccountDetails > getAccounts()
    {
        return this.accounts;
    }

    /**
     * Sets the system accounts.
     * @param accounts the system accounts
     */
    public void setAccounts( final List < SystemAccountDetails >  accounts )
    {
        this.accounts = accounts;
    }

}
