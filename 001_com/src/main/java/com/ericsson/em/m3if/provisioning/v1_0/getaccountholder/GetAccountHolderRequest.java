/*
 * Deprecated request that looks up an account holder by one identity string. The string is sent as
 * the XML element identity, next to a fixed version attribute.
 */
package com.ericsson.em.m3if.provisioning.v1_0.getaccountholder;

import com.ericsson.em.validators.IsIdentity;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Get AccountHolder Identity Request
 */
@Deprecated
@XmlRootElement(namespace = "http://www.vendor.example/em/emm/provisioning/v1_0", name = "getaccountholderrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/provisioning/v1_0", name = "", propOrder = {"identity"})
public class GetAccountHolderRequest implements Serializable
{
    private static final long serialVersionUID = 1L;

    // A constant shared by all instances, which cannot be set for each request.
    @XmlAttribute
    public static final String version = "1.0";

    // Checked only by the identity validator, with no @NotNull declared, so a missing identity is
    // not flagged here.
    @IsIdentity
    @XmlElement(name = "identity")
    private String identity;

    // Needed by JAXB, which fills identity after it creates the object.
    public GetAccountHolderRequest()
    {

    }

    public GetAccountHolderRequest(String identity)
    {
        this.identity = identity;
    }

    public String getIdentity()
    {
        return identity;
    }

    public void setIdentity(String identity)
    {
        this.identity = identity;
    }
}
