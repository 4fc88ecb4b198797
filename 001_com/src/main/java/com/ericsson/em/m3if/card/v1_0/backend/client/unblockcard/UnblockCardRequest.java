/*
 * Carries an unblock-card request naming the provider, the card by reference number and a reason,
 * bound as a JAXB root element through its fields in propOrder order. It matches the
 * terminate-card request minus the type field, with the same provider, card reference and reason
 * rules. Validation is declared by annotations and checked outside the class, and the accessors
 * copy references only.
 */
package com.ericsson.em.m3if.card.v1_0.backend.client.unblockcard;

import com.ericsson.em.validators.IsCardReferenceNumber;
import com.ericsson.em.validators.IsMultilineRestrictedString;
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
 * Unblock card operation request data
 */
@Deprecated
@XmlRootElement(name = "unblockcardrequest", namespace = "http://www.ericsson.com/em/emm/card/v1_0/backend/client")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/card/v1_0/backend/client", propOrder = {
    "provider",
    "cardReferenceNumber",
    "reason" })
public class UnblockCardRequest implements Serializable {
    private static final long serialVersionUID = 1L;

    // The provider is capped at 64 characters and must also pass the username format check, the
    // same rule the other card requests apply to this field.
    @NotNull
    @Length(max = 64)
    @IsUsername
    @XmlElement(name = "provider", required = true)
    private String provider;
    @NotNull
    @IsCardReferenceNumber
    @XmlElement(name = "cardreferencenumber", required = true)
    private String cardReferenceNumber;
    // Multi-line reason of at most 512 characters; with no @NotNull, a missing value is caught
    // only through the NotBlank annotation.
    @NotBlank
    @Length(max = 512)
    @IsMultilineRestrictedString
    @XmlElement(name = "reason", required = true)
    private String reason;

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

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

}
