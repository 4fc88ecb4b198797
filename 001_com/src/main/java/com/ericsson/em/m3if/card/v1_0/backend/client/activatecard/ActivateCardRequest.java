package com.ericsson.em.m3if.card.v1_0.backend.client.activatecard;

import com.ericsson.em.validators.IsCardReferenceNumber;
import com.ericsson.em.validators.IsUsername;
import com.ericsson.em.validators.Length;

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
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 *
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="provider" type="{http://www.ericsson.com/em/emm/enablerservice/v1_0}Username"/>
 *         &lt;element name="cardreferencenumber" type="{http://www.ericsson.com/em/emm/card/v1_0}CardReferenceNumber"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/card/v1_0/backend/client", name = "", propOrder = {
    "provider",
    "cardReferenceNumber"
})
@XmlRootElement(name = "activatecardrequest", namespace = "http://www.ericsson.com/em/emm/card/v1_0/backend/client")
public class ActivateCardRequest implements Serializable
{

    // Same serialization rule as the other request types in these packages; keep the value unless
    // the field layout changes incompatibly.
    private static final long serialVersionUID = 1L;

    // Provider is limited to 64 characters and must also match the username rule; both constraints
    // apply, so a value may pass one and fail the other.
    @NotNull
    @Length(max = 64)
    @IsUsername
    @XmlElement(name = "provider", required = true)
    private String provider;
    // The XML element name is all lower case while the Java field is camelCase, so renaming the
    // field does not change the wire format, but renaming the element does.
    @NotNull
    @IsCardReferenceNumber
    @XmlElement(name = "cardreferencenumber", required = true)
    private String cardReferenceNumber;

    public ActivateCardRequest()
    {
    }

    // Arguments are stored as given; null or malformed values are accepted here and caught only by
    // later validation.
    public ActivateCardRequest(final String provider, final String cardReferenceNumber)
    {
        super();
        this.provider = provider;
        this.cardReferenceNumber = cardReferenceNumber;
    }

    /**
     * Gets the value of the provider property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getProvider()
    {
        return provider;
    }

    /**
     * Sets the value of the provider property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setProvider(final String value)
    {
        this.provider = value;
    }

    /**
     * Gets the value of the cardReferenceNumber property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getCardReferenceNumber()
    {
        return cardReferenceNumber;
    }

    /**
     * Sets the value of the cardReferenceNumber property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setCardReferenceNumber(final String value)
    {
        this.cardReferenceNumber = value;
    }
}
