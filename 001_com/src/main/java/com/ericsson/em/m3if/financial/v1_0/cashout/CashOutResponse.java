/*
 * Carries the outcome of a cash out as XML in the financial v1_0 namespace: the fee charged to the
 * sender, both balances after the transfer, and optional loyalty data. JAXB binds the fields
 * directly and writes them in propOrder, which starts with senderFee. The class is marked
 * deprecated.
 */
package com.ericsson.em.m3if.financial.v1_0.cashout;

import com.ericsson.em.m3if.v1_0.common.Loyalty;

import jakarta.validation.Valid;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Represents the response from the M3IF cash out use case
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "cashoutresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "", propOrder = {
    "senderFee",
    "senderBalanceAfter",
    "receiverBalanceAfter",
    "loyalty"
})
public class CashOutResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    // None of the three amounts has a validation annotation, so any of them may be null, and JAXB
    // then leaves that element out of the XML.
    @XmlElement(name = "senderfee")
    private BigDecimal senderFee;

    @XmlElement(name = "senderbalanceafter")
    private BigDecimal senderBalanceAfter;

    @XmlElement(name = "receiverbalanceafter")
    private BigDecimal receiverBalanceAfter;

    // Loyalty is the only validated field, through @Valid cascading into it when present.
    @Valid
    @XmlElement(name = "loyalty")
    private Loyalty loyalty;

    public CashOutResponse() {
    }

    // Parameter order differs from propOrder: the two balances come first and the fee third. For
    // example, new CashOutResponse(senderBal, receiverBal, fee, null) stores fee in senderFee.
    public CashOutResponse(BigDecimal senderBalanceAfter, BigDecimal receiverBalanceAfter,
                           BigDecimal senderFee, Loyalty loyalty) {
        this.senderBalanceAfter = senderBalanceAfter;
        this.receiverBalanceAfter = receiverBalanceAfter;
        this.senderFee = senderFee;
        this.loyalty = loyalty;
    }

    public BigDecimal getSenderFee() {
        return this.senderFee;
    }

    public void setSenderFee(BigDecimal senderFee) {
        this.senderFee = senderFee;
    }

    public BigDecimal getSenderBalanceAfter() {
        return this.senderBalanceAfter;
    }

    public void setSenderBalanceAfter(BigDecimal senderBalanceAfter) {
        this.senderBalanceAfter = senderBalanceAfter;
    }

    public BigDecimal getReceiverBalanceAfter() {
        return this.receiverBalanceAfter;
    }

    public void setReceiverBalanceAfter(BigDecimal receiverBalanceAfter) {
        this.receiverBalanceAfter = receiverBalanceAfter;
    }

    public Loyalty getLoyalty() {
        return loyalty;
    }

    public void setLoyalty(Loyalty loyalty) {
        this.loyalty = loyalty;
    }
}
