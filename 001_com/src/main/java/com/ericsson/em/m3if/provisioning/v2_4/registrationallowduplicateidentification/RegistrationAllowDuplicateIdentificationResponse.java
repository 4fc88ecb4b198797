/*
 * Holds the reply to the registration request: the single identity value of the created account
 * holder, mapped to XML by JAXB. The identity is not marked required, so it may be null or
 * missing.
 */
package com.ericsson.em.m3if.provisioning.v2_4.registrationallowduplicateidentification;

import com.ericsson.em.m3if.v1_0.common.IdentityValue;

import jakarta.validation.Valid;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

/**
 * The response class for method registrationAllowDuplicateIdentification.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v2_4", name = "", propOrder = {"accountHolderIdentity"})
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v2_4", name = "registrationallowduplicateidentificationresponse")
public class RegistrationAllowDuplicateIdentificationResponse implements Serializable {

    // Version stamp for Java serialization; changing it breaks reading of bytes written with the
    // old value.
    private static final long serialVersionUID = 2L;

    // The only element; @Valid checks it only when it is present.
    @Valid
    @XmlElement(name = "accountholderidentity", type = IdentityValue.class)
    private IdentityValue accountHolderIdentity;

    // JAXB needs this no-argument constructor to unmarshal; the identity stays null until it is
    // read from XML or set.
    public RegistrationAllowDuplicateIdentificationResponse() {
    }

    /**
     * @param accountHolderIdentity the identity (credential) of a newly created account holder
     */
    public RegistrationAllowDuplicateIdentificationResponse(final IdentityValue accountHolderIdentity) {
        this.accountHolderIdentity = accountHolderIdentity;
    }

    public IdentityValue getAccountHolderIdentity() {
        return accountHolderIdentity;
    }

    /**
     * Sets the new value of accountHolderIdentity.
     *
     * @param accountHolderIdentity the identity (credential) of a newly created account holder
     */
    public void setAccountHolderIdentity(final IdentityValue accountHolderIdentity) {
        this.accountHolderIdentity = accountHolderIdentity;
    }
}
