package com.ericsson.em.m3if.card.v1_1.backend.client.linkcard;

import com.ericsson.em.m3if.card.v1_0.common.CardReferenceNumberValue;
import com.ericsson.em.m3if.card.v1_0.common.MaskedCardNumberValue;
import com.ericsson.em.m3if.operations.utils.DateHelper;
import com.ericsson.em.validators.IsDateTime;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

import org.joda.time.DateTime;

/**
 * Deprecated response to a link-card request. It returns the masked number, the expiry and a
 * reference number, in that order.
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/card/v1_1/backend/client", name = "linkcardresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/card/v1_1/backend/client", name = "", propOrder =
    {
        "maskedCardNumber",
        "expiry",
        "cardReferenceNumber"
    })
public class LinkCardResponse implements Serializable
{
    private static final long serialVersionUID = 1L;

    @Valid
    @NotNull
    @XmlElement(name = "maskedcardnumber", type = MaskedCardNumberValue.class, required = true)
    private MaskedCardNumberValue maskedCardNumber;

    // The expiry is stored as an XMLGregorianCalendar with the xs:date schema type, so it marshals
    // as a date with no time part.
    @NotNull
    @IsDateTime
    @XmlSchemaType(name = "date")
    @XmlElement(name = "expiry", type = XMLGregorianCalendar.class, required = true)
    private XMLGregorianCalendar expiry;

    @Valid
    @NotNull
    @XmlElement(name = "cardreferencenumber", type = CardReferenceNumberValue.class, required = true)
    private CardReferenceNumberValue cardReferenceNumber;

    /**
     * Gets the value of the {@link #maskedCardNumber} property.
     * 
     * @return possible object is {@link MaskedCardNumberValue }
     * 
     */
    public MaskedCardNumberValue getMaskedCardNumber()
    {
        return maskedCardNumber;
    }

    /**
     * Sets the value of the {@link #maskedCardNumber} property.
     * 
     * @param value
     *            allowed object is {@link MaskedCardNumberValue }
     */
    public void setMaskedCardNumber(MaskedCardNumberValue value)
    {
        this.maskedCardNumber = value;
    }

    // The accessors convert through DateHelper, so callers work with Joda DateTime while the field
    // keeps the XML calendar type.
    public DateTime getExpiry()
    {
        return DateHelper.toDateTime(this.expiry);
    }

    // The value is converted on each set, so whatever DateHelper does with the time of day decides
    // what gets stored.
    public void setExpiry(DateTime value)
    {
        this.expiry = DateHelper.fromDateTime(value);
    }

    /**
     * Gets the value of the {@link #cardReferenceNumber} property.
     * 
     * @return possible object is {@link CardReferenceNumberValue }
     * 
     */
    public CardReferenceNumberValue getCardReferenceNumber()
    {
        return cardReferenceNumber;
    }

    /**
     * Sets the value of the {@link #cardReferenceNumber} property.
     * 
     * @param value
     *            allowed object is {@link CardReferenceNumberValue }
     */
    public void setCardReferenceNumber(CardReferenceNumberValue value)
    {
        this.cardReferenceNumber = value;
    }

}
