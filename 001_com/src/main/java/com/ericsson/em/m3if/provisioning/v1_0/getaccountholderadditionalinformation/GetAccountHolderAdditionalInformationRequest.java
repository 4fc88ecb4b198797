/*
 * Request for an account holder's additional information, keyed by one identity string that is
 * sent as the optional XML element identity.
 */
package com.ericsson.em.m3if.provisioning.v1_0.getaccountholderadditionalinformation;

import com.ericsson.em.validators.IsIdentity;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Get AH Additional Information Request
 */
@XmlRootElement(namespace = "http://www.vendor.example/em/emm/provisioning/v1_0", name = "getaccountholderadditionalinformationrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/provisioning/v1_0", name = "", propOrder = {"identity"})
public class GetAccountHolderAdditionalInformationRequest implements Serializable
{
    private static final long serialVersionUID = 1L;

    // required=false and no @NotNull, so identity may be left out. The identity-format check
    // applies only when validation runs.
    @IsIdentity
    @XmlElement(name = "identity", required = false)
    private String identity;

    // Needed by JAXB to create the object before it sets identity.
    public GetAccountHolderAdditionalInformationRequest()
    {
    }

    public GetAccountHolderAdditionalInformationRequest(String identity)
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
