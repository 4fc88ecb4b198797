/*
 * Request message for listing an account holder's contact details, optionally narrowed by an
 * IdentityValue element; only the implicit no-argument constructor exists, so callers build it and
 * then call setIdentity.
 */
package com.ericsson.em.m3if.provisioning.v1_1.getaccountholdercontactdetailslist;

import com.ericsson.em.m3if.v1_0.common.IdentityValue;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_1", name = "getaccountholdercontactdetailslistrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_1", name = "", propOrder =
{
        "identity"
})
public class GetAccountHolderContactDetailsListRequest implements Serializable
{

    private static final long serialVersionUID = 1L;

    // The identity may be omitted; @Valid cascades into IdentityValue only when it is present, and
    // a null value skips that check.
    @Valid
    @XmlElement(name = "identity", type = IdentityValue.class, required = false)
    private IdentityValue identity;

    public void setIdentity(final IdentityValue identity)
    {
        this.identity = identity;
    }

    public IdentityValue getIdentity()
    {
        return identity;
    }

}
