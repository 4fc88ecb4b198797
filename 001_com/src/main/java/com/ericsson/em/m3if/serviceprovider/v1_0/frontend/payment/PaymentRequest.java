package com.ericsson.em.m3if.serviceprovider.v1_0.frontend.payment;

import com.ericsson.em.m3if.coupons.v1_0.common.Coupon;
import com.ericsson.em.m3if.financial.v1_0.quotation.QuoteRequest;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.ExtensionType;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.QuoteId;
import com.ericsson.em.m3if.v1_0.common.ScheduledTransactionDate;
import com.ericsson.em.validators.IsExternalReferenceString;
import com.ericsson.em.validators.IsFinancialResourceIdentifier;
import com.ericsson.em.validators.IsIntegerStringWithinRange;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.Length;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * PaymentRequest Type
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/frontend", name = "paymentrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/frontend", name = "", propOrder = {"referenceId", "sendingFRI",
        "receivingFRI", "amount", "senderNote", "receiverMessage", "scheduled", "extension", "quoteId", "coupon", "maxNumberOfRetries"})
@Deprecated
public class PaymentRequest implements Serializable, QuoteRequest {
    // The serialVersionUID is pinned at 1, so older serialized forms are assumed to stay
    // compatible.
    private static final long serialVersionUID = 1L;

    @XmlAttribute
    public static final String version = "1.0";

    // The referenceId is optional and, when set, is limited to 64 characters in the
    // external-reference format.
    @Length(max = 64)
    @IsExternalReferenceString
    @XmlElement(name = "referenceid")
    private String referenceId;

    // The sending FRI is optional. When it is null, the format check does not apply; whether the
    // sender is then taken from context is not decided here.
    @IsFinancialResourceIdentifier
    @XmlElement(name = "sendingfri")
    private String sendingFRI;

    // The receiving FRI is mandatory. NotNull enforces that it is present, and
    // IsFinancialResourceIdentifier checks its format.
    @NotNull
    @IsFinancialResourceIdentifier
    @XmlElement(name = "receivingfri", required = true)
    private String receivingFRI;

    // The amount must be present. Its inner fields are validated by cascade, and it must pass the
    // positive-amount rule.
    @NotNull
    @Valid
    @XmlElement(name = "amount", type = MoneyDetails.class, required = true)
    @IsPositiveAmount
    private MoneyDetails amount;

    // The sender note and the receiver message are each capped at 256 characters.
    @Length(max = 256)
    @IsRestrictedString
    @XmlElement(name = "sendernote")
    private String senderNote;

    @Length(max = 256)
    @IsRestrictedString
    @XmlElement(name = "receivermessage")
    private String receiverMessage;

    // The scheduled date is optional; its nested constraints are checked only when it is set.
    @Valid
    @XmlElement(name = "scheduled", type = ScheduledTransactionDate.class)
    private ScheduledTransactionDate scheduled;

    @Valid
    @XmlElement(name = "extension")
    private ExtensionType extension;

    // The quoteId is optional. It is exposed through QuoteRequest so that quotation handling can
    // read and replace it.
    @Valid
    @XmlElement(name = "quoteid")
    private QuoteId quoteId;

    // The coupon is optional and is validated by cascade when it is present.
    @Valid
    @XmlElement(name = "coupon", type = Coupon.class)
    private Coupon coupon;

    // The retry count is kept as a String. The validator requires it to read as an integer of at
    // least 0, so "3" passes and "-1" or "abc" fail; no upper bound is set here.
    @IsIntegerStringWithinRange(min = 0)
    @XmlElement(name = "maxnumberofretries", required = false)
    private String maxNumberOfRetries;

    public PaymentRequest() {
        super();
    }

    // This constructor leaves scheduled, quoteId, coupon and maxNumberOfRetries null; those must
    // be assigned through their setters.
    public PaymentRequest(final String referenceId,
                          final String sendingFRI,
                          final String receivingFRI,
                          final MoneyDetails amount,
                          final String senderNote,
                          final String receiverMessage,
                          final ExtensionType extension) {
        this();
        setReferenceId(referenceId);
        setSendingFRI(sendingFRI);
        setReceivingFRI(receivingFRI);
        setAmount(amount);
        setSenderNote(senderNote);
        setReceiverMessage(receiverMessage);
        setExtension(extension);
    }

    /**
     * Gets the value of the referenceId property.
     * @return
     *     possible object is
     *     {@link String}
     */
    public String getReferenceId() {
        return referenceId;
    }

    /**
     * Sets the value of the referenceId property.
     * @param value
     *     allowed object is
     *     {@link String}
     */
    public void setReferenceId(String value) {
        this.referenceId = value;
    }

    /**
     * Gets the value of the sendingFRI property.
     * @return
     *     possible object is
     *     {@link String}
     */
    public String getSendingFRI() {
        return sendingFRI;
    }

    /**
     * Sets the value of the sendingFRI property.
     * @param value
     *     allowed object is
     *     {@link String}
     */
    public void setSendingFRI(String value) {
        this.sendingFRI = value;
    }

    /**
     * Gets the value of the receivingFRI property.
     * @return
     *     possible object is
     *     {@link String}
     */
    public String getReceivingFRI() {
        return receivingFRI;
    }

    /**
     * Sets the value of the receivingFRI property.
     * @param value
     *     allowed object is
     *     {@link String}
     */
    public void setReceivingFRI(String value) {
        this.receivingFRI = value;
    }

    /**
     * Gets the value of the amount property.
     * @return
     *     possible object is
     *     {@link MoneyDetails}
     */
    public MoneyDetails getAmount() {
        return amount;
    }

    /**
     * Sets the value of the amount property.
     * @param value
     *     allowed object is
     *     {@link MoneyDetails}
     */
    public void setAmount(MoneyDetails value) {
        this.amount = value;
    }

    /**
     * Gets the value of the senderNote property.
     * @return
     *     possible object is
     *     {@link String}
     */
    public String getSenderNote() {
        return senderNote;
    }

    /**
     * Sets the value of the senderNote property.
     * @param value
     *     allowed object is
     *     {@link String}
     */
    public void setSenderNote(String value) {
        this.senderNote = value;
    }

    /**
     * Gets the value of the receiverMessage property.
     * @return
     *     possible object is
     *     {@link String}
     */
    public String getReceiverMessage() {
        return receiverMessage;
    }

    /**
     * Sets the value of the receiverMessage property.
     * @param value
     *     allowed object is
     *     {@link String}
     */
    public void setReceiverMessage(String value) {
        this.receiverMessage = value;
    }

    /**
     * Gets the value of the extension property.
     * @return
     *     possible object is
     *     {@link ExtensionType}
     */
    public ExtensionType getExtension() {
        return extension;
    }

    /**
     * Sets the value of the extension property.
     * @param value
     *     allowed object is
     *     {@link ExtensionType}
     */
    public void setExtension(ExtensionType value) {
        this.extension = value;
    }

    public ScheduledTransactionDate getScheduled() {
        return scheduled;
    }

    public void setScheduled(ScheduledTransactionDate scheduled) {
        this.scheduled = scheduled;
    }

    @Override
    public QuoteId getQuoteId() {
        return quoteId;
    }

    // The QuoteRequest interface lets quotation logic attach or overwrite the quote id on this
    // request.
    @Override
    public void setQuoteId(QuoteId quoteId) {
        this.quoteId = quoteId;
    }

    public Coupon getCoupon() {
        return coupon;
    }

    public void setCoupon(Coupon coupon) {
        this.coupon = coupon;
    }

    // The value is returned as the raw string with no parsing. Callers must convert it themselves
    // and handle null when the element is absent.
    public String getMaxNumberOfRetries() {
        return this.maxNumberOfRetries;
    }

    public void setMaxNumberOfRetries(String maxNumberOfRetries) {
        this.maxNumberOfRetries = maxNumberOfRetries;
    }
}
