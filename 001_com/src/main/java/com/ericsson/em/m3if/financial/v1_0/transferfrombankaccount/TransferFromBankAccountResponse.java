package com.ericsson.em.m3if.financial.v1_0.transferfrombankaccount;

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

/**
 * Class for transfer from bank account response.
 */
@Deprecated
@XmlRootElement(name = "transferfrombankaccountresponse", namespace = "http://www.ericsson.com/em/emm/financial/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/financial/v1_0", 
    propOrder = { "fee", "balanceAfter", "loyalty", "financialTransactionId" })
public class TransferFromBankAccountResponse implements Serializable {
    // Serialized form is tied to this fixed UID.
    private static final long serialVersionUID = 1L;
    
    // Plain BigDecimal with no validation, so a negative or null fee is accepted.
    @XmlElement(name = "fee")
    private BigDecimal fee;
    @XmlElement(name = "balanceafter")
    private BigDecimal balanceAfter;
    @Valid
    @XmlElement(name = "loyalty")
    private Loyalty loyalty;
    // The only required element in the response, enforced both in the schema and by NotNull with
    // cascaded validation.
    @Valid
    @NotNull
    @XmlElement(name = "financialtransactionid", type = FinancialTransactionId.class, required = true)
    private FinancialTransactionId financialTransactionId;

    /**
     * Default constructor
     */
    public TransferFromBankAccountResponse () {
        // Starts with every field null, so the instance fails validation until
        // financialTransactionId is set.
        this(null, null, null, null);
    }

    /**
     * Constructor.
     *
     * @param balanceAfter the sender balance after the transaction or <code>null</code>
     * @param fee the sender fee or <code>null</code>
     * @param loyalty the loyalty of the transaction or <code>null</code>
     * @param financialTransactionId the financial transaction id of the transfer or <code>null</code>
     */
    public TransferFromBankAccountResponse (BigDecimal balanceAfter, BigDecimal fee, Loyalty loyalty, FinancialTransactionId financialTransactionId) {
        // Parameter order is balanceAfter then fee, the reverse of propOrder; swapping the
        // arguments by mistake would not be caught by types.
        this.balanceAfter = balanceAfter;
        this.fee = fee;
        this.loyalty = loyalty;
        this.financialTransactionId = financialTransactionId;
    }

    /**
     * Get the sender fee.
     * 
     * @return The fee paid by the sender of the transfer
     */
    public BigDecimal getFee() {
        return fee;
    }

    /**
     * Set the sender fee.
     * 
     * @param fee   The fee paid by the sender of the transfer
     */
    public void setFee(BigDecimal fee) {
        this.fee = fee;
    }

    /**
     * Get the sender balance after the transaction.
     * 
     * @return The balance on the sender account after the transaction.
     */
    public BigDecimal getBalanceAfter() {
        return balanceAfter;
    }

    /**
     * Set the the sender balance after the transaction.
     * 
     * @param balanceAfter   The balance on the sender account after the transaction.
     */
    public void setBalanceAfter(BigDecimal balanceAfter) {
        this.balanceAfter = balanceAfter;
    }

    /**
     * Get the loyalty earned from the payment.
     * 
     * @return The loyalty earned from the payment.
     */
    public Loyalty getLoyalty() {
        return loyalty;
    }

    /**
     * Set the loyalty earned from the payment.
     * 
     * @param loyalty   The loyalty earned from the payment.
     */
    public void setLoyalty(Loyalty loyalty) {
        this.loyalty = loyalty;
    }

    /**
     * Get the financial transaction ID of the created payment.
     * 
     * @return The financial transaction ID of the transfer.
     */
    public FinancialTransactionId getFinancialTransactionId() {
        return financialTransactionId;
    }

    /**
     * Set the financial transaction ID.
     * 
     * @param financialTransactionId   The financial transaction ID of the transfer.
     */
    public void setFinancialTransactionId(FinancialTransactionId financialTransactionId) {
        this.financialTransactionId = financialTransactionId;
    }
}
