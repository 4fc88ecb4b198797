/*
 * Request message that replaces the relative information of the subscription named by an identity,
 * bound by JAXB field access as the root element updaterelativerequest with children identity,
 * then relativeinformation. Both elements are schema-required and non-nillable, and Bean
 * Validation rejects either being null. The nested RelativeInformation is also checked against its
 * own constraints. Constructors and setters store values as given, without checking.
 */
package com.ericsson.em.m3if.provisioning.v1_0.updaterelative;

import com.ericsson.em.m3if.provisioning.v1_0.common.RelativeInformation;
import com.ericsson.em.validators.IsIdentity;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Update the relative information of an existing Subscription
 *
 *
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0",
		name = "updaterelativerequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "", propOrder = {
		"identity", "relativeInformation" })
public class UpdateRelativeRequest implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Version of the M3IF Provisioning API
	 */
	@XmlAttribute
	public static final String version = "1.0";

	// required puts the element in the schema as mandatory and nillable=false forbids xsi:nil;
	// NotNull and IsIdentity apply only when validation runs.
	@XmlElement(name = "identity", required = true, nillable = false)
	@NotNull
	@IsIdentity
	private String identity;

	// @Valid cascades validation into the nested object's own constraints, and NotNull makes sure
	// that object exists.
	@XmlElement(name = "relativeinformation", required = true, nillable = false)
	@NotNull
	@Valid
	private RelativeInformation relativeInformation;

	// JAXB uses this no-argument constructor to instantiate the class before it fills the fields
	// during unmarshalling.
	public UpdateRelativeRequest() {
	}

	// Stores the given reference without copying it.
	public UpdateRelativeRequest(final String identity, final RelativeInformation relativeInformation) {
		this.identity = identity;
		this.relativeInformation = relativeInformation;
	}

	/**
	 * @return identity
	 */
	public String getIdentity() {
		return identity;
	}

	/**
	 * @param identity, sub identity of subscription which is to be updated
	 */
	public void setIdentity(final String identity) {
		this.identity = identity;
	}

	/**
	 *
	 * @return RelativeInformation
	 */
	public RelativeInformation getRelativeInformation() {
		return relativeInformation;
	}

	/**
	 * @param relativeInformation,
	 *            Relative information of an existing Subscription
	 */
	public void setRelativeInformation(final RelativeInformation relativeInformation) {
		this.relativeInformation = relativeInformation;
	}
}
