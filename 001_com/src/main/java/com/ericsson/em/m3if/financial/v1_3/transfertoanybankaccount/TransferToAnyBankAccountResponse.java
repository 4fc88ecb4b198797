/*
 * Deprecated response for a transfer to a bank account. It carries the fee, the balance after the
 * transfer, optional loyalty data and the required financial transaction identifier, bound to XML
 * by field in the order fee, balanceafter, loyalty, financialtransactionid.
 */
package com.ericsson.em.m3if.financial.v1_3.transfertoanybankaccount;

import com.ericsson.em.m3if.v1_0.common.FinancialTransactionId;
import com.ericsson.em.m3if.v1_0.common.Loyalty;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_3", name = "transfertoanybankaccountresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_3", name = "", propOrder = {"fee", "balanceAfter", "loyalty", "financialTransactionId"})
public class TransferToAnyBankAccountResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    // The fee and balance have no validation, so either may be null and is then left out of the
    // XML.
    @XmlElement(name = "fee")
    private BigDecimal fee;

    @XmlElement(name = "balanceafter")
    private BigDecimal balanceAfter;

    @Valid
    @XmlElement(name = "loyalty")
    private Loyalty loyalty;

    // The only required element: it is @NotNull for validation and required in the schema, and
    // @Valid checks its contents.
    @Valid
    @NotNull
    @XmlElement(name = "financialtransactionid", type = FinancialTransactionId.class, required = true)
    private FinancialTransactionId financialTransactionId;

    // No-argument constructor needed for JAXB unmarshalling.
    public TransferToAnyBankAccountResponse() {
    }

    // Takes balanceAfter before fee, the reverse of the field and XML order, so positional calls
    // must follow this parameter list; for example, arguments (10, 2, ...) set balanceAfter to 10
    // and fee to 2.
    public TransferToAnyBankAccountResponse(final BigDecimal balanceAfter, final BigDecimal fee, final Loyalty loyalty, final FinancialTransactionId financialTransactionId) {
        this.balanceAfter = balanceAfter;
        this.fee = fee;
        this.loyalty = loyalty;
        this.financialTransactionId = financialTransactionId;
    }

    public BigDecimal getFee() {
        return fee;
    }

    public void setFee(final BigDecimal fee) {
        this.fee = fee;
    }

    public BigDecimal getBalanceAfter() {
        return balanceAfter;
    }

    public void setBalanceAfter(final BigDecimal balanceAfter) {
        this.balanceAfter = balanceAfter;
    }

    public void setLoyalty(final Loyalty loyalty) {
        this.loyalty = loyalty;
    }

    public Loyalty getLoyalty() {
        return loyalty;
    }

    public FinancialTransactionId getFinancialTransactionId() {
        return financialTransactionId;
    }

    public void setFinancialTransactionId(final FinancialTransactionId financialTransactionId) {
        this.financialTransactionId = financialTransactionId;
    }

}
