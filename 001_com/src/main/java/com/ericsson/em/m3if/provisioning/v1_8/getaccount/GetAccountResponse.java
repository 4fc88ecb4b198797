/*
 * Response message for reading an account, marshalled as the root element getaccountresponse
 * around a single account element. The whole response body is the AccountDetails object, so its
 * field order, element names and constraints decide the nested XML and its validation.
 */
package com.ericsson.em.m3if.provisioning.v1_8.getaccount;

import com.ericsson.em.m3if.provisioning.v1_8.common.AccountDetails;

import jakarta.validation.Valid;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_8", name = "getaccountresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_8", name = "", propOrder = { "account" } )

public class GetAccountResponse implements Serializable{

    private static final long serialVersionUID = 1L;

    // @Valid cascades into AccountDetails, so validating the response enforces its required fri
    // and type. Bean Validation skips cascading on null, so an absent account passes.
    @Valid
    @XmlElement(name = "account")
    private AccountDetails account;

    // Used by JAXB when unmarshalling; account stays null until set.
    public GetAccountResponse() {}

    public GetAccountResponse(AccountDetails account) {
        this.account = account;
    }

    public AccountDetails getAccount() {
        return account;
    }

    public void setAccount(AccountDetails account) {
        this.account = account;
    }
}
