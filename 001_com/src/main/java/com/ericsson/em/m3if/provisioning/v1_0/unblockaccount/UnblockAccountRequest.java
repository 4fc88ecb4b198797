/*
 * Carries the XML payload of an unblock-account call, holding one account identifier and a reason.
 * JAXB fills the private fields straight from the child elements, and a separate bean-validation
 * step enforces the constraint annotations.
 */
package com.ericsson.em.m3if.provisioning.v1_0.unblockaccount;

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

/**
 * Field access binds the private fields without going through the getters. propOrder writes fri
 * before reason, so a new field must also be listed there or the JAXB context fails to build.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.provider.example/em/emm/provisioning/v1_0", name = "", propOrder = {"fri", "reason"})
@XmlRootElement(namespace = "http://www.provider.example/em/emm/provisioning/v1_0", name = "unblockaccountrequest")
public class UnblockAccountRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    // Because it is static final, this version value is the same for every request and cannot be
    // set per instance.
    @XmlAttribute
    public static final String version = "1.0";

    // Validation rejects a null fri, and the IsFinancialResourceIdentifier check also runs on it.
    @XmlElement(required = false, name = "fri")
    @NotNull
    @IsFinancialResourceIdentifier
    private String fri; //Financial Resource Identifier

    // Required in the XML; validation demands a non-blank value of at most 512 characters that
    // passes IsMultilineRestrictedString.
    @XmlElement(required = true, name = "reason")
    @NotBlank
    @Length(max = 512)
    @IsMultilineRestrictedString
    private String reason;

    // Assigns both values as given; nothing is checked until the validator runs.
    public UnblockAccountRequest(String FRI, String reason) {
        this.fri = FRI;
        this.reason = reason;
    }

    // JAXB needs this no-argument constructor to create the object before it sets the fields.
    public UnblockAccountRequest() {

    }

    public String getFri() {
        return fri;
    }

    public void setFri(String FRI) {
        this.fri = FRI;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
