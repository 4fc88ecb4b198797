package com.ericsson.em.m3if.financial.v2_1.gettransactionhistory;

import com.ericsson.em.m3if.v1_0.common.Loyalty;
import com.ericsson.em.m3if.v2_1.common.GetTransactionHistoryEntry;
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

/**
 * This class represents a response to a request for the transaction history of a FRI.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v2_1", name = "gettransactionhistoryresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType( namespace = "http://www.ericsson.com/em/emm/financial/v2_1", name = "",
          propOrder =
          {
            "totalCount",
            "transactionHistoryEntries",
            "loyalty" } )
@Deprecated
public class GetTransactionHistoryResponse implements Serializable
{

    /**
     * Needed for Serializable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Total number of available transaction history entries.
     */
    @Min ( 0 )
    @XmlElement( name = "totalcount" )
    private Integer totalCount;

    /**
     * Transaction history entries
     */
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper ( required = true, name = "transactionhistoryentries" )
    @XmlElements ( @XmlElement ( name = "transactionhistoryentry", type = GetTransactionHistoryEntry.class ) )
    private List < GetTransactionHistoryEntry > transactionHistoryEntries = new ArrayList < GetTransactionHistoryEntry > (); //NOPMD

    /**
     * Loyalty information
     */
    @Valid
    @XmlElement ( name = "loyalty" )
    private Loyalty loyalty;

    /**
     * No-arg constructor for JAXB.
     */
    public GetTransactionHistoryResponse()
    {
        // No action.
    }

    /**
     * @param totalCount represents the number of available entries
     * @param transactionHistoryEntries represents a list of transactionHistoryEntries
     * @param loyalty represents loyalty information
     */
    public GetTransactionHistoryResponse( final Integer totalCount, final List < GetTransactionHistoryEntry > transactionHistoryEntries, final Loyalty loyalty )
    {
        this.totalCount = totalCount;
        // Copies the entries into the default list, so later changes to the argument do not reach
        // this response; a null argument throws NullPointerException.
        this.transactionHistoryEntries.addAll( transactionHistoryEntries );
        // May be null, in which case the loyalty element is left out of the XML.
        this.loyalty = loyalty;
    }

    /**
     * Gets the transactionHistory entries.
     * @return the transactionHistory entries
     */
    public List < GetTransactionHistoryEntry > getTransactionHistoryEntries()
    {
        // Returns the live list, so callers that add to it change the response directly.
        return this.transactionHistoryEntries;
    }

    /**
     * Gets the loyalty information.
     * @return the loyalty information
     */
    public Loyalty getLoyalty()
    {
        return this.loyalty;
    }

    /**
     * Returns the number of available entries.
     * @return Number of available entries
     */
    public Integer getTotalCount()
    {
        // May be null; the Min check allows null, so a missing count still passes validation.
        return this.totalCount;
    }

    /**
     * Sets the transaction history entries.
     * @param transactionHistoryEntries A list of GetTransactionHistoryEntry objects
     */
    public void setTransactionHistoryEntries( final List < GetTransactionHistoryEntry > transactionHistoryEntries )
    {
        // Replaces the list by reference, unlike the constructor which copies; null fails the
        // NotNull check on validation.
        this.transactionHistoryEntries = transactionHistoryEntries;
    }

    /**
     * Sets the loyalty information.
     * @param loyalty the loyalty information
     */
    public void setLoyalty( final Loyalty loyalty )
    {
        this.loyalty = loyalty;
    }

    /**
     * Sets total number of available entries.
     * @param totalCount Total number of available entries
     */
    public void setTotalCount( final Integer totalCount )
    {
        this.totalCount = totalCount;
    }
}
