/*
 * Carries a deprecated pre-approvals query as an XML root element that filters by identity, by a
 * financial resource identifier and by a status. JAXB builds the object through the no-argument
 * constructor and then sets the fields directly. The one-argument constructor serves callers who
 * know only the identity.
 */
package com.ericsson.em.m3if.serviceprovider.v1_0.frontend.getpreapprovals;

import com.ericsson.em.m3if.v1_0.common.PreApprovalStatus;
import com.ericsson.em.validators.IsFinancialResourceIdentifier;
import com.ericsson.em.validators.IsIdentity;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/frontend", name = "getpreapprovalsrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/frontend", name = "", propOrder ={"identity", "fri", "status"})
public class GetPreApprovalsRequest implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	// Static constant, the same for all instances and left out of Java serialization.
	@XmlAttribute
    public static final String version="1.0";
	
	@XmlElement(name="identity")
	@IsIdentity
	private String identity;
	
	@XmlElement(name="fri")
	@IsFinancialResourceIdentifier
	private String fri;

	// No validator is attached, so validation accepts any PreApprovalStatus value, or none.
	@XmlElement(name="status")
	private PreApprovalStatus status;
	
	// Needed by JAXB to create the object before it fills in the fields.
	public GetPreApprovalsRequest() {
		
	}
	
	// Sets only identity; fri and status stay null until their setters are called.
	public GetPreApprovalsRequest(String identity) {
		this.identity = identity;
	}
	
	public String getIdentity() {
		return identity;
	}
	
	public void setIdentity(String identity) {
		this.identity = identity;
	}
	
	public String getFri() {
		return fri;
	}
	
	public void setFri(String fri) {
		this.fri = fri;
	}

	public PreApprovalStatus getStatus() {
		return status;
	}

	public void setStatus(PreApprovalStatus status) {
		this.status = status;
	}
}
