package com.ericsson.em.m3if.financial.v1_0.transfertoanybankaccount;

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
 * Result of a transfer to any bank account. Every field is optional in XML and may be null.
 */
@Deprecated
@XmlRootElement(namespace = "http://www.provider.example/em/emm/financial/v1_0",
        name = "transfertoanybankaccountresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.provider.example/em/emm/financial/v1_0",
        name = "",
        propOrder = {"fee", "balanceAfter", "loyalty"})
public class TransferToAnyBankAccountResponse implements Serializable {

    // Changing this breaks Java deserialization of instances written with the current value.
    private static final long serialVersionUID = 1L;

    @XmlElement(name = "fee")
    private BigDecimal fee;

    @XmlElement(name = "balanceafter")
    private BigDecimal balanceAfter;

    @Valid
    @XmlElement(name = "loyalty")
    private Loyalty loyalty;

    /**
     * Encapsulates data points resulting from transferring money to an arbitrary bank account.
     */
    public TransferToAnyBankAccountResponse() {

    }

    /**
     * Encapsulates data points resulting from transferring money to an arbitrary bank account.
     *
     * @param balanceAfter
     *            balance after the transfer
     * @param fee
     *            fee for placing transfer
     * @param loyalty
     *            Object carrying loyalty update information.
     */
    public TransferToAnyBankAccountResponse(BigDecimal balanceAfter, BigDecimal fee, Loyalty loyalty) {
        // The constructor takes balanceAfter first, while the XML order is fee, balanceAfter,
        // loyalty; callers passing positional BigDecimals can silently swap the two.
        this.balanceAfter = balanceAfter;
        this.fee = fee;
        this.loyalty = loyalty;
    }

    /**
     * Getter.
     *
     * @return fee for placing transfer
     */
    public BigDecimal getFee() {
        return fee;
    }

    /**
     * Setter.
     *
     * @param fee
     *            fee for placing transfer
     */
    public void setFee(BigDecimal fee) {
        this.fee = fee;
    }

    /**
     * Getter.
     *
     * @return Balance after the transfer.
     */
    public BigDecimal getBalanceAfter() {
        return balanceAfter;
    }

    /**
     * Setter.
     *
     * @param balanceAfter
     *            balance after the transfer.
     */
    public void setBalanceAfter(BigDecimal balanceAfter) {
        this.balanceAfter = balanceAfter;
    }

    /**
     * Setter.
     *
     * @param loyalty
     *            loyalty information
     */
    public void setLoyalty(Loyalty loyalty) {
        this.loyalty = loyalty;
    }

    /**
     * Getter.
     *
     * @return Loyalty information
     */
    public Loyalty getLoyalty() {
        return loyalty;
    }
}
