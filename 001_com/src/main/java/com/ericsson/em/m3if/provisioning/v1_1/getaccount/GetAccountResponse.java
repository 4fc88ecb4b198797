/*
 * Wraps one optional AccountDetails for a get-account reply and binds it to the account element of
 * getaccountresponse.
 */
package com.ericsson.em.m3if.provisioning.v1_1.getaccount;

import com.ericsson.em.m3if.provisioning.v1_1.common.AccountDetails;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * DO NOT USE
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_1", name = "getaccountresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_1", name = "", propOrder = { "account" })
public class GetAccountResponse implements Serializable {

    /**
     * Generated serial version id
     */
    private static final long serialVersionUID = 1L;

    // @Valid cascades into AccountDetails only when account is non-null. A null account is skipped
    // during validation and omitted from the XML.
    @Valid
    @XmlElement(name = "account")
    private AccountDetails account;

    // JAXB creates the object through this constructor before it sets the account during
    // unmarshalling.
    public GetAccountResponse() {
    }

    // Stores the given AccountDetails reference without copying or validating it.
    public GetAccountResponse(AccountDetails account) {
        this.account = account;
    }

    // Returns the stored reference, which can be null.
    public AccountDetails getAccount() {
        return account;
    }

    // Replaces the account. Passing null leaves the account element out of the marshalled output.
    public void setAccount(AccountDetails account) {
        this.account = account;
    }
}
