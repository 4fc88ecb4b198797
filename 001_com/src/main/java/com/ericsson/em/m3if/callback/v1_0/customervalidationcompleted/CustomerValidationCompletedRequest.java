package com.ericsson.em.m3if.callback.v1_0.customervalidationcompleted;

import com.ericsson.em.m3if.callback.v1_0.common.ValidationResult;
import com.ericsson.em.validators.IsASCIIToken;
import com.ericsson.em.validators.IsExternalReferenceString;
import com.ericsson.em.validators.IsIdentity;
import com.ericsson.em.validators.Length;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This holds the details of parameters to be sent as part of the customer validation completed request.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/callback/v1_0", name = "customervalidationcompletedrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/callback/v1_0", name = "", propOrder = { "externalRequestId",
        "receiver", "validationResult", "approvalId" })
@Deprecated
public class CustomerValidationCompletedRequest implements Serializable {
    // Changing this value breaks deserialization of instances serialized under the current value.
    private static final long serialVersionUID = 1L;

    // A static field is not bound per instance under FIELD access. The version attribute annotated
    // here stays a constant "1.0" that callers cannot set.
    @XmlAttribute
    public static final String version = "1.0";

    /**
     * External request id specified by the SP.
     */
    @NotNull
    @IsASCIIToken
    @Length(min = 1, max = 64)
    @XmlElement(name = "externalrequestid", required = true)
    private String externalRequestId;

    /**
     * Designates the receiver of some effect of the product/service/offer.
     */
    @NotNull
    @IsIdentity
    @XmlElement(name = "receiver", required = true)
    private String receiver;

    /**
     * Result of the validation.
     */
    @NotNull
    @XmlElement(name = "validationresult", required = true)
    private ValidationResult validationResult;

    /**
     * The identity of the approval.
     */
    @IsExternalReferenceString
    @XmlElement(name = "approvalid", required = true)
    private String approvalId;

    /**
     * Gets the value of the externalRequestId property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getExternalRequestId() {
        return externalRequestId;
    }

    /**
     * Sets the value of the externalRequestId property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setExternalRequestId(String value) {
        this.externalRequestId = value;
    }

    /**
     * Gets the value of the receiver property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getReceiver() {
        return receiver;
    }

    /**
     * Sets the value of the receiver property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setReceiver(String value) {
        this.receiver = value;
    }

    /**
     * Gets the value of the validationResult property.
     *
     * @return possible object is
     *         {@link ValidationResult }
     */
    public ValidationResult getValidationResult() {
        return validationResult;
    }

    /**
     * Sets the value of the validationResult property.
     *
     * @param value allowed object is
     *              {@link ValidationResult }
     */
    public void setValidationResult(ValidationResult value) {
        this.validationResult = value;
    }

    /**
     * Gets the value of the approvalId property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getApprovalId() {
        return approvalId;
    }

    /**
     * Sets the value of the approvalId property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setApprovalId(String value) {
        this.approvalId = value;
    }

}
