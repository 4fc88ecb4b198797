package com.ericsson.em.m3if.externalinstrument.v1_0.closeexternalinstrument;

import com.ericsson.em.m3if.externalinstrument.v1_0.common.CloseExternalInstrumentStatus;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Describes a closeexternalinstrumentresponse message.
 *
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/externalinstrument/v1_0",
        name = "closeexternalinstrumentresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/externalinstrument/v1_0", name = "", propOrder = {
                                                                                                        "status"
})
public class CloseExternalInstrumentResponse implements Serializable {

    // Kept at 1 for serialized-form compatibility with existing instances.
    private static final long serialVersionUID = 1L;

    // The response always carries a status, either SUCCESSFUL or FAILED, and it must be set before
    // validation.
    @NotNull
    @Valid
    @XmlElement(name = "status", required = true, type = CloseExternalInstrumentStatus.class)
    private CloseExternalInstrumentStatus status;

    /**
     * Get the status of the close external instrument operation.
     * 
     * @return The requested CloseExternalInstrumentStatus.
     */
    public CloseExternalInstrumentStatus getStatus() {
        return status;
    }

    /**
     * Set the status of the close external instrument operation.
     * 
     * @param status
     *            The status to set.
     */
    public void setStatus(CloseExternalInstrumentStatus status) {
        this.status = status;
    }
}
