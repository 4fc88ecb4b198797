/*
 * Root element of a get-account response wrapping a single v1_7 AccountDetails, the same version
 * as the class in this package tree, with a convenience constructor and plain accessors.
 */
package com.ericsson.em.m3if.provisioning.v1_7.getaccount;

import com.ericsson.em.m3if.provisioning.v1_7.common.AccountDetails;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_7", name = "getaccountresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_7", name = "", propOrder = "account")
public class GetAccountResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    @Valid
    @XmlElement(name = "account")
    private AccountDetails account;

    /**
     * Default constructor for deserializers
     */
    public GetAccountResponse() {}

    /**
     * Stores the given reference as is and performs no validation, which happens only when a
     * validator is run on the object.
     */
    public GetAccountResponse(AccountDetails account) {
        super();
        this.account = account;
    }

    public AccountDetails getAccount() {
        return account;
    }

    public void setAccount(AccountDetails account) {
        this.account = account;
    }

}
