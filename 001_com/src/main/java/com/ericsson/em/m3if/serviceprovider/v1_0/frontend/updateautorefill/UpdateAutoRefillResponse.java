/*
 * Carries the reply to an auto-refill update, holding only an optional extension element that JAXB
 * binds straight to the field.
 */
package com.ericsson.em.m3if.serviceprovider.v1_0.frontend.updateautorefill;

import com.ericsson.em.m3if.v1_0.common.ExtensionType;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Update auto refill response.
 */
@XmlRootElement(name = "updateautorefillresponse", namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/frontend")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/frontend", propOrder = { "extension" })
public class UpdateAutoRefillResponse implements Serializable
{
    private static final long serialVersionUID = 1L;

    // Valid cascades validation into the extension when it is present; a null extension passes,
    // and the element is left out on output.
    @Valid
    @XmlElement(name = "extension", required = false, type = ExtensionType.class)
    private ExtensionType extension;

    public UpdateAutoRefillResponse()
    {
    }

    // Stores the given extension through the setter; the no-arg constructor serves JAXB
    // unmarshalling.
    public UpdateAutoRefillResponse(ExtensionType extensionType)
    {
        this.setExtension(extensionType);
    }

    public ExtensionType getExtension()
    {
        return extension;
    }

    public void setExtension(ExtensionType extension)
    {
        this.extension = extension;
    }

}
