package com.ericsson.em.m3if.group.v1_1.getallgroups;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This class is the request to an extended operation to get 0 or more groups.
 */
@XmlRootElement(namespace = "http://www.vendor.example/em/emm/group/v1_1", name = "getallgroupsrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/group/v1_1", name = "", propOrder = "")
public class GetAllGroupsRequest implements Serializable
{
    /**
     * Serial Version UID
     */
    private static final long serialVersionUID = 1L;

    /**
     * Default constructor
     */
    public GetAllGroupsRequest()
    {
        // No members to set
    }

    /**
     * Carries the 1.1 version as an attribute; this request has no other content, so the attribute
     * alone identifies the operation's shape.
     */
    @XmlAttribute
    public static final String version = "1.1";
}
