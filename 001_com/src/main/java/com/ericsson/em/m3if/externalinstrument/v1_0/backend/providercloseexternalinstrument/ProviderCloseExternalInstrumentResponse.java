/*
 * Returns the outcome of closing an external instrument: a mandatory status plus an optional error
 * code and description. JAXB writes them in the order status, errorcode, errordescription. Bean
 * Validation rejects a missing status but accepts both error fields being absent.
 */
package com.ericsson.em.m3if.externalinstrument.v1_0.backend.providercloseexternalinstrument;

import com.ericsson.em.m3if.externalinstrument.v1_0.common.CloseExternalInstrumentStatus;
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

/**
 * The anonymous XmlType means this class has no named schema type of its own and appears only as
 * the root element.
 */
@XmlRootElement(
        namespace = "http://www.ericsson.com/em/emm/externalinstrument/v1_0/backend",
        name = "providercloseexternalinstrumentresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
        namespace = "http://www.ericsson.com/em/emm/externalinstrument/v1_0/backend",
        name = "",
        propOrder = {
                "status",
                "errorCode",
                "errorDescription" })
public class ProviderCloseExternalInstrumentResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    // Valid cascades into the CloseExternalInstrumentStatus value. NotNull makes an unset status
    // fail validation even when the error fields are filled.
    @Valid
    @NotNull
    @XmlElement(name = "status", type = CloseExternalInstrumentStatus.class, required = true)
    private CloseExternalInstrumentStatus status;

    // Without NotNull, a null error code is accepted, and JAXB leaves the errorcode element out of
    // the output rather than writing an empty one.
    @Valid
    @XmlElement(name = "errorcode", type = ErrorCodeValue.class)
    private ErrorCodeValue errorCode;

    // Nothing ties the description to the code, so either may be present without the other.
    @Valid
    @XmlElement(name = "errordescription", type = ErrorDescriptionValue.class)
    private ErrorDescriptionValue errorDescription;

    /**
     * Gets the value of the status property.
     *
     */
    public CloseExternalInstrumentStatus getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     *
     */
    public void setStatus(final CloseExternalInstrumentStatus value) {
        this.status = value;
    }

    /**
     * Gets the value of the errorCode property.
     *
     */
    public ErrorCodeValue getErrorCode() {
        return errorCode;
    }

    /**
     * Sets the value of the errorCode property.
     *
     */
    public void setErrorCode(final ErrorCodeValue value) {
        this.errorCode = value;
    }

    /**
     * Gets the value of the errorDescription property.
     *
     */
    public ErrorDescriptionValue getErrorDescription() {
        return errorDescription;
    }

    /**
     * Sets the value of the errorDescription property.
     *
     */
    public void setErrorDescription(final ErrorDescriptionValue value) {
        this.errorDescription = value;
    }

}
