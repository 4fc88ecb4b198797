package com.ericsson.em.m3if.financial.v1_5.transfertobankaccount;

import com.ericsson.em.m3if.financial.v1_0.quotation.Assistable;
import com.ericsson.em.m3if.financial.v1_0.quotation.QuoteRequest;
import com.ericsson.em.m3if.operations.approvals.ExpiredApprovalAware;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.QuoteId;
import com.ericsson.em.m3if.v1_3.common.ScheduledTransactionDate;
import com.ericsson.em.validators.IsFinancialResourceIdentifier;
import com.ericsson.em.validators.IsIdentity;
import com.ericsson.em.validators.IsIntegerWithinRange;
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
 * JAXB request body for a transfer from a mobile money account to a bank account. The element
 * names in propOrder fix the XML child order, so a renamed field must be renamed there too, or
 * binding fails at class load.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_5", name = "transfertobankaccountrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
    namespace = "http://www.ericsson.com/em/emm/financial/v1_5", 
    name = "", 
    propOrder = {"sendingIdentity", "sendingFRI", "amount", "senderNote", "receiverMessage", "quoteId", "maxNumberOfRetries", "scheduled", "amountThreshold"
              }
)
public class TransferToBankAccountRequest implements Serializable, QuoteRequest, ExpiredApprovalAware, Assistable {

    private static final long serialVersionUID = 1L;

	// Only the identity is checked for format and length; whether it or sendingFRI must be present
	// is not enforced here.
	@Length(max = 256)
    @IsIdentity
    @XmlElement(name = "sendingidentity")
    private String sendingIdentity;

    @Length(max = 256)
    @IsFinancialResourceIdentifier
    @XmlElement(name = "sendingfri")
    private String sendingFRI;

    // The only field that must be present: @NotNull rejects a missing amount, and @Valid cascades
    // validation into MoneyDetails.
    @NotNull
    @Valid
    @XmlElement(name = "amount", type = MoneyDetails.class, required = true)
    private MoneyDetails amount;


    @Length(max = 256)
    @IsRestrictedString
    @XmlElement(name = "sendernote", required = false)
    private String senderNote;

    // Kept to 100 characters, tighter than the 256 allowed for the sender note.
    @Length(max = 100)
    @IsRestrictedString
    @XmlElement(name = "receivermessage", required = false)
    private String receiverMessage;

    @Valid
    @XmlElement(name = "quoteid", type = QuoteId.class)
    private QuoteId quoteId;

    // Zero is accepted, and null leaves the retry count unset.
    @IsIntegerWithinRange(min = 0)
    @XmlElement(name = "maxnumberofretries", required = false)
    private Integer maxNumberOfRetries;

    @Valid
    @XmlElement(name = "scheduled", type = ScheduledTransactionDate.class)
    private ScheduledTransactionDate scheduled;
    
    // A Boolean rather than a boolean, so an absent element stays null instead of becoming false.
    @XmlElement(name = "amountthreshold")
    private Boolean amountThreshold;

    public TransferToBankAccountRequest(){
    }

    /**
     * Constructor that takes the sending identity and the amount.
     *
     * @param sendingIdentity
     *     The sending identity
     * @param amount
     *     The amount
     */
    public TransferToBankAccountRequest(String sendingIdentity,
                                        MoneyDetails amount) {
        // Other optional fields stay null until set.
        this.sendingIdentity = sendingIdentity;
        this.amount = amount;
    }

    /**
     * Retrieves the sending identity.
     *
     * @return
     *     The sending identity
     */
    public String getSendingIdentity() {
        return sendingIdentity;
    }

    /**
     * Setter for sending identity
     *
     * @param sendingIdentity
     *     The sending identity
     */
    public void setSendingIdentity(String sendingIdentity) {
        this.sendingIdentity = sendingIdentity;
    }

    /**
     * Retrieves the sending fri.
     *
     * @return
     *     The sending fri
     */
    public String getSendingFRI() {
        return sendingFRI;
    }

    /**
     * Setter for sending fri
     *
     * @param sendingFRI
     *     The sending fri
     */
    public void setSendingFRI(String sendingFRI) {
        this.sendingFRI = sendingFRI;
    }

    /**
     * Retrieves the amount
     *
     * @return
     *     The amount
     */
    public MoneyDetails getAmount() {
        return amount;
    }

    /**
     * Setter for amount
     *
     * @param amount
     *     The amount
     */
    public void setAmount(MoneyDetails amount) {
        this.amount = amount;
    }

    
    /**
     * Retrieves the senderNote
     *
     * @return
     *     The sender note
     */
    public String getSenderNote() {
        return senderNote;
    }
    /**
     * Setter for senderNote
     *
     * @param senderNote
     *     The sender note
     */
    public void setSenderNote(String senderNote) {
        this.senderNote = senderNote;
    }
    
    /**
     * Retrieves the receiverMessage
     *
     * @return
     *     The receiver message
     */
    public String getReceiverMessage() {
        return receiverMessage;
    }
    
    /**
     * Setter for receiverMessage
     *
     * @param receiverMessage
     *     The receiver message
     */
    public void setReceiverMessage(String receiverMessage) {
        this.receiverMessage = receiverMessage;
    }
    
    // Belongs to QuoteRequest, so quotation code can read and attach a quote to this request.
    @Override
    public QuoteId getQuoteId() {
        return this.quoteId;
    }

    @Override
    public void setQuoteId(QuoteId quoteId) {
        this.quoteId = quoteId;
    }

    /**
     * Retrieves the Max Number of retries.
     *
     * @return
     *     The max number of retries
     */
    public Integer getMaxNumberOfRetries() {
        return maxNumberOfRetries;
    }

    /**
     * Setter for max number of retries
     *
     * @param maxNumberOfRetries
     *     The max number of retries
     */
    public void setMaxNumberOfRetries(Integer maxNumberOfRetries) {
        this.maxNumberOfRetries = maxNumberOfRetries;
    }

    /**
     * Getter for {@code scheduled}.
     *
     * @return
     *     The scheduled
     */
    public ScheduledTransactionDate getScheduled() {
        return scheduled;
    }

    /**
     * Setter for {@code scheduled}.
     *
     * @param scheduled
     *     The scheduled
     */
    public void setScheduled(ScheduledTransactionDate scheduled) {
        this.scheduled = scheduled;
    }
    
    /**
     * Getter for {@code amountThreshold}.
     *
     * @return
     *     The amountThreshold
     */
    public Boolean getAmountThreshold() {
        return amountThreshold;
    }

    /**
     * Setter for {@code amountThreshold}.
     *
     * @param amountThreshold
     *     The amountThreshold
     */
    public void setAmountThreshold(Boolean amountThreshold) {
        this.amountThreshold = amountThreshold;
    }

	// This overrides the interface method. It differs from getSendingFRI only in case, so callers
	// can get the Optional form by accident; a null FRI gives Optional.empty().
	@Override
	public Optional<String> getSendingFri() {
		return Optional.ofNullable(sendingFRI);
	}

	// A bank account transfer has no receiving FRI in this message, so this is always empty.
	@Override
	public Optional<String> getReceivingFri() {
		return Optional.empty();
	}

	@Override
	public Optional<String> getSupplementaryData() {
		// Null identity gives empty. Otherwise an identity "X" gives "Sending identity: X".
		return Optional.ofNullable(sendingIdentity == null ? null :"Sending identity: " + sendingIdentity);
	}
}
