/*
 * Binds a suspend-account request to XML through JAXB field access, holding the fri element and a
 * reason text, both required and written in that order. Callers can build it in one step through
 * the two-argument constructor. They can also use the no-argument constructor plus the setters,
 * which JAXB relies on when unmarshalling.
 */
package com.ericsson.em.m3if.provisioning.v1_0.suspendaccount;

import com.ericsson.em.validators.IsFinancialResourceIdentifier;
import com.ericsson.em.validators.IsMultilineRestrictedString;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NotBlank;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "suspendaccountrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "", propOrder = { "fri", "reason" })
public class SuspendAccountRequest implements Serializable {
    private static final long serialVersionUID = 1L;
    @XmlAttribute
    public static final String version = "1.0";
    // propOrder lists Java field names, so renaming this field means updating propOrder too;
    // otherwise JAXB fails when it builds its context.
    @XmlElement(required = true, name = "fri")
    @NotNull
    @IsFinancialResourceIdentifier
    private String fri;
    // required = true marks only the schema. The NotBlank, Length max 512 and
    // IsMultilineRestrictedString constraints are what validation applies to the reason.
    @XmlElement(required = true, name = "reason")
    @NotBlank
    @Length(max = 512)
    @IsMultilineRestrictedString
    private String reason;

    public SuspendAccountRequest() {
    };

    // Assigns both fields without checks; the constraints take effect only when a validator runs
    // on the instance.
    public SuspendAccountRequest(String FRI, String reason) {
        this.fri = FRI;
        this.reason = reason;
    }

    public String getFri() {
        return fri;
    }

    public void setFri(String FRI) {
        this.fri = FRI;
    }

    /**
     * Gets the value of the reason property.
     *
     * @return
     *         possible object is {@link String }
     *
     */
    public String getReason() {
        return reason;
    }

    /**
     * Sets the value of the reason property.
     *
     * @param reason
     *        allowed object is {@link String }
     *
     */
    public void setReason(String reason) {
        this.reason = reason;
    }
}
