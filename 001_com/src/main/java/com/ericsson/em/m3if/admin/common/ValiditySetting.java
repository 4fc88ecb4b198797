/*
 * Binds a validity setting to XML in the admin common namespace as a validity type followed by an
 * optional duration, always in that element order. JAXB reads and writes the two fields directly.
 * Bean Validation requires the type and cascades into the duration's own constraints.
 */
package com.ericsson.em.m3if.admin.common;

import com.ericsson.em.m3if.admin.constants.NSConstants;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@Private
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = NSConstants.NS_ADMIN_COMMON, name = "validitysetting", propOrder = {"validityType", "duration"})
public class ValiditySetting implements Serializable {
    // Fixes the stream version for Java serialization of this mutable bean.
    private static final long serialVersionUID = 1L;

    // The type is mandatory in the schema and checked for null on validation, but the setter
    // itself accepts null.
    @XmlElement(name = "validitytype", type = ValidityType.class, required = true)
    @NotNull
    private ValidityType validityType;

    @XmlElement(name = "duration", type = ValidityDuration.class)
    @Valid
    private ValidityDuration duration;

    public ValidityType getValidityType() {
        return validityType;
    }

    public void setValidityType(final ValidityType validityType) {
        this.validityType = validityType;
    }

    public ValidityDuration getDuration() {
        return duration;
    }

    public void setDuration(final ValidityDuration duration) {
        this.duration = duration;
    }
}
