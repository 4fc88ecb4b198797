package com.ericsson.em.m3if.provisioning.v1_0.addrecoveryemail;

import com.ericsson.em.m3if.v1_0.common.EmailAddress;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.m3if.v1_0.common.OtpValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Parameters of the request message for addrecoveryemail operation
 * </p>
 */
@XmlRootElement(name = "addrecoveryemailrequest", namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "", propOrder = {"identity","otp","email"})

public class AddRecoveryEmailRequest implements Serializable
{
	/*
	 * Serial version UID.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * <p>
	 * An otpvalue parameter.
	 * </p>
	 */
	@Valid
	@NotNull
	@XmlElement(name = "otp", required = true, type = OtpValue.class)
	private OtpValue otp;

	/**
	 * <p>
	 * An identityvalue parameter.
	 * </p>
	 */
	@Valid
	@NotNull
	@XmlElement(name = "identity", required = true, type = IdentityValue.class)
	private IdentityValue identity;

	/**
	 * <p>
	 * An emailaddress parameter.
	 * To which recovery email will be added.
	 * </p>
	 */
	@Valid
	@NotNull
	@XmlElement(name = "email", required = true, type = EmailAddress.class)
	private EmailAddress email;

	/**
	 * <p>
	 * Gets the otp parameter.
	 * </p>
	 *
	 * 
	 * @return OtpValue
	 */
	public OtpValue getOtp()
	{
		// Field declaration order differs from the propOrder, so JAXB writes identity, then otp,
		// then email; reordering the fields leaves the XML unchanged.
		return otp;
	}

	/**
	 * <p>
	 * Sets the otp parameter.
	 * </p>
	 *
	 * 
	 * @param otp
	 */
	public void setOtp(OtpValue otp)
	{
		// No null check here; a null otp is only caught when the Bean Validation @NotNull runs,
		// and @Valid then also validates the OtpValue's own constraints.
		this.otp = otp;
	}

	/**
	 * <p>
	 * Gets the identity parameter.
	 * </p>
	 *
	 * 
	 * @return IdentityValue
	 */
	public IdentityValue getIdentity()
	{
		// The identity element is written first on the wire because propOrder lists it first, even
		// though otp is declared before it.
		return identity;
	}

	/**
	 * <p>
	 * Sets the identity parameter.
	 * </p>
	 *
	 * 
	 * @param identity
	 */
	public void setIdentity(IdentityValue identity)
	{
		this.identity = identity;
	}

	/**
	 * <p>
	 * Gets the email parameter.
	 * </p>
	 *
	 * 
	 * @return EmailAddress
	 */
	public EmailAddress getEmail()
	{
		// Email is last in propOrder; renaming any field requires updating the propOrder strings
		// too, or JAXB rejects the type.
		return email;
	}

	/**
	 * <p>
	 * Sets the email parameter.
	 * </p>
	 *
	 * 
	 * @param email
	 */
	public void setEmail(EmailAddress email)
	{
		this.email = email;
	}

};
