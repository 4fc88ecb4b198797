/*
 * Request naming the identity whose float-transfer-between-hierarchies rules are asked for. JAXB
 * binds its one field directly to the identity element of an anonymous type in the financial v1_0
 * namespace.
 */
package com.ericsson.em.m3if.financial.v1_0.getfloattransferbetweenhierarchiesrules;

import com.ericsson.em.m3if.v1_0.common.IdentityValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_0",
        name = "getfloattransferbetweenhierarchiesrulesrequest")
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0",
        name = "",
        propOrder = {"identity"})
public class GetFloatTransferBetweenHierarchiesRulesRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    // The identity is required both for validation, where Valid also checks its own constraints,
    // and in the schema. The no-argument constructor does not set it, so an unset request fails
    // NotNull.
    @NotNull
    @XmlElement(name = "identity",
            required = true)
    @Valid
    private IdentityValue identity;

    public GetFloatTransferBetweenHierarchiesRulesRequest() {
        super();
    }

    public GetFloatTransferBetweenHierarchiesRulesRequest(final IdentityValue identity) {
        super();
        this.identity = identity;
    }

    public void setIdentity(final IdentityValue identity) {
        this.identity = identity;
    }

    public IdentityValue getIdentity() {
        return identity;
    }

}
