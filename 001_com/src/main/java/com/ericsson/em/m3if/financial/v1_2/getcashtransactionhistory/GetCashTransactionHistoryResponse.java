/*
 * Response holding one page of cash transaction history as an ordered list of entries, plus
 * optional loyalty data. The list is wrapped in a required transactionhistoryentries element, with
 * one transactionhistoryentry child per item.
 */
package com.ericsson.em.m3if.financial.v1_2.getcashtransactionhistory;

import com.ericsson.em.m3if.v1_0.common.Loyalty;
import com.ericsson.em.m3if.v1_2.common.CashTransactionHistoryEntry;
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

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_2", name = "getcashtransactionhistoryresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_2", name = "", propOrder = { "transactionHistoryEntries",
    "loyalty" })
public class GetCashTransactionHistoryResponse implements Serializable
{
    private static final long serialVersionUID = 1L;

    // Unlike GetBalancesResponse, this list declares no @NotNull or NotEmpty constraint. Only
    // NoNullElements and the @Valid cascade apply.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "transactionhistoryentries", required = true)
    @XmlElements(@XmlElement(name = "transactionhistoryentry", type = CashTransactionHistoryEntry.class))
    private List<CashTransactionHistoryEntry> transactionHistoryEntries;

    @Valid
    @XmlElement(name = "loyalty", type = Loyalty.class)
    private Loyalty loyalty;

    // Starts with an empty mutable list, so callers can add entries through
    // getTransactionHistoryEntries without setting a list first.
    public GetCashTransactionHistoryResponse()
    {
        this.transactionHistoryEntries = new ArrayList<CashTransactionHistoryEntry>();
    }

    public List<CashTransactionHistoryEntry> getTransactionHistoryEntries()
    {
        return transactionHistoryEntries;
    }

    // Replaces the list by reference. Passing null drops the empty list the constructor created.
    public void setTransactionHistoryEntries(List<CashTransactionHistoryEntry> transactionHistoryEntries)
    {
        this.transactionHistoryEntries = transactionHistoryEntries;
    }

    public Loyalty getLoyalty()
    {
        return loyalty;
    }

    public void setLoyalty(Loyalty loyalty)
    {
        this.loyalty = loyalty;
    }
}
