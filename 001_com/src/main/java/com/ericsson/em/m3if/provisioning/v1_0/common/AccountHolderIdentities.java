/*
 * Wrapper type holding an account holder's identity values, bound to XML as an identityvalues
 * element with identityvalue children.
 */
package com.ericsson.em.m3if.provisioning.v1_0.common;

import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0/common", name = "accountholderidentities", propOrder = {
        "identityValues" })
public class AccountHolderIdentities implements Serializable {

    private static final long serialVersionUID = 1L;

    // The wrapper is declared required while each entry is optional. The entries use the
    // IdentityValue from the shared v1_0.common package, not the class with the same simple name
    // in this package. The field is null until it is set or unmarshalled.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "identityvalues", required = true)
    @XmlElement(name = "identityvalue", type = com.ericsson.em.m3if.v1_0.common.IdentityValue.class, required = false)
    private List<com.ericsson.em.m3if.v1_0.common.IdentityValue> identityValues;

    public List<com.ericsson.em.m3if.v1_0.common.IdentityValue> getIdentityValues() {
        return identityValues;
    }

    public void setIdentityValues(
            final List<com.ericsson.em.m3if.v1_0.common.IdentityValue> identityValues) {
        this.identityValues = identityValues;
    }
}
