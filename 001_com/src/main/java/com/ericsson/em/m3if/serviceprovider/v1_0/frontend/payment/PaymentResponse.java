package com.ericsson.em.m3if.serviceprovider.v1_0.frontend.payment;

import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.ExtensionType;
import com.ericsson.em.m3if.v1_0.common.Loyalty;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.OfferIdentity;
import com.ericsson.em.validators.IsExternalReferenceString;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * PaymentResponse Type
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/frontend", name = "paymentresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/frontend", name = "", propOrder = {"fee", "discount", "transactionId", "scheduledTransactionId",
        "senderBalanceAfter", "paymentToken", "message", "extension", "loyalty", "offerIdentities"})
@Deprecated
public class PaymentResponse implements Serializable {
    // The serialVersionUID is pinned at 1, so field changes are not reflected in it.
    private static final long serialVersionUID = 1L;

    // The fee, discount and sender balance are all optional. When present, the fee and discount
    // must pass the positive-amount rule; a balance may be zero.
    @Valid
    @XmlElement(name = "fee", type = MoneyDetails.class)
    @IsPositiveAmount
    private MoneyDetails fee;

    @Valid
    @XmlElement(name = "discount", type = MoneyDetails.class)
    @IsPositiveAmount
    private MoneyDetails discount;

    // The XML schema marks transactionid as optional, while bean validation requires it. A
    // response parsed without this element will therefore fail validation.
    @NotNull
    @XmlElement(name = "transactionid", required = false)
    private Long transactionId;

    // The scheduledTransactionId has no constraints and is not set by the constructor, so it stays
    // null unless a setter assigns it.
    @XmlElement(name = "scheduledtransactionid", required = false)
    private Long scheduledTransactionId;

    @Valid
    @XmlElement(name = "senderbalanceafter", type = MoneyDetails.class)
    private MoneyDetails senderBalanceAfter;

    // The payment token is limited to 64 characters in the external-reference format.
    @Length(max = 64)
    @IsExternalReferenceString
    @XmlElement(name = "paymenttoken")
    private String paymentToken;

    // The message is limited to 256 characters of restricted text.
    @Length(max = 256)
    @IsRestrictedString
    @XmlElement(name = "message")
    private String message;

    @Valid
    @XmlElement(name = "extension")
    private ExtensionType extension;

    @Valid
    @XmlElement(name = "loyalty")
    private Loyalty loyalty;

    // The offer identities are wrapped in an offeridentities element, with one offeridentity
    // element per entry. Null entries are rejected. A null list omits the wrapper entirely, while
    // an empty list writes an empty wrapper.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "offeridentities")
    @XmlElements({@XmlElement(name = "offeridentity", required = true, type = OfferIdentity.class)})
    private List<OfferIdentity> offerIdentities;

    public PaymentResponse() {
        super();
    }

    // The transactionId parameter is a primitive long. A caller holding a null Long will get a
    // NullPointerException at the call site, so through this constructor the field is always set.
    // The senderBalance parameter fills senderBalanceAfter.
    public PaymentResponse(final MoneyDetails fee, final MoneyDetails discount, final long transactionId, final MoneyDetails senderBalance,
                           final String paymentToken, final String message, final ExtensionType extension,
                           final Loyalty loyalty, final List<OfferIdentity> offerIdentities) {
        this();
        setFee(fee);
        setDiscount(discount);
        setTransactionId(transactionId);
        setSenderBalanceAfter(senderBalance);
        setPaymentToken(paymentToken);
        setMessage(message);
        setExtension(extension);
        setLoyalty(loyalty);
        // The list is stored by reference here. Changes the caller makes to it afterwards
        // therefore appear in this response.
        setOfferIdentities(offerIdentities);
    }

    /**
     * Gets the value of the fee property.
     * @return
     *     possible object is
     *     {@link MoneyDetails}
     */
    public MoneyDetails getFee() {
        return fee;
    }

    /**
     * Sets the value of the fee property.
     * @param value
     *     allowed object is
     *     {@link MoneyDetails}
     */
    public void setFee(MoneyDetails value) {
        this.fee = value;
    }

    /**
     * Gets the value of the discount property.
     * @return
     *     possible object is
     *     {@link MoneyDetails}
     */
    public MoneyDetails getDiscount() {
        return discount;
    }

    /**
     * Sets the value of the discount property.
     * @param value
     *     allowed object is
     *     {@link MoneyDetails}
     */
    public void setDiscount(MoneyDetails value) {
        this.discount = value;
    }

    /**
     * Gets the value of the transactionId property.
     * @return
     *     possible object is
     *     {@link Long}
     */
    public Long getTransactionId() {
        return transactionId;
    }

    /**
     * Sets the value of the transactionId property.
     * @param value
     *     allowed object is
     *     {@link Long}
     */
    public void setTransactionId(Long value) {
        this.transactionId = value;
    }

    /**
     * Gets the value of the scheduledTransactionId property.
     * @return
     *     possible object is
     *     {@link Long}
     */
    public Long getScheduledTransactionId() {
        return scheduledTransactionId;
    }

    /**
     * Sets the value of the scheduledTransactionId property.
     * @param value
     *     allowed object is
     *     {@link Long}
     */
    public void setScheduledTransactionId(Long value) {
        this.scheduledTransactionId = value;
    }

    /**
     * Gets the value of the senderBalanceAfter property.
     * @return
     *     possible object is
     *     {@link MoneyDetails}
     */
    public MoneyDetails getSenderBalanceAfter() {
        return senderBalanceAfter;
    }

    /**
     * Sets the value of the senderBalanceAfter property.
     * @param value
     *     allowed object is
     *     {@link MoneyDetails}
     */
    public void setSenderBalanceAfter(MoneyDetails value) {
        this.senderBalanceAfter = value;
    }

    /**
     * Gets the value of the paymentToken property.
     * @return
     *     possible object is
     *     {@link String}
     */
    public String getPaymentToken() {
        return paymentToken;
    }

    /**
     * Sets the value of the paymentToken property.
     * @param value
     *     allowed object is
     *     {@link String}
     */
    public void setPaymentToken(String value) {
        this.paymentToken = value;
    }

    /**
     * Gets the value of the message property.
     * @return
     *     possible object is
     *     {@link String}
     */
    public String getMessage() {
        return message;
    }

    /**
     * Sets the value of the message property.
     * @param value
     *     allowed object is
     *     {@link String}
     */
    public void setMessage(String value) {
        this.message = value;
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

    /**
     * Gets the value of the loyalty property.
     * @return
     *     possible object is
     *     {@link Loyalty}
     */
    public Loyalty getLoyalty() {
        return loyalty;
    }

    /**
     * Sets the value of the loyalty property.
     * @param value
     *     allowed object is
     *     {@link Loyalty}
     */
    public void setLoyalty(Loyalty value) {
        this.loyalty = value;
    }

    /**
     * Gets the value of the offerIdentities property.
     * @return
     *     possible object is
     *     {@link List}
     */
    public List<OfferIdentity> getOfferIdentities() {
        // This getter returns the stored list itself, or null when none was set; it never creates
        // an empty list.
        return offerIdentities;
    }

    /**
     * Sets the value of the offerIdentities property.
     * @param value
     *     allowed object is
     *     {@link List}
     */
    public void setOfferIdentities(List<OfferIdentity> value) {
        this.offerIdentities = value;
    }

}
