/*
 * Defines the root request element that carries a single identity value. JAXB binds the private
 * field directly, and @Valid cascades validation into the IdentityValue.
 */
package com.ericsson.em.m3if.provisioning.v1_0.getoffnetaccount;

import com.ericsson.em.m3if.v1_0.common.IdentityValue;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "getoffnetaccountrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0",
         name = "",
         propOrder = { "identity" })
public class GetOffnetAccountRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    // No @NotNull and no required flag are present, so a missing identity passes validation.
    // @Valid only checks an identity that is present.
    @Valid
    @XmlElement(name = "identity", type = IdentityValue.class)
    private IdentityValue identity;

    public IdentityValue getIdentity() {
        return identity;
    }

    public void setIdentity(IdentityValue identity) {
        this.identity = identity;
    }
}
