/*
 * Carries the two inputs of a card reference number lookup, a provider and a card number, as an
 * XML root element bound by JAXB and checked by the bean validation annotations on its fields.
 * Because of field access, JAXB reads and writes the private fields directly, so the getters and
 * setters play no part in marshalling. The propOrder writes provider before cardnumber.
 */
package com.ericsson.em.m3if.card.v1_0.backend.client.getcardreferencenumber;

import com.ericsson.em.validators.IsNumericString;
import com.ericsson.em.validators.IsUsername;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NotBlank;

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
 */
@XmlRootElement(name = "getcardreferencenumberrequest", namespace = "http://www.ericsson.com/em/emm/card/v1_0/backend/client")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/card/v1_0/backend/client", propOrder = {
        "provider",
        "cardNumber"
})
public class GetCardReferenceNumberRequest
        implements Serializable
{

    private static final long serialVersionUID = 1L;
    @NotNull
    @Length(max = 64)
    @IsUsername
    @XmlElement(name = "provider", required = true)
    private String provider;
    // The XML element name is the lower-case cardnumber while the Java field is cardNumber, so
    // renaming either side independently changes the wire format.
    @NotBlank
    @IsNumericString
    @Length(min = 8, max = 24)
    @XmlElement(name = "cardnumber", required = true)
    private String cardNumber;

    // JAXB needs this no-argument constructor to create the object before it fills the fields
    // during unmarshalling.
    public GetCardReferenceNumberRequest() {
        super();
    }

    public GetCardReferenceNumberRequest(
            final String provider,
            final String cardNumber)
    {
        super();
        this.provider = provider;
        this.cardNumber = cardNumber;
    }

    public String getProvider() {
        return provider;
    }

    public void setProvider(
            final String provider) {
        this.provider = provider;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(
            final String cardNumber) {
        this.cardNumber = cardNumber;
    }
}
