/*
 * Request for the commit financial instruction call in the external rating v1_0 namespace. JAXB
 * reads and writes it by direct field access under the root element
 * commitfinancialinstructionrequest. Bean Validation annotations on the same fields check it
 * afterwards.
 */
package com.ericsson.em.m3if.externalrating.v1_0.commitfinancialinstruction;

import com.ericsson.em.validators.IsNumericString;
import com.ericsson.em.validators.IsSingleWordString;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * name = "" makes the type anonymous, usable only as this root's content. propOrder fixes the
 * element order on output and must name every bound field, so a new field goes in there too.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/externalrating/v1_0", name = "commitfinancialinstructionrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/externalrating/v1_0", name = "", propOrder = { "sessionId",
        "context", "mirroring", "any" })
public class ERCommitFinancialInstructionRequest {

    // Unlike context and mirroring, this field has no @NotNull, so whether an absent sessionid
    // passes rests on @IsNumericString alone.
    @IsNumericString
    @XmlElement(name = "sessionid", required = true)
    private String sessionId;

    @NotNull
    @IsSingleWordString
    @XmlElement(name = "context", required = true)
    private String context;

    // Boxed Boolean so an absent element stays null and @NotNull can reject it; a primitive would
    // silently read as false.
    @NotNull
    @XmlElement(name = "mirroring", required = true)
    private Boolean mirroring;

    // Collects unknown trailing child elements; lax = true turns those matching a known JAXB class
    // into objects and keeps the rest as DOM elements.
    @Valid
    @XmlAnyElement(lax = true)
    private List<Object> any;

    //
    // Public API
    //

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public Boolean getMirroring() {
        return mirroring;
    }

    public void setMirroring(Boolean mirroring) {
        this.mirroring = mirroring;
    }

    public void setAny(List<Object> any) {
        this.any = any;
    }

    public List<Object> getAny() {
        return any;
    }

}
