package com.ericsson.em.m3if.card.v1_0.backend.client.getcarddetails;

import com.ericsson.em.m3if.card.v1_0.common.CardNumberValue;
import com.ericsson.em.m3if.card.v1_0.common.CardVerificationValue;
import com.ericsson.em.m3if.operations.annotations.SensitiveValue;
import com.ericsson.em.m3if.v1_0.common.Iso8601DateTime;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Parameters representing the card number, cvv, and expiration date for the user's card.
 *
 * <p>
 * Java class for anonymous complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="cardnumber" type="{http://www.ericsson.com/em/emm/card/v1_0}CardNumber"/>
 *         &lt;element name="cvv" type="{http://www.ericsson.com/em/emm/card/v1_0}CardVerificationValue"/>
 *         &lt;element name="cardexpiry" type="{http://www.ericsson.com/em/emm/v1_0}ISO8601DateTime"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/card/v1_0/backend/client", name = "", propOrder = {
    "cardNumber",
    "cvv",
    "cardExpiry"
})
@XmlRootElement(name = "getcarddetailsresponse", namespace = "http://www.ericsson.com/em/emm/card/v1_0/backend/client")
public class GetCardDetailsResponse implements Serializable
{

    // These fields hold card data, so any change to the serialized form should be made with care,
    // not only for version compatibility.
    private static final long serialVersionUID = 1L;

    // All three response fields are marked SensitiveValue; any new field holding card data should
    // carry the same annotation so it is handled the same way.
    @NotNull
    @Valid
    @SensitiveValue
    @XmlElement(name = "cardnumber", required = true)
    private CardNumberValue cardNumber;

    // The cvv must be present and must pass the CardVerificationValue constraints through the
    // Valid cascade before the response is accepted.
    @NotNull
    @Valid
    @SensitiveValue
    @XmlElement(name = "cvv", required = true)
    private CardVerificationValue cvv;

    // The expiry is an ISO 8601 date-time value rather than a month and year pair, and it is
    // validated through its own type.
    @NotNull
    @Valid
    @SensitiveValue
    @XmlElement(name = "cardexpiry", required = true)
    private Iso8601DateTime cardExpiry;

    /**
     * Gets the value of the cardNumber property.
     *
     * @return
     *     possible object is
     *     {@link CardNumberValue }
     */
    public CardNumberValue getCardNumber()
    {
        // The getter returns the stored object reference itself, so the caller receives the
        // sensitive value and not a masked copy.
        return cardNumber;
    }

    /**
     * Sets the value of the cardNumber property.
     *
     * @param value
     *     allowed object is
     *     {@link CardNumberValue }
     */
    public void setCardNumber(final CardNumberValue value)
    {
        this.cardNumber = value;
    }

    /**
     * Gets the value of the cvv property.
     *
     * @return
     *     possible object is
     *     {@link CardVerificationValue }
     */
    public CardVerificationValue getCvv()
    {
        return cvv;
    }

    /**
     * Sets the value of the cvv property.
     *
     * @param value
     *     allowed object is
     *     {@link CardVerificationValue }
     */
    public void setCvv(final CardVerificationValue value)
    {
        this.cvv = value;
    }

    /**
     * Gets the value of the cardExpiry property.
     *
     * @return
     *     possible object is
     *     {@link Iso8601DateTime }
     */
    public Iso8601DateTime getCardExpiry()
    {
        return cardExpiry;
    }

    /**
     * Sets the value of the cardExpiry property.
     *
     * @param value
     *     allowed object is
     *     {@link Iso8601DateTime }
     */
    public void setCardExpiry(final Iso8601DateTime value)
    {
        this.cardExpiry = value;
    }
}
