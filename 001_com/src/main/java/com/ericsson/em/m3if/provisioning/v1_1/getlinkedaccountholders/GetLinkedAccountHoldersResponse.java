/*
 * Response listing basic info for linked account holders, marshalled as an accountholders wrapper
 * that holds one accountholder element per entry. The list starts empty, and either the
 * one-argument constructor or the setter can replace it.
 */
package com.ericsson.em.m3if.provisioning.v1_1.getlinkedaccountholders;

import com.ericsson.em.m3if.v1_2.common.AccountHolderBasicInfo;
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
 * GetLinkedAccountHolders Response returns basic info for the linked account holders
 *
 * Java class for the GetLinkedAccountHolders response Objects
 *
 */

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_1", name = "getlinkedaccountholdersresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_1", name = "", propOrder = {
        "accountHolders" })
public class GetLinkedAccountHoldersResponse implements Serializable {

    private static final long serialVersionUID = 1L;
    // An empty list gives an empty wrapper element, while null leaves the wrapper out. @Valid
    // cascades validation into each entry, and @NoNullElements applies its own rule to the items.
    @XmlElementWrapper(name = "accountholders")
    @XmlElements({
            @XmlElement(name = "accountholder", type = AccountHolderBasicInfo.class) })
    @Valid
    @NoNullElements
    private List<AccountHolderBasicInfo> accountHolders = new ArrayList<>();

    public GetLinkedAccountHoldersResponse() {
        // Do nothing
    }

    // Keeps a reference to the caller's list rather than a copy, so later changes to that list
    // show in this response; passing null here replaces the empty default with null.
    public GetLinkedAccountHoldersResponse(List<AccountHolderBasicInfo> accountHolder) {
        accountHolders = accountHolder;
    }

    public List<AccountHolderBasicInfo> getAccountHolders() {
        return accountHolders;
    }

    public void setAccountHolders(List<AccountHolderBasicInfo> accountHolders) {
        this.accountHolders = accountHolders;
    }

}
