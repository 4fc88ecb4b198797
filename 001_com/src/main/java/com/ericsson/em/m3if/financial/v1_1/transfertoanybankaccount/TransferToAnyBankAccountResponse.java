/*
 * Carries the result of a transfer to any bank account: the fee charged, the balance after the
 * transfer and optional loyalty data. JAXB reads and writes these fields directly in the order
 * fee, balanceafter, loyalty.
 */
package com.ericsson.em.m3if.financial.v1_1.transfertoanybankaccount;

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
 * Data Transfer Object representing a TransferToAnyBankAccount response.
 *
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_1", name = "transfertoanybankaccountresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_1", name = "", propOrder = { "fee", "balanceAfter", "loyalty" })
public class TransferToAnyBankAccountResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "fee")
    private BigDecimal fee;

    @XmlElement(name = "balanceafter")
    private BigDecimal balanceAfter;

    // @Valid makes a validator also check the constraints declared inside Loyalty when one is set.
    @Valid
    @XmlElement(name = "loyalty")
    private Loyalty loyalty;

    public TransferToAnyBankAccountResponse() {
        // Jaxb constructor.
    }

    // Arguments run balanceAfter then fee, the reverse of the XML order; both are BigDecimal, so a
    // swapped call still compiles and must be caught by reading the call site.
    public TransferToAnyBankAccountResponse(BigDecimal balanceAfter, BigDecimal fee, Loyalty loyalty) {
        this.balanceAfter = balanceAfter;
        this.fee = fee;
        this.loyalty = loyalty;
    }

    public BigDecimal getFee() {
        return fee;
    }

    public void setFee(BigDecimal fee) {
        this.fee = fee;
    }

    public BigDecimal getBalanceAfter() {
        return balanceAfter;
    }

    public void setBalanceAfter(BigDecimal balanceAfter) {
        this.balanceAfter = balanceAfter;
    }

    public void setLoyalty(Loyalty loyalty) {
        this.loyalty = loyalty;
    }

    public Loyalty getLoyalty() {
        return loyalty;
    }

}
