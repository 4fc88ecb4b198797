/*
 * Holds one member profile name as a serializable value that JAXB writes to and reads from XML,
 * binding the field directly under both the jakarta and javax annotations so either binding maps
 * it the same way.
 */
package com.ericsson.em.m3if.group.v1_1.common;

import com.ericsson.em.validators.IsProfileName;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

@XmlAccessorType(XmlAccessType.FIELD)
@javax.xml.bind.annotation.XmlAccessorType(javax.xml.bind.annotation.XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/group/v1_1/common", name = "groupmemberprofiledetailstype", propOrder = { "memberProfileName" })
@javax.xml.bind.annotation.XmlType(namespace = "http://www.ericsson.com/em/emm/group/v1_1/common", name = "groupmemberprofiledetailstype", propOrder = { "memberProfileName" })
public class GroupMemberProfileDetails implements Serializable {

    // Fixed version id; changing it stops previously serialized instances from deserializing.
    private static final long serialVersionUID = 1L;

    //SONAR-OFF
    @XmlElement(name = "memberprofilename")
    @javax.xml.bind.annotation.XmlElement(name = "memberprofilename")
    @IsProfileName
    //SONAR-ON
    private String memberProfileName;

    /**
     * Set MemberProfileName
     *
     * @param memberProfileName
     */
    public void setMemberProfileName(final String memberProfileName) {
        // Stores the value as given, null included; the IsProfileName constraint on the field is
        // only checked when a bean validator runs on the object.
        this.memberProfileName = memberProfileName;
    }

    /**
     * Get MemberProfileName
     *
     * @return String
     */
    public String getMemberProfileName() {
        return this.memberProfileName;
    }

}
