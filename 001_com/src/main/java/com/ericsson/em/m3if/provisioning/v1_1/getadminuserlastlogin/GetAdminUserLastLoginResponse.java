/*
 * Carries the answer to the admin last-login query: the last successful login time, the count of
 * failed attempts and the last failed login time, marshalled in that order by propOrder. Any field
 * may be null, and the constructor and setters store values without checks.
 */
package com.ericsson.em.m3if.provisioning.v1_1.getadminuserlastlogin;

import com.ericsson.em.m3if.v1_0.common.Iso8601DateTime;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_1", name = "getadminuserlastloginresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_1", name = "", propOrder = { "lastLogin",
		"failedLoginAttempts", "lastFailedLogin" })
public class GetAdminUserLastLoginResponse implements Serializable
{
	private static final long serialVersionUID = 1L;

	// @Valid here and on lastFailedLogin cascades into the constraints of Iso8601DateTime, while a
	// null value passes.
	@Valid
	@XmlElement(name = "lastlogin", type = Iso8601DateTime.class)
	private Iso8601DateTime lastLogin;
	
	@Valid
	@XmlElement(name = "failedloginattempts", type = Integer.class)
	private Integer failedLoginAttempts;
	
	@Valid
	@XmlElement(name = "lastfailedlogin", type = Iso8601DateTime.class)
	private Iso8601DateTime lastFailedLogin;
	
	// Leaves all three fields null, and JAXB fills in only the elements present in the XML.
	public GetAdminUserLastLoginResponse()
	{
	}

	// Arguments follow the propOrder sequence, and null is allowed for any of them.
	public GetAdminUserLastLoginResponse(Iso8601DateTime lastLogin, Integer failedLoginAttempts,
			Iso8601DateTime lastFailedLogin)
	{
		this.lastLogin = lastLogin;
		this.failedLoginAttempts = failedLoginAttempts;
		this.lastFailedLogin = lastFailedLogin;
	}

	public Iso8601DateTime getLastLogin()
	{
		return lastLogin;
	}

	public void setLastLogin(Iso8601DateTime lastLogin)
	{
		this.lastLogin = lastLogin;
	}

	public Integer getFailedLoginAttempts()
	{
		return failedLoginAttempts;
	}

	public void setFailedLoginAttempts(Integer failedLoginAttempts)
	{
		this.failedLoginAttempts = failedLoginAttempts;
	}

	public Iso8601DateTime getLastFailedLogin()
	{
		return lastFailedLogin;
	}

	public void setLastFailedLogin(Iso8601DateTime lastFailedLogin)
	{
		this.lastFailedLogin = lastFailedLogin;
	}
}
