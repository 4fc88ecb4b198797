/*
 * Carries an optional provider identity for an overdraft provider lookup, bound to the XML element
 * overdraftprovideridentity. The field has no @NotNull and is marked not required, so a request
 * with it left null is valid and marshals without that element. @Valid makes a validator check the
 * nested IdentityValue only when one is present.
 */
package com.ericsson.em.m3if.overdraft.v1_0.frontend.getoverdraftproviders;

import com.ericsson.em.m3if.v1_0.common.IdentityValue;

import jakarta.validation.Valid;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * The GetOverdraftProviders request retrieves overdraft providers. An optional overdraftProviderIdentity may be included within the request.
 * </p>
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/overdraft/v1_0/frontend", name = "getoverdraftprovidersrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/overdraft/v1_0/frontend", name = "", propOrder = { "overdraftProviderIdentity" })
public class GetOverdraftProvidersRequest
{

    /**
     * <p>
     * An optional overdraftprovideridentity.
     * </p>
     */
    @Valid
    @XmlElement(name = "overdraftprovideridentity", type = IdentityValue.class, required = false)
    private IdentityValue overdraftProviderIdentity;

    public IdentityValue getOverdraftProviderIdentity()
    {
        return this.overdraftProviderIdentity;
    }

    // Passing null clears the identity, which drops the element from marshalled XML.
    public void setOverdraftProviderIdentity(final IdentityValue overdraftProviderIdentity)
    {
        this.overdraftProviderIdentity = overdraftProviderIdentity;
    }
}
