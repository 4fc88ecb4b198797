/*
 * Returns collection-history entries as a wrapped XML list, with each entry written as a
 * collectionhistoryentry element inside one collectionhistoryentries element. The list starts
 * empty and is replaced whole through the constructor or setter. Validation cascades into each
 * entry through @Valid.
 */
package com.ericsson.em.m3if.communitysavings.v1_0.getcommunitysavingsgroupcollectionhistory;

import com.ericsson.em.m3if.communitysavings.v1_0.common.CollectionHistoryEntry;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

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

@XmlRootElement(namespace = "http://www.vendor.example/em/emm/communitysavings/v1_0", name = "getcommunitysavingsgroupcollectionhistoryresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/communitysavings/v1_0", name = "", propOrder = { "collectionHistoryEntries" })
public class GetCommunitySavingsGroupCollectionHistoryResponse implements Serializable
{

    private static final long serialVersionUID = 1L;

    // Initialized to an empty list so a response built with the no-argument constructor passes
    // @NotNull and marshals an empty wrapper element. Passing null through the constructor or
    // setter removes that guarantee.
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "collectionhistoryentries", required = true)
    @XmlElements(@XmlElement(name = "collectionhistoryentry", type = CollectionHistoryEntry.class))
    private List<CollectionHistoryEntry> collectionHistoryEntries = new ArrayList<>();

    // JAXB needs a no-argument constructor to instantiate the class when unmarshalling.
    public GetCommunitySavingsGroupCollectionHistoryResponse()
    {

    }

    // Stores the caller's list reference as given, so later changes to that list show up in this
    // response.
    public GetCommunitySavingsGroupCollectionHistoryResponse(final List<CollectionHistoryEntry> collectionHistoryEntries)
    {
        this.collectionHistoryEntries = collectionHistoryEntries;
    }

    public List<CollectionHistoryEntry> getCollectionHistoryEntries()
    {
        return collectionHistoryEntries;
    }

    public void setCollectionHistoryEntries(final List<CollectionHistoryEntry> collectionHistoryEntries)
    {
        this.collectionHistoryEntries = collectionHistoryEntries;
    }

}
