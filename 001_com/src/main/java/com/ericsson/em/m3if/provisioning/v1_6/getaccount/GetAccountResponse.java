/*
 * Serves as the root element getaccountresponse and wraps a single v1_6 AccountDetails, so its XML
 * nests the accountdetailstype fields under one account element.
 */
package com.ericsson.em.m3if.provisioning.v1_6.getaccount;

import com.ericsson.em.m3if.provisioning.v1_6.common.AccountDetails;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Deprecated
@XmlRootElement(namespace = "http://www.vendor.example/em/emm/provisioning/v1_6", name = "getaccountresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/provisioning/v1_6", name = "", propOrder = {"account"})
public class GetAccountResponse implements Serializable
{

    private static final long serialVersionUID = 1L;

    public GetAccountResponse()
    {
    }

    // Stores the given reference as it is, and JAXB by default writes no account element when it
    // is null.
    public GetAccountResponse( AccountDetails account )
    {
        this.account = account;
    }

    // It is declared after the constructors, but propOrder, not source order, fixes the XML
    // layout. @Valid cascades the account's own rules, such as @NotNull on fri and type.
    @Valid
    @XmlElement(name = "account")
    private AccountDetails account;

    public AccountDetails getAccount()
    {
        return account;
    }

    public void setAccount( AccountDetails account )
    {
        this.account = account;
    }

}
