package com.ericsson.em.m3if.provisioning.v1_0.blockaccount;

import com.ericsson.em.validators.IsFinancialResourceIdentifier;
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
 * Field access with propOrder fri then reason; the XML element names must stay lowercase to match.
 */
@XmlRootElement(name = "blockaccountrequest", namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "", propOrder = { "fri", "reason" })
/**
 * This is the request object for the blockaccount operation.
 */
public class BlockAccountRequest implements Serializable
{
	/**
	 * This is the serial version UID.
	 */
	private static final long serialVersionUID = 1L;

	// The version is fixed for every instance and is never read from input.
	@XmlAttribute
	public static final String version = "1.0";

	// The account is addressed by its financial resource identifier, which is non-null and checked
	// by @IsFinancialResourceIdentifier.
	@XmlElement(name = "fri", required = true)
	@NotNull
    @IsFinancialResourceIdentifier
	private String fri;

	// Same limits as the blacklist reason: non-blank, at most 512 characters, multiline restricted
	// characters.
	@XmlElement(name = "reason", required = true)
	@NotBlank
    @Length(max = 512)
    @IsMultilineRestrictedString
	private String reason;

	/**
	 * This is the default constructor.
	 */
	public BlockAccountRequest()
	{
	}

	/**
	 * This is the constructor provided for convenience.
	 */
	public BlockAccountRequest(String FRI, String reason)
	{
		// The uppercase parameter FRI maps to the fri field, and is not validated until Bean
		// Validation runs.
		this.fri = FRI;
		this.reason = reason;
	}

	/**
	 * This is the FRI getter.
	 */
	public String getFri()
	{
		return this.fri;
	}

	/**
	 * This is the FRI setter.
	 */
	public void setFri(String FRI)
	{
		this.fri = FRI;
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
	public void setReason(String reason)
	{
		this.reason = reason;
	}
}
