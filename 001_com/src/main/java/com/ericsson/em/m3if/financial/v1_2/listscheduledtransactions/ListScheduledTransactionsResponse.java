package com.ericsson.em.m3if.financial.v1_2.listscheduledtransactions;

import com.ericsson.em.m3if.financial.v1_2.common.ScheduledTransaction;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response class for the listscheduledtransactions operation.
 * Holds the list of scheduled transactions specified by the search criteria on the request.
 *
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_2", name = "listscheduledtransactionsresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_2", name = "", propOrder = {
    "scheduledTransactions"
})
@Deprecated
public class ListScheduledTransactionsResponse implements Serializable {

	private static final long serialVersionUID = 1L;
    
	// The wrapper is required, so an empty list still marshals as an empty scheduledtransactions
	// element. A null list emits no wrapper at all, and @NoNullElements rejects null entries.
	@Valid
    @NoNullElements
    @XmlElementWrapper(name = "scheduledtransactions", required = true)
    @XmlElements(@XmlElement(name = "scheduledtransaction", type = ScheduledTransaction.class))
    private List<ScheduledTransaction> scheduledTransactions;

    /**
     * Gets scheduled transactions specified by the search criteria on the request.
     * @return List of Scheduled Transactions.
     */
    public List<ScheduledTransaction> getScheduledTransactions() {
        // Returns the live list, not a copy, and it may be null when no setter or unmarshal has
        // set it.
        return scheduledTransactions;
    }

    /**
     * Sets scheduled transactions specified by the search criteria on the request.
     * @param scheduledTransactions  List of Scheduled Transaction.
     */
	public void setScheduledTransactions(List<ScheduledTransaction> scheduledTransactions) {
		this.scheduledTransactions = scheduledTransactions;
	}

}
