package com.ericsson.em.m3if.provisioning.v1_4.getconnectedaccountholders;

import com.ericsson.em.m3if.provisioning.v1_4.common.ConnectedAccountHolderDetails;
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
 * Provides the response from getConnectedAccountHolders request containing a set of connected account holder details.
 *
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_4", name = "getconnectedaccountholdersresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/provisioning/v1_4", propOrder = {
        "accountHolders"
})
public class GetConnectedAccountHoldersResponse implements Serializable {

    /**
     * Used to comply with the java serialization specification
     */
    private static final long serialVersionUID = 1L;

    /** A list of the ConnectedAccountHolderDetails returned from getConnectedAccountHolders request */
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "accountholderlist", required = true)
    @XmlElements({
            // Each account holder is written as an accountholder element nested inside the
            // accountholderlist wrapper.
            @XmlElement(name = "accountholder", type = ConnectedAccountHolderDetails.class)
    })
    private List<ConnectedAccountHolderDetails> accountHolders;

    /**
     * Default constructor
     */
    public GetConnectedAccountHoldersResponse() {
        // An empty list means the required wrapper element is still written when no account
        // holders are returned.
        accountHolders = new LinkedList<ConnectedAccountHolderDetails>();
    }

    /**
     * Constructor with account holders for initialization
     *
     * @param accountHolders the accountHolders of the response
     */
    public GetConnectedAccountHoldersResponse(final List<ConnectedAccountHolderDetails> accountHolders) {
        super();
        // There is no @NotNull on this list, so a null passed here is not rejected by validation;
        // the list is shared, not copied.
        this.accountHolders = accountHolders;
    }

    /**
     * Returned accountHolders
     * 
     * @return a list of accountHolders
     */
    public List<ConnectedAccountHolderDetails> getAccountHolders() {
        // Returns the live list, so changes a caller makes show up in the response.
        return accountHolders;
    }

    /**
     * Sets the account holders for the response
     * 
     * @param accountHolders the account holders to set
     */
    public void setAccountHolders(final List<ConnectedAccountHolderDetails> accountHolders) {
        // The new list is stored by reference and not checked; only null elements are rejected on
        // validation.
        this.accountHolders = accountHolders;
    }

}
