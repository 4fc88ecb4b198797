/*
 * Request message for changing a subscriber's alias, bound to XML through JAXB field access as the
 * root element updatealiasrequest, with children written in the order identity, alias, oldalias.
 * Each of the three strings is marked required in the schema and carries Bean Validation
 * constraints (NotNull plus the IsIdentity or IsAlias check). The plain setters enforce nothing,
 * so these rules apply only when a validator runs over a populated instance.
 */
package com.ericsson.em.m3if.provisioning.v1_0.updatealias;

import com.ericsson.em.validators.IsAlias;
import com.ericsson.em.validators.IsIdentity;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Update the user Alias
 * 
 * 
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0",
		name = "updatealiasrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "", propOrder = {
		"identity", "alias", "oldAlias" })
public class UpdateAliasRequest implements Serializable {

	// Fixed at 1L; changing it makes instances serialised with the current value fail to
	// deserialise.
	private static final long serialVersionUID = 1L;

	// Ignore the below version parameter setting.
	@XmlAttribute
	public static final String version = "1.0";

	/**
	 * Identity. A unique identification of the subscriber or ID in the HLR.
	 */
	@XmlElement(name = "identity", required = true)
	@NotNull
	@IsIdentity
	private String identity;

	/**
	 * Alias. The alias name.
	 */
	@XmlElement(name = "alias", required = true)
	@NotNull
	@IsAlias
	private String alias;

	/**
	 * OldAlias. The outdated alias.
	 */
	@XmlElement(name = "oldalias", required = true)
	@NotNull
	@IsAlias
	private String oldAlias;

	// The oldAlias field maps to the element oldalias; propOrder names the field, not the element.
	public String getOldAlias() {
		return oldAlias;
	}

	public void setOldAlias(String oldAlias) {
		this.oldAlias = oldAlias;
	}

	public String getAlias() {
		return alias;
	}

	public void setAlias(String alias) {
		this.alias = alias;
	}

	public void setIdentity(String identity) {
		this.identity = identity;
	}

	public String getIdentity() {
		return identity;
	}

}
