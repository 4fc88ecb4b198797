/*
 * Carries the single identity of a sanction-status request; JAXB maps it to and from XML through
 * its field, and Bean Validation checks it before use.
 */
package com.ericsson.em.m3if.provisioning.v1_0.getaccountholdersanctionstatus;

import com.ericsson.em.m3if.v1_0.common.IdentityValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.vendor.example/em/emm/provisioning/v1_0", name = "getaccountholdersanctionstatusrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/provisioning/v1_0", name = "", propOrder = { "identity" })

/**
 * @category MESSAGE_ATTRIBUTES
 */
public class GetAccountHolderSanctionStatusRequest implements Serializable {

    // Field access makes JAXB read and write this field directly. @NotNull rejects a missing
    // identity, and @Valid also validates the nested IdentityValue, but only when a validator
    // runs.
    @XmlElement(name = "identity", required = true)
    @NotNull
    @Valid
    private IdentityValue identity;

    // JAXB needs this no-argument constructor to create the object while unmarshalling.
    public GetAccountHolderSanctionStatusRequest() {}

    public GetAccountHolderSanctionStatusRequest(final IdentityValue identity) {
        this.identity = identity;
    }

    public IdentityValue getIdentity() {
        return identity;
    }

    public void setIdentity(final IdentityValue identity) {
        this.identity = identity;
    }

}
