package com.ericsson.em.m3if.provisioning.v1_0.addrecoverymsisdn;

import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.m3if.v1_0.common.MsisdnValue;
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
 * Parameters of the request message for addrecoverymsisdn operation
 * </p>
 */
@XmlRootElement(name = "addrecoverymsisdnrequest", namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "", propOrder = {"identity","otp","msisdn"})

public class AddRecoveryMsisdnRequest implements Serializable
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
	 * An msisdnvalue parameter.
	 * To which recovery msisdn will be added.
	 * </p>
	 */
	@Valid
	@NotNull
	@XmlElement(name = "msisdn", required = true, type = MsisdnValue.class)
	private MsisdnValue msisdn;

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
		// Fields map by name because of FIELD access, and propOrder fixes the output to identity,
		// otp, msisdn regardless of declaration order.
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
		// Null is accepted here; only Bean Validation enforces @NotNull, and @Valid cascades into
		// OtpValue's constraints.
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
		// The identity element is written first even though otp is declared first, because
		// propOrder decides the sequence.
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
	 * Gets the msisdn parameter.
	 * </p>
	 *
	 * 
	 * @return MsisdnValue
	 */
	public MsisdnValue getMsisdn()
	{
		// Msisdn comes last in propOrder; a renamed field must be renamed in propOrder as well or
		// JAXB fails to build the context.
		return msisdn;
	}

	/**
	 * <p>
	 * Sets the msisdn parameter.
	 * </p>
	 *
	 * 
	 * @param msisdn
	 */
	public void setMsisdn(MsisdnValue msisdn)
	{
		this.msisdn = msisdn;
	}

};
