/*
 * Deprecated JAXB response that wraps a single AccountDetails under the account element.
 * Validation cascades into it through @Valid, and field access binds the private field directly.
 */
package com.ericsson.em.m3if.provisioning.v1_2.getaccount;

import com.ericsson.em.m3if.provisioning.v1_2.common.AccountDetails;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Deprecated
@XmlRootElement(namespace = "http://www.vendor.example/em/emm/provisioning/v1_2", name = "getaccountresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/provisioning/v1_2", name = "", propOrder = { "account" })
public class GetAccountResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    // Without @NotNull, a response with no account still passes validation; @Valid only checks a
    // value that is present.
    @Valid
    @XmlElement(name = "account")
    private AccountDetails account;

    public GetAccountResponse() {
        // no-arg constructor
    }

    // The parameter name differs, but the value is stored in the account field that JAXB marshals.
    public GetAccountResponse(AccountDetails accountDetails) {
        this.account = accountDetails;
    }

    public AccountDetails getAccount() {
        return account;
    }

    public void setAccount(AccountDetails account) {
        this.account = account;
    }

}
