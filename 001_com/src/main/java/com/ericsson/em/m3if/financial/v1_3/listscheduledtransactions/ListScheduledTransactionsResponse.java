/*
 * JAXB-bound response for listing scheduled transactions, where the list is written as a required
 * scheduledtransactions wrapper that holds one scheduledtransaction element per entry.
 */
package com.ericsson.em.m3if.financial.v1_3.listscheduledtransactions;

import com.ericsson.em.m3if.financial.v1_3.common.ScheduledTransaction;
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

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_3", name = "listscheduledtransactionsresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_3", name = "", propOrder = {"scheduledTransactions"})
public class ListScheduledTransactionsResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    // The wrapper is required only in the XML schema; bean validation checks just the entries,
    // through @NoNullElements and @Valid, and with no @NotNull a null list passes. When
    // marshalled, an empty list emits an empty wrapper element, while a null list omits the
    // wrapper.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "scheduledtransactions", required = true)
    @XmlElements(
                 @XmlElement(name = "scheduledtransaction", type = ScheduledTransaction.class))
    private List<ScheduledTransaction> scheduledTransactions;

    public List<ScheduledTransaction> getScheduledTransactions() {
        return scheduledTransactions;
    }

    public void setScheduledTransactions(List<ScheduledTransaction> scheduledTransactions) {
        this.scheduledTransactions = scheduledTransactions;
    }

}
