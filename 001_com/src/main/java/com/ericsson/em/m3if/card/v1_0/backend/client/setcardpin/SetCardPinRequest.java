/*
 * Carries a set-card-PIN request, with the provider, the card reference number, the new PIN and an
 * optional old PIN, bound as a JAXB root element through its fields in propOrder order. The field
 * rules are declared by validation annotations and checked outside this class. The accessors only
 * get and set references.
 */
package com.ericsson.em.m3if.card.v1_0.backend.client.setcardpin;

import com.ericsson.em.m3if.operations.annotations.SensitiveValue;
import com.ericsson.em.validators.IsCardReferenceNumber;
import com.ericsson.em.validators.IsNumericString;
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
 * Set card pin operation request data
 */
@XmlRootElement(name = "setcardpinrequest", namespace = "http://www.ericsson.com/em/emm/card/v1_0/backend/client")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/card/v1_0/backend/client", propOrder = {
    "provider",
    "cardReferenceNumber",
    "pin",
    "oldPin" })
public class SetCardPinRequest implements Serializable {
    private static final long serialVersionUID = 1L;

    @NotNull
    @Length(max = 64)
    @IsUsername
    @XmlElement(name = "provider", required = true)
    private String provider;
    @NotNull
    @IsCardReferenceNumber
    @XmlElement(name = "cardreferencenumber", required = true)
    private String cardReferenceNumber;
    // The new PIN is required and must be a numeric string of 1 to 14 characters. Keeping it as a
    // string means a value such as "0042" keeps leading zeros that a numeric type would drop. It
    // carries @SensitiveValue, as oldPin does.
    @NotNull
    @SensitiveValue
    @IsNumericString
    @Length(min = 1, max = 14)
    @XmlElement(name = "pin", required = true)
    private String pin;
    // Optional, with no @NotNull and required = false, so a null oldPin is accepted and the
    // element is left out when marshalling. When it is given, it follows the same 1 to 14 digit
    // rule as pin.
    @SensitiveValue
    @IsNumericString
    @Length(min = 1, max = 14)
    @XmlElement(name = "oldpin", required = false)
    private String oldPin;

    public String getProvider() {
        return provider;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public String getCardReferenceNumber() {
        return cardReferenceNumber;
    }

    public void setCardReferenceNumber(String cardReferenceNumber) {
        this.cardReferenceNumber = cardReferenceNumber;
    }

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public String getOldPin() {
        return oldPin;
    }

    public void setOldPin(String oldPin) {
        this.oldPin = oldPin;
    }

}
