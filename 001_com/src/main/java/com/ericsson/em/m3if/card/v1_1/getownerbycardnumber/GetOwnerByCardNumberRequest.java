/*
 * Asks for the owner of a card, given a provider and a card number, both plain strings marshalled
 * in that order by field access. Each field carries its own validators, so a caller can build the
 * request with either constructor and rely on validation to reject bad input before it is used.
 */
package com.ericsson.em.m3if.card.v1_1.getownerbycardnumber;

import com.ericsson.em.validators.IsIdentity;
import com.ericsson.em.validators.IsNumericString;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NotBlank;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.telco.example/em/emm/card/v1_1", name = "getownerbycardnumberrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.telco.example/em/emm/card/v1_1", name = "", propOrder = { "provider", "cardNumber" })
public class GetOwnerByCardNumberRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    // @NotNull rejects a missing provider and @IsIdentity applies that validator's format rule to
    // the text; JAXB's required flag only affects the schema.
    @NotNull
    @IsIdentity
    @XmlElement(name = "provider", required = true)
    private String provider;

    // Must be non-blank, numeric and 8 to 24 characters long: a 16-character numeric string is in
    // range, a 7-character one is too short.
    @NotBlank
    @IsNumericString
    @Length(min = 8, max = 24)
    @XmlElement(name = "cardnumber", required = true)
    private String cardNumber;

    public GetOwnerByCardNumberRequest() {
        // no implementation required
    }

    public GetOwnerByCardNumberRequest(String provider, String cardNumber) {
        this.provider = provider;
        this.cardNumber = cardNumber;
    }

    public String getProvider() {
        return provider;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }
}
