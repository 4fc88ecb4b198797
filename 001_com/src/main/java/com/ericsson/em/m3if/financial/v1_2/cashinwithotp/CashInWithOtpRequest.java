package com.ericsson.em.m3if.financial.v1_2.cashinwithotp;

import com.ericsson.em.m3if.financial.v1_0.quotation.QuoteRequest;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.ClientReferenceIdValue;
import com.ericsson.em.m3if.v1_0.common.ExternalTransactionIdValue;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.OtpTypeValue;
import com.ericsson.em.m3if.v1_0.common.QuoteId;
import com.ericsson.em.m3if.v1_0.common.ReceiverMessageValue;
import com.ericsson.em.m3if.v1_0.common.SenderNoteValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;
import java.util.Optional;

/**
 * CashInWithOtpRequest is used to deposit money into a customer account from an account owned by Mobile Money. This operation is similar to CashIn operation
 * but does require an OTP as part of the request.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_2", name = "cashinwithotprequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_2", name = "", propOrder = { "sendingFRI", "receivingFRI", "amount", "senderNote", "receiverMessage",
        "otp", "quoteId", "clientReferenceId", "externalTransactionId" })
public class CashInWithOtpRequest implements Serializable, QuoteRequest {

    // The propOrder above fixes the element order on the wire. Adding a field means adding it
    // there too, or marshalling fails.
    private static final long serialVersionUID = 1L;

    // The sending FRI is optional. When absent, it defaults to the initiator's FRI, as the
    // getter's own comment states.
    @Valid
    @XmlElement(name = "sendingfri")
    private FRIValue sendingFRI;

    @NotNull
    @Valid
    @XmlElement(name = "receivingfri", required = true)
    private FRIValue receivingFRI;

    @NotNull
    @Valid
    @XmlElement(name = "amount", required = true)
    @IsPositiveAmount
    private MoneyDetails amount;

    @Valid
    @XmlElement(name = "sendernote", type = SenderNoteValue.class)
    private SenderNoteValue senderNote;

    @Valid
    @XmlElement(name = "receivermessage", type = ReceiverMessageValue.class)
    private ReceiverMessageValue receiverMessage;

    // The OTP is required by both validation and schema, even though the getter says it is needed
    // only when challenge response is enabled.
    @NotNull
    @Valid
    @XmlElement(name = "otp", type = OtpTypeValue.class, required = true)
    private OtpTypeValue otp;

    // The quote id is optional and is exposed through the QuoteRequest contract.
    @Valid
    @XmlElement(name = "quoteid")
    private QuoteId quoteId;

    @Valid
    @XmlElement(name = "clientreferenceid", type = ClientReferenceIdValue.class)
    private ClientReferenceIdValue clientReferenceId;

    @Valid
    @XmlElement(name = "externaltransactionid", type = ExternalTransactionIdValue.class)
    private ExternalTransactionIdValue externalTransactionId;

    /**
     * Default zero argument constructor.
     */
    public CashInWithOtpRequest() {

    }

    /**
     * Constructor that initializes all required elements with given values. The optional fields are intentionally omitted to force the client to use setters
     * for them to avoid possible confusion regarding the parameters.
     * 
     * @param theSendingFRI   value to set.
     * @param theReceivingFRI value to set.
     * @param theAmount       value to set.
     * @param theOtp          value to set.
     */
    public CashInWithOtpRequest(final FRIValue theSendingFRI, final FRIValue theReceivingFRI, final MoneyDetails theAmount, final OtpTypeValue theOtp) {
        // None of the arguments is checked here. Nulls only surface when bean validation runs.
        sendingFRI = theSendingFRI;
        receivingFRI = theReceivingFRI;
        amount = theAmount;
        otp = theOtp;
    }

    /**
     * @param theSendingFRI   value to set.
     * @param theReceivingFRI value to set.
     * @param theAmount       value to set.
     * @param theOtp          value to set.
     * @param theSenderNote   value to set.
     * @param theReceiverNote value to set.
     */
    public CashInWithOtpRequest(final FRIValue theSendingFRI, final FRIValue theReceivingFRI, final MoneyDetails theAmount, final OtpTypeValue theOtp,
            final SenderNoteValue theSenderNote, final ReceiverMessageValue theReceiverNote) {
        // Delegating keeps the required-field assignment in one place. The notes are then layered
        // on top.
        this(theSendingFRI, theReceivingFRI, theAmount, theOtp);
        senderNote = theSenderNote;
        receiverMessage = theReceiverNote;
    }

    /**
     * Get the 'SendingFRI' element value. The identity reference of the payment sender. Additional checks will be done if provided to ensure that the payments
     * sender is entitled to make the payment on behalf of the specified user. If not provided then it will be defaulted to the FRI of the payment initiator
     * channel user. When this parameter is provided, the user must be assigned the 'Initiate Cash In On Behalf' privilege.
     *
     * @return value of the element, or null if not set.
     */
    public FRIValue getSendingFRI() {
        return sendingFRI;
    }

    /**
     * Set the 'SendingFRI' element value. The identity reference of the payment sender. Additional checks will be done if provided to ensure that the payments
     * sender is entitled to make the payment on behalf of the specified user. If not provided then it will be defaulted to the FRI of the payment initiator
     * channel user. When this parameter is provided, the user must be assigned the 'Initiate Cash In On Behalf' privilege.
     *
     * @param theSendingFRI value to set.
     */
    public void setSendingFRI(final FRIValue theSendingFRI) {
        sendingFRI = theSendingFRI;
    }

    /**
     * Get the 'ReceivingFRI' element value. The FRI of the customer whose account is to be credited
     *
     * @return value of the element, or null if not set.
     */
    public FRIValue getReceivingFRI() {
        return receivingFRI;
    }

    /**
     * Set the 'ReceivingFRI' element value. The FRI of the customer whose account is to be credited
     *
     * @param theReceivingFRI value to set.
     */
    public void setReceivingFRI(final FRIValue theReceivingFRI) {
        receivingFRI = theReceivingFRI;
    }

    /**
     * Get the 'Amount' element value. The amount of money to deposit into the customer's account.
     *
     * @return value of the element, or null if not set.
     */
    public MoneyDetails getAmount() {
        return amount;
    }

    /**
     * Set the 'Amount' element value. The amount of money to deposit into the customer's account.
     *
     * @param theAmount value to set.
     */
    public void setAmount(final MoneyDetails theAmount) {
        amount = theAmount;
    }

    /**
     * Get the 'SenderNote' element value. The note received by the customer whose account is credited.
     *
     * @return value of the element, or null if not set.
     */
    public SenderNoteValue getSenderNote() {
        return senderNote;
    }

    /**
     * Set the 'SenderNote' element value. The note received by the customer whose account is credited.
     *
     * @param theSenderNote value to set.
     */
    public void setSenderNote(final SenderNoteValue theSenderNote) {
        senderNote = theSenderNote;
    }

    /**
     * Get the 'ReceiverMessage' element value. The note sent to the customer whose account is credited.
     *
     * @return value of the element, or null if not set.
     */
    public ReceiverMessageValue getReceiverMessage() {
        return receiverMessage;
    }

    /**
     * Set the 'ReceiverMessage' element value. The note sent to the customer whose account is credited.
     *
     * @param theReceiverMessage value to set.
     */
    public void setReceiverMessage(final ReceiverMessageValue theReceiverMessage) {
        receiverMessage = theReceiverMessage;
    }

    /**
     * Get the 'Otp' element value. The One Time Pin that shall be validated. Mandatory field if OTP challenge response is enabled.
     *
     * @return value of the element, or null if not set.
     */
    public OtpTypeValue getOtp() {
        return otp;
    }

    /**
     * Set the 'Otp' element value. The One Time Pin that shall be validated. Mandatory field if OTP challenge response is enabled.
     *
     * @param theOtp value to set.
     */
    public void setOtp(final OtpTypeValue theOtp) {
        otp = theOtp;
    }

    /**
     * Get the 'QuoteId' element value. The quote Id of the transaction.
     *
     * @return value of the element, or null if not set.
     */
    @Override
    public QuoteId getQuoteId() {
        return quoteId;
    }

    /**
     * Set the 'QuoteId' element value. The quote Id of the transaction.
     *
     * @param theQuoteId value to set.
     */
    @Override
    public void setQuoteId(final QuoteId theQuoteId) {
        quoteId = theQuoteId;
    }

    /**
     * Get the 'ClientReferenceId' element value. Customer ID as known to the deposit operation provider.
     *
     * @return value of the element, or empty if not set.
     */
    public Optional<ClientReferenceIdValue> getClientReferenceId() {
        // The two trailing optional ids are returned as Optional, unlike the other optional
        // fields, which return null.
        return Optional.ofNullable(clientReferenceId);
    }

    /**
     * Set the 'ClientReferenceId' element value. Customer ID as known to the deposit operation provider.
     *
     * @param theClientReferenceId value to set.
     */
    public void setClientReferenceId(final ClientReferenceIdValue theClientReferenceId) {
        clientReferenceId = theClientReferenceId;
    }

    /**
     * Get the 'ExternalTransactionId' element value. The transaction Id of the external system as known to the cash in operation provider.
     *
     * @return value of the element, or empty if not set.
     */
    public Optional<ExternalTransactionIdValue> getExternalTransactionId() {
        return Optional.ofNullable(externalTransactionId);
    }

    /**
     * Set the 'ExternalTransactionId' element value. The transaction Id of the external system as known to the cash in operation provider.
     *
     * @param theExternalTransactionId value to set.
     */
    public void setExternalTransactionId(final ExternalTransactionIdValue theExternalTransactionId) {
        externalTransactionId = theExternalTransactionId;
    }

}
