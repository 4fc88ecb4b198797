/*
 * Returns the history entries for an identity in a getaccountholderidentityhistoryresponse
 * message. JAXB writes each AccountHolderIdentityHistoryEntry as a repeated identityhistory
 * element directly under the root, with no wrapper. The list reference is fixed by the
 * constructor. Its contents can change only through the list that getIdentityHistory returns.
 */
package com.ericsson.em.m3if.provisioning.v1_0.getaccountholderidentityhistory;

import com.ericsson.em.m3if.provisioning.v1_0.common.AccountHolderIdentityHistoryEntry;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "getaccountholderidentityhistoryresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "", propOrder = { "identityHistory" })
public class GetAccountHolderIdentityHistoryResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    // @NotNull requires a list to be present, @NoNullElements is applied to its elements, and
    // @Valid validates each entry.
    @Valid
    @NotNull
    @NoNullElements
    @XmlElement(name = "identityhistory", type = AccountHolderIdentityHistoryEntry.class, required = true)
    private final List<AccountHolderIdentityHistoryEntry> identityHistory;

    // Starts with an empty mutable list, so a response built this way always has a list to add
    // entries to.
    public GetAccountHolderIdentityHistoryResponse() {
        this.identityHistory = new ArrayList<>();
    }

    // Keeps the caller's list as given, without copying it. Passing null leaves the field null,
    // and @NotNull reports that on validation.
    public GetAccountHolderIdentityHistoryResponse(final List<AccountHolderIdentityHistoryEntry> identificationHistory) {
        this.identityHistory = identificationHistory;
    }

    // Returns the live list, not a copy, so adding to it changes what gets marshalled.
    public List<AccountHolderIdentityHistoryEntry> getIdentityHistory() {
        return identityHistory;
    }
}
