/*
 * Carries the order-personal-card reply, with a masked card number, an expiry and a card reference
 * number, bound as a JAXB root element through its fields in propOrder order. Only the expiry
 * differs between storage and API. The field holds an XMLGregorianCalendar for XML binding, while
 * the getter and setter exchange Joda DateTime values by converting through DateHelper on every
 * call, so callers never handle the XML type.
 */
package com.ericsson.em.m3if.card.v1_0.backend.client.orderpersonalcard;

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
 * Order personal card operation response data
 */
@Deprecated
@XmlRootElement(name = "orderpersonalcardresponse", namespace = "http://www.ericsson.com/em/emm/card/v1_0/backend/client")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/card/v1_0/backend/client", propOrder = {
    "maskedCardNumber",
    "expiry",
    "cardReferenceNumber" })
public class OrderPersonalCardResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    // The length annotation bounds the masked number to between 8 and 24 characters, on top of its
    // format check.
    @NotNull
    @IsMaskedCardNumberString
    @Length(min = 8, max = 24)
    @XmlElement(name = "maskedcardnumber", required = true)
    private String maskedCardNumber;

    // Access is by field, so JAXB marshals this XMLGregorianCalendar directly as an xs:date and
    // never calls the DateTime accessors below.
    @NotNull
    @IsDateTime
    @XmlSchemaType(name = "date")
    @XmlElement(name = "expiry", required = true)
    private XMLGregorianCalendar expiry;

    @NotNull
    @IsCardReferenceNumber
    @XmlElement(name = "cardreferencenumber", required = true)
    private String cardReferenceNumber;

    public String getMaskedCardNumber() {
        return maskedCardNumber;
    }

    public void setMaskedCardNumber(String maskedCardNumber) {
        this.maskedCardNumber = maskedCardNumber;
    }

    // Converts the stored calendar on each call with nothing cached, so a later setExpiry is seen
    // at once.
    public DateTime getExpiry() {
        return DateHelper.toDateTime(expiry);
    }

    // Stores only the converted calendar and replaces any earlier value; the DateTime passed in is
    // not kept.
    public void setExpiry(DateTime expiry) {
        this.expiry = DateHelper.fromDateTime(expiry);
    }

    public String getCardReferenceNumber() {
        return cardReferenceNumber;
    }

    public void setCardReferenceNumber(String cardReferenceNumber) {
        this.cardReferenceNumber = cardReferenceNumber;
    }

}
