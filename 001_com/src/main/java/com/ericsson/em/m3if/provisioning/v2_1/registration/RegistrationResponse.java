/*
 * Returns the identity of the account holder created by a registration, as a JAXB-mapped
 * serializable bean with a single accountholderidentity element in the provisioning v2_1
 * namespace.
 */
package com.ericsson.em.m3if.provisioning.v2_1.registration;

import com.ericsson.em.m3if.v1_0.common.IdentityValue;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v2_1", name = "registrationresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v2_1", name = "", propOrder = { "accountHolderIdentity" })
public class RegistrationResponse implements Serializable {
    private static final long serialVersionUID = 1L;    
    /** Identity of created accountholder */
    @XmlElement(name = "accountholderidentity", type=com.ericsson.em.m3if.v1_0.common.IdentityValue.class)
    @Valid
    private IdentityValue accountHolderIdentity;
    
    // Empty constructor for JAXB unmarshalling; the identity stays null until it is set or read
    // from XML.
    public RegistrationResponse() {
    }
    
    // Stores the identity as given; @Valid cascades validation into it only when it is non-null.
    public RegistrationResponse(IdentityValue accountHolderIdentity) {
        this.accountHolderIdentity = accountHolderIdentity;
    }
    
    public IdentityValue getAccountHolderIdentity() {
        return this.accountHolderIdentity;
    }
        
    public void setAccountHolderIdentity(IdentityValue accountHolderIdentity) {
        this.accountHolderIdentity = accountHolderIdentity;
    }
}
