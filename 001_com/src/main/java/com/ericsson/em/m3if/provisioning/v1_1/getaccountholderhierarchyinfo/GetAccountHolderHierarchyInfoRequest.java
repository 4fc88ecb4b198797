/*
 * Request message for an account holder's hierarchy information, pairing an optional identity
 * string with a mandatory AccountHolderLevel; JAXB writes identity before level, as propOrder
 * sets.
 */
package com.ericsson.em.m3if.provisioning.v1_1.getaccountholderhierarchyinfo;

import com.ericsson.em.m3if.v1_0.common.AccountHolderLevel;
import com.ericsson.em.validators.IsIdentity;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_1", name = "getaccountholderhierarchyinforequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_1", name = "", propOrder =
{
        "identity", "level"
})
public class GetAccountHolderHierarchyInfoRequest implements Serializable
{
    private static final long serialVersionUID = 1L;

    // There is no required flag or @NotNull here, so the identity element may be left out of the
    // XML.
    @XmlElement(name = "identity")
    @IsIdentity
    private String identity;

    // The no-argument and identity-only constructors leave level null, which @NotNull rejects, so
    // callers using them must follow with setLevel before validation passes.
    @XmlElement(name = "level", required = true)
    @NotNull
    private AccountHolderLevel level;

    public GetAccountHolderHierarchyInfoRequest()
    {

    }

    // Sets only the identity; level stays null until setLevel supplies it.
    public GetAccountHolderHierarchyInfoRequest(final String identity)
    {
        this.identity = identity;
    }

    public GetAccountHolderHierarchyInfoRequest(final String identity, final AccountHolderLevel level)
    {
        this.identity = identity;
        this.level = level;
    }

    public String getIdentity()
    {
        return identity;
    }

    public void setIdentity(final String identity)
    {
        this.identity = identity;

    }

    public AccountHolderLevel getLevel()
    {
        return level;
    }
    
    public void setLevel(final AccountHolderLevel level)
    {
        this.level = level;
    }

}
