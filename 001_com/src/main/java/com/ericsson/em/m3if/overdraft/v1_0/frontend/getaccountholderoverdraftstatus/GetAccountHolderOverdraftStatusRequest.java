/*
 * Carries the identity of the account holder whose overdraft status is requested, mapped to XML by
 * JAXB through its single field. Bean Validation rejects the request when the identity is null,
 * and @Valid also checks the nested IdentityValue against its own constraints.
 */
package com.ericsson.em.m3if.overdraft.v1_0.frontend.getaccountholderoverdraftstatus;

import com.ericsson.em.m3if.v1_0.common.IdentityValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "getaccountholderoverdraftstatusrequest", namespace = "http://www.ericsson.com/em/emm/overdraft/v1_0/frontend")
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/overdraft/v1_0/frontend", propOrder = { "identity" })
public class GetAccountHolderOverdraftStatusRequest {

    // A null identity fails @NotNull. A non-null one still has to pass the constraints declared
    // inside IdentityValue, because @Valid cascades into it.
    @Valid
    @NotNull
    @XmlElement(name = "identity", type = IdentityValue.class, required = true)
    private IdentityValue identity;

    public IdentityValue getIdentity() {
        return identity;
    }

    public void setIdentity(IdentityValue identity) {
        this.identity = identity;
    }
}
