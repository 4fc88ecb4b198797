/*
 * Request body naming two account holders to link, a source identity and a target identity, each
 * mapped to a required XML element in that order. Validation rejects a request that lacks either
 * one and also checks each identity's own constraints.
 */
package com.ericsson.em.m3if.provisioning.v1_0.linkaccountholders;

import com.ericsson.em.m3if.v1_0.common.IdentityValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.vendor.example/em/emm/provisioning/v1_0", name = "linkaccountholdersrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/provisioning/v1_0", name = "", propOrder = {"accountHolderIdentity", "targetAccountHolderIdentity"})

public class LinkAccountHoldersRequest implements Serializable {

    private static final long serialVersionUID = 5325668375878912418L;

    // No constructor sets this field, so a newly built request fails @NotNull until
    // setAccountHolderIdentity is called.
    @Valid
    @NotNull
    @XmlElement(name = "accountholderidentity", type = IdentityValue.class, required = true)
    private IdentityValue accountHolderIdentity;

    // Follows the same rules as the source identity; the two are validated separately, so nothing
    // here stops them from being equal.
    @Valid
    @NotNull
    @XmlElement(name = "targetaccountholderidentity", type = IdentityValue.class, required = true)
    private IdentityValue targetAccountHolderIdentity;

    public IdentityValue getAccountHolderIdentity() {
        return accountHolderIdentity;
    }

    public void setAccountHolderIdentity(IdentityValue accountHolderIdentity) {
        this.accountHolderIdentity = accountHolderIdentity;
    }

    public IdentityValue getTargetAccountHolderIdentity() {
        return targetAccountHolderIdentity;
    }

    public void setTargetAccountHolderIdentity(IdentityValue targetAccountHolderIdentity) {
        this.targetAccountHolderIdentity = targetAccountHolderIdentity;
    }
}
