/*
 * Maps the updateautorefillresponse XML element, which holds a required boolean status and an
 * optional extension. The SignedElements annotation names no elements. JAXB uses the no-argument
 * constructor and field access, while the one-argument constructor sets only the status.
 */
package com.ericsson.em.m3if.serviceprovider.v1_0.backend.client.updateautorefill;

import com.ericsson.em.m3if.operations.annotations.SignedElements;
import com.ericsson.em.m3if.v1_0.common.ExtensionType;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/** Class describing {@code updateautorefillresponse} within {@code updateautorefill}. */
@XmlRootElement(name = "updateautorefillresponse", namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/backend/client")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/backend/client", propOrder = { "status",
            "extension" })
@SignedElements({})
public class UpdateAutoRefillResponse implements Serializable
{
    private static final long serialVersionUID = 1L;

    // As a primitive, status can never be null; it is false after the default constructor or when
    // the element is absent during unmarshalling.
    @XmlElement(name = "status", required = true)
    @NotNull
    @Valid
    private boolean status;

    @XmlElement(name = "extension", type = ExtensionType.class, required = false)
    @Valid
    private ExtensionType extension;

    /**
     * Default constructor necessary for JAXB.
     */
    public UpdateAutoRefillResponse()
    {
    }

    /**
     * @param status
     *            the status to set
     */
    public UpdateAutoRefillResponse(final boolean status)
    {
        // Leaves the extension null, so it is left out of the marshalled XML.
        setStatus(status);
    }

    // Uses the is prefix, as bean rules expect for a boolean property.
    public boolean isStatus()
    {
        return status;
    }

    public void setStatus(final boolean status)
    {
        this.status = status;
    }

    public ExtensionType getExtension()
    {
        return extension;
    }

    public void setExtension(final ExtensionType extension)
    {
        this.extension = extension;
    }
}
