/*
 * Asks to switch off automatic refill for one financial resource, given as the required resource
 * element with an optional extension after it. JAXB reads both fields directly in that order.
 */
package com.ericsson.em.m3if.serviceprovider.v1_0.frontend.disableautorefill;

import com.ericsson.em.m3if.v1_0.common.ExtensionType;
import com.ericsson.em.m3if.v1_0.common.FRIValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.vendor.example/em/emm/serviceprovider/v1_0/frontend", name = "disableautorefillrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/serviceprovider/v1_0/frontend", name = "", propOrder = {
        "resource", "extension" })
public class DisableAutoRefillRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    // Neither annotation stops a null being set from Java; the check happens only when a Bean
    // Validation pass runs.
    @NotNull
    @Valid
    @XmlElement(name = "resource", type = FRIValue.class, required = true)
    private FRIValue resource;

    // required false means the extension element may be left out; when it is present, Valid still
    // checks its contents.
    @Valid
    @XmlElement(name = "extension", type = ExtensionType.class, required = false)
    private ExtensionType extension;

    public DisableAutoRefillRequest() {
    }

    // Sets only the resource, so the extension stays null and is left out of the XML unless
    // setExtension is called afterwards.
    public DisableAutoRefillRequest(final FRIValue resource) {
        setResource(resource);

    }

    public FRIValue getResource() {
        return resource;
    }

    public void setResource(final FRIValue resource) {
        this.resource = resource;
    }

    public ExtensionType getExtension() {
        return extension;
    }

    public void setExtension(final ExtensionType extension) {
        this.extension = extension;
    }

}
