/*
 * Acknowledges an auto-refill disable request with nothing but an optional extension, so a
 * response with a null extension marshals as an empty root element.
 */
package com.ericsson.em.m3if.serviceprovider.v1_0.frontend.disableautorefill;

import com.ericsson.em.m3if.v1_0.common.ExtensionType;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.vendor.example/em/emm/serviceprovider/v1_0/frontend", name = "disableautorefillresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/serviceprovider/v1_0/frontend", name = "", propOrder = "extension")
public class DisableAutoRefillResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    @Valid
    @XmlElement(name = "extension", type = ExtensionType.class, required = false)
    private ExtensionType extension;

    public DisableAutoRefillResponse() {
    }

    /**
     * Passing null yields the same empty response as the no-argument constructor.
     */
    public DisableAutoRefillResponse(final ExtensionType extensionType) {
        setExtension(extensionType);

    }

    public ExtensionType getExtension() {
        return extension;
    }

    public void setExtension(final ExtensionType extension) {
        this.extension = extension;
    }

}
