/*
 * Carries the answer to an external authorization request: a required status, optional error
 * details, transaction and system identifiers, and an authorization id and description. The object
 * is filled through setters or by JAXB field access and then checked with bean validation. Only
 * status is required, and each field cascades validation into its own value type. XML element
 * order follows the propOrder list rather than the order of field declarations. equals and
 * hashCode both use all seven fields.
 */
package com.ericsson.em.m3if.externalauthorization.v1_0.common;

import com.ericsson.em.m3if.externalauthorization.v2_0.backend.externalauthorization.ExternalAuthorizationStatus;
import com.ericsson.em.m3if.v1_0.common.ErrorCodeValue;
import com.ericsson.em.m3if.v1_0.common.ErrorDescriptionValue;
import com.ericsson.em.m3if.v1_0.common.ExternalAuthorizationDescriptionValue;
import com.ericsson.em.m3if.v1_0.common.ExternalAuthorizationId;
import com.ericsson.em.m3if.v1_0.common.ExternalSystemIdentifier;
import com.ericsson.em.m3if.v1_0.common.FinancialTransactionId;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.Objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * External Authorization message body object corresponding to the response to an external Authorization request.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/externalauthorization/v1_0/common",
        name = "externalauthorizationdetail")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/externalauthorization/v1_0/common", name = "",
        propOrder = { "status",
                "errorCode",
                "errorDescription",
                "financialTransactionId",
                "externalSystemIdentifier",
                "authorizationId",
                "authorizationDescription" })
public class ExternalAuthorizationDetail implements Serializable {


    // Fixed serial version; changing it breaks deserialisation of instances written with the
    // current value.
    private static final long serialVersionUID = 1L;

    // This is the only mandatory element. @NotNull makes validation fail when no status is set,
    // and JAXB marks the status element as required.
    @Valid
    @NotNull
    @XmlElement(name = "status", type = ExternalAuthorizationStatus.class, required = true)
    private ExternalAuthorizationStatus status;

    // Optional. Nothing in this class ties an error code to a particular status, so callers decide
    // when to set it.
    @Valid
    @XmlElement(name = "errorcode", type = ErrorCodeValue.class)
    private ErrorCodeValue errorCode;

    // Optional free text that accompanies errorCode; either one may be set without the other.
    @Valid
    @XmlElement(name = "errordescription", type = ErrorDescriptionValue.class)
    private ErrorDescriptionValue errorDescription;

    // Optional; it is written as externalsystemidentifier, fifth in the element order.
    @Valid
    @XmlElement(name = "externalsystemidentifier", type = ExternalSystemIdentifier.class)
    private ExternalSystemIdentifier externalSystemIdentifier;

    // Optional; it is written after externalsystemidentifier and before authorizationdescription.
    @Valid
    @XmlElement(name = "authorizationid", type = ExternalAuthorizationId.class)
    private ExternalAuthorizationId authorizationId;

    // Optional. It comes last in the XML element order, even though it is not the last field
    // declared.
    @Valid
    @XmlElement(name = "authorizationdescription", type = ExternalAuthorizationDescriptionValue.class)
    private ExternalAuthorizationDescriptionValue authorizationDescription;
    
    // Declared last but placed fourth by propOrder, so in XML it comes after errordescription and
    // before externalsystemidentifier. Moving these field declarations does not change the output;
    // only editing propOrder does.
    @Valid
    @XmlElement(name = "financialtransactionid", type = FinancialTransactionId.class)
    private FinancialTransactionId financialTransactionId;

    /**
     * Sets the status of the authorization request.
     *
     * @param status ExternalAuthorizationStatus status
     */
    public void setStatus(ExternalAuthorizationStatus status) {
        // Stores the value as given. A null is accepted here and is only reported when the object
        // is validated.
        this.status = status;
    }

    /**
     * Gets the status of the authorization request.
     *
     * @return ExternalAuthorizationStatus status
     */
    public ExternalAuthorizationStatus getStatus() {
        // Returns null until a status is set, because the field has no default value.
        return status;
    }

    /**
     * The errorCode value.
     *
     * @return ErrorCodeValue
     */
    public ErrorCodeValue getErrorCode() {
        return errorCode;
    }

    /**
     * Sets the errorCode value.
     *
     * @param errorCode ErrorCodeValue
     */
    public void setErrorCode(ErrorCodeValue errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * Gets the errorDescription value.
     *
     * @return ErrorDescriptionValue errorDescription
     */
    public ErrorDescriptionValue getErrorDescription() {
        return errorDescription;
    }

    /**
     * Sets the errorDescription value.
     *
     * @param errorDescription ErrorDescriptionValue
     */
    public void setErrorDescription(ErrorDescriptionValue errorDescription) {
        this.errorDescription = errorDescription;
    }

    /**
     * Gets the external system identifier.
     *
     * @return ExternalSystemIdentifier externalSystemIdentifier
     */
    public ExternalSystemIdentifier getExternalSystemIdentifier() {
        return externalSystemIdentifier;
    }

    /**
     * Sets the external system identifier.
     *
     * @param externalSystemIdentifier ExternalSystemIdentifier
     */
    public void setExternalSystemIdentifier(ExternalSystemIdentifier externalSystemIdentifier) {
        this.externalSystemIdentifier = externalSystemIdentifier;
    }

    /**
     * Gets the authorization identifier.
     *
     * @return ExternalAuthorizationId authorizationId
     */
    public ExternalAuthorizationId getAuthorizationId() {
        return authorizationId;
    }

    /**
     * Sets the authorization identifier.
     *
     * @param  authorizationId ExternalAuthorizationId
     */
    public void setAuthorizationId(ExternalAuthorizationId authorizationId) {
        this.authorizationId = authorizationId;
    }

    /**
     * String description of the authorization.
     *
     * @return ExternalAuthorizationDescriptionValue authorizationDescription
     */
    public ExternalAuthorizationDescriptionValue getAuthorizationDescription() {
        return authorizationDescription;
    }


    /**
     * String description of the authorization.
     *
     * @param authorizationDescription ExternalAuthorizationDescriptionValue
     */
    public void setAuthorizationDescription(ExternalAuthorizationDescriptionValue authorizationDescription) {
        this.authorizationDescription = authorizationDescription;
    }

    /**
     * Gets the financialTransactionId if present.
     *
     * @return FinancialTransactionId financialTransactionId
     */
    public FinancialTransactionId getFinancialTransactionId() {
        return financialTransactionId;
    }

    /**
     * Sets the financialTransactionId.
     *
     * @param financialTransactionId FinancialTransactionId
     */
    public void setFinancialTransactionId(FinancialTransactionId financialTransactionId) {
        // Accepts null, which leaves the financialtransactionid element out when the object is
        // marshalled.
        this.financialTransactionId = financialTransactionId;
    }
    
    /**
     * {@inheritDoc}.
     */
    @Override
    public boolean equals(Object o) {
        // Returns at once when the same instance is compared. The class check that follows rejects
        // subclasses, so only objects of exactly this class can be equal.
        if ((this == o)) {
            return true;
        }
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }
        ExternalAuthorizationDetail that = (ExternalAuthorizationDetail) o;
        // status is compared by identity with ==, while each other field goes through
        // Objects.equals, which treats two nulls as equal. financialTransactionId is part of this
        // comparison.
        return status == that.status
                && Objects.equals(errorCode, that.errorCode)
                && Objects.equals(errorDescription, that.errorDescription)
                && Objects.equals(externalSystemIdentifier, that.externalSystemIdentifier)
                && Objects.equals(authorizationId, that.authorizationId)
                && Objects.equals(authorizationDescription, that.authorizationDescription)
                && Objects.equals(financialTransactionId, that.financialTransactionId);
    }

    /**
     * {@inheritDoc}.
     */
    @Override
    public int hashCode() {
        // Hashes the same seven fields that equals compares, so equal objects get equal hash
        // codes.
        return Objects.hash(status, errorCode, errorDescription, externalSystemIdentifier, authorizationId,
                authorizationDescription, financialTransactionId);
    }

}
