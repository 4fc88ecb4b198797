/*
 * Carries one account holder identity string as an XML response body, which JAXB writes as the
 * only child element, "accountholderidentity", under a root element in the v2_1 provisioning
 * namespace. JAXB builds it with the empty constructor, while code can pass the identity to the
 * other constructor.
 */
package com.ericsson.em.m3if.provisioning.v2_1.registrationallowduplicateidentification;

import com.ericsson.em.validators.IsIdentity;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * With FIELD access JAXB reads and writes the private field itself and skips the getter and
 * setter, so logic added to them does not run during marshalling.
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v2_1",
        name = "registrationallowduplicateidentificationresponse")
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v2_1", name = "", propOrder = { "accountHolderIdentity" })
@XmlAccessorType(XmlAccessType.FIELD)
public class RegistrationAllowDuplicateIdentificationResponse implements Serializable {

    private static final long serialVersionUID = 2L;

    @IsIdentity
    @XmlElement(name = "accountholderidentity")
    private String accountHolderIdentity;

    public RegistrationAllowDuplicateIdentificationResponse() {
        // Needed for JAXB
    }

    public RegistrationAllowDuplicateIdentificationResponse(String accountHolderIdentity) {
        setAccountHolderIdentity(accountHolderIdentity);
    }

    public String getAccountHolderIdentity() {
        return accountHolderIdentity;
    }

    public void setAccountHolderIdentity(String accountHolderIdentity) {
        this.accountHolderIdentity = accountHolderIdentity;
    }

}
