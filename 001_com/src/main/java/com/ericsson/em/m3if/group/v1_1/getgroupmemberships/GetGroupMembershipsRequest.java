package com.ericsson.em.m3if.group.v1_1.getgroupmemberships;

import com.ericsson.em.validators.IsIdentity;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This class acts as the request to an extended service operation, that returns the group memberships of
 * the identity given in the request.
 */
@XmlRootElement(namespace = "http://www.vendor.example/em/emm/group/v1_1", name = "getgroupmembershipsrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/group/v1_1", name = "", propOrder = "identity")
public class GetGroupMembershipsRequest
implements Serializable {

    /**
     * A serial version UID applied to the serializable class
     */
    private static final long serialVersionUID = 1L;

    /**
     * Default constructor
     */
    public GetGroupMembershipsRequest()
    {
        // Nothing to do here
    }

    /**
     * @param theIdentity the identity to get group memberships for
     */
    public GetGroupMembershipsRequest(final String theIdentity)
    {
        // Stored unvalidated; the identity rule is only applied when the request is validated.
        identity = theIdentity;
    }

    /**
     * Carries the 1.1 version as an attribute on the root element.
     */
    @XmlAttribute
    public static final String version = "1.1";

    /**
     * Optional in the schema since required is not set; a given value must pass the identity
     * check.
     */
    @XmlElement(name = "identity")
    @IsIdentity
    private String identity;

    /**
     * Returns the identity to get group memberships for
     * 
     * @return the identity to get group memberships for
     */
    public String getIdentity()
    {
        return identity;
    }

    /**
     * Sets the identity to get group memberships for
     * 
     * @param theIdentity
     *            the identity to get group memberships for
     */
    public void setIdentity(final String theIdentity)
    {
        identity = theIdentity;
    }
}
