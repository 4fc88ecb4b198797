/*
 * Request message that adds a supervisor to a notification group, naming the group by numeric id
 * and the supervisor by identity string. JAXB binds the fields directly and writes the group id
 * before the supervisor identity. Both are required in the XML and checked as non-null by Bean
 * Validation.
 */
package com.ericsson.em.m3if.notificationgroup.v1_0.addnotificationgroupsupervisor;

import com.ericsson.em.validators.IsIdentity;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "addnotificationgroupsupervisorrequest", namespace = "http://www.ericsson.com/em/emm/notificationgroup/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/notificationgroup/v1_0", propOrder = { 
    "notificationGroupId", 
    "supervisorIdentity",
})
public class AddNotificationGroupSupervisorRequest implements Serializable {

    private static final long serialVersionUID = 3L;

    // Used by JAXB when unmarshalling; both fields stay null until set.
    public AddNotificationGroupSupervisorRequest() {
    }

    // Parameters are the supervisor identity then the group id, the reverse of the XML element
    // order and of the account holder request's constructor; the differing types keep a swapped
    // call from compiling.
    public AddNotificationGroupSupervisorRequest(String supervisorIdentity, Long notificationGroupId) {        
        this.notificationGroupId = notificationGroupId;
        this.supervisorIdentity = supervisorIdentity;
    }
    
    @NotNull
    @XmlElement(name = "notificationgroupid", required = true)
    private Long notificationGroupId;
    
    /**
     * Gets the value of the notificationgroupid property.
     */
    public Long getNotificationGroupId() {
        return notificationGroupId;
    }
    
    /**
     * Sets the notificationgroupid property.
     */
    public void setNotificationGroupId(final Long notificationGroupId) {
        this.notificationGroupId = notificationGroupId;
    }
    
    @IsIdentity
    @NotNull
    @XmlElement(name = "supervisoridentity", required =  true)
    private String supervisorIdentity;
    
    /**
     * Gets the value of the supervisoridentity property.
     */
    public String getSupervisorIdentity() {
        return supervisorIdentity;
    }
    
    /**
     * Sets the supervisoridentity property.
     */
    public void setSupervisorIdentity(final String supervisorIdentity) {
        this.supervisorIdentity = supervisorIdentity;
    }
}
