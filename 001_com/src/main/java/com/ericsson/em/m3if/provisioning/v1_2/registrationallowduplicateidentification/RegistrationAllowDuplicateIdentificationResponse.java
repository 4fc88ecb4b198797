package com.ericsson.em.m3if.provisioning.v1_2.registrationallowduplicateidentification;

import com.ericsson.em.validators.IsIdentity;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The response information in the message part of the registrationallowduplicateidentification
 * SOAP message is a RegistrationAllowDuplicateIdentificationResponse element.
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_2", name = "registrationallowduplicateidentificationresponse")
@XmlAccessorType(value = XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_2", name = "", propOrder = { "accountHolderIdentity" })
public class RegistrationAllowDuplicateIdentificationResponse implements Serializable {

    // Keep this in step with the field set so that serialized responses from other builds are
    // detected.
    private static final long serialVersionUID = 2L;

    /**
     * The unique, internal identifier external systems can query information
     * against.
     */
    @IsIdentity
    @XmlElement(name = "accountholderidentity")
    private String accountHolderIdentity;

    // JAXB needs this no-argument constructor, which leaves the identity null until it is set or
    // unmarshalled.
    public RegistrationAllowDuplicateIdentificationResponse() {
    }

    /**
     * Constructor for RegistrationAllowDuplicateIdentificationResponse
     * 
     * @param accountHolderIdentity internal identity for the registered persons account
     */
    public RegistrationAllowDuplicateIdentificationResponse(String accountHolderIdentity) {
        // This goes through the setter rather than the field, so any later logic added to the
        // setter also applies at construction.
        setAccountHolderIdentity(accountHolderIdentity);
    }

    public String getAccountHolderIdentity() {
        return accountHolderIdentity;
    }

    public void setAccountHolderIdentity(String accountHolderIdentity) {
        // @IsIdentity governs the value only when validation runs. The setter itself stores null
        // or malformed values unchanged.
        this.accountHolderIdentity = accountHolderIdentity;
    }

}
