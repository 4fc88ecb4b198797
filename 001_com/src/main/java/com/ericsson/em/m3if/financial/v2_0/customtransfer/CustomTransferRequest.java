package com.ericsson.em.m3if.financial.v2_0.customtransfer;

import com.ericsson.em.m3if.financial.v1_0.common.ExternalInformation;
import com.ericsson.em.m3if.financial.v1_0.quotation.Assistable;
import com.ericsson.em.m3if.financial.v1_0.quotation.QuoteRequest;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.ClientReferenceIdValue;
import com.ericsson.em.m3if.v1_0.common.CustomDataList;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.ProviderTransactionIdValue;
import com.ericsson.em.m3if.v1_0.common.QuoteId;
import com.ericsson.em.m3if.v1_0.common.ReceiverMessageValue;
import com.ericsson.em.m3if.v1_0.common.RequestReferenceId;
import com.ericsson.em.m3if.v1_0.common.SenderNoteValue;
import com.ericsson.em.m3if.v1_0.common.Timeout;
import com.ericsson.em.m3if.v2_1.common.TransferType;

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
 * The request object for the customtransfer call.<br/>
 * <br/>
 * Transfers an amount from the sending FRI to the receiving FRI.<br/>
 * The result of the request can be gotten as an instance of {@link CustomTransferResponse}<br/>
 * <br/>
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v2_0", name = CustomTransferRequest.REQUEST_EL)
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v2_0", name = "", propOrder = { "transferType", "sendingFRI",
        "receivingFRI", "amount", "senderNote", "receiverMessage", "referenceId", "quoteId", "requestReferenceId",
        "includeOffNet", "includeSenderCharges", "providerTransactionId", "externalInformation", "customDataList",
"reservationTimeout" })
public class CustomTransferRequest implements Serializable, QuoteRequest, Assistable {

    private static final long serialVersionUID = 1L;
    // Root element name for the XML binding; the response uses a matching constant, and changing
    // either breaks existing clients.
    static final String REQUEST_EL = "customtransferrequest";

    /**
     * The type of the transfer
     */
    @Valid
    @NotNull
    @XmlElement(name = "transfertype", type = TransferType.class, required = true)
    private TransferType transferType;

    /**
     * The FRI of the sender of the transaction
     */
    @Valid
    @NotNull
    @XmlElement(name = "sendingfri", type = FRIValue.class, required = true)
    private FRIValue sendingFRI;

    /**
     * The FRI of the receiver of the transaction
     */
    @Valid
    @NotNull
    @XmlElement(name = "receivingfri", type = FRIValue.class, required = true)
    private FRIValue receivingFRI;

    /**
     * The Money being transferred
     */
    @Valid
    @NotNull
    @IsPositiveAmount
    @XmlElement(name = "amount", type = MoneyDetails.class, required = true)
    private MoneyDetails amount;

    /**
     * The optional sender note
     */
    @Valid
    @XmlElement(name = "sendernote", type = SenderNoteValue.class, required = false)
    private SenderNoteValue senderNote;

    /**
     * The optional receiver message
     */
    @Valid
    @XmlElement(name = "receivermessage", type = ReceiverMessageValue.class, required = false)
    private ReceiverMessageValue receiverMessage;

    /**
     * An optional reference ID that is useful for identifying the transaction to other systems
     */
    @Valid
    @XmlElement(name = "referenceid", type = ClientReferenceIdValue.class, required = false)
    private ClientReferenceIdValue referenceId;

    /**
     * An optional quoteId from a previous {@link QuoteRequest}
     */
    @Valid
    @XmlElement(name = "quoteid", type = QuoteId.class, required = false)
    private QuoteId quoteId;

    /**
     * Optional request reference Id
     */
    @Valid
    @XmlElement(name = "requestreferenceid", type = RequestReferenceId.class, required = false)
    private RequestReferenceId requestReferenceId;
    /**
     * Should details of the offnet transaction be returned in the response, default is false
     */
    @XmlElement(name = "includeoffnet", type = Boolean.class, required = false, defaultValue = "false")
    private Boolean includeOffNet = false;

    /**
     * Should the sender charges be returned in the response, default is false
     */
    @XmlElement(name = "includesendercharges", type = Boolean.class, required = false, defaultValue = "false")
    private Boolean includeSenderCharges = false;

    /**
     * Optional provider transaction Id
     */
    @Valid
    @XmlElement(name = "providertransactionid", type = ProviderTransactionIdValue.class)
    private ProviderTransactionIdValue providerTransactionId;

    /**
     * The external information to be specified for the transaction.
     */
    @Valid
    @XmlElement(name = "externalinformation", type = ExternalInformation.class)
    private ExternalInformation externalInformation;

    /**
     * The optional custom data list.
     */
    @Valid
    @XmlElement(name = "customdatalist", type = CustomDataList.class)
    private CustomDataList customDataList;

    // Optional reservation timeout. It is last in propOrder, so adding fields after it changes the
    // marshalled element order.
    @Valid
    @XmlElement(name = "reservationtimeout", type = Timeout.class)
    private Timeout reservationTimeout;


    /**
     * Constructor for JAXB
     */
    public CustomTransferRequest() {
    }

    /**
     * Creates a request with the mandatory fields
     *
     * @param transferType the type of the transfer
     * @param sendingFRI   the financial resource ID of the sender
     * @param receivingFRI the financial resource ID of the receiver
     * @param amount       the amount to transfer
     */
    public CustomTransferRequest(TransferType transferType,
                                 FRIValue sendingFRI,
                                 FRIValue receivingFRI,
                                 MoneyDetails amount) {
        // The values go through the setters so that any override in a subclass also applies here.
        // No null check is made here; the @NotNull rules only apply when bean validation runs.
        setTransferType(transferType);
        setSendingFRI(sendingFRI);
        setReceivingFRI(receivingFRI);
        setAmount(amount);
    }

    public TransferType getTransferType() {
        return transferType;
    }

    public void setTransferType(TransferType transferType) {
        this.transferType = transferType;
    }

    public FRIValue getSendingFRI() {
        return sendingFRI;
    }

    public void setSendingFRI(FRIValue sendingFRI) {
        this.sendingFRI = sendingFRI;
    }

    public FRIValue getReceivingFRI() {
        return receivingFRI;
    }

    public void setReceivingFRI(FRIValue receivingFRI) {
        this.receivingFRI = receivingFRI;
    }

    public MoneyDetails getAmount() {
        return amount;
    }

    public void setAmount(MoneyDetails amount) {
        this.amount = amount;
    }

    public SenderNoteValue getSenderNote() {
        return senderNote;
    }

    public void setSenderNote(SenderNoteValue senderNote) {
        this.senderNote = senderNote;
    }

    public ReceiverMessageValue getReceiverMessage() {
        return receiverMessage;
    }

    public void setReceiverMessage(ReceiverMessageValue receiverMessage) {
        this.receiverMessage = receiverMessage;
    }

    public ClientReferenceIdValue getReferenceId() {
        return referenceId;
    }

    public void setReferenceId(ClientReferenceIdValue referenceId) {
        this.referenceId = referenceId;
    }

    // Part of QuoteRequest. It lets a quote from an earlier quotation call be attached to this
    // transfer.
    @Override
    public QuoteId getQuoteId() {
        return quoteId;
    }

    @Override
    public void setQuoteId(QuoteId quoteId) {
        this.quoteId = quoteId;
    }

    public RequestReferenceId getRequestReferenceId() {

        return this.requestReferenceId;
    }

    public void setRequestReferenceId(RequestReferenceId requestReferenceId) {
        this.requestReferenceId = requestReferenceId;
    }

    // Boxed Boolean, so a caller can still set null after construction even though the field
    // starts at false. Callers should treat null the same as false.
    public Boolean getIncludeOffNet() {
        return includeOffNet;
    }

    public void setIncludeOffNet(Boolean includeOffNet) {
        this.includeOffNet = includeOffNet;
    }

    // Same as includeOffNet: false by default and nullable through the setter.
    public Boolean getIncludeSenderCharges() {
        return includeSenderCharges;
    }

    public void setIncludeSenderCharges(Boolean includeSenderCharges) {
        this.includeSenderCharges = includeSenderCharges;
    }

    public ExternalInformation getExternalInformation() {
        return externalInformation;
    }

    public void setExternalInformation(ExternalInformation externalInformation) {
        this.externalInformation = externalInformation;
    }

    public ProviderTransactionIdValue getProviderTransactionId() {
        return providerTransactionId;
    }

    public void setProviderTransactionId(ProviderTransactionIdValue providerTransactionId) {
        this.providerTransactionId = providerTransactionId;
    }

    // Wrapped in Optional because the custom data list is optional and may be absent. The setter
    // still accepts null.
    public Optional<CustomDataList> getCustomDataList() {
        return Optional.ofNullable(customDataList);
    }

    public void setCustomDataList(CustomDataList customDataList) {
        this.customDataList = customDataList;
    }

    // Optional because no reservation timeout is set unless the caller provides one.
    public Optional<Timeout> getReservationTimeout() {
        return Optional.ofNullable(reservationTimeout);
    }

    public void setReservationTimeout(Timeout reservationTimeout) {
        this.reservationTimeout = reservationTimeout;
    }
}
