/*
 * Carries a customer-validation call: an external request id, a message text, the receiver's
 * identity and an optional block of extension data. Three of the fields are required in the XML
 * schema and also guarded by not-null or not-blank constraints, so a missing value is caught
 * whether it comes from the XML or is set in code. The constructor fills only the required three
 * fields, and the extension block is added through its setter.
 */
package com.ericsson.em.m3if.financial.v1_0.customervalidation;

import com.ericsson.em.m3if.v1_0.common.ExtensionDataListValue;
import com.ericsson.em.validators.IsASCIIToken;
import com.ericsson.em.validators.IsIdentity;
import com.ericsson.em.validators.IsRestrictedString;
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
 * This class represents an input parameter for the customervalidation
 * procedure.
 *
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "customervalidationrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "", propOrder = { "externalRequestId",
        "message", "receiver", "extension" })
public class CustomerValidationRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlAttribute
    public static final String version = "1.0";

    // The id must be present, an ASCII token, and between 1 and 64 characters long; for example,
    // an empty string passes NotNull but fails the minimum length of 1.
    @XmlElement(name = "externalrequestid", required = true)
    private @NotNull @IsASCIIToken @Length(min = 1, max = 64) String externalRequestId;

    // The message uses NotBlank rather than NotNull, so a value made only of spaces is rejected
    // even though its length is within 1 to 256.
    @XmlElement(name = "message", required = true)
    private @NotBlank @IsRestrictedString @Length(min = 1, max = 256) String message;

    // Required, and its format is left entirely to the IsIdentity validator.
    @XmlElement(name = "receiver", required = true)
    private @NotNull @IsIdentity String receiver;

    // This is the only optional element; when it is present, @Valid checks its contents as well.
    @Valid
    @XmlElement(name = "extension")
    private ExtensionDataListValue extension;

    public CustomerValidationRequest() {
        // Default constructor
    }

    public CustomerValidationRequest(String externalRequestId, String message, String receiver) {
        this.externalRequestId = externalRequestId;
        this.message = message;
        this.receiver = receiver;
    }

    public String getExternalRequestId() {
        return this.externalRequestId;
    }

    public void setExternalRequestId(String externalRequestId) {
        this.externalRequestId = externalRequestId;
    }

    public String getMessage() {
        return this.message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getReceiver() {
        return this.receiver;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    /**
     * @param extension the extension to set
     */
    public void setExtension(ExtensionDataListValue extension) {
        this.extension = extension;
    }

    /**
     * @return the extension
     */
    public ExtensionDataListValue getExtension() {
        return extension;
    }
}
