/*
 * Carries the list of connected account holders returned by the deprecated query. It is serialised
 * under an accountholderlist wrapper, with one accountholder element per entry. The no-argument
 * constructor starts with an empty LinkedList, so callers can append entries in place. The list
 * constructor and the setter store whatever list they receive, without copying it.
 */
package com.ericsson.em.m3if.provisioning.v1_3.getconnectedaccountholders;

import com.ericsson.em.m3if.provisioning.v1_2.common.ConnectedAccountHolderDetails;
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

/**
 * @deprecated
 *             GetConnectedAccountHolders operation is deprecated
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_3", name = "getconnectedaccountholdersresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_3", name = "", propOrder = {
        "accountHolders"
})
public class GetConnectedAccountHoldersResponse implements Serializable
{
    private static final long serialVersionUID = 1L;

    // Valid cascades into each account holder, and NoNullElements covers entries that are null.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "accountholderlist", required = true)
    @XmlElements(value = {
            @XmlElement(name = "accountholder", type = ConnectedAccountHolderDetails.class)
    })
    private List<ConnectedAccountHolderDetails> accountHolders;

    // Objects built this way never return null from getAccountHolders until a null is passed to
    // the setter.
    public GetConnectedAccountHoldersResponse()
    {
        accountHolders = new LinkedList<ConnectedAccountHolderDetails>();
    }

    // A null argument leaves the field null, and getAccountHolders then returns that null
    // unchanged, unlike the empty list given by the default constructor.
    public GetConnectedAccountHoldersResponse( List<ConnectedAccountHolderDetails> accountHolders )
    {
        this.accountHolders = accountHolders;
    }

    public List<ConnectedAccountHolderDetails> getAccountHolders()
    {
        return accountHolders;
    }

    public void setAccountHolders( List<ConnectedAccountHolderDetails> accountHolders )
    {
        this.accountHolders = accountHolders;
    }
}
