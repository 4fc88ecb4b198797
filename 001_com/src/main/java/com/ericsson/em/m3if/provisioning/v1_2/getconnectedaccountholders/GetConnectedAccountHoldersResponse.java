/*
 * Response listing connected account holders, marshalled as an accountholderlist wrapper with one
 * accountholder element per entry. The no-argument constructor starts with an empty mutable list,
 * but the other constructor and the setter store whatever reference they are given, null included.
 * Unlike the commission responses, the getter has no null guard.
 */
package com.ericsson.em.m3if.provisioning.v1_2.getconnectedaccountholders;

import com.ericsson.em.m3if.provisioning.v1_1.common.ConnectedAccountHolderDetails;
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

@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_2", name = "getconnectedaccountholdersresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_2", name = "", propOrder = { "accountHolders" })
public class GetConnectedAccountHoldersResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * List of account holders.
     */
    @XmlElementWrapper(name = "accountholderlist", required = true)
    @XmlElements(value = { @XmlElement(name = "accountholder", type = ConnectedAccountHolderDetails.class) })
    @Valid
    @NoNullElements
    private List<ConnectedAccountHolderDetails> accountHolders;

    // A LinkedList gives a non-null list that callers can append to straight away.
    public GetConnectedAccountHoldersResponse() {
        this.accountHolders = new LinkedList<>();
    }

    /**
     * @param accountHolders list of all account holders
     */
    public GetConnectedAccountHoldersResponse(List<ConnectedAccountHolderDetails> accountHolders) {
        // Stores the caller's list without copying. Passing null makes getAccountHolders return
        // null.
        this.accountHolders = accountHolders;
    }

    /**
     * @return accountHolders list of all account holders
     */
    public List<ConnectedAccountHolderDetails> getAccountHolders() {
        // Returns the live list, so changes made through it change this response.
        return accountHolders;
    }

    /**
     * @param accountHolders list of all account holders
     */
    public void setAccountHolders(List<ConnectedAccountHolderDetails> accountHolders) {
        this.accountHolders = accountHolders;
    }

}
