package com.ericsson.em.m3if.financial.v1_0.transferfrombankaccount;

import com.ericsson.em.m3if.financial.v1_0.quotation.QuoteRequest;
import com.ericsson.em.m3if.operations.approvals.ExpiredApprovalAware;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.QuoteId;
import com.ericsson.em.validators.IsFinancialResourceIdentifier;
import com.ericsson.em.validators.IsIdentity;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.Length;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.Optional;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Class for transfer from bank account request.
 */
@Deprecated
@XmlRootElement(name = "transferfrombankaccountrequest", namespace = "http://www.ericsson.com/em/emm/financial/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/financial/v1_0", 
    propOrder = { "sendingIdentity", "receivingFRI", "amount", "receiverMessage", "bankAccountMessage", "quoteId" })
public class TransferFromBankAccountRequest implements Serializable, QuoteRequest, ExpiredApprovalAware {
    // Serialized form is tied to this fixed UID.
    private static final long serialVersionUID = 1L;

    // The sending identity is optional; when present it only feeds getSupplementaryData and is not
    // reported as a sending FRI.
    @IsIdentity
    @XmlElement(name = "sendingidentity", required = false)
    private String sendingIdentity;
    @IsFinancialResourceIdentifier
    @NotNull
    @XmlElement(name = "receivingfri", required = true)
    private String receivingFRI;
    // The amount must be present, internally valid and positive.
    @NotNull
    @Valid
    @XmlElement(name = "amount", required = true)
    @IsPositiveAmount
    private MoneyDetails amount;
    @Length(max = 256)
    @IsRestrictedString
    @XmlElement(name = "receivermessage", required = false)
    private String receiverMessage;
    // The bank account message has a tighter limit of 100 characters than the receiver message,
    // which allows 256.
    @Length(max = 100)
    @IsRestrictedString
    @XmlElement(name = "bankaccountmessage", required = false)
    private String bankAccountMessage;
    @Valid
    @XmlElement(name = "quoteid")
    private QuoteId quoteId;


    /**
     * Default constructor
     */
    public TransferFromBankAccountRequest() {}

    /**
     * Constructor.
     * 
     * @param amount <code>MoneyDetails</code> containing the amount to be transferred to account
     * or <code>null</code>
     */
    public TransferFromBankAccountRequest(MoneyDetails amount) {
        // Only the amount is set here; receivingFRI stays null, so the request fails NotNull
        // validation until it is set.
        super();
        this.amount = amount;
    }

    /**
     * Get the sendingIdentity.
     * 
     * @return sendingIdentity
     */
    public String getSendingIdentity() {
        return sendingIdentity;
    }

    /**
     * Set the sendingIdentity.
     * 
     * @param sendingIdentity the sendingIdentity to set.
     */
    public void setSendingIdentity(String sendingIdentity) {
        this.sendingIdentity = sendingIdentity;
    }

    /**
     * Get the receivingFRI.
     * 
     * @return receivingFRI
     */
    public String getReceivingFRI() {
        return receivingFRI;
    }

    /**
     * Set the receiving FRI.
     * 
     * @param receivingFRI the receivingFRI to set.
     */
    public void setReceivingFRI(String receivingFRI) {
        this.receivingFRI = receivingFRI;
    }

    /**
     * Get the amount.
     * 
     * @return the amount to be transferred.
     */
    public MoneyDetails getAmount() {
        return amount;
    }

    /**
     * Set the amount.
     * 
     * @param amount
     *            the amount to set.
     */
    public void setAmount(MoneyDetails amount) {
        this.amount = amount;
    }

    /**
     * Get the receiving message.
     * 
     * @return the receiving message
     */
    public String getReceiverMessage() {
        return receiverMessage;
    }

    /**
     * Set the receiving message.
     * 
     * @param receiverMessage the receiving message to set
     */
    public void setReceiverMessage(String receiverMessage) {
        this.receiverMessage = receiverMessage;
    }

    /**
     * Get the bank account message.
     * 
     * @return the bank account message
     */
    public String getBankAccountMessage() {
        return bankAccountMessage;
    }

    /**
     * Set the bank account message.
     * 
     * @param bankAccountMessage the bank account message to set
     */
    public void setBankAccountMessage(String bankAccountMessage) {
        this.bankAccountMessage = bankAccountMessage;
    }

    /**
     * Get the ID of the quotation.
     * 
     * @return
     *      the quotation ID.
     */
    @Override
    public QuoteId getQuoteId() {
        return quoteId;
    }
    
    /**
     * Set the ID of the quotation.
     * 
     * @param quoteId
     *      the quotation ID to set.
     */
    @Override
    public void setQuoteId(QuoteId quoteId) {
        this.quoteId = quoteId;
    }

    // A bank account transfer has no sending FRI, so this is always empty whatever the sending
    // identity holds.
    @Override
    public Optional<String> getSendingFri() {
        return Optional.empty();
    }

    // Optional.of throws NullPointerException when receivingFRI is still null, for example after
    // the default or amount-only constructor.
    @Override
    public Optional<String> getReceivingFri() {
        return Optional.of(receivingFRI);
    }

    // Example: sendingIdentity "ID:123" gives "Sending identity: ID:123"; null gives an empty
    // Optional.
    @Override
    public Optional<String> getSupplementaryData() {
        return Optional.ofNullable(sendingIdentity == null ? null : "Sending identity: " + sendingIdentity);
    }
    
}
