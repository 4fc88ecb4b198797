package com.ericsson.em.m3if.serviceprovider.v1_1.backend.sptransfer;

import com.ericsson.em.m3if.financial.v1_0.quotation.QuoteRequest;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.serviceprovider.v1_0.common.Name;
import com.ericsson.em.m3if.v1_0.common.ExtensionType;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.QuoteId;
import com.ericsson.em.validators.IsExternalReferenceString;
import com.ericsson.em.validators.IsExternalTransactionIdString;
import com.ericsson.em.validators.IsFinancialResourceIdentifier;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NotBlank;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB request body for a service-provider transfer. Field access means JAXB binds the fields
 * directly, so the validation annotations on them are what constrain input, not the setters.
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_1/backend", name = "sptransferrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_1/backend", name = "", propOrder = {
        "sendingFRI",
        "receivingFRI",
        "amount",
        "providerTransactionId",
        "name",
        "senderNote",
        "receiverMessage",
        "referenceId",
        "extension",
        "quoteId"
})
public class SPTransferRequest implements Serializable, QuoteRequest {

    // Changing this breaks Java deserialization of instances serialized before the change.
    private static final long serialVersionUID = 1L;

    // Unlike receivingFRI, this has no @NotNull, so a request with no sending FRI passes bean
    // validation.
    @IsFinancialResourceIdentifier
    @XmlElement(name = "sendingfri")
    private String sendingFRI;

    // required = true only shapes the schema; @NotNull is what rejects a missing value at
    // validation time.
    @NotNull
    @IsFinancialResourceIdentifier
    @XmlElement(name = "receivingfri", required = true)
    private String receivingFRI;

    // @Valid cascades validation into MoneyDetails, and @IsPositiveAmount further restricts the
    // amount.
    @NotNull
    @Valid
    @XmlElement(name = "amount", type = com.ericsson.em.m3if.v1_0.common.MoneyDetails.class, required = true)
    @IsPositiveAmount
    private MoneyDetails amount;

    // @NotBlank rejects an empty or whitespace-only ID as well as null; the ID is capped at 256
    // characters.
    @NotBlank
    @Length(max = 256)
    @IsExternalTransactionIdString
    @XmlElement(name = "providertransactionid", required = true)
    private String providerTransactionId;

    @Valid
    @XmlElement(name = "name", type = com.ericsson.em.m3if.serviceprovider.v1_0.common.Name.class)
    private Name name;

    @Length(max = 256)
    @IsRestrictedString
    @XmlElement(name = "sendernote")
    private String senderNote;

    @Length(max = 256)
    @IsRestrictedString
    @XmlElement(name = "receivermessage")
    private String receiverMessage;

    // Optional, but when present it is capped at 64 characters, shorter than the 256 allowed for
    // the notes.
    @Length(max = 64)
    @IsExternalReferenceString
    @XmlElement(name = "referenceid")
    private String referenceId;

    @Valid
    @XmlElement(name = "extension")
    private ExtensionType extension;

    // Read and written through QuoteRequest; it is the last element in propOrder.
    @Valid
    @XmlElement(name = "quoteid")
    private QuoteId quoteId;

    // JAXB needs the no-argument constructor to unmarshal.
    public SPTransferRequest(){
    }

    // Sets only the mandatory fields plus referenceId; name, notes, extension and quoteId stay
    // null.
    public SPTransferRequest(
            final String sendingFRI,
            final String receivingFRI,
            final MoneyDetails amount,
            final String providerTransactionId,
            final String referenceId
    ) {
        // Goes through the setters, so any override of a setter in a subclass also runs here.
        setSendingFRI(sendingFRI);
        setReceivingFRI(receivingFRI);
        setAmount(amount);
        setProviderTransactionId(providerTransactionId);
        setReferenceId(referenceId);
    }

    public SPTransferRequest(
            final String sendingFRI,
            final String receivingFRI,
            final MoneyDetails amount,
            final String providerTransactionId,
            final Name name,
            final String senderNote,
            final String receiverMessage,
            final String referenceId
    ) {
        // Delegates first so the core fields are set before the optional ones are added.
        this(sendingFRI, receivingFRI, amount, providerTransactionId, referenceId);
        setName(name);
        setSenderNote(senderNote);
        setReceiverMessage(receiverMessage);
    }

    /**
     * Gets the value of the sendingFRI property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getSendingFRI() {
        return sendingFRI;
    }

    /**
     * Sets the value of the sendingFRI property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setSendingFRI(String value) {
        this.sendingFRI = value;
    }

    /**
     * Gets the value of the receivingFRI property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getReceivingFRI() {
        return receivingFRI;
    }

    /**
     * Sets the value of the receivingFRI property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setReceivingFRI(String value) {
        this.receivingFRI = value;
    }

    /**
     * Gets the value of the amount property.
     *
     * @return possible object is
     * {@link MoneyDetails }
     */
    public MoneyDetails getAmount() {
        return amount;
    }

    /**
     * Sets the value of the amount property.
     *
     * @param value allowed object is
     *              {@link MoneyDetails }
     */
    public void setAmount(MoneyDetails value) {
        this.amount = value;
    }

    /**
     * Gets the value of the providerTransactionId property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getProviderTransactionId() {
        return providerTransactionId;
    }

    /**
     * Sets the value of the providerTransactionId property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setProviderTransactionId(String value) {
        this.providerTransactionId = value;
    }

    /**
     * Gets the value of the name property.
     *
     * @return possible object is
     * {@link Name }
     */
    public Name getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     *
     * @param value allowed object is
     *              {@link Name }
     */
    public void setName(Name value) {
        this.name =value;
    }

    /**
     * Gets the value of the senderNote property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getSenderNote() {
        return senderNote;
    }

    /**
     * Sets the value of the senderNote property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setSenderNote(String value) {
        this.senderNote = value;
    }

    /**
     * Gets the value of the receiverMessage property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getReceiverMessage() {
        return receiverMessage;
    }

    /**
     * Sets the value of the receiverMessage property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setReceiverMessage(String value) {
        this.receiverMessage = value;
    }

    /**
     * Gets the value of the referenceId property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getReferenceId() {
        return referenceId;
    }

    /**
     * Sets the value of the referenceId property.
     *
     * @param referenceId allowed object is
     *                    {@link String }
     */
    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }

    /**
     * Gets the value of the extension property.
     *
     * @return possible object is
     * {@link ExtensionType }
     */
    public ExtensionType getExtension() {
        return extension;
    }

    /**
     * Sets the value of the extension property.
     *
     * @param value allowed object is
     *              {@link ExtensionType }
     */
    public void setExtension(ExtensionType value) {
        this.extension = value;
    }

    // Satisfies the QuoteRequest contract; a quote is attached after construction, since no
    // constructor takes one.
    @Override
    public QuoteId getQuoteId() {
        return quoteId;
    }

    @Override
    public void setQuoteId(QuoteId quoteId) {
        this.quoteId = quoteId;
    }
}
