package com.ericsson.em.m3if.group.v1_1.getgroupmemberprofiles;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This class is the request to an extended operation to get profiles associated to members of a group.
 */
@XmlRootElement(namespace = "http://www.vendor.example/em/emm/group/v1_1", name = "getgroupmemberprofilesrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/group/v1_1", name = "", propOrder = "")
public class GetGroupMemberProfilesRequest implements Serializable
{
    /**
     * Serial Version UID
     */
    private static final long serialVersionUID = 1L;

    /**
     * Carries the 1.1 version as an attribute; the request has no elements, so this is the only
     * data it sends.
     */
    @XmlAttribute
    public static final String version = "1.1";
}
