/*
 * Binds the request body that sets a default overdraft charges limit for a provider. JAXB maps the
 * two fields straight to XML elements, and Bean Validation checks them when the body is validated.
 */
package com.ericsson.em.m3if.overdraft.v1_0.frontend.updatedefaultoverdraftchargeslimit;

import com.ericsson.em.m3if.overdraft.v1_0.common.ChargesLimit;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;

import jakarta.validation.Valid;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * FIELD access binds the fields rather than the getters, so propOrder must list the exact field
 * names. Renaming a field without changing its propOrder entry makes JAXB context creation fail.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/overdraft/v1_0/frontend", name = "updatedefaultoverdraftchargeslimitrequest")
@XmlType(namespace = "http://www.ericsson.com/em/emm/overdraft/v1_0/frontend", name = "", propOrder = { "overdraftProvider", "chargesLimit" })
public class UpdateDefaultOverdraftChargesLimitRequest {

    // Neither field has @NotNull, so either element may be missing. @Valid then cascades into the
    // nested object only when it is present.
    @XmlElement(name = "overdraftprovider", type = IdentityValue.class)
    @Valid
    IdentityValue overdraftProvider;

    @XmlElement(name = "chargeslimit", type = ChargesLimit.class)
    @Valid
    private ChargesLimit chargesLimit;

    public IdentityValue getOverdraftProvider() {
        return this.overdraftProvider;
    }

    public void setOverdraftProvider(IdentityValue overdraftProvider) {
        this.overdraftProvider = overdraftProvider;
    }

    public ChargesLimit getChargesLimit() {
        return chargesLimit;
    }

    public void setChargesLimit(ChargesLimit chargesLimit) {
        this.chargesLimit = chargesLimit;
    }
}
