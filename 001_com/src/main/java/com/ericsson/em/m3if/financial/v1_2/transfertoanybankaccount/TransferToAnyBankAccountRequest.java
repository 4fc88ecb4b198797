package com.ericsson.em.m3if.financial.v1_2.transfertoanybankaccount;

import com.ericsson.em.m3if.financial.v1_0.quotation.QuoteRequest;
import com.ericsson.em.m3if.operations.approvals.ExpiredApprovalAware;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.QuoteId;
import com.ericsson.em.validators.IsBankCode;
import com.ericsson.em.validators.IsFinancialResourceIdentifier;
import com.ericsson.em.validators.IsFirstname;
import com.ericsson.em.validators.IsMSISDN;
import com.ericsson.em.validators.IsNumericString;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.IsSurname;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NotBlank;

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
 * Implementation of API TransferToAnyBankAccount in the v1.2 namespace of the financial interface.
 *
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_2", name = "transfertoanybankaccountrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_2", name = "", propOrder = {
    "amount",
    "sendingFRI",
    "receivingAccountNumber",
    "receivingBankCode",
    "senderNote",
    "receiverMessage",
    "receiverFirstName",
    "receiverSurName",
    "receiverMsisdn",
    "quoteId"
})
public class TransferToAnyBankAccountRequest implements Serializable, QuoteRequest, ExpiredApprovalAware {

	private static final long serialVersionUID = 1L;

	// Required. @Valid cascades into MoneyDetails, and @IsPositiveAmount rejects zero or negative
	// values.
	@NotNull
    @Valid
	@XmlElement(name = "amount", required = true)
	@IsPositiveAmount
    private MoneyDetails amount;

	@NotNull
    @IsFinancialResourceIdentifier
	@XmlElement(name = "sendingfri", required = true)
    private String sendingFRI;

	// Must be non-blank, digits only, and at most 64 characters; it is also exposed through
	// getSupplementaryData.
	@NotBlank
	@Length(max = 64)
	@IsNumericString
	@XmlElement(name = "receivingaccountnumber", required = true)
    private String receivingAccountNumber;

	// Optional; it is checked by @IsBankCode only when supplied.
	@IsBankCode
	@XmlElement(name = "receivingbankcode", required = false)
    private String receivingBankCode;

	@Length(max = 256)
    @IsRestrictedString
	@XmlElement(name = "sendernote", required = false)
    private String senderNote;

	@Length(max = 100)
    @IsRestrictedString
	@XmlElement(name = "receivermessage", required = false)
    private String receiverMessage;

	@IsFirstname
	@XmlElement(name = "receiverfirstname", required = false)
    private String receiverFirstName;

	@IsSurname
	@XmlElement(name = "receiversurname", required = false)
    private String receiverSurName;

	// Limited to at most 16 characters in addition to the MSISDN format check.
	@IsMSISDN
	@Length(max = 16)
	@XmlElement(name = "receivermsisdn", required = false)
    private String receiverMsisdn;

	// Optional quote reference, read and written through the QuoteRequest interface.
	@Valid
    @XmlElement(name = "quoteid")
    private QuoteId quoteId;

    /**  Constructs a new TransferToAnyBankAccountRequest.  */
    public TransferToAnyBankAccountRequest() {
    }

    /** Constructs a new TransferToAnyBankAccountRequest.
     *
     * @param amount of type MoneyDetails.
     * @param sendingFRI of type String.
     * @param receivingAccountNumber of type String.
     * @param receivingBankCode of type String.
     */
    public TransferToAnyBankAccountRequest(MoneyDetails amount, String sendingFRI, String receivingAccountNumber, String receivingBankCode) {
        // The constructor fills only the four fields the wire schema needs; the optional fields
        // remain null.
        this.amount = amount;
        this.sendingFRI = sendingFRI;
        this.receivingAccountNumber = receivingAccountNumber;
        this.receivingBankCode = receivingBankCode;
    }

    /**
     * Gets the amount.
     *
     * @return amount of type MoneyDetails.
     */
	public MoneyDetails getAmount() {
		return amount;
	}

    /**
     * Sets the amount.
     *
     * @param amount of type MoneyDetails.
     */
	public void setAmount(MoneyDetails amount) {
		this.amount = amount;
	}

    /**
     * Gets the sending fri.
     *
     * @return sending fri of type String.
     */
	public String getSendingFRI() {
		return sendingFRI;
	}

    /**
     * Sets the sending fri.
     *
     * @param sendingFRI of type String.
     */
	public void setSendingFRI(String sendingFRI) {
		this.sendingFRI = sendingFRI;
	}

    /**
     * Gets the receiving account number.
     *
     * @return receiving account number of type String.
     */
	public String getReceivingAccountNumber() {
		return receivingAccountNumber;
	}

    /**
     * Sets the receiving account number.
     *
     * @param receivingAccountNumber of type String.
     */
	public void setReceivingAccountNumber(String receivingAccountNumber) {
		this.receivingAccountNumber = receivingAccountNumber;
	}

    /**
     * Gets the receiving bank code.
     *
     * @return receiving bank code of type String.
     */
	public String getReceivingBankCode() {
		return receivingBankCode;
	}

    /**
     * Sets the receiving bank code.
     *
     * @param receivingBankCode of type String.
     */
	public void setReceivingBankCode(String receivingBankCode) {
		this.receivingBankCode = receivingBankCode;
	}

    /**
     * Gets the sender note.
     *
     * @return sender note of type String.
     */
	public String getSenderNote() {
		return senderNote;
	}

    /**
     * Sets the sender note.
     *
     * @param senderNote of type String.
     */
	public void setSenderNote(String senderNote) {
		this.senderNote = senderNote;
	}

    /**
     * Gets the receiver message.
     *
     * @return receiver message of type String.
     */
	public String getReceiverMessage() {
		return receiverMessage;
	}

    /**
     * Sets the receiver message.
     *
     * @param receiverMessage of type String.
     */
	public void setReceiverMessage(String receiverMessage) {
		this.receiverMessage = receiverMessage;
	}

    /**
     * Gets the receiver first name.
     *
     * @return receiver first name of type String.
     */
	public String getReceiverFirstName() {
		return receiverFirstName;
	}

    /**
     * Sets the receiver first name.
     *
     * @param receiverFirstName of type String.
     */
	public void setReceiverFirstName(String receiverFirstName) {
		this.receiverFirstName = receiverFirstName;
	}

    /**
     * Gets the receiver sur name.
     *
     * @return receiver sur name of type String.
     */
	public String getReceiverSurName() {
		return receiverSurName;
	}

    /**
     * Sets the receiver sur name.
     *
     * @param receiverSurName of type String.
     */
	public void setReceiverSurName(String receiverSurName) {
		this.receiverSurName = receiverSurName;
	}

    /**
     * Gets the receiver msisdn.
     *
     * @return receiver msisdn of type String.
     */
    public String getReceiverMsisdn() {
        return receiverMsisdn;
    }

    /**
     * Sets the receiver msisdn.
     *
     * @param receiverMsisdn of type String.
     */
    public void setReceiverMsisdn(String receiverMsisdn) {
        this.receiverMsisdn = receiverMsisdn;
    }

    /**
     * Gets the quote.
     *
     * @return quote of type QuoteId.
     */
    @Override
    public QuoteId getQuoteId() {
        return quoteId;
    }

    /**
     * Sets the quote.
     *
     * @param quoteId of type QuoteId.
     */
    @Override
    public void setQuoteId(QuoteId quoteId) {
        this.quoteId = quoteId;
    }

    /**
     * Gets the sending fri.
     *
     * @return sending fri of type String.
     */
    @Override
    public Optional<String> getSendingFri() {
        // Optional.of throws NullPointerException when sendingFRI is null, for example when this
        // is called before validation has enforced @NotNull.
        return Optional.of(sendingFRI);
    }

    /**
     * Gets a receiving fri.
     *
     * @return empty.
     */
    @Override
    public Optional<String> getReceivingFri() {
        // Always empty; the receiver is identified only by the bank account number and bank code,
        // not by a FRI.
        return Optional.empty();
    }

    /**
     * Gets supplementary data including receiving bank account number.
     *
     * @return receiving bank account number of type String.
     */
    @Override
    public Optional<String> getSupplementaryData() {
        // Never empty. A null account number yields the text "Receiving account number: null"
        // rather than an empty Optional.
        return Optional.of("Receiving account number: " + receivingAccountNumber);
    }
}
