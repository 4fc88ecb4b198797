package com.ericsson.em.m3if.provisioning.v1_1.generateotp;

import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.provisioning.v1_0.common.OtpOperationType;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

/**
 * Request to generate an OTP.
 * 
 * 
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_1", name = "generateotprequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_1", name = "", propOrder = { "identity",
        "otpOperationType", "amount", })
public class GenerateOtpRequest implements Serializable {

    /**
     * UID
     */
    private static final long serialVersionUID = 1L;

    /**
     * The identity value.
     */
    @XmlElement(name = "identity", type = IdentityValue.class, required = false)
    @Valid
    private IdentityValue identity;

    /**
     * The OTP operation type.
     */
    @XmlElement(name = "otpoperationtype", required = true)
    @NotNull
    private OtpOperationType otpOperationType;

    /**
     * The money details.
     */
    @XmlElement(name = "amount", type = MoneyDetails.class)
    @Valid
    @IsPositiveAmount
    private MoneyDetails amount;

    /**
     * Default constructor
     */
    public GenerateOtpRequest() {
        // Default constructor
    }

    /**
     * Constructor that initializes the identity and the operation type.
     * 
     * @param identity
     * @param operationType
     */
    public GenerateOtpRequest(final IdentityValue identity, final OtpOperationType operationType) {
        // This constructor leaves amount null; with FIELD access JAXB omits a null element, so the
        // amount is then simply absent from the XML.
        this.identity = identity;
        // A null operation type is accepted here, but the @NotNull constraint rejects it once the
        // request is validated. Nothing in this class enforces it on its own.
        this.otpOperationType = operationType;
    }

    /**
     * Constructor that initializes all the mandatory and optional fields.
     * 
     * @param identity
     * @param operationType
     * @param amount
     */
    public GenerateOtpRequest(final IdentityValue identity, final OtpOperationType operationType,
            final MoneyDetails amount) {
        // All three values are stored as given, without checks or copies; the caller and this
        // request share the same IdentityValue and MoneyDetails objects.
        this.identity = identity;
        this.otpOperationType = operationType;
        // @IsPositiveAmount and @Valid apply to this field only when bean validation runs. A null
        // amount passes @Valid, because cascading skips null values.
        this.amount = amount;
    }

    /**
     * @return the identity
     */
    public IdentityValue getIdentity() {
        return identity;
    }

    /**
     * @param identity
     *            the identity to set
     */
    public void setIdentity(final IdentityValue identity) {
        // Identity is optional in the schema (required = false). Null is a permitted value, and
        // the element is then omitted from the XML.
        this.identity = identity;
    }

    /**
     * @return The operation type.
     */
    public OtpOperationType getOtpOperationType() {
        return otpOperationType;
    }

    /**
     * 
     * @param otpOperationType
     *            The new operation type
     */
    public void setOtpOperationType(final OtpOperationType otpOperationType) {
        // The element is required = true in the schema, so a null here produces XML that fails
        // schema validation, besides failing @NotNull.
        this.otpOperationType = otpOperationType;
    }

    /**
     * @return The money details.
     */
    public MoneyDetails getAmount() {
        return amount;
    }

    /**
     * Sets the money details.
     * 
     * @param amount
     *            The new money details.
     */
    public void setAmount(final MoneyDetails amount) {
        // The new value is not validated here; a non-positive amount is caught only by a later
        // validation pass.
        this.amount = amount;
    }

}
