package com.ericsson.em.m3if.billmanager.v1_0.billpayment;

import com.ericsson.em.m3if.v1_0.common.FinancialTransactionId;
import com.ericsson.em.m3if.v1_0.common.Loyalty;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This is the main class of the Bill Payment Response interface. It contains Sender Fee, Financial Transaction Id, Sender Balance After and Loyalty.
 */
@XmlRootElement(namespace = "http://www.provider.example/em/emm/billmanager/v1_0", name = "billpaymentresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.provider.example/em/emm/billmanager/v1_0", name = "", propOrder = {"senderFee", "financialTransactionId", "senderBalanceAfter", "loyalty"})
public class BillPaymentResponse implements Serializable
{
    private static final long serialVersionUID = 1L;
    // Every response field is optional and has no @NotNull. Consumers must handle a missing fee,
    // transaction id, balance or loyalty element as null.
    @Valid
    @XmlElement(name = "senderfee")
    private MoneyDetails senderFee;

    // Identifier of the financial transaction created by the payment. It appears second in the
    // response element order.
    @Valid
    @XmlElement(name = "financialtransactionid")
    private FinancialTransactionId financialTransactionId;

    @Valid
    @XmlElement(name = "senderbalanceafter")
    private MoneyDetails senderBalanceAfter;

    // Loyalty details follow the balance, as set by propOrder. @Valid cascades the Loyalty
    // constraints when the value is present.
    @Valid
    @XmlElement(name = "loyalty")
    private Loyalty loyalty;

    /**
     * Gets the sender's fee.
     *
     * @return The Sender Fee
     */
    public MoneyDetails getSenderFee()
    {
        return this.senderFee;
    }

    /**
     * Sets the sender's fee.
     *
     * @param senderFee The Sender Fee
     */
    public void setSenderFee(MoneyDetails senderFee)
    {
        this.senderFee = senderFee;
    }

    /**
     * Gets the Financial Transaction Id.
     *
     * @return The Financial Transaction Id
     */
    public FinancialTransactionId getFinancialTransactionId()
    {
        return this.financialTransactionId;
    }

    /**
     * Sets the Financial Transaction Id.
     *
     * @param financialTransactionId The Financial Transaction Id
     */
    public void setFinancialTransactionId(FinancialTransactionId financialTransactionId)
    {
        this.financialTransactionId = financialTransactionId;
    }

    /**
     * Gets the sender's balance after the payment.
     *
     * @return The Sender Balance
     */
    public MoneyDetails getSenderBalanceAfter()
    {
        return this.senderBalanceAfter;
    }

    /**
     * Sets the sender's balance after the payment.
     *
     * @param senderBalanceAfter The Sender Balance
     */
    public void setSenderBalanceAfter(MoneyDetails senderBalanceAfter)
    {
        this.senderBalanceAfter = senderBalanceAfter;
    }

    /**
     * Gets the loyalty details.
     *
     * @return The Loyalty
     */
    public Loyalty getLoyalty()
    {
        return this.loyalty;
    }

    /**
     * Sets the loyalty details.
     *
     * @param loyalty The Loyalty
     */
    public void setLoyalty(Loyalty loyalty)
    {
        this.loyalty = loyalty;
    }
}
