/*
 * Holds the result of a link-account-holder registration as one identity string, marshalled by
 * JAXB as a single optional element under the v2_2 provisioning namespace.
 */
package com.ericsson.em.m3if.provisioning.v2_2.registrationlinkaccountholder;

import com.ericsson.em.validators.IsIdentity;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access means JAXB reads and writes accountHolderIdentity directly, bypassing the getter
 * and setter.
 */
@XmlRootElement(name = "registrationlinkaccountholderresponse", namespace = "http://www.provider.example/em/emm/provisioning/v2_2")
@XmlType(name = "", namespace = "http://www.provider.example/em/emm/provisioning/v2_2", propOrder = {"accountHolderIdentity"})
@XmlAccessorType(XmlAccessType.FIELD)
public class RegistrationLinkAccountHolderResponse implements Serializable
{
    // Changing this value makes previously serialized instances fail to deserialize.
    private static final long serialVersionUID = 2L;

    /**
     * The identity string that identifies the Account Holder that has been
     * created.
     */
    @XmlElement(name = "accountholderidentity")
    @IsIdentity
    private String accountHolderIdentity;

    /**
     * Constructor creating an empty RegistrationLinkAccountHolderResponse.
     */
    public RegistrationLinkAccountHolderResponse()
    {
    }

    /**
     * Constructor creating a RegistrationLinkAccountHolderResponse with the
     * given AccountHolderIdentity value.
     */
    public RegistrationLinkAccountHolderResponse(final String accountHolderIdentity)
    {
        // The constructor does no checking; the @IsIdentity rule is applied only when a Bean
        // Validation validator runs on the object.
        setAccountHolderIdentity(accountHolderIdentity);
    }

    public String getAccountHolderIdentity()
    {
        return accountHolderIdentity;
    }

    // Null is accepted, and JAXB then omits the element when marshalling.
    public void setAccountHolderIdentity(final String accountHolderIdentity)
    {
        this.accountHolderIdentity = accountHolderIdentity;
    }

}
