/*
 * Carries the result of a registration, the account holder identity, bound to the
 * accountholderidentity XML element and checked by @IsIdentity.
 */
package com.ericsson.em.m3if.provisioning.v1_2.registration;

import com.ericsson.em.validators.IsIdentity;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A deprecated version of the registration response.
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_2", name = "registrationresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_2", name = "", propOrder =
{
        "accountHolderIdentity"
})
public class RegistrationResponse implements Serializable {

    // Changing it breaks deserialization of instances serialized with the current value.
    private static final long serialVersionUID = 1L;

    @IsIdentity
    @XmlElement(name = "accountholderidentity")
    private String accountHolderIdentity;

    // No-argument constructor for JAXB unmarshalling; the identity stays null until set.
    public RegistrationResponse() {
    }

    // Convenience constructor; the value is not checked here, only when a validator runs over the
    // object.
    public RegistrationResponse(String accountHolderIdentity) {
        this.accountHolderIdentity = accountHolderIdentity;
    }

    public String getAccountHolderIdentity() {
        return this.accountHolderIdentity;
    }

    public void setAccountHolderIdentity(String accountHolderIdentity) {
        this.accountHolderIdentity = accountHolderIdentity;
    }
}
