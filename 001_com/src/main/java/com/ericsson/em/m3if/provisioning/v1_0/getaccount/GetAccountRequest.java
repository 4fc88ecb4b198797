/*
 * Deprecated request carrying one account financial resource identifier for an account lookup,
 * bound to XML by JAXB through its fields.
 */
package com.ericsson.em.m3if.provisioning.v1_0.getaccount;

import com.ericsson.em.validators.IsFinancialResourceIdentifier;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Deprecated
@XmlRootElement(namespace = "http://www.vendor.example/em/emm/provisioning/v1_0", name = "getaccountrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/provisioning/v1_0", name = "", propOrder = {"fri"})
public class GetAccountRequest implements Serializable
{

    private static final long serialVersionUID = 1L;

    // A fixed constant of 1.0 shared by every instance, so callers cannot set a version on a
    // single request.
    @XmlAttribute
    public static final String version = "1.0";

    /**
     * Account Financial Resource Identifier
     */
    @XmlElement(name = "fri")
    @IsFinancialResourceIdentifier
    private String fri;

    // The no-argument constructor lets JAXB create the object before it fills fri from XML.
    public GetAccountRequest()
    {

    }

    public GetAccountRequest(String fri)
    {
        this.fri = fri;
    }

    public void setFri(String fri)
    {
        this.fri = fri;
    }

    public String getFri()
    {
        return fri;
    }
}
