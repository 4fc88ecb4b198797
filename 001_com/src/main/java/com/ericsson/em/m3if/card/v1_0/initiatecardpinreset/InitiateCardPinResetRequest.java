/*
 * Requests a PIN reset for a card, which is named by its FRI and may have a temporary MSISDN. The
 * elements are written fri first, then temporarymsisdn, following propOrder. JAXB needs the
 * no-argument constructor; the two-argument one lets callers set both fields at once. Constraints
 * are only checked when a validator is run on the object, not by the constructors or setters.
 */
package com.ericsson.em.m3if.card.v1_0.initiatecardpinreset;

import com.ericsson.em.validators.IsFinancialResourceIdentifier;
import com.ericsson.em.validators.IsMSISDN;
import com.ericsson.em.validators.Length;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
* InitiateCardPinResetRequest
*
*/
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/card/v1_0", name = "initiatecardpinresetrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/card/v1_0", propOrder = {
        "fri",
        "temporaryMsisdn"
})
public class InitiateCardPinResetRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    // Has to be present, because of NotNull and the required element, and has to pass the FRI
    // format check.
    @NotNull
    @IsFinancialResourceIdentifier
    @XmlElement(name="fri", required=true)
    private String fri; // Card FRI

    // Optional in the XML, but when present it is checked by the MSISDN validator and capped by
    // Length at 17.
    @Length(max = 17)
    @IsMSISDN
    @XmlElement(name="temporarymsisdn", required=false)
    private String temporaryMsisdn;

    // InitiateCardPinResetRequest
    public InitiateCardPinResetRequest() {
    }

    // Assigns both values without checks, so an invalid FRI or MSISDN is only caught when the
    // object is validated.
    public InitiateCardPinResetRequest(String fri, String temporaryMsisdn) {
        this.fri = fri;
        this.temporaryMsisdn = temporaryMsisdn;
    }

    // FRI
    public String getFri() {
        return fri;
    }

    public void setFri(String fri) {
        this.fri = fri;
    }

    // TemporaryMsisdn
    public String getTemporaryMsisdn() {
        return temporaryMsisdn;
    }

    public void setTemporaryMsisdn(String temporaryMsisdn) {
        this.temporaryMsisdn = temporaryMsisdn;
    }

}
