package com.ericsson.em.m3if.provisioning.v2_3.registrationallowduplicateidentification;

import com.ericsson.em.validators.IsIdentity;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response returned from account holder registration operation
 *
 */
@XmlRootElement(name = "registrationallowduplicateidentificationresponse", namespace = "http://www.ericsson.com/em/emm/provisioning/v2_3")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v2_3", name = "", propOrder = {"accountHolderIdentity"})
public class RegistrationAllowDuplicateIdentificationResponse implements Serializable {

    // This version number is independent of the request class. Change it only when this class's
    // own serialized form changes.
    private static final long serialVersionUID = 2L;

    /**
     * Unique address used to contact the holder. Example values: MSISDN.
     */
    @IsIdentity
    @XmlElement(name = "accountholderidentity")
    private String accountHolderIdentity;

    /**
     * RegistrationAllowDuplicateIdentificationResponse constructor.
     */
    public RegistrationAllowDuplicateIdentificationResponse() {
    }

    /**
     * RegistrationAllowDuplicateIdentificationResponse constructor.
     *
     * @param accountHolderIdentity The unique account holder identity
     */
    public RegistrationAllowDuplicateIdentificationResponse(final String accountHolderIdentity) {
        // The constructor goes through the setter, so any later logic added to the setter also
        // applies to objects built this way.
        setAccountHolderIdentity(accountHolderIdentity);
    }

    /**
     * Get the account holder identity.
     *
     * @return accountHolderIdentity
     */
    public String getAccountHolderIdentity() {
        return accountHolderIdentity;
    }

    /**
     * Set the account holder identity.
     *
     * @param accountHolderIdentity The unique account holder identity
     */
    public void setAccountHolderIdentity(final String accountHolderIdentity) {
        // No check runs here. The @IsIdentity constraint is enforced only when bean validation
        // runs on the object.
        this.accountHolderIdentity = accountHolderIdentity;
    }

}
