/*
 * Deprecated backend answer to an external authorization request, bound to XML by field access.
 * Only status is required: it is @NotNull and marked required in the schema. The error code and
 * error description are optional and cascade-validated when present. Nothing in this class links
 * the error fields to the status value. Any combination therefore passes validation, provided
 * status is non-null, and the elements are written in the order status, errorcode,
 * errordescription.
 */
package com.ericsson.em.m3if.externalauthorization.v1_0.backend.externalauthorization;

import com.ericsson.em.m3if.v1_0.common.ErrorCodeValue;
import com.ericsson.em.m3if.v1_0.common.ErrorDescriptionValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Deprecated
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/externalauthorization/v1_0/backend", name = "", propOrder = { "status", "errorCode",
        "errorDescription" })
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/externalauthorization/v1_0/backend", name = "externalauthorizationresponse")
public class ExternalAuthorizationResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    // Typed as the two-value ExternalAuthorizationStatus enum, so an unmarshalled status outside
    // those values cannot be represented by this field.
    @Valid
    @NotNull
    @XmlElement(name = "status", type = ExternalAuthorizationStatus.class, required = true)
    private ExternalAuthorizationStatus status;

    @Valid
    @XmlElement(name = "errorcode", type = ErrorCodeValue.class)
    private ErrorCodeValue errorCode;

    // Optional, independent of errorCode: either may be present without the other.
    @Valid
    @XmlElement(name = "errordescription", type = ErrorDescriptionValue.class)
    private ErrorDescriptionValue errorDescription;

    public void setStatus(final ExternalAuthorizationStatus status) {
        this.status = status;
    }

    public ExternalAuthorizationStatus getStatus() {
        return status;
    }

    public ErrorCodeValue getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(final ErrorCodeValue errorCode) {
        this.errorCode = errorCode;
    }

    public ErrorDescriptionValue getErrorDescription() {
        return errorDescription;
    }

    public void setErrorDescription(final ErrorDescriptionValue errorDescription) {
        this.errorDescription = errorDescription;
    }
}
