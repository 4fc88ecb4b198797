/*
 * Holds the list of reverse instructions returned for a reverse-transaction-details call. JAXB
 * marshals it as repeated subtransaction elements inside one subtransactions wrapper.
 */
package com.ericsson.em.m3if.financial.v1_4.getreversetransactiondetails;

import com.ericsson.em.m3if.financial.v1_4.common.ReverseInstruction;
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
 * This classes describes the response to a getReverseTransactionDetails request.
 *
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_4", name = "getreversetransactiondetailsresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_4", name = "", propOrder = { "subTransactions" })
public class GetReverseTransactionDetailsResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    // The list is final and created up front, so it is never null; @Valid cascades validation into
    // each instruction. The getter returns this live list, so callers may also add to it directly.
    @NoNullElements
    @XmlElementWrapper(name = "subtransactions")
    @XmlElements({ @XmlElement(name = "subtransaction", type = ReverseInstruction.class) })
    @Valid
    private final List<ReverseInstruction> subTransactions = new LinkedList<>();

    public GetReverseTransactionDetailsResponse() {
    }

    public List<ReverseInstruction> getSubTransactions() {
        return subTransactions;
    }

    // Copies into the existing list instead of replacing it. Because clear runs first, a null
    // argument empties the list before addAll throws NullPointerException, and passing the list
    // from the getter leaves it empty.
    public void setSubTransactions(final List<ReverseInstruction> subTransactions) {
        this.subTransactions.clear();
        this.subTransactions.addAll(subTransactions);
    }
}
