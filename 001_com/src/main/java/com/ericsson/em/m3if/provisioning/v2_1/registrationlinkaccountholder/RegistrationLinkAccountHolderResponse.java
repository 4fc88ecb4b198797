/*
 * Wraps a single account holder identity string for XML transport: JAXB writes it as
 * "accountholderidentity", the only element under a root element in the v2_1 provisioning
 * namespace. Unmarshalling uses the empty constructor; code building a reply passes the identity
 * in.
 */
package com.ericsson.em.m3if.provisioning.v2_1.registrationlinkaccountholder;

import com.ericsson.em.validators.IsIdentity;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v2_1",
        name = "registrationlinkaccountholderresponse")
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v2_1", name = "", propOrder = { "accountHolderIdentity" })
@XmlAccessorType(XmlAccessType.FIELD)
public class RegistrationLinkAccountHolderResponse implements Serializable {

    private static final long serialVersionUID = 2L;

    @IsIdentity
    @XmlElement(name = "accountholderidentity")
    private String accountHolderIdentity;

    public RegistrationLinkAccountHolderResponse() {
        // Needed for JAXB
    }

    public RegistrationLinkAccountHolderResponse(String accountHolderIdentity) {
        // Routing through the setter means a check added there also runs at construction, though
        // not on unmarshalling, where FIELD access writes the field directly.
        setAccountHolderIdentity(accountHolderIdentity);
    }

    public String getAccountHolderIdentity() {
        return accountHolderIdentity;
    }

    public void setAccountHolderIdentity(String accountHolderIdentity) {
        this.accountHolderIdentity = accountHolderIdentity;
    }

}
