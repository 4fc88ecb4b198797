/*
 * Carries the XML body returned for a list-scheduled-transactions call: one list of
 * ScheduledTransaction entries, each written as a scheduledtransaction element inside a
 * scheduledtransactions wrapper. The no-arg constructor serves JAXB unmarshalling, and the
 * all-args one lets a caller build the response from an existing list.
 */
package com.ericsson.em.m3if.financial.v1_0.listscheduledtransactions;

import com.ericsson.em.m3if.financial.v1_0.common.ScheduledTransaction;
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

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * The ListScheduledTransactions Response object.
 **/

// XSD setup annotations.
@Deprecated
@Getter
@Setter
@Accessors(prefix = "")
@NoArgsConstructor
@AllArgsConstructor
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_0",
                name = "listscheduledtransactionsresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0",
         name = "",
         propOrder = { "scheduledTransactions" })
public class ListScheduledTransactionsResponse implements Serializable
{
    private static final long serialVersionUID = 1L;

    // The wrapper is marked required, but the field has no initial value, so a no-arg instance
    // holds null until it is set; @Valid checks each entry against its own constraints, alongside
    // @NoNullElements on the list itself.
    @Valid
    @NoNullElements
    @XmlElements(@XmlElement(name = "scheduledtransaction",
                             type = ScheduledTransaction.class))
    @XmlElementWrapper(name = "scheduledtransactions",
                       required = true)
    private List<ScheduledTransaction> scheduledTransactions;
}
