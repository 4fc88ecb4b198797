/*
 * Request for the default commission distribution factor, mapped to its own root element in the
 * v1_2 provisioning namespace. Its only content is an optional parentidentity element, so by these
 * annotations an empty root element is still a complete request.
 */
package com.ericsson.em.m3if.provisioning.v1_2.getdefaultcommissiondistributionfactor;

import com.ericsson.em.m3if.v1_0.common.IdentityValue;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_2", name = "getdefaultcommissiondistributionfactorrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_2", name = "", propOrder = { "parentIdentity" })
public class GetDefaultCommissionDistributionFactorRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    // Optional. When it is present, @Valid applies the constraints of IdentityValue to it.
    @XmlElement(name = "parentidentity", required = false, type = IdentityValue.class)
    @Valid
    private IdentityValue parentIdentity;

    public IdentityValue getParentIdentity() {
        return parentIdentity;
    }

    public void setParentIdentity(IdentityValue value) {
        this.parentIdentity = value;
    }
}
