/*
 * Holds the single identity that a reversal-approvals query is made for. JAXB binds it to the
 * getreversalapprovalsrequest root element in the financial v1_0 namespace. With field access,
 * JAXB reads and writes the identity field directly, and the constructors and accessors serve code
 * that builds or reads the request.
 */
package com.ericsson.em.m3if.financial.v1_0.getreversalapprovals;

import com.ericsson.em.m3if.v1_0.common.IdentityValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * GetReversalApprovalsRequest class that carries the identity value of the GetReversalApprovals request.
 */
@Deprecated
@XmlRootElement(name = "getreversalapprovalsrequest", namespace = "http://www.ericsson.com/em/emm/financial/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/financial/v1_0", propOrder = { "identity" })
public class GetReversalApprovalsRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    // Must be non-null and is itself validated through @Valid; the schema also marks it required
    // and not nillable, so a request whose identity is null fails bean validation.
    @Valid
    @NotNull
    @XmlElement(name = "identity", type = IdentityValue.class, required = true, nillable = false)
    private IdentityValue identity;

    // No-argument constructor that JAXB needs to create the object before filling the field during
    // unmarshalling.
    public GetReversalApprovalsRequest() {

    }

    public GetReversalApprovalsRequest(final IdentityValue identity) {
        this.identity = identity;
    }

    public IdentityValue getIdentity() {
        return identity;
    }

    public void setIdentity(final IdentityValue identity) {
        this.identity = identity;
    }

}
