package com.ericsson.em.m3if.provisioning.v2_2.registration;

import com.ericsson.em.m3if.v1_0.common.IdentityValue;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * @deprecated M3IF (EMM) provisioning SOAP bindings for version v2_2 are obsolete.
 */
@XmlRootElement(name = "registrationresponse", namespace = "http://www.provider.example/em/emm/provisioning/v2_2")
@XmlType(name = "", namespace = "http://www.provider.example/em/emm/provisioning/v2_2", propOrder = {"accountHolderIdentity"})
@XmlAccessorType(XmlAccessType.FIELD)
@Deprecated
public class RegistrationResponse implements Serializable
{
    // The serialized form depends on the field set; a change to the fields without a change to
    // this value can break deserialization of instances written earlier.
    private static final long serialVersionUID = 1L;

    /**
     * The instance of {@link IdentityValue} that identifies the Account
     * Holder that has been created.
     */
    @XmlElement(name = "accountholderidentity", type = IdentityValue.class)
    @Valid
    private IdentityValue accountHolderIdentity;

    /**
     * Constructor creating an empty RegistrationResponse.
     */
    public RegistrationResponse()
    {
    }

    /**
     * Constructor creating a RegistrationResponse with the given
     * AccountHolderIdentity.
     */
    public RegistrationResponse(final IdentityValue accountHolderIdentity)
    {
        // The identity is stored as given, with no copy and no null check; a null identity leads
        // to an empty response element.
        this.accountHolderIdentity = accountHolderIdentity;
    }

    public IdentityValue getAccountHolderIdentity()
    {
        return accountHolderIdentity;
    }

    // JAXB binds through the field (FIELD access), so this setter is not called during
    // unmarshalling.
    public void setAccountHolderIdentity(final IdentityValue accountHolderIdentity)
    {
        this.accountHolderIdentity = accountHolderIdentity;
    }

}
