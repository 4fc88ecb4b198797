/*
 * Carries the single identity of a credentials-status lookup as a JAXB-bound, serializable
 * message. With field access, JAXB reads and writes the private field directly, so the getter and
 * setter serve only Java callers.
 */
package com.ericsson.em.m3if.provisioning.v1_2.getaccountholdercredentialsstatus;

import com.ericsson.em.m3if.v1_0.common.IdentityValue;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_2", name = "getaccountholdercredentialsstatusrequest")
@XmlAccessorType(value = XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_2", name = "", propOrder = { "identity" })
public class GetAccountHolderCredentialsStatusRequest implements Serializable {

    private static final long serialVersionUID = 1L;
    
    // @Valid makes Bean Validation cascade into the IdentityValue's own constraints. A null
    // identity is not rejected here, because there is no @NotNull.
    @Valid
    @XmlElement(name = "identity", type = IdentityValue.class)
    private IdentityValue identity;

    // JAXB requires this no-argument constructor to create the object before it fills the field
    // during unmarshalling.
    public GetAccountHolderCredentialsStatusRequest() {
        
    }

    public GetAccountHolderCredentialsStatusRequest(IdentityValue identity) {
        this.identity = identity;
    }

    public IdentityValue getIdentity() {
        return identity;
    }

    public void setIdentity(IdentityValue identity) {
        this.identity = identity;
    }
}
