/*
 * Reply to the counter identifier check, carrying one flag that marshals as the required valid
 * element.
 */
package com.ericsson.em.m3if.admin.validatecounteridentifier;

import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Private
@XmlRootElement(name = "validatecounteridentifierresponse", namespace = "http://www.ericsson.com/em/emm/admin")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/admin", propOrder = { "valid" })
public class ValidateCounterIdentifierResponse implements Serializable {

    private static final long serialVersionUID = 2412412412l;

    // Starts as false, so a response sent without a call to setValid reports the identifier as not
    // valid; setValid(null) would clear the flag and fail @NotNull.
    @Valid
    @NotNull
    @XmlElement(name = "valid", required = true, type = Boolean.class)
    private Boolean valid = false;

    public Boolean getValid() {
        return valid;
    }

    public void setValid(final Boolean valid) {
        this.valid = valid;
    }

}
