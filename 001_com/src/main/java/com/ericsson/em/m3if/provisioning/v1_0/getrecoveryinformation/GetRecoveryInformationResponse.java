package com.ericsson.em.m3if.provisioning.v1_0.getrecoveryinformation;

import com.ericsson.em.m3if.v1_0.common.EmailAddress;
import com.ericsson.em.m3if.v1_0.common.MsisdnValue;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Operation response class for getrecoveryinformation operation.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "getrecoveryinformationresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "",
		 propOrder = {"msisdnEntries", "emailEntries"})
public class GetRecoveryInformationResponse implements Serializable {

	/** Constant for serialization. */
	private static final long serialVersionUID = 1L;

	/** MSISDNs associated with the account holder. */
	@Valid
	@NotNull
	@NoNullElements
	@XmlElementWrapper(name = "msisdnentries", required = true)
	@XmlElements({@XmlElement(name = "msisdnentry", type = MsisdnValue.class)})
	private List<MsisdnValue> msisdnEntries = new ArrayList<MsisdnValue>();

	/** E-mail addresses associated with the account holder. */
	@Valid
	@NotNull
	@NoNullElements
	@XmlElementWrapper(name = "emailentries", required = true)
	@XmlElements({@XmlElement(name = "emailentry", type = EmailAddress.class)})
	private List<EmailAddress> emailEntries = new ArrayList<EmailAddress>();

	/**
	 * Default constructor.
	 */
	public GetRecoveryInformationResponse() {
	}

	/**
	 * Constructor to set the properties.
	 *
	 * @param msisdnEntries List of MSISDN strings associated with the account holder.
	 * @param emailEntries List of e-mail addresses associated with the account holders.
	 */
	public GetRecoveryInformationResponse(final List<MsisdnValue> msisdnEntries, final List<EmailAddress> emailEntries) {
		// Replaces the default empty lists with the caller's lists without copying; passing null
		// leaves that field null, which then fails @NotNull on validation.
		this.msisdnEntries = msisdnEntries;
		this.emailEntries = emailEntries;
	}

	/**
	 * Gets the MSISDNs associated with account holder.
	 *
	 * @return The MSISDNs associated with account holder.
	 */
	public List<MsisdnValue> getMsisdnEntries() {
		// Returns the live list; by default it is an empty ArrayList, so the caller can add
		// entries directly without a setter.
		return this.msisdnEntries;
	}

	/**
	 * Sets the list of MSISDNs associated with account holder.
	 *
	 * @param msisdnEntries The MSISDNs associated with account holder to set.
	 */
	public void setMsisdnEntries(final List<MsisdnValue> msisdnEntries) {
		// Null or a list containing null elements is stored as given but fails validation through
		// @NotNull and @NoNullElements.
		this.msisdnEntries = msisdnEntries;
	}

	/**
	 * Gets the e-mail addresses associated with account holder.
	 *
	 * @return The e-mail addresses associated with account holder.
	 */
	public List<EmailAddress> getEmailEntries() {
		// Returns the live list, which is an empty ArrayList unless replaced; an empty list still
		// marshals as an emailentries wrapper because it is required.
		return this.emailEntries;
	}

	/**
	 * Sets the list of e-mail addresses associated with account holder.
	 *
	 * @param emailEntries The e-mail addresses associated with account holder to set.
	 */
	public void setEmailEntries(final List<EmailAddress> emailEntries) {
		// Null or null elements are not rejected here, only at validation time.
		this.emailEntries = emailEntries;
	}
}
