/*
 * Request naming the identity whose reversal approvals are to be fetched, bound to XML by JAXB
 * through its single field. The identity element is required in XML, and validation both rejects a
 * null identity and cascades into the IdentityValue's own constraints.
 */
package com.ericsson.em.m3if.financial.v1_1.getreversalapprovals;

import com.ericsson.em.m3if.v1_0.common.IdentityValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.vendor.example/em/emm/financial/v1_1", name = "getreversalapprovalsrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/financial/v1_1", name = "", propOrder = { "identity" })
public class GetReversalApprovalsRequest implements Serializable {
    private static final long serialVersionUID = 1L;

    // Null until set. Only the default constructor exists, so callers must call setIdentity before
    // validation can pass.
    @Valid
    @NotNull
    @XmlElement(name = "identity", type = IdentityValue.class, required = true)
    private IdentityValue identity;

    /**
     * @return the identity
     */
    public IdentityValue getIdentity() {
        return identity;
    }

    /**
     * @param identity the identity to set
     */
    public void setIdentity(IdentityValue identity) {
        this.identity = identity;
    }

}
