package com.ericsson.em.m3if.provisioning.v1_0.blacklistaccountholder;

import com.ericsson.em.validators.IsIdentity;
import com.ericsson.em.validators.IsMultilineRestrictedString;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NotBlank;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Deprecated, yet still bound as a root element, so existing XML under this element name keeps
 * unmarshalling.
 */
@Deprecated
@XmlRootElement(name = "blacklistaccountholderrequest", namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "", propOrder = { "identity", "reason" })
/**
 * This is the payload object for the blacklistaccountholder operation.
 */
public class BlackListAccountHolderRequest implements Serializable
{
	/**
	 * This is the serial version UID.
	 */
	private static final long serialVersionUID = 1L;

	// Static and final, so it is the same for every instance and cannot be set from incoming XML.
	@XmlAttribute
	public static final String version = "1.0";

	// @NotNull alone allows an empty string through to @IsIdentity, which then decides whether it
	// is acceptable.
	@XmlElement(name = "identity", required = true)
	@NotNull
	@IsIdentity
	private String identity;

	// Reason must be non-blank, at most 512 characters, and may span lines within the multiline
	// restricted character set.
	@XmlElement(name = "reason", required = true)
	@NotBlank
	@IsMultilineRestrictedString
	@Length(max = 512)
	private String reason;

	/**
	 * This is the default constructor.
	 */
	public BlackListAccountHolderRequest()
	{
	}

	/**
	 * This is the constructor provided for convenience.
	 */
	public BlackListAccountHolderRequest(String identity, String reason)
	{
		// No checks on the arguments; invalid values surface only during validation.
		this.identity = identity;
		this.reason = reason;
	}

	/**
	 * This is the identity getter.
	 */
	public String getIdentity()
	{
		return this.identity;
	}

	/**
	 * This is the identity setter.
	 */
	public void setIdentity(String identity)
	{
		this.identity = identity;
	}

	/**
	 * This is the reason getter.
	 */
	public String getReason()
	{
		return this.reason;
	}

	/**
	 * This is the reason setter.
	 */
	public void setReason(String mReason)
	{
		// The parameter is named mReason but is assigned to reason; this validates under the same
		// constraints as the constructor path.
		this.reason = mReason;
	}
}
