/*
 * Response to the commit financial instruction call, bound by JAXB field access to the root
 * element commitfinancialinstructionresponse. It carries an optional balance followed by any
 * extension elements, in that order.
 */
package com.ericsson.em.m3if.externalrating.v1_0.commitfinancialinstruction;

import com.ericsson.em.m3if.v1_0.common.MoneyDetails;

import jakarta.validation.Valid;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/externalrating/v1_0", name = "commitfinancialinstructionresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/externalrating/v1_0", name = "", propOrder = { "balance",
        "any" })
public class ERCommitFinancialInstructionResponse {

    // Optional, so a response without a balance element leaves this null; @Valid checks the nested
    // MoneyDetails only when present.
    @Valid
    @XmlElement(name = "balance", required = false)
    private MoneyDetails balance;

    // Holds extra elements after balance, kept as JAXB objects or DOM elements.
    @Valid
    @XmlAnyElement(lax = true)
    private List<Object> any;

    //
    // Public API
    //

    public void setBalance(MoneyDetails balance) {
        this.balance = balance;
    }

    public MoneyDetails getBalance() {
        return balance;
    }

    public void setAny(List<Object> any) {
        this.any = any;
    }

    public List<Object> getAny() {
        return any;
    }
}
