package com.ericsson.em.m3if.card.v1_0.activatecard;

import com.ericsson.em.validators.IsFinancialResourceIdentifier;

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
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 *
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="fri" type="{http://www.ericsson.com/em/emm/card/v1_0}FinancialResourceIdentifier"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/card/v1_0", name = "", propOrder = {
    "fri"
})
@XmlRootElement(name = "activatecardrequest", namespace = "http://www.ericsson.com/em/emm/card/v1_0")
public class ActivateCardRequest implements Serializable
{

    // Bump this if the serialized form changes in an incompatible way; deserializing an instance
    // written with a different value fails with InvalidClassException.
    private static final long serialVersionUID = 1L;

    // JAXB only enforces required=true in the generated schema, not during unmarshalling, so a
    // missing fri element arrives as null and is rejected here by bean validation.
    @NotNull
    @IsFinancialResourceIdentifier
    @XmlElement(name = "fri", required = true)
    private String fri;

    public ActivateCardRequest()
    {
    }

    // Convenience constructor; it performs no validation, so the fri format is checked only when
    // the bean is validated.
    public ActivateCardRequest(final String fri)
    {
        super();
        this.fri = fri;
    }

    /**
     * Gets the value of the fri property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getFri()
    {
        return fri;
    }

    /**
     * Sets the value of the fri property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setFri(final String value)
    {
        this.fri = value;
    }
}
