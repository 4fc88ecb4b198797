package com.ericsson.em.m3if.card.v1_0.terminatecard;

import com.ericsson.em.m3if.card.v1_0.common.InactivateCardReasonType;
import com.ericsson.em.validators.IsFinancialResourceIdentifier;
import com.ericsson.em.validators.IsMultilineRestrictedString;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NotBlank;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Terminates a card. The element order is fri, terminatetype, reason.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/card/v1_0", name = "terminatecardrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/card/v1_0", name = "", propOrder =
{
    "fri",
    "terminateType",
    "reason"
})
public class TerminateCardRequest implements Serializable
{

    private static final long serialVersionUID = 1L;

    // This static constant is emitted as the version attribute and is fixed at "1.0".
    @XmlAttribute
    public static final String version = "1.0";

    @NotNull
    @IsFinancialResourceIdentifier
    @XmlElement(name = "fri", required = true)
    private String fri;
    // The terminate type is required, and Valid cascades validation into the
    // InactivateCardReasonType value itself.
    @NotNull
    @Valid
    @XmlElement(name = "terminatetype", required = true)
    private InactivateCardReasonType terminateType;
    // The reason must not be blank and may be up to 512 characters. Multiline text is allowed,
    // limited to the characters IsMultilineRestrictedString accepts.
    @NotBlank
    @Length(max = 512)
    @IsMultilineRestrictedString
    @XmlElement(name = "reason", required = true)
    private String reason;

    /**
     * Gets the value of the {@link #fri} property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getFri()
    {
        return fri;
    }

    /**
     * Sets the value of the {@link #fri} property.
     * 
     * @param value
     *            allowed object is {@link String }
     */
    public void setFri(String value)
    {
        this.fri = value;
    }

    /**
     * Gets the value of the {@link #terminateType} property.
     * 
     * @return possible object is {@link InactivateCardReasonType }
     * 
     */
    public InactivateCardReasonType getTerminateType()
    {
        return terminateType;
    }

    /**
     * Sets the value of the {@link #terminateType} property.
     * 
     * @param value
     *            allowed object is {@link InactivateCardReasonType }
     */
    public void setTerminateType(InactivateCardReasonType value)
    {
        this.terminateType = value;
    }

    /**
     * Gets the value of the {@link #reason} property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getReason()
    {
        return reason;
    }

    /**
     * Sets the value of the {@link #reason} property.
     * 
     * @param value
     *            allowed object is {@link String }
     */
    public void setReason(String value)
    {
        this.reason = value;
    }

}
