/*
 * Carries one page of transaction history entries, an optional overall count and optional loyalty
 * data, marshalled by JAXB into the financial v2_0 namespace in propOrder sequence. Entries are
 * written as transactionhistoryentry elements inside a transactionhistoryentries wrapper declared
 * required, and @Valid cascades validation into each entry and into the loyalty object when it is
 * present.
 */
package com.ericsson.em.m3if.financial.v2_0.gettransactionhistory;

import com.ericsson.em.m3if.v1_0.common.Loyalty;
import com.ericsson.em.m3if.v2_0.common.GetTransactionHistoryEntry;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.Min;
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

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v2_0", name = "gettransactionhistoryresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v2_0", name = "", propOrder = { "totalCount", "transactionHistoryEntries", "loyalty" })
@Deprecated
public class GetTransactionHistoryResponse implements Serializable
{

    private static final long    serialVersionUID = 1L;

    // May be null, so the count can be left out; Bean Validation treats null as passing @Min(0)
    // and refuses only negatives such as -1.
    @Min(0)
    @XmlElement(name = "totalcount")
    private Integer totalCount;

    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "transactionhistoryentries", required = true)
    @XmlElements(@XmlElement(name = "transactionhistoryentry", type = GetTransactionHistoryEntry.class))
    private List<GetTransactionHistoryEntry> transactionHistoryEntries = new ArrayList<GetTransactionHistoryEntry>();    
    
    @Valid
    @XmlElement(name = "loyalty")
    private Loyalty loyalty;

        
    public GetTransactionHistoryResponse()
    {
    }

    public GetTransactionHistoryResponse( Integer totalCount, List<GetTransactionHistoryEntry> transactionList, Loyalty loyalty)
    {
        this.totalCount = totalCount;
        // Copies the given entries into this object's own list, so the caller's list stays
        // separate; a null list makes addAll throw NullPointerException, while a null loyalty is
        // simply stored.
        transactionHistoryEntries.addAll( transactionList );
        this.loyalty = loyalty;
    }

    public List<GetTransactionHistoryEntry> getTransactionHistoryEntries()
    {
        return transactionHistoryEntries;
    }
    
    public Loyalty getLoyalty()
    {
        return loyalty;
    }

    public Integer getTotalCount()
    {
        return totalCount;
    }

    public void setTransactionHistoryEntries( List<GetTransactionHistoryEntry> transactionHistoryList )
    {
        // Swaps in the caller's list itself, so unlike the constructor no copy is made, and
        // passing null breaks the @NotNull rule.
        transactionHistoryEntries = transactionHistoryList;
    }

    public void setLoyalty( Loyalty loyalty )
    {
        this.loyalty = loyalty;
    }
    
    public void setTotalCount(Integer totalcount)
    {
        this.totalCount = totalcount;
    }
}
