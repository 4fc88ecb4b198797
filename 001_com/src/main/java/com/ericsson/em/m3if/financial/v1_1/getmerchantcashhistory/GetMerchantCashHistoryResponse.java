/*
 * Holds the answer to the merchant cash history query: a list of cash transaction history entries
 * and an optional loyalty element. The list is marshalled under a transactionhistoryentries
 * wrapper, with one transactionhistoryentry element per item. Both fields cascade bean validation
 * into their contents.
 */
package com.ericsson.em.m3if.financial.v1_1.getmerchantcashhistory;

import com.ericsson.em.m3if.v1_0.common.Loyalty;
import com.ericsson.em.m3if.v1_1.common.CashTransactionHistoryEntry;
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

@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_1", name = "getmerchantcashhistoryresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_1", name = "", propOrder = {"transactionHistoryEntries", "loyalty"})
public class GetMerchantCashHistoryResponse implements Serializable
{

    private static final long serialVersionUID = 1L;
    // The list starts empty, so the getter returns a non-null list unless the setter has been
    // passed null. @NoNullElements is applied to the entries as well as @Valid.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "transactionhistoryentries", required = true)
    @XmlElements({@XmlElement(name = "transactionhistoryentry", type = CashTransactionHistoryEntry.class)})
    private List<CashTransactionHistoryEntry> transactionHistoryEntries = new ArrayList<>();
    @Valid
    @XmlElement(name = "loyalty", type = Loyalty.class)
    private Loyalty loyalty;

    // Returns the stored list itself, so callers can add entries directly, and those additions
    // appear when the response is marshalled.
    public List<CashTransactionHistoryEntry> getTransactionHistoryEntries()
    {
        return this.transactionHistoryEntries;
    }

    public void setTransactionHistoryEntries(List<CashTransactionHistoryEntry> transactionHistoryEntries)
    {
        this.transactionHistoryEntries = transactionHistoryEntries;
    }

    public Loyalty getLoyalty()
    {
        return this.loyalty;
    }

    public void setLoyalty(Loyalty loyalty)
    {
        this.loyalty = loyalty;
    }

}
