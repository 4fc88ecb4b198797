/*
 * Deprecated JAXB-bound request that identifies an account holder and gives a reason for resetting
 * their blacklist status. Both elements are required and validated. The no-argument constructor
 * serves JAXB unmarshalling. The two-argument constructor lets callers build a request directly,
 * and it assigns values without running any of the field constraints, so validation must still be
 * invoked separately.
 */
package com.ericsson.em.m3if.provisioning.v1_0.resetaccountholderblackliststatus;

import com.ericsson.em.validators.IsIdentity;
import com.ericsson.em.validators.IsMultilineRestrictedString;
import com.ericsson.em.validators.Length;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "resetaccountholderblackliststatusrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "", propOrder = { "identity", "reason" })
public class ResetAccountHolderBlackListStatusRequest implements Serializable {

	private static final long serialVersionUID = 1L;

    // Static constant, identical for every instance.
    @XmlAttribute
	public static final String version = "1.0";
	
	@NotNull
	@IsIdentity
	@XmlElement(name = "identity", required = true)
	private String identity;

	// The reason text may span several lines but is capped at 512 characters, and its content must
	// satisfy the multiline restricted-string check.
	@NotNull
	@Length(max = 512)
	@IsMultilineRestrictedString
	@XmlElement(name = "reason", required = true)
	private String reason;

	// Needed by JAXB, which instantiates the class before filling its fields.
	public ResetAccountHolderBlackListStatusRequest() {
	}

	// Stores the arguments as given; a null or malformed value only surfaces when bean validation
	// runs.
	public ResetAccountHolderBlackListStatusRequest(String identity, String reason) {
		this.identity = identity;
		this.reason = reason;
	}

	public String getIdentity() {
		return identity;
	}

	public void setIdentity(String identity) {
		this.identity = identity;
	}

	public String getReason() {
		return reason;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

}
