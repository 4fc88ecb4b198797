/*
 * Holds the result of a card reference number lookup as a JAXB root element with one optional
 * element. A response without a cardreferencenumber element unmarshals with the field left null.
 */
package com.ericsson.em.m3if.card.v1_0.backend.client.getcardreferencenumber;

import com.ericsson.em.validators.IsCardReferenceNumber;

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
@XmlRootElement(name = "getcardreferencenumberresponse", namespace = "http://www.ericsson.com/em/emm/card/v1_0/backend/client")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/card/v1_0/backend/client", propOrder = {
        "cardReferenceNumber"
})
public class GetCardReferenceNumberResponse
        implements Serializable
{

    private static final long serialVersionUID = 1L;
    // Unlike the request fields, no @NotNull is declared, which matches required = false on the
    // element.
    @IsCardReferenceNumber
    @XmlElement(name = "cardreferencenumber", required = false)
    private String cardReferenceNumber;

    public String getCardReferenceNumber() {
        return cardReferenceNumber;
    }

    public void setCardReferenceNumber(
            final String cardReferenceNumber) {
        this.cardReferenceNumber = cardReferenceNumber;
    }
}
