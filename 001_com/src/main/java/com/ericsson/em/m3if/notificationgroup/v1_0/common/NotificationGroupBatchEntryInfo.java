package com.ericsson.em.m3if.notificationgroup.v1_0.common;

import com.ericsson.em.validators.IsLongString;
import com.ericsson.em.validators.IsMultiWordString;
import com.ericsson.em.validators.IsSingleWordString;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Contains an object with common properties for the notificationgroupbatchentryinfo
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "notificationgroupbatchentryinfo", namespace = "http://www.ericsson.com/em/emm/notificationgroup/v1_0/common", propOrder = {
		"batchId",
	    "accountHolderIdentity",
	    "accountHolderType",
	    "groupName",
	    "status",
	    "reason"
		})
public class NotificationGroupBatchEntryInfo implements Serializable{
	
	// The element order in the XML follows propOrder, not the order of the fields in the class.
	private static final long serialVersionUID = 1L;

	// The batch id is carried as a String but must satisfy IsLongString. Callers that need a
	// number must parse it.
	@IsLongString
    @XmlElement(name="batchid")
    private String batchId;
	
	// Identity and type must each be a single word, while groupname and reason may contain several
	// words.
	@IsSingleWordString
    @XmlElement(name="accountholderidentity")
    private String accountHolderIdentity;
	
	@IsSingleWordString
    @XmlElement(name="accountholdertype")
    private String accountHolderType;
	
	@IsMultiWordString
    @XmlElement(name="groupname")
    private String groupName;
	
	// The status is free text checked only as a single word. No set of allowed values is enforced
	// here.
	@IsSingleWordString
    @XmlElement(name="status")
    private String status;
	
	@IsMultiWordString
    @XmlElement(name="reason")
    private String reason;
	
	/**
     * Gets the batchId of the notification group batch entry
     * 
     * @return batchId
     */
	public String getBatchId() {
		return batchId;
	}
	
	/**
     * Sets the batchid property
     */
	public void setBatchId(String batchId) {
		this.batchId = batchId;
	}
	
	/**
     * Gets the account holder identity property
     * 
     * @return accountHolderIdentity
     */
	public String getAccountHolderIdentity() {
		return accountHolderIdentity;
	}
	
	/**
     * Sets the accountholderidentity property
     */
	public void setAccountHolderIdentity(String accountHolderIdentity) {
		this.accountHolderIdentity = accountHolderIdentity;
	}
	
	/**
     * Gets the account holder type property
     * 
     * @return accountHolderType
     */
	public String getAccountHolderType() {
		return accountHolderType;
	}
	
	/**
     * Sets the accountholdertype property
     */
	public void setAccountHolderType(String accountHolderType) {
		this.accountHolderType = accountHolderType;
	}
	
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
     * Gets the status property
     * 
     * @return status
     */
	public String getStatus() {
		return status;
	}
	
	/**
     * Sets the status property
     */
	public void setStatus(String status) {
		this.status = status;
	}
	
	
	/**
     * Gets the reason property
     * 
     * @return reason
     */
	public String getReason() {
		return reason;
	}
	
	/**
     * Sets the reason property
     */
	public void setReason(String reason) {
		this.reason = reason;
	}

}
