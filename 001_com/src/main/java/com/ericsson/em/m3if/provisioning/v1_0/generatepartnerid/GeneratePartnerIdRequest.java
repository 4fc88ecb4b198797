/*
 * Carries the one identity element of a generate-partner-id request. JAXB maps it to and from XML
 * through its field, and Bean Validation checks it.
 */
package com.ericsson.em.m3if.provisioning.v1_0.generatepartnerid;

import com.ericsson.em.m3if.v1_0.common.IdentityValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Binds as a root element in the provisioning namespace. The empty type name makes the XML type
 * anonymous, and propOrder makes identity the only child.
 */
@XmlRootElement(namespace = "http://www.vendor.example/em/emm/provisioning/v1_0", name = "generatepartneridrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/provisioning/v1_0", name = "", propOrder = {"identity"})
public class GeneratePartnerIdRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    // The identity must be present, and @Valid passes validation on to the constraints of
    // IdentityValue. required=true marks the element as mandatory for JAXB.
    @Valid
    @NotNull
    @XmlElement(name = "identity", type = IdentityValue.class, required = true)
    private IdentityValue identity;


    /**
     * Get the value of identity
     *
     * @return the value of identity
     */
    public IdentityValue getIdentity() {
        return identity;
    }

    /**
     * Set the identity
     *
     * @param identity new value for identity
     */
    public void setIdentity(IdentityValue identity) {
        this.identity = identity;
    }
}
