/*
 * Carries a request to roll back a financial instruction as a JAXB-bound XML document with root
 * element rollbackfinancialinstructionrequest, bound by field access and written in propOrder
 * sequence. It names the session by sessionId, gives a context and a mirroring flag, and keeps
 * unmapped child elements in any. Bean Validation requires context and mirroring to be non-null,
 * and the accessors only assign and return references.
 */
package com.ericsson.em.m3if.externalrating.v1_0.rollbackfinancialinstruction;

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

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/externalrating/v1_0",
                name = "rollbackfinancialinstructionrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/externalrating/v1_0",
         name = "",
         propOrder = { "sessionId",
                       "context",
                       "mirroring",
                       "any" })
public class ERRollbackFinancialInstructionRequest {

    // sessionId carries @IsNumericString but no @NotNull of its own. required=true affects only a
    // generated schema, not unmarshalling.
    @IsNumericString
    @XmlElement(name = "sessionid", required = true)
    private String sessionId;

    @NotNull
    @IsSingleWordString
    @XmlElement(name = "context", required = true)
    private String context;

    // A Boolean wrapper, so an absent mirroring element stays null and @NotNull reports it instead
    // of it reading as false.
    @NotNull
    @XmlElement(name = "mirroring", required = true)
    private Boolean mirroring;

    // With lax=true, elements matching a known root element are bound, and the rest are kept as
    // DOM elements.
    @Valid
    @XmlAnyElement(lax = true)
    private List<Object> any;

    /**
     * Set parameter sessionId
     *
     */
    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    /**
     * Get parameter sessionId
     *
     * @return sessionId
     */
    public String getSessionId() {
        return sessionId;
    }

    /**
     * Get parameter context
     *
     * @return context
     */
    public String getContext() {
        return context;
    }

    /**
     * Set parameter context
     *
     */
    public void setContext(String context) {
        this.context = context;
    }

    /**
     * Get parameter mirroring
     *
     * @return mirroring
     */
    public Boolean getMirroring() {
        return mirroring;
    }

    /**
     * Set parameter mirroring
     *
     */
    public void setMirroring(Boolean mirroring) {
        this.mirroring = mirroring;
    }

    /**
     * Set parameter any
     *
     */
    public void setAny(List<Object> any) {
        this.any = any;
    }

    /**
     * Get parameter any
     *
     * @return any
     */
    public List<Object> getAny() {
        return any;
    }
}
