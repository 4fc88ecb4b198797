/*
 * Holds the card details returned for a get-card-details request: card number, cvv and expiry,
 * each required in the XML and by NotNull. The number and cvv are plain strings carrying the
 * SensitiveValue marker. Expiry is stored in the XML calendar type, which JAXB writes as
 * xs:dateTime, and callers see it as a Joda DateTime through DateHelper.
 */
package com.ericsson.em.m3if.card.v1_0.getcarddetails;

import com.ericsson.em.m3if.operations.annotations.SensitiveValue;
import com.ericsson.em.m3if.operations.utils.DateHelper;
import com.ericsson.em.validators.IsDateTime;
import com.ericsson.em.validators.IsSecretString;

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

@XmlRootElement(name = "getcarddetailsresponse", namespace = "http://www.ericsson.com/em/emm/card/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/card/v1_0", name = "", propOrder =
{ "cardNumber", "cvv", "expiry" })

public class GetCardDetailsResponse implements Serializable
{
    private static final long serialVersionUID = 1L;

    @NotNull
    @IsSecretString
    @XmlElement(name = "cardnumber", required = true)
    @SensitiveValue
    private String cardNumber;

    @NotNull
    @IsSecretString
    @XmlElement(name = "cvv", required = true)
    @SensitiveValue
    private String cvv;

    // Kept as XMLGregorianCalendar because JAXB binds that type directly. The getter converts it
    // through DateHelper on every call rather than caching a DateTime.
    @NotNull
    @IsDateTime
    @XmlElement(name = "expiry", required = true)
    @XmlSchemaType(name = "dateTime")
    private XMLGregorianCalendar expiry;

    public String getCardNumber()
    {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber)
    {
        this.cardNumber = cardNumber;
    }

    public String getCvv()
    {
        return cvv;
    }

    public void setCvv(String cvv)
    {
        this.cvv = cvv;
    }

    public DateTime getExpiry()
    {
        return DateHelper.toDateTime(expiry);
    }

    // Converts on the way in, so callers never handle the XML calendar type themselves.
    public void setExpiry(DateTime expiry)
    {
        this.expiry = DateHelper.fromDateTime(expiry);
    }

}
