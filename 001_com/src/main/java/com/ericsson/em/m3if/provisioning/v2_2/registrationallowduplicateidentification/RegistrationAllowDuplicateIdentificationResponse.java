package com.ericsson.em.m3if.provisioning.v2_2.registrationallowduplicateidentification;

import com.ericsson.em.validators.IsIdentity;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * @deprecated M3IF (EMM) provisioning SOAP bindings for version v2_2 are obsolete.
 */
@XmlRootElement(name = "registrationallowduplicateidentificationresponse", namespace = "http://www.provider.example/em/emm/provisioning/v2_2")
@XmlType(name = "", namespace = "http://www.provider.example/em/emm/provisioning/v2_2", propOrder = {"accountHolderIdentity"})
@XmlAccessorType(XmlAccessType.FIELD)
@Deprecated
public class RegistrationAllowDuplicateIdentificationResponse implements Serializable
{
    // The serialized form depends on this value; it must change when the fields change.
    private static final long serialVersionUID = 2L;

    /**
     * The identity string that identifies the Account Holder that has been created.
     */
    @XmlElement(name = "accountholderidentity")
    @IsIdentity
    private String accountHolderIdentity;

    /**
     * Constructor creating an empty RegistrationAllowDuplicateIdentificationResponse.
     */
    public RegistrationAllowDuplicateIdentificationResponse()
    {
    }

    /**
     * Constructor creating a RegistrationAllowDuplicateIdentificationResponse with the given AccountHolderIdentity
     * value.
     * 
     * @param accountHolderIdentity
     *            value.
     */
    public RegistrationAllowDuplicateIdentificationResponse(final String accountHolderIdentity)
    {
        // The setter is used here, so any logic later added to the setter also applies when the
        // object is constructed.
        setAccountHolderIdentity(accountHolderIdentity);
    }

    public String getAccountHolderIdentity()
    {
        return accountHolderIdentity;
    }

    public void setAccountHolderIdentity(final String accountHolderIdentity)
    {
        // The identity is only checked by the IsIdentity constraint when validation runs, not
        // here.
        this.accountHolderIdentity = accountHolderIdentity;
    }

}
