/*
 * Asks for an OTP to be checked for a given identity and operation type. The request holds three
 * required elements, written in the order identity, operation type, OTP. JAXB binds the fields
 * directly, and Jakarta Bean Validation rejects the request if any of the three is missing.
 */
package com.ericsson.em.m3if.provisioning.v1_0.validateotp;

import com.ericsson.em.m3if.provisioning.v1_0.common.ValidatableOtpOperationType;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.m3if.v1_0.common.OtpTypeValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

@XmlRootElement(
    namespace = "http://www.vendor.example/em/emm/provisioning/v1_0",
    name = "validateotprequest"
)
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
    namespace = "http://www.vendor.example/em/emm/provisioning/v1_0",
    name = "",
    propOrder = { "identity",
                  "otpOperationType",
                  "otp" }
)
public class ValidateOtpRequest implements Serializable {
    private static final long serialVersionUID = 1L;

    // @Valid also checks the identity's own constraints, and the type attribute fixes the element
    // to IdentityValue.
    @NotNull
    @Valid
    @XmlElement(
        name = "identity",
        type = IdentityValue.class,
        required = true
    )
    private IdentityValue identity;

    // An enum needs no @Valid. The XML text is the constant name, for example CASH_IN, because the
    // enum declares no @XmlEnumValue. Its description field is marked @XmlTransient, so "CashIn"
    // is never written.
    @NotNull
    @XmlElement(
        name = "otpoperationtype",
        required = true
    )
    private ValidatableOtpOperationType otpOperationType;

    // Like the identity, the OTP is required, and its own type's constraints are checked as well.
    @NotNull
    @Valid
    @XmlElement(
        name = "otp",
        type = OtpTypeValue.class,
        required = true
    )
    private OtpTypeValue otp;

    /**
     * The subscriber identity for which OTP was requested.
     */
    public IdentityValue getIdentity() {
        return identity;
    }

    public void setIdentity(IdentityValue identity) {
        this.identity = identity;
    }

    /**
     * Type of operation for which OTP was requested.
     */
    public ValidatableOtpOperationType getOtpOperationType() {
        return otpOperationType;
    }

    public void setOtpOperationType(ValidatableOtpOperationType otpOperationType) {
        this.otpOperationType = otpOperationType;
    }

    /**
     * The OTP value that we wish to validate.
     */
    public OtpTypeValue getOtp() {
        return otp;
    }

    public void setOtp(OtpTypeValue otp) {
        this.otp = otp;
    }
}
