/*
 * Holds the single identity element of a request to remove float transfer rules between
 * hierarchies. JAXB reads and writes the field directly. The no-argument constructor is what JAXB
 * calls when unmarshalling; other code can use the one-argument constructor or setIdentity
 * instead.
 */
package com.ericsson.em.m3if.financial.v1_0.removefloattransferbetweenhierarchiesrules;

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
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "removefloattransferbetweenhierarchiesrulesrequest")
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "", propOrder = { "identity" })
public class RemoveFloatTransferBetweenHierarchiesRulesRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    // Bean Validation rejects a null identity, and @Valid also applies the constraints declared
    // inside IdentityValue. Neither check happens unless a validator is run on this object.
    @Valid
    @NotNull
    @XmlElement(name = "identity", required = true)
    private IdentityValue identity;

    public RemoveFloatTransferBetweenHierarchiesRulesRequest() {

    }

    public RemoveFloatTransferBetweenHierarchiesRulesRequest(final IdentityValue identity) {
        this.identity = identity;
    }

    public IdentityValue getIdentity() {
        return identity;
    }

    public void setIdentity(final IdentityValue value) {
        this.identity = value;
    }

}
