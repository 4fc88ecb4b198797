package com.ericsson.em.m3if.financial.v2_1.getrejectedtransactions;

import com.ericsson.em.m3if.financial.v2_1.common.RejectedTransactionEntry;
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
 * This class represents a response to a request to get the list of rejected transactions for a specific msisdn.
 */
@XmlRootElement (namespace = "http://www.ericsson.com/em/emm/financial/v2_1", name = "getrejectedtransactionsresponse")
@XmlAccessorType ( XmlAccessType.FIELD )
@XmlType (
    namespace = "http://www.ericsson.com/em/emm/financial/v2_1",
    name = "",
    propOrder =
    {
        "totalCount",
        "rejectedTransactions",
    } )
@Deprecated
public class GetRejectedTransactionsResponse implements Serializable
{

    /**
     * Needed for Serializable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Total number of available transactions.
     */
    @Min ( 0 )
    @XmlElement ( name = "totalcount" )
    private Integer totalCount;

    /**
     * Rejected transaction entries.
     */
    @Valid @NotNull @NoNullElements
    @XmlElementWrapper ( required = true, name = "rejectedtransactions" )
    @XmlElements ( @XmlElement ( name = "rejectedtransaction", type = RejectedTransactionEntry.class ) )
    private List < RejectedTransactionEntry > rejectedTransactions = new ArrayList < RejectedTransactionEntry > (); // NOPMD

    /**
     * No-arg constructor.
     */
    public GetRejectedTransactionsResponse()
    {
        // no-arg constructor
    }

    /**
     * Constructor.
     * @param totalCount The number of transactions available
     * @param transactionList A list of RejectedTransactionEntry objects
     */
    public GetRejectedTransactionsResponse( final Integer totalCount, final List < RejectedTransactionEntry > transactionList )
    {
        this.totalCount = totalCount;
        // Copies the entries into the default list, so later changes to transactionList do not
        // reach this response; a null list throws NullPointerException.
        this.rejectedTransactions.addAll( transactionList );
    }

    /**
     * Returns the total number of available transactions.
     * @return Total number of available transactions
     */
    public Integer getTotalCount()
    {
        // May be null, since it is only set through the constructor or setter; the Min check
        // allows null.
        return this.totalCount;
    }

    /**
     * Returns the rejected transactions.
     * @return the rejected transactions
     */
    public List < RejectedTransactionEntry > getRejectedTransactions()
    {
        // Returns the live list, so additions by callers go straight into the response.
        return this.rejectedTransactions;
    }

    /**
     * Sets total number of available transactions.
     * @param totalCount Total number of available transactions
     */
    public void setTotalCount( final Integer totalCount )
    {
        this.totalCount = totalCount;
    }

    /**
     * Sets a list of rejected transaction entries.
     * @param rejectedTransactions A list of RejectedTransactionEntry objects
     */
    public void setRejectedTransactions( final List < RejectedTransactionEntry > rejectedTransactions )
    {
        // Replaces the list by reference, unlike the constructor which copies; null fails the
        // NotNull check on validation.
        this.rejectedTransactions = rejectedTransactions;
    }

}
