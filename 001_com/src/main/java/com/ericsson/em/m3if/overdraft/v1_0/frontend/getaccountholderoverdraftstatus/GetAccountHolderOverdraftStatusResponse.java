/*
 * Wraps the account holder's overdraft status as the XML response body, written by JAXB straight
 * from its field. Validation requires the status to be present and cascades into the
 * AccountHolderOverdraftStatus object.
 */
package com.ericsson.em.m3if.overdraft.v1_0.frontend.getaccountholderoverdraftstatus;

import com.ericsson.em.m3if.overdraft.v1_0.common.AccountHolderOverdraftStatus;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "getaccountholderoverdraftstatusresponse", namespace = "http://www.ericsson.com/em/emm/overdraft/v1_0/frontend")
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/overdraft/v1_0/frontend", propOrder = { "status" })
public class GetAccountHolderOverdraftStatusResponse {

    // The value is required in both XML and validation: JAXB emits the element as mandatory,
    // @NotNull rejects null, and @Valid checks the contents of a non-null status.
    @Valid
    @NotNull
    @XmlElement(name = "status", type = AccountHolderOverdraftStatus.class, required = true)
    private AccountHolderOverdraftStatus status;

    public AccountHolderOverdraftStatus getStatus() {
        return status;
    }

    public void setStatus(AccountHolderOverdraftStatus status) {
        this.status = status;
    }
}
