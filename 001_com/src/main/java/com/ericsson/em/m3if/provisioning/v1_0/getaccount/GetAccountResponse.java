/*
 * Deprecated response that wraps the details of one account as the XML element account.
 */
package com.ericsson.em.m3if.provisioning.v1_0.getaccount;

import com.ericsson.em.m3if.provisioning.v1_0.common.AccountDetails;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Deprecated
@XmlRootElement(namespace = "http://www.vendor.example/em/emm/provisioning/v1_0", name = "getaccountresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/provisioning/v1_0", name = "", propOrder = {"account"})
public class GetAccountResponse implements Serializable
{

    private static final long serialVersionUID = 1L;


    // @Valid checks the constraints of AccountDetails when an account is set. With no @NotNull, a
    // null account is allowed, and JAXB leaves the element out.
    @XmlElement(name = "account")
    @Valid
    private AccountDetails account;

    // JAXB uses this when unmarshalling, and account stays null until it is set.
    public GetAccountResponse()
    {
    }

    public GetAccountResponse(AccountDetails account)
    {
        this.account = account;
    }

    public AccountDetails getAccount()
    {
        return account;
    }

    public void setAccount(AccountDetails account)
    {
        this.account = account;
    }


}
