package com.ericsson.em.m3if.card.v1_0.backend.client.getcarddetails;

import com.ericsson.em.m3if.card.v1_0.common.CardProviderNameValue;
import com.ericsson.em.m3if.card.v1_0.common.CardReferenceNumberValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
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
 *         &lt;element name="cardprovider" type="{http://www.ericsson.com/em/emm/card/v1_0}CardProviderName"/>
 *         &lt;element name="cardreferencenumber" type="{http://www.ericsson.com/em/emm/card/v1_0}CardReferenceNumber"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/card/v1_0/backend/client", name = "", propOrder = {
    "cardProvider",
    "cardReferenceNumber"
})
@XmlRootElement(name = "getcarddetailsrequest", namespace = "http://www.ericsson.com/em/emm/card/v1_0/backend/client")
public class GetCardDetailsRequest implements Serializable
{

    // Keep this unchanged unless the serialized field set changes incompatibly.
    private static final long serialVersionUID = 1L;

    // Valid applies the constraints declared on the provider value type, so NotNull alone does not
    // mean the value is acceptable.
    @NotNull
    @Valid
    @XmlElement(name = "cardprovider", required = true)
    private CardProviderNameValue cardProvider;

    // The reference number is wrapped in a value type rather than a plain String, unlike the
    // activate and block requests; its format rules therefore live in that type.
    @NotNull
    @Valid
    @XmlElement(name = "cardreferencenumber", required = true)
    private CardReferenceNumberValue cardReferenceNumber;

    /**
     * Gets the value of the cardProvider property.
     *
     * @return
     *     possible object is
     *     {@link CardProviderNameValue }
     */
    public CardProviderNameValue getCardProvider()
    {
        return cardProvider;
    }

    /**
     * Sets the value of the cardProvider property.
     *
     * @param value
     *     allowed object is
     *     {@link CardProviderNameValue }
     */
    public void setCardProvider(final CardProviderNameValue value)
    {
        this.cardProvider = value;
    }

    /**
     * Gets the value of the cardReferenceNumber property.
     *
     * @return
     *     possible object is
     *     {@link CardReferenceNumberValue }
     */
    public CardReferenceNumberValue getCardReferenceNumber()
    {
        return cardReferenceNumber;
    }

    /**
     * Sets the value of the cardReferenceNumber property.
     *
     * @param value
     *     allowed object is
     *     {@link CardReferenceNumberValue }
     */
    public void setCardReferenceNumber(final CardReferenceNumberValue value)
    {
        this.cardReferenceNumber = value;
    }
}
