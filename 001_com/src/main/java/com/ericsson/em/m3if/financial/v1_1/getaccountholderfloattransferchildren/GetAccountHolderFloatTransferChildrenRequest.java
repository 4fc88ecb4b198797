/*
 * Wraps the single optional identity of a request for an account holder's float transfer children,
 * bound to XML with JAXB field access. The String constructor wraps its argument in a new
 * IdentityValue and delegates to the IdentityValue constructor. The no-arg constructor, which JAXB
 * uses, leaves identity null.
 */
package com.ericsson.em.m3if.financial.v1_1.getaccountholderfloattransferchildren;

import com.ericsson.em.m3if.provisioning.v1_0.common.IdentityValue;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_1", name = "getaccountholderfloattransferchildrenrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_1", name = "", propOrder = { "identity" })
public class GetAccountHolderFloatTransferChildrenRequest implements Serializable
{
    private static final long serialVersionUID = 1L;

    // Not required in the XML, so null is a legal value; @Valid checks the IdentityValue only when
    // one is set.
    @Valid
    @XmlElement(name = "identity", required = false)
    private IdentityValue identity;

    public GetAccountHolderFloatTransferChildrenRequest()
    {
    }

    public GetAccountHolderFloatTransferChildrenRequest(IdentityValue identity)
    {
        this.identity = identity;
    }

    public GetAccountHolderFloatTransferChildrenRequest(String identity)
    {
        this(new IdentityValue(identity));
    }

    public IdentityValue getIdentity()
    {
        return identity;
    }

    public void setIdentity(IdentityValue identity)
    {
        this.identity = identity;
    }
}
