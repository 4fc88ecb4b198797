/*
 * Carries the outcome of a card link as a deprecated JAXB root element with three required
 * elements: a masked card number, an expiry date and a card reference number. The expiry is stored
 * as an XMLGregorianCalendar because JAXB binds the field directly. The public accessors expose a
 * Joda DateTime instead and convert through DateHelper on every call.
 */
package com.ericsson.em.m3if.card.v1_0.backend.client.linkcard;

import com.ericsson.em.m3if.operations.utils.DateHelper;
import com.ericsson.em.validators.IsCardReferenceNumber;
import com.ericsson.em.validators.IsDateTime;
import com.ericsson.em.validators.IsMaskedCardNumberString;
import com.ericsson.em.validators.Length;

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
 * <p>
 * Java class for anonymous complex type.
 */
@XmlRootElement(name = "linkcardresponse", namespace = "http://www.ericsson.com/em/emm/card/v1_0/backend/client")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/card/v1_0/backend/client", propOrder = {
        "maskedCardNumber",
        "expiry",
        "cardReferenceNumber"
})
@Deprecated
public class LinkCardResponse
        implements Serializable
{

    private static final long serialVersionUID = 1L;
    // The declared length bounds of 8 and 24 apply to the masked form, the same bounds that the
    // reference number request puts on the raw card number.
    @NotNull
    @IsMaskedCardNumberString
    @Length(min = 8, max = 24)
    @XmlElement(name = "maskedcardnumber", required = true)
    private String maskedCardNumber;
    // @XmlSchemaType declares this element as xs:date in the schema, rather than the default
    // date-time mapping.
    @NotNull
    @IsDateTime
    @XmlElement(name = "expiry", required = true)
    @XmlSchemaType(name = "date")
    private XMLGregorianCalendar expiry;
    @NotNull
    @IsCardReferenceNumber
    @XmlElement(name = "cardreferencenumber", required = true)
    private String cardReferenceNumber;

    public String getMaskedCardNumber() {
        return maskedCardNumber;
    }

    public void setMaskedCardNumber(
            final String maskedCardNumber) {
        this.maskedCardNumber = maskedCardNumber;
    }

    // Conversion runs on each call, so the stored field stays the XMLGregorianCalendar that JAXB
    // reads and writes.
    public DateTime getExpiry() {
        return DateHelper.toDateTime(expiry);
    }

    // The DateTime is converted before it is stored, because the field's type is the one JAXB
    // needs for the XML date element.
    public void setExpiry(
            final DateTime expiry) {
        this.expiry = DateHelper.fromDateTime(expiry);
    }

    public String getCardReferenceNumber() {
        return cardReferenceNumber;
    }

    public void setCardReferenceNumber(
            final String cardReferenceNumber) {
        this.cardReferenceNumber = cardReferenceNumber;
    }
}
