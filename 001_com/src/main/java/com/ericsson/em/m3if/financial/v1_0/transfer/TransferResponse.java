package com.ericsson.em.m3if.financial.v1_0.transfer;

import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.ExtensionType;
import com.ericsson.em.m3if.v1_0.common.Loyalty;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.validators.IsPositiveLong;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Class for transfer response.
 */
@Deprecated
@XmlRootElement(name = "transferresponse", namespace = "http://www.ericsson.com/em/emm/financial/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/financial/v1_0", 
    propOrder = { "financialTransactionId", "scheduledTransactionId", "senderBalanceAfter", "senderFee", "loyalty", "extension" })
public class TransferResponse implements Serializable {
    // Serialized form is tied to this fixed UID, so field changes must stay compatible with stored
    // instances.
    private static final long serialVersionUID = 1L;

    // Validation requires a non-null id greater than zero, although the element is marked optional
    // in the schema.
    @IsPositiveLong(allowNull = false, allowZero = false)
    @XmlElement(name = "financialtransactionid", required = false)
    private Long financialTransactionId;
    // Optional, like the element in the schema; an immediate transfer has no scheduled id.
    @XmlElement(name = "scheduledtransactionid", required = false)
    private Long scheduledTransactionId;
    // Both cascaded validation and the positive-amount check apply to the balance when it is
    // present.
    @Valid
    @XmlElement(name = "senderbalanceafter")
    @IsPositiveAmount
    private MoneyDetails senderBalanceAfter;
    @Valid
    @XmlElement(name = "senderfee")
    @IsPositiveAmount
    private MoneyDetails senderFee;
    @Valid
    @XmlElement(name = "loyalty", type = Loyalty.class)
    private Loyalty loyalty;
    @Valid
    @XmlElement(name = "extension")
    private ExtensionType extension;
    
    /**
     * Default constructor
     */
    public TransferResponse() {
        // nothing to do here
    }
    
    /**
     * Create a TransferResponse object.
     * 
     * @param financialTransactionId
     *            the id of the transaction
     * @param bAfter
     *            the sender balance after the transaction
     * @param fee
     *            the fee paid by the sender
     * @param extension
     *            the source of the response
     * @param loyalty
     *            the loyalty details of the transaction
     */
    public TransferResponse(Long financialTransactionId, MoneyDetails bAfter, 
            MoneyDetails fee, ExtensionType extension,Loyalty loyalty) {
        // scheduledTransactionId is not a parameter and is left null here.
        this.financialTransactionId = financialTransactionId;
        senderBalanceAfter = bAfter;
        senderFee = fee;
        this.loyalty = loyalty;
        this.extension = extension;
    }

    /**
     * Get the financial transaction ID of the created transfer.
     * 
     * @return      The financial transaction ID of the transfer.
     */
    public Long getFinancialTransactionId() {
        return financialTransactionId;
    }

    /**
     * Set the financial transaction ID.
     * 
     * @param financialTransactionId   The financial transaction ID of the transfer.
     */
    public void setFinancialTransactionId(Long financialTransactionId) {
        this.financialTransactionId = financialTransactionId;
    }

    /**
     * Get the sender fee paid by the sender.
     * 
     * @return      The fee paid by the sender of the transfer.
     */
    public MoneyDetails getSenderFee() {
        return senderFee;
    }

    /**
     * Set the sender fee.
     * 
     * @param senderFee   The fee paid by the sender of the transfer.
     */
    public void setSenderFee(MoneyDetails senderFee) {
        this.senderFee = senderFee;
    }

    /**
     * Get the sender balance after the transaction.
     * 
     * @return      The balance on the sender account after the transaction.
     */
    public MoneyDetails getSenderBalanceAfter() {
        return senderBalanceAfter;
    }

    /**
     * Set the the sender balance after the transaction.
     * 
     * @param senderBalanceAfter   The balance on the sender account after the transaction.
     */
    public void setSenderBalanceAfter(MoneyDetails senderBalanceAfter) {
        this.senderBalanceAfter = senderBalanceAfter;
    }

    /**
     * Get extension information.
     *
     * @return
     *      The source of the response.
     */
    public ExtensionType getExtension() {
        return extension;
    }
    
    // Stores the given reference as is; no copy is made.
    public void setExtension(ExtensionType extension) {
        this.extension = extension;
    }

    /**
     * Get the ID of the scheduled transaction.
     */
    public Long getScheduledTransactionId() {
        return scheduledTransactionId;
    }

    /**
     * Set the ID of the scheduled transaction.
     */
    public void setScheduledTransactionId(Long scheduledTransactionId) {
        this.scheduledTransactionId = scheduledTransactionId;
    }
    
    /**
     * Get the loyalty details of the transaction.
     */
    public Loyalty getLoyalty() {
        return loyalty;
    }

    /**
     * Set the loyalty details of the transaction.
     */
    public void setLoyalty(Loyalty loyalty) {
        this.loyalty = loyalty;
    }
    
}
