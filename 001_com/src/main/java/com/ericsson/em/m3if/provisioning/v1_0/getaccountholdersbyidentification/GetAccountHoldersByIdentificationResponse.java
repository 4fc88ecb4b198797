package com.ericsson.em.m3if.provisioning.v1_0.getaccountholdersbyidentification;

import com.ericsson.em.m3if.provisioning.v1_0.common.AccountHolderDetails;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This class is used to get the response parameters of get accountholders operations. This class
 * contains following parameter. accountHolders - It is of list of account holder details
 */

@Deprecated
@XmlRootElement(namespace = "http://www.vendor.example/em/emm/provisioning/v1_0", name = "getaccountholdersbyidentificationresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/provisioning/v1_0", name = "", propOrder = { "accountHolders" })

/**
 * @category MESSAGE_ATTRIBUTES
 */

public class GetAccountHoldersByIdentificationResponse implements Serializable {

    /**
     * Default serial id for serializable interface.
     */
    private static final long serialVersionUID = 1L;

    // The list sits inside an accountholders wrapper element with each entry as accountholder;
    // NoNullElements rejects null entries and Valid checks each entry.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "accountholders")
    @XmlElements(value = {
            @XmlElement(name = "accountholder", type = AccountHolderDetails.class) })
    private List<AccountHolderDetails> accountHolders = new ArrayList<>();

    // The field initialiser leaves an empty list, so an unset response writes an empty wrapper
    // rather than null.
    public GetAccountHoldersByIdentificationResponse() {
        // Empty constructor
    }

    /**
     * Logic constructor. Use in logic.
     * 
     * @param accountHolders
     *            Account holders
     */
    public GetAccountHoldersByIdentificationResponse(final List<AccountHolderDetails> accountHolders) {
        // Keeps the caller's list reference, so later changes by the caller show here; passing
        // null replaces the default empty list.
        this.accountHolders = accountHolders;
    }

    public List<AccountHolderDetails> getAccountHolders() {
        return this.accountHolders;
    }

    public void setAccountHolders(final List<AccountHolderDetails> accountHolders) {
        this.accountHolders = accountHolders;
    }
}
