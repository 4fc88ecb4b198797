/*
 * Carries one account holder identity back to the caller as the root element of the v2_3
 * provisioning namespace. Field access makes JAXB read and write the field directly, while @Valid
 * cascades bean validation into the identity only when it is set, so a response without an
 * identity still validates.
 */
package com.ericsson.em.m3if.provisioning.v2_3.registrationlinkaccountholder;

import com.ericsson.em.m3if.v1_0.common.IdentityValue;

import jakarta.validation.Valid;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

/**
 * RegistrationLinkAccountHolderResponse is used to return the account holder identity.
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "",
         propOrder = { "accountHolderIdentity"
         },
         namespace = "http://www.ericsson.com/em/emm/provisioning/v2_3")
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v2_3",
                name = "registrationlinkaccountholderresponse")
public class RegistrationLinkAccountHolderResponse implements Serializable {

    // Changing this value makes previously serialized instances fail to deserialize.
    private static final long serialVersionUID = 2L;

    /**
     * The accountHolderIdentity represents the identity of the account holder.
     */
    @Valid
    @XmlElement(name = "accountholderidentity",
                type
                         = IdentityValue.class)
    private IdentityValue accountHolderIdentity;

    // JAXB needs this no-argument constructor to build instances while unmarshalling; the identity
    // stays null.
    public RegistrationLinkAccountHolderResponse(){};

    /**
     * @param accountHolderIdentity
     * account holder identity
     */
    public RegistrationLinkAccountHolderResponse(IdentityValue accountHolderIdentity) {
        // Keeps the given reference as is; null is accepted.
        this.accountHolderIdentity = accountHolderIdentity;
    }

    /**
     * @return the accountHolderIdentity
     */
    public IdentityValue getAccountHolderIdentity() {
        return accountHolderIdentity;
    }

    /**
     * @param accountHolderIdentity the accountHolderIdentity to set
     */
    public void setAccountHolderIdentity(IdentityValue accountHolderIdentity) {
        // Setting null leaves out the accountholderidentity element when the response is
        // marshalled.
        this.accountHolderIdentity = accountHolderIdentity;
    }
}
