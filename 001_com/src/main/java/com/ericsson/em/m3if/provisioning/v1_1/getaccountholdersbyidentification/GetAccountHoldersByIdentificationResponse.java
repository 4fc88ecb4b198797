/*
 * Returns the account holders that match an identification search, as a JAXB root element in the
 * provisioning v1_1 namespace. The list is wrapped, so each AccountHolderDetails becomes an
 * accountholder element inside a single accountholders element.
 */
package com.ericsson.em.m3if.provisioning.v1_1.getaccountholdersbyidentification;

import com.ericsson.em.m3if.provisioning.v1_1.common.AccountHolderDetails;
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

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_1", name = "getaccountholdersbyidentificationresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(propOrder = { "accountHolders" }, namespace = "http://www.ericsson.com/em/emm/provisioning/v1_1", name = "")
public class GetAccountHoldersByIdentificationResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    // Starts as an empty list, so a default instance marshals an empty wrapper; @NoNullElements
    // and @Valid make the validator check the entries and each holder's own constraints.
    @NoNullElements
    @Valid
    @XmlElementWrapper(name = "accountholders")
    @XmlElements({ @XmlElement(name = "accountholder", type = AccountHolderDetails.class) })
    private List<AccountHolderDetails> accountHolders = new ArrayList<>();

    public GetAccountHoldersByIdentificationResponse() {

    }

    // Keeps the given list itself, so later changes by the caller show here. A null argument
    // replaces the empty default, and the wrapper is then left out when marshalled.
    public GetAccountHoldersByIdentificationResponse(List<AccountHolderDetails> accountHolders) {
        this.accountHolders = accountHolders;
    }

    /**
     * Account holders which are identified by the identification type and number
     * specified in the request.
     */
    public List<AccountHolderDetails> getAccountHolders() {
        return accountHolders;
    }

    public void setAccountHolders(List<AccountHolderDetails> accountHolders) {
        this.accountHolders = accountHolders;
    }
}
