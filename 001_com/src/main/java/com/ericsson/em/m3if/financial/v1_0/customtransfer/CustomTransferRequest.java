/*
 * Carries a custom transfer request: the transfer type, the sending and receiving accounts and the
 * amount are required, and many optional references, notes and settings can be added. It
 * implements QuoteRequest through the quote id accessors and also Assistable, so quote-related
 * code can work with it through those interfaces. All nested values are @Valid, so one validation
 * pass reaches into every object that is present. Two of the optional fields are returned wrapped
 * in Optional, while the rest are returned as possibly-null references.
 */
package com.ericsson.em.m3if.financial.v1_0.customtransfer;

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
 * This class represents an input parameter for the customTransfer
 * procedure.
 *
 */

@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "customtransferrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "", propOrder = { "transferType",
        "sendingFRI", "receivingFRI", "amount", "senderNote", "receiverMessage", "referenceId", "quoteId",
        "requestReferenceId", "includeOffNet", "includeSenderCharges", "providerTransactionId", "externalInformation",
        "customDataList", "reservationTimeout" })
public class CustomTransferRequest implements Serializable, QuoteRequest, Assistable {

    private static final long serialVersionUID = 1L;

    // The first four fields are required in the XML schema and are also NotNull, so they are
    // checked both when the XML is read and when the object is validated.
    @XmlElement(name = "transfertype", type = TransferType.class, required = true)
    private @NotNull @Valid TransferType transferType;

    @XmlElement(name = "sendingfri", type = FRIValue.class, required = true)
    private @NotNull @Valid FRIValue sendingFRI;

    @XmlElement(name = "receivingfri", type = FRIValue.class, required = true)
    private @NotNull @Valid FRIValue receivingFRI;

    // The amount is additionally checked by IsPositiveAmount, on top of the cascaded checks of
    // MoneyDetails.
    @XmlElement(name = "amount", type = MoneyDetails.class, required = true)
    private @NotNull @Valid @IsPositiveAmount MoneyDetails amount;

    // From this field on, the fields are optional: a null value simply leaves the element out, and
    // @Valid checks a value only when one is present.
    @XmlElement(name = "sendernote", type = SenderNoteValue.class, required = false)
    private @Valid SenderNoteValue senderNote;

    @XmlElement(name = "receivermessage", type = ReceiverMessageValue.class, required = false)
    private @Valid ReceiverMessageValue receiverMessage;

    @XmlElement(name = "referenceid", type = ClientReferenceIdValue.class, required = false)
    private @Valid ClientReferenceIdValue referenceId;

    @XmlElement(name = "quoteid", type = QuoteId.class, required = false)
    private @Valid QuoteId quoteId;

    @XmlElement(name = "requestreferenceid", type = RequestReferenceId.class, required = false)
    private @Valid RequestReferenceId requestReferenceId;

    // The field starts as false, so a request read from XML without this element still holds false
    // rather than null; defaultValue states the same default in the schema.
    @XmlElement(name = "includeoffnet", type = Boolean.class, required = false, defaultValue = "false")
    private Boolean includeOffNet = false;

    // Same defaulting as includeOffNet: the field is false unless the element or the setter
    // supplies another value.
    @XmlElement(name = "includesendercharges", type = Boolean.class, required = false, defaultValue = "false")
    private Boolean includeSenderCharges = false;

    // No required flag is given, so these last four elements are optional, as they are by JAXB's
    // default.
    @XmlElement(name = "providertransactionid", type = ProviderTransactionIdValue.class)
    private @Valid ProviderTransactionIdValue providerTransactionId;

    @XmlElement(name = "externalinformation", type = ExternalInformation.class)
    private @Valid ExternalInformation externalInformation;

    @XmlElement(name = "customdatalist", type = CustomDataList.class)
    private @Valid CustomDataList customDataList;

    @XmlElement(name = "reservationtimeout", type = Timeout.class)
    private @Valid Timeout reservationTimeout;

    public CustomTransferRequest() {
        // Default constructor
    }

    // The constructor assigns through the setters, so any logic later added to a setter also
    // applies when the object is constructed.
    public CustomTransferRequest(TransferType transferType, FRIValue sendingFRI, FRIValue receivingFRI,
            MoneyDetails amount) {
        // Only the four required fields are set here; every optional field keeps its initial
        // value, which is null, or false for the two flags.
        this.setTransferType(transferType);
        this.setSendingFRI(sendingFRI);
        this.setReceivingFRI(receivingFRI);
        this.setAmount(amount);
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

    // Part of the QuoteRequest contract; the quote id is optional here and may be null.
    @Override
    public QuoteId getQuoteId() {
        return quoteId;
    }

    @Override
    public void setQuoteId(QuoteId quoteId) {
        this.quoteId = quoteId;
    }

    public RequestReferenceId getRequestReferenceId() {
        return requestReferenceId;
    }

    public void setRequestReferenceId(RequestReferenceId requestReferenceId) {
        this.requestReferenceId = requestReferenceId;
    }

    // This getter can return null if setIncludeOffNet(null) was called, and auto-unboxing that
    // null to a boolean would throw a NullPointerException.
    public Boolean getIncludeOffNet() {
        return includeOffNet;
    }

    public void setIncludeOffNet(Boolean includeOffNet) {
        this.includeOffNet = includeOffNet;
    }

    // Carries the same null risk as getIncludeOffNet when the setter has been given null.
    public Boolean getIncludeSenderCharges() {
        return includeSenderCharges;
    }

    public void setIncludeSenderCharges(Boolean includeSenderCharges) {
        this.includeSenderCharges = includeSenderCharges;
    }

    public ExternalInformation getExternalInformation() {
        return externalInformation;
    }

    /**
     * @param externalInformation the externalInformation to set
     */
    public void setExternalInformation(ExternalInformation externalInformation) {
        this.externalInformation = externalInformation;
    }

    /**
     * @return the providerTransactionId
     */
    public ProviderTransactionIdValue getProviderTransactionId() {
        return providerTransactionId;
    }

    /**
     * @param providerTransactionId the providerTransactionId to set
     */
    public void setProviderTransactionId(ProviderTransactionIdValue providerTransactionId) {
        this.providerTransactionId = providerTransactionId;
    }

    // Wraps the nullable field on each call, so callers get an empty Optional instead of null when
    // no custom data list was sent.
    public Optional<CustomDataList> getCustomDataList() {
        return Optional.ofNullable(customDataList);
    }

    // Passing null here makes getCustomDataList return an empty Optional.
    public void setCustomDataList(CustomDataList customDataList) {
        this.customDataList = customDataList;

    }

    // Like getCustomDataList, this returns an empty Optional when no reservation timeout was
    // given.
    public Optional<Timeout> getReservationTimeout() {
        return Optional.ofNullable(reservationTimeout);
    }

    public void setReservationTimeout(Timeout reservationTimeout) {
        this.reservationTimeout = reservationTimeout;

    }
}
