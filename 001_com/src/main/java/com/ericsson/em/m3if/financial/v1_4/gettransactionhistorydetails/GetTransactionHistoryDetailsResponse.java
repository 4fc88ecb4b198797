/*
 * Describes the deprecated response to a transaction-history-details call: a list of history
 * entries plus a flag. JAXB writes the entries as subtransaction elements inside a subtransactions
 * wrapper, followed by completehistory. The object owns the list and its setter refills it in
 * place, while the getter exposes it live so callers may also add to it directly.
 */
package com.ericsson.em.m3if.financial.v1_4.gettransactionhistorydetails;

import com.ericsson.em.m3if.v1_4.common.GetTransactionHistoryEntryDetails;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This class describes the response of a getTransactionHistoryDetails request.
 *
 *
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_4", name = "gettransactionhistorydetailsresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_4", name = "", propOrder = {
        "subTransactions", "completeHistory"
})
public class GetTransactionHistoryDetailsResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    // Final and created up front, so it is never null; @Valid cascades validation into each entry.
    @NoNullElements
    @XmlElementWrapper(name = "subtransactions")
    @XmlElements({ @XmlElement(name = "subtransaction", type = GetTransactionHistoryEntryDetails.class) })
    @Valid
    private final List<GetTransactionHistoryEntryDetails> subTransactions = new LinkedList<>();

    // Primitive and initialised to false, so it is never null and stays false when the element is
    // absent from incoming XML.
    @XmlElement(name = "completehistory", defaultValue = "false")
    private boolean completeHistory = false;

    /**
     * GetTransactionHistoryDetailsResponse constructor.
     */
    public GetTransactionHistoryDetailsResponse() {
    }

    /**
     * @return the subTransactions
     */
    public List<GetTransactionHistoryEntryDetails> getSubTransactions() {
        return subTransactions;
    }

    /**
     * @param subTransactions
     *            the subTransactions to set
     */
    public void setSubTransactions(final List<GetTransactionHistoryEntryDetails> subTransactions) {
        // Clearing before copying means a null argument leaves the list empty before addAll throws
        // NullPointerException. Passing this object's own list also ends with it empty.
        this.subTransactions.clear();
        this.subTransactions.addAll(subTransactions);

    }

    /**
     * @return the completeHistory
     */
    public boolean isCompleteHistory() {
        return completeHistory;
    }

    /**
     * @param completeHistory
     *            the completeHistory to set
     */
    public void setCompleteHistory(final boolean completeHistory) {
        this.completeHistory = completeHistory;
    }

}
