/*
 * Request for a profile commission factor, keyed by an optional parent identity. Unlike the
 * default-factor request, which takes a plain string, this identity is an IdentityValue object.
 */
package com.ericsson.em.m3if.provisioning.v1_1.getprofilecommissiondistributionfactor;

import com.ericsson.em.m3if.v1_0.common.IdentityValue;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_1", name = "getprofilecommissiondistributionfactorrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_1", name = "", propOrder = {
        "parentIdentity" })
public class GetProfileCommissionDistributionFactorRequest implements Serializable {

    private static final long serialVersionUID = 1L;
    // @Valid cascades Bean Validation into the IdentityValue's own constraints. With no @NotNull,
    // a null identity passes validation and JAXB omits the element.
    @XmlElement(name = "parentidentity", type = IdentityValue.class)
    @Valid
    private IdentityValue parentIdentity;

    public IdentityValue getParentIdentity() {
        return parentIdentity;
    }

    public void setParentIdentity(IdentityValue parentIdentity) {
        this.parentIdentity = parentIdentity;
    }

}
