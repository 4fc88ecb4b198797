/*
 * Carries a request to set an employee ID on an account holder, bound to and from XML in the
 * version 1.0 point-of-sale namespace and checked by Bean Validation annotations. FIELD access
 * makes JAXB bind the fields directly, so the no-argument constructor and setters serve JAXB and
 * callers, and the three-argument constructor fills every field at once. The propOrder fixes the
 * element order as parent identity, then child identity, then employee ID.
 */
package com.ericsson.em.m3if.pointofsale.v1_0.updateaccountholderemployeeid;

import com.ericsson.em.validators.IsASCIISimpleString;
import com.ericsson.em.validators.IsIdentity;
import com.ericsson.em.validators.Length;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The empty type name makes this an anonymous schema type, so the class is reached only through
 * its root element.
 */
@XmlRootElement(namespace = "http://www.vendor.example/em/emm/pointofsale/v1_0", name = "updateaccountholderemployeeidrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/pointofsale/v1_0", name = "", propOrder = { "parentIdentity", "childIdentity",
        "employeeId" })
public class UpdateAccountHolderEmployeeIdRequest implements Serializable
{

    private static final long   serialVersionUID = 1L;
    // Static constant marked as an XML attribute with the value 1.0; no instance can change it.
    @XmlAttribute
    public static final String version          = "1.0";
    // Without a required flag, the parent identity element is optional in the schema, unlike the
    // child identity.
    @XmlElement(name = "parentidentity")
    @IsIdentity
    private String parentIdentity;
    @XmlElement(name = "childidentity", required = true)
    @IsIdentity
    private String childIdentity;
    // Length declares a range of 1 to 64 characters; required = true only shapes the schema,
    // because JAXB does not enforce it when unmarshalling.
    @IsASCIISimpleString
    @Length(min = 1,
            max = 64)
    @XmlElement(name = "employeeid", required = true)
    private String employeeId;

    public UpdateAccountHolderEmployeeIdRequest()
    {
        //no-args
    }

    /**
     * Constructor for UpdateAccountHolderEmployeeIdRequest class.
     * @param parentIdentity parentIdentity
     * @param childIdentity childIdentity
     * @param employeeId employeeId
     */
    public UpdateAccountHolderEmployeeIdRequest(final String parentIdentity,
                                      final String childIdentity,
                                      final String employeeId)
    {
        this.parentIdentity = parentIdentity;
        this.childIdentity = childIdentity;
        this.employeeId = employeeId;
    }

    /**
     * @return the parentIdentity
     */
    public String getParentIdentity()
    {
        return this.parentIdentity;
    }

    /**
     * @param parentIdentity the parentIdentity to set
     */
    public void setParentIdentity(final String parentIdentity)
    {
        this.parentIdentity = parentIdentity;
    }

    /**
     * @return the childIdentity
     */
    public String getChildIdentity()
    {
        return this.childIdentity;
    }

    /**
     * @param childIdentity the childIdentity to set
     */
    public void setChildIdentity(final String childIdentity)
    {
        this.childIdentity = childIdentity;
    }

    /**
     * @return the employeeId
     */
    public String getEmployeeId()
    {
        return this.employeeId;
    }

    /**
     * @param employeeId the employeeId to set
     */
    public void setEmployeeId(final String employeeId)
    {
        this.employeeId = employeeId;
    }

}
