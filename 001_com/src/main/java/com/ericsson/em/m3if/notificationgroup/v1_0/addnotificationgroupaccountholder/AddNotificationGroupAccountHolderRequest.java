/*
 * Request message that adds an account holder to a notification group, identified by the group's
 * numeric id and the account holder's identity string. JAXB reads and writes the two fields
 * directly, group id first, and Bean Validation rejects a request where either is null.
 */
package com.ericsson.em.m3if.notificationgroup.v1_0.addnotificationgroupaccountholder;

import com.ericsson.em.validators.IsIdentity;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "addnotificationgroupaccountholderrequest", namespace = "http://www.ericsson.com/em/emm/notificationgroup/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/notificationgroup/v1_0", propOrder = { 
        "notificationGroupId", 
	"accountHolderIdentity",
})
public class AddNotificationGroupAccountHolderRequest implements Serializable {

    private static final long serialVersionUID = 3L;
    
    // No-argument constructor required by JAXB when unmarshalling; both fields stay null until
    // set, which fails the @NotNull checks.
    public AddNotificationGroupAccountHolderRequest() {
    }
    
    // Arguments go group id first, matching the XML element order.
    public AddNotificationGroupAccountHolderRequest(Long notificationGroupId, String accountHolderIdentity) {    
        this.notificationGroupId = notificationGroupId;
        this.accountHolderIdentity = accountHolderIdentity;
    }
    
    
    /**
     * Gets the value of the notificationgroupid property.
     */

    @NotNull
    @XmlElement(name = "notificationgroupid", required = true)
    private Long notificationGroupId;
    
    public Long getNotificationGroupId() {
        return notificationGroupId;
    }
    
	public void setNotificationGroupId(final Long notificationGroupId) {
        this.notificationGroupId = notificationGroupId;
    }
    
    // Checked both for presence and by the @IsIdentity constraint; written second, after the group
    // id.
    @IsIdentity
    @NotNull
    @XmlElement(name = "accountholderidentity", required = true)
    private String accountHolderIdentity;
    
    public String getAccountHolderIdentity() {
    	return accountHolderIdentity;
    }

	/**
	 * Sets the account holder identity property.
	 * 
	 * @param AccountHolderIdentity
	 */
	public void setAccountHolderIdentity(final String AccountHolderIdentity) {
		this.accountHolderIdentity = AccountHolderIdentity;
	}
}
