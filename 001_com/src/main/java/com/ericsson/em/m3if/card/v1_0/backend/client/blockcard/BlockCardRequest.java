package com.ericsson.em.m3if.card.v1_0.backend.client.blockcard;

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
 * Only the javadoc warning is suppressed; the field order for marshalling still comes from
 * propOrder, which must list every mapped field.
 */
@SuppressWarnings("javadoc")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/card/v1_0/backend/client", name = "", propOrder = {
    "provider",
    "cardReferenceNumber",
    "blockType",
    "reason"
})
@XmlRootElement(name = "blockcardrequest", namespace = "http://www.ericsson.com/em/emm/card/v1_0/backend/client")
public class BlockCardRequest implements Serializable
{

    private static final long serialVersionUID = 1L;

    // Provider uses the same 64-character username rule as the activation request, so both calls
    // accept the same provider identifiers.
    @NotNull
    @Length(max = 64)
    @IsUsername
    @XmlElement(name = "provider", required = true)
    private String provider;
    @NotNull
    @IsCardReferenceNumber
    @XmlElement(name = "cardreferencenumber", required = true)
    private String cardReferenceNumber;
    // Valid cascades validation into the enum-like reason type, so an unrecognised block type can
    // fail even when it is not null.
    @NotNull
    @Valid
    @XmlElement(name = "blocktype", required = true)
    private InactivateCardReasonType blockType;
    // NotBlank also rejects a reason containing only whitespace; multiline text is allowed up to
    // 512 characters.
    @NotBlank
    @Length(max = 512)
    @IsMultilineRestrictedString
    @XmlElement(name = "reason", required = true)
    private String reason;

    /**
     * Gets the value of the provider property.
     *
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getProvider()
    {
        return provider;
    }

    /**
     * Sets the value of the provider property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setProvider(final String value)
    {
        this.provider = value;
    }

    /**
     * Gets the value of the cardReferenceNumber property.
     *
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getCardReferenceNumber()
    {
        return cardReferenceNumber;
    }

    /**
     * Sets the value of the cardReferenceNumber property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setCardReferenceNumber(final String value)
    {
        this.cardReferenceNumber = value;
    }

    public InactivateCardReasonType getBlockType()
    {
        return blockType;
    }

    public void setBlockType(final InactivateCardReasonType blockType)
    {
        this.blockType = blockType;
    }

    /**
     * Gets the value of the reason property.
     *
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getReason()
    {
        return reason;
    }

    /**
     * Sets the value of the reason property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setReason(final String value)
    {
        this.reason = value;
    }

}
