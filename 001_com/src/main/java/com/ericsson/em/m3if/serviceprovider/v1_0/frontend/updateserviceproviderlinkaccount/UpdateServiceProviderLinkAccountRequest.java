/*
 * Carries a request that sets whether a service provider account is linked, bound from XML by JAXB
 * and checked by Jakarta and custom validators. Optional elements fall back to the field
 * initializers. When keepexistinglinks or timeout is absent, the unmarshalled object keeps true
 * and 120, because JAXB only sets the fields whose elements appear.
 */
package com.ericsson.em.m3if.serviceprovider.v1_0.frontend.updateserviceproviderlinkaccount;

import com.ericsson.em.validators.IsIdentity;
import com.ericsson.em.validators.IsMultilineRestrictedString;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NotBlank;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Update service provider link account request obj
 */
@XmlRootElement(name = "updateserviceproviderlinkaccountrequest", namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/frontend")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/frontend", propOrder = {
        "serviceProviderIdentity",
        "linkAccount",
        "keepExistingLinks",
        "reason",
        "timeout"
})
public class UpdateServiceProviderLinkAccountRequest implements Serializable
{
    private static final long serialVersionUID = 1L;

    // Being static final, this value is the same for every instance and cannot be set from
    // incoming data; JAXB exposes it as an attribute of the root element.
    @XmlAttribute
    public static final String version = "1.0";

    // Must be present and non-blank, and its format is checked by IsIdentity.
    @NotNull
    @NotBlank
    @IsIdentity
    @XmlElement(name = "serviceprovideridentity", required = true)
    private String serviceProviderIdentity;

    // Boxed so that an absent element leaves null, which NotNull rejects; a primitive would
    // silently default to false.
    @NotNull
    @XmlElement(name = "linkaccount", required = true)
    private Boolean linkAccount;

    // The setter accepts null, which replaces the true default.
    @XmlElement(name = "keepexistinglinks", required = false, defaultValue = "true")
    private Boolean keepExistingLinks = true;

    // Optional; when set, it is limited to 512 by the Length constraint and also checked by
    // IsMultilineRestrictedString.
    @Length(max = 512)
    @IsMultilineRestrictedString
    @XmlElement(name = "reason", required = false)
    private String reason;

    // Primitive, so it is never null; the 120 initializer applies whenever the element is missing.
    @XmlElement(name = "timeout", required = false, defaultValue = "120")
    private int timeout = 120;

    public String getServiceProviderIdentity()
    {
        return serviceProviderIdentity;
    }

    public void setServiceProviderIdentity(String serviceProviderIdentity)
    {
        this.serviceProviderIdentity = serviceProviderIdentity;
    }

    public Boolean getLinkAccount()
    {
        return linkAccount;
    }

    public void setLinkAccount(Boolean linkAccount)
    {
        this.linkAccount = linkAccount;
    }

    public Boolean getKeepExistingLinks()
    {
        return keepExistingLinks;
    }

    public void setKeepExistingLinks(Boolean keepExistingLinks)
    {
        this.keepExistingLinks = keepExistingLinks;
    }

    public String getReason()
    {
        return reason;
    }

    public void setReason(String reason)
    {
        this.reason = reason;
    }

    public int getTimeout()
    {
        return timeout;
    }

    public void setTimeout(int timeout)
    {
        this.timeout = timeout;
    }
}
