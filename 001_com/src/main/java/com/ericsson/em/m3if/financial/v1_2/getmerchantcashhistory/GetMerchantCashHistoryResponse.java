/*
 * Returns the history of a merchant cash account as a list of cash transaction entries plus
 * optional loyalty data. JAXB binds it through its fields and writes the entries before loyalty.
 */
package com.ericsson.em.m3if.financial.v1_2.getmerchantcashhistory;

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

@XmlRootElement(
    namespace = "http://www.ericsson.com/em/emm/financial/v1_2",
    name = "getmerchantcashhistoryresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
    namespace = "http://www.ericsson.com/em/emm/financial/v1_2",
    name = "",
    propOrder = { "transactionHistoryEntries", "loyalty" })
public class GetMerchantCashHistoryResponse implements Serializable
{
    /**
     * serial version uid
     */
    private static final long serialVersionUID = 1L;

    // Starts as an empty list, so a fresh response marshals an empty required
    // transactionhistoryentries wrapper. Each item becomes a transactionhistoryentry element, and
    // null elements fail validation.
    @Valid
    @NoNullElements
    @XmlElementWrapper(
        name = "transactionhistoryentries",
        required = true)
    @XmlElements(
        @XmlElement(
            name = "transactionhistoryentry",
            type = CashTransactionHistoryEntry.class))
    private List<CashTransactionHistoryEntry> transactionHistoryEntries = new ArrayList<>();

    /**
     * Loyalty Transaction related data
     */
    @Valid
    @XmlElement(
        name = "loyalty",
        type = Loyalty.class)
    private Loyalty loyalty;

    // Returns the live list, so entries can be appended to it directly.
    public List<CashTransactionHistoryEntry> getTransactionHistoryEntries()
    {
        return transactionHistoryEntries;
    }

    // Stores the given reference without copying; passing null replaces the empty default.
    public void setTransactionHistoryEntries(List<CashTransactionHistoryEntry> transactionHistoryEntries)
    {
        this.transactionHistoryEntries = transactionHistoryEntries;
    }

    // Null when no loyalty data is attached.
    public Loyalty getLoyalty()
    {
        return loyalty;
    }

    public void setLoyalty(Loyalty loyalty)
    {
        this.loyalty = loyalty;
    }

}
