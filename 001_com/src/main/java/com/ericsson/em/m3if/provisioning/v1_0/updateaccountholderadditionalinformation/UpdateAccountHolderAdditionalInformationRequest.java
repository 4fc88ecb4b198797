/*
 * Binds the request that sets one named piece of additional information on an account holder. The
 * identity, the reason, the information name and its value each arrive as nested value objects.
 * JAXB fills the fields in that order, and Bean Validation applies each nested object's rules
 * through @Valid. Only the reason and the name are mandatory, and the class has just the implicit
 * no-argument constructor, so callers build it through the setters.
 */
package com.ericsson.em.m3if.provisioning.v1_0.updateaccountholderadditionalinformation;

import com.ericsson.em.m3if.provisioning.v1_0.common.AdditionalInformationName;
import com.ericsson.em.m3if.provisioning.v1_0.common.AdditionalInformationValue;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.m3if.v1_0.common.ReasonValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "updateaccountholderadditionalinformationrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "", propOrder = { "identity", "reason",
	"additionalInformationName", "additionalInformationValue" })
public class UpdateAccountHolderAdditionalInformationRequest implements Serializable
{

	private static final long serialVersionUID = 1L;

	// This field has no @NotNull, so the identity element may be left out; when it is present, its
	// own constraints are still checked.
	@XmlElement(name = "identity", type = IdentityValue.class)
	@Valid
	private IdentityValue identity;

	// The reason must be present, and @Valid checks its own constraints as well.
	@Valid
	@XmlElement(name = "reason", type = ReasonValue.class, required = true)
	@NotNull
	private ReasonValue reason;

	@Valid
	@XmlElement(name = "additionalinformationname", type = AdditionalInformationName.class, required = true)
	@NotNull
	private AdditionalInformationName additionalInformationName;

	// This is also optional: with no @NotNull and no required flag, a request may name the
	// information without giving a value.
	@Valid
	@XmlElement(name = "additionalinformationvalue", type = AdditionalInformationValue.class)
	private AdditionalInformationValue additionalInformationValue;

	public IdentityValue getIdentity()
	{
		return identity;
	}

	public void setIdentity( IdentityValue identity )
	{
		this.identity = identity;
	}

	public ReasonValue getReason()
	{
		return reason;
	}

	public void setReason( ReasonValue reason )
	{
		this.reason = reason;
	}

	public AdditionalInformationName getAdditionalInformationName()
	{
		return additionalInformationName;
	}

	public void setAdditionalInformationName( AdditionalInformationName additionalInformationName )
	{
		this.additionalInformationName = additionalInformationName;
	}

	public AdditionalInformationValue getAdditionalInformationValue()
	{
		return additionalInformationValue;
	}

	public void setAdditionalInformationValue( AdditionalInformationValue additionalInformationValue )
	{
		this.additionalInformationValue = additionalInformationValue;
	}
}
