package com.ericsson.em.m3if.notificationgroup.v1_0.common;

import com.ericsson.em.validators.IsLongString;
import com.ericsson.em.validators.IsMultiWordString;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Contains an object with common properties list of groupname
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "notificationgrouplistinfo", namespace = "http://www.ericsson.com/em/emm/notificationgroup/v1_0/common", propOrder = {
	    "groupName",
	    "groupId",
	    "accountHolderCount",
	    "supervisorCount"
		})
public class NotificationGroupListInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	// The group name may contain several words and may be null, because no NotNull is declared.
	@IsMultiWordString
    @XmlElement(name="groupname")
    private String groupName;
				
	// The id is carried as a String but must satisfy IsLongString. Callers must parse it to get a
	// number.
	@IsLongString
	@XmlElement(name="groupid")
    private String groupId;
	
	// Both counts are strings validated by IsLongString, so a value such as "12" is accepted.
	// Arithmetic needs a parse first, for example Long.parseLong("12") gives 12.
	@IsLongString
	@XmlElement(name="accountholdercount")
	private String accountHolderCount;
	
	@IsLongString
	@XmlElement(name="supervisorcount")
	private String supervisorCount;

	/**
    * Gets the group name property
    * 
    * @return groupName
    */
	public String getGroupName() {
		return groupName;
	}
	
	/**
    * Sets the groupname property
    */
	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}
	
	/**
    * Gets the group Id property
    * 
    * @return groupId
    */
	public String getGroupId() {
		return groupId;
	}
	
	/**
    * sets the group Id property
    */
	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}
	
	/**
     * Gets the account holder count property
     *
     * @return accountHolderCount
     */

    public String getAccountHolderCount() {
        return accountHolderCount;
    }

    /**
     * Sets the accountholdercount property.
     */
    public void setAccountHolderCount(final String accountHolderCount) {
        this.accountHolderCount = accountHolderCount;
    }
    
    /**
     * Gets the supervisor count property
     *
     * @return supervisorCount
     */

    public String getSupervisorCount() {
        return supervisorCount;
    }

    /**
     * Sets the supervisorCount count property.
     */
    public void setSupervisorCount(final String supervisorCount) {
        this.supervisorCount = supervisorCount;
    }

}
