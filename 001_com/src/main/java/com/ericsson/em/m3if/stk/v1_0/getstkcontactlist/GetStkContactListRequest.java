/*
 * Binds a contact-list request to and from XML through JAXB field access, with elements in the
 * order identity, limit, contactname. Bean validation requires the identity and applies the
 * IsIdentity and IsPersonalName checks to the two strings.
 */
package com.ericsson.em.m3if.stk.v1_0.getstkcontactlist;

import com.ericsson.em.validators.IsIdentity;
import com.ericsson.em.validators.IsPersonalName;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper for SIM Toolkit (STK) fields in GetStkContactList message.
 * 
 * 
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/stk/v1_0", name = "getstkcontactlistrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/stk/v1_0", name = "", propOrder = {"identity", "limit", "contactName"})
public class GetStkContactListRequest implements Serializable
{

    /**
     * Serial version UID.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Version information for the interface.
     */
    @XmlAttribute
    public static final String version = "1.0";

    // The only NotNull field, so a request that has no identity fails validation.
    @NotNull
    @IsIdentity
    @XmlElement(name = "identity")
    private String identity;

    // Boxed, so a missing limit element stays null and differs from an explicit 0. No constraint
    // is declared here, so zero or negative values pass validation.
    @XmlElement(name = "limit")
    private Integer limit;

    // Optional: a null name omits the contactname element and skips nothing else in the request.
    @IsPersonalName
    @XmlElement(name = "contactname")
    private String contactName;

    public String getIdentity()
    {
        return identity;
    }

    public void setIdentity( String identity )
    {
        this.identity = identity;
    }

    public Integer getLimit()
    {
        return limit;
    }

    public void setLimit( Integer limit )
    {
        this.limit = limit;
    }

    public String getContactName()
    {
        return contactName;
    }

    public void setContactName( String contactName )
    {
        this.contactName = contactName;
    }

}
