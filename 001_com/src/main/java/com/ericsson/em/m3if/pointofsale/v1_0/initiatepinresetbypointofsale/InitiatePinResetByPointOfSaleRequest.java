/*
 * Request body asking for a PIN reset through a point of sale. It carries the point of sale's
 * MSISDN, an identity and an optional reason, in the element order pointofsalemsisdn, identity,
 * reason. Both constructors fill the fields through the setters, so any logic later added to a
 * setter also runs at construction.
 */
package com.ericsson.em.m3if.pointofsale.v1_0.initiatepinresetbypointofsale;

import com.ericsson.em.m3if.v1_0.common.ReasonMessageValue;
import com.ericsson.em.validators.IsIdentity;
import com.ericsson.em.validators.IsMSISDN;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/pointofsale/v1_0", name = "initiatepinresetbypointofsalerequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/pointofsale/v1_0", name = "", propOrder = {
		"pointOfSaleMsisdn",
		"identity",
		"reason"
})
public class InitiatePinResetByPointOfSaleRequest implements Serializable {

	private static final long serialVersionUID = 1L;
	@XmlAttribute
	public static final String version = "1.0";

	// Mandatory and checked by @IsMSISDN, so validation fails if it is null.
	@NotNull
	@IsMSISDN
	@XmlElement(name = "pointofsalemsisdn", required = true)
	private String pointOfSaleMsisdn;

	@NotNull
	@IsIdentity
	@XmlElement(name = "identity", required = true)
	private String identity;

	// Optional because it has no @NotNull: a null reason passes and its element is omitted. A
	// reason that is present is validated in depth through @Valid.
	@Valid
	@XmlElement(name = "reason", type = ReasonMessageValue.class)
	private ReasonMessageValue reason;

	public InitiatePinResetByPointOfSaleRequest() {
	}

	// Leaves reason null, which the validation rules above allow.
	public InitiatePinResetByPointOfSaleRequest(String pointOfSaleMsisdn,
			String identity) {
		super();
		setPointOfSaleMsisdn(pointOfSaleMsisdn);
		setIdentity(identity);
	}

	// Same as the two-argument form plus a reason, which is set last. Passing null here gives the
	// same object as the shorter constructor.
	public InitiatePinResetByPointOfSaleRequest(String pointOfSaleMsisdn,
			String identity, ReasonMessageValue reason) {
		super();
		setPointOfSaleMsisdn(pointOfSaleMsisdn);
		setIdentity(identity);
		setReason(reason);
	}

	/**
	 * @return the pointOfSaleMsisdn
	 */
	public String getPointOfSaleMsisdn() {
		return pointOfSaleMsisdn;
	}

	/**
	 * @param pointOfSaleMsisdn the pointOfSaleMsisdn to set
	 */
	public void setPointOfSaleMsisdn(String pointOfSaleMsisdn) {
		this.pointOfSaleMsisdn = pointOfSaleMsisdn;
	}

	/**
	 * @return the identity
	 */
	public String getIdentity() {
		return identity;
	}

	/**
	 * @param identity the identity to set
	 */
	public void setIdentity(String identity) {
		this.identity = identity;
	}

	/**
	 * @return the reason
	 */
	public ReasonMessageValue getReason() {
		return reason;
	}

	/**
	 * @param reason the reason to set
	 */
	public void setReason(ReasonMessageValue reason) {
		this.reason = reason;
	}

}
