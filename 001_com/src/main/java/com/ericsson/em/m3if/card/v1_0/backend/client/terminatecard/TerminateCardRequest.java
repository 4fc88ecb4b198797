/*
 * Carries a terminate-card request, with the provider, the card reference number, a termination
 * type and a free-text reason, bound as a JAXB root element through its fields in propOrder order.
 * Validation annotations declare the field rules. terminateType is validated by cascading into its
 * own object, and reason relies on the NotBlank annotation from the project's validator package
 * rather than a null check. The accessors just get and set references.
 */
package com.ericsson.em.m3if.card.v1_0.backend.client.terminatecard;

import com.ericsson.em.m3if.card.v1_0.common.InactivateCardReasonType;
import com.ericsson.em.validators.IsCardReferenceNumber;
import com.ericsson.em.validators.IsMultilineRestrictedString;
import com.ericsson.em.validators.IsUsername;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NotBlank;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Terminate card operation request data
 */
@XmlRootElement(name = "terminatecardrequest", namespace = "http://www.ericsson.com/em/emm/card/v1_0/backend/client")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/card/v1_0/backend/client", propOrder = {
    "provider",
    "cardReferenceNumber",
    "terminateType",
    "reason" })
public class TerminateCardRequest implements Serializable {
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
    // @Valid cascades validation into the InactivateCardReasonType value, so constraints declared
    // on that type are checked as part of this request, whereas @NotNull alone would only check
    // presence.
    @NotNull
    @Valid
    @XmlElement(name = "terminatetype", required = true)
    private InactivateCardReasonType terminateType;
    // The reason may run up to 512 characters and span several lines. There is no @NotNull here
    // and required = true affects only the schema, so rejecting a missing reason rests on the
    // NotBlank annotation.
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

    public InactivateCardReasonType getTerminateType() {
        return terminateType;
    }

    public void setTerminateType(InactivateCardReasonType terminateType) {
        this.terminateType = terminateType;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

}
