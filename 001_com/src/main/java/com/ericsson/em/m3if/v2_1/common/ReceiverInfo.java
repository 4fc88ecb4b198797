package com.ericsson.em.m3if.v2_1.common;

import com.ericsson.em.m3if.v1_0.common.AccountDescriptionValue;
import com.ericsson.em.m3if.v1_0.common.EmailAddress;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.m3if.v1_0.common.TagNameValue;
import com.ericsson.em.m3if.v2_1.constants.NSConstants;
import com.ericsson.em.validators.IsLanguage;
import com.ericsson.em.validators.IsMSISDN;
import com.ericsson.em.validators.IsPersonalName;
import com.ericsson.em.validators.NoNullElements;
import com.ericsson.em.validators.NotEmpty;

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
import javax.xml.bind.annotation.XmlType;

/**
 * Information about the Receiver. The mandatory information needed is accountholderidentity. The rest of the
 * identities are optional.
 * During runtime, the Account Owner shall send the necessary information to support the
 * following rules:
 * <ul>
 * <li>For new sender to new receiver, the Account Owner must send both sender and receiver information.</li>
 * <li>For known senders to new receiver, the Account Owner shall send sender information</li>
 * <li>For known senders to known receivers, the Account Owner shall send receiver accountholderidentity.</li>
 * </ul>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@jakarta.xml.bind.annotation.XmlAccessorType(jakarta.xml.bind.annotation.XmlAccessType.FIELD)
@XmlType(namespace = NSConstants.NS_COMMON, name = "receiverinfo",
		propOrder = { "accountHolderIdentity", "accountFRI", "accountDescription", "name", "msisdn", "email", "language", "profileTags" })
@jakarta.xml.bind.annotation.XmlType(namespace = NSConstants.NS_COMMON, name = "receiverinfo",
		propOrder = { "accountHolderIdentity", "accountFRI", "accountDescription", "name", "msisdn", "email", "language", "profileTags" })
public class ReceiverInfo implements Serializable {

	// Stays fixed while the serialized form does; changing fields without changing this lets old
	// serialized streams load into a mismatched shape.
	private static final long serialVersionUID = 1L;

	/**
	 * Identity of the Receiver
	 */
	@NotNull
	@Valid
	@XmlElement(name = "accountholderidentity", type = IdentityValue.class, required = true)
	@jakarta.xml.bind.annotation.XmlElement(name = "accountholderidentity", type = IdentityValue.class, required = true)
	private IdentityValue accountHolderIdentity;
	/**
	 * FRI of the receiver account.
	 */
	@Valid
	@XmlElement(name = "accountfri", type = FRIValue.class)
	@jakarta.xml.bind.annotation.XmlElement(name = "accountfri", type = FRIValue.class)
	private FRIValue accountFRI;
	/**
	 * Name or description of the receiver account. whenever a collection account resource FRI is received, the
	 * description from the collection account is sent as AccountDescription
	 */
	@Valid
	@XmlElement(name = "accountdescription", type = AccountDescriptionValue.class)
	@jakarta.xml.bind.annotation.XmlElement(name = "accountdescription", type = AccountDescriptionValue.class)
	private AccountDescriptionValue accountDescription;
	/**
	 * Person's name as defined in the IETF standard [RFC2426], refer to section 3.2. See <a href
	 * ="http://www.ietf.org/rfc/rfc2426.txt"> RFC2426</a>.
	 */
	@IsPersonalName
	@XmlElement(name = "name", type = String.class)
	@jakarta.xml.bind.annotation.XmlElement(name = "name", type = String.class)
	private String name;
	/**
	 * MSISDN of the recipient of the gift. NOTE if identities value are sent also the message must be handled with that
	 * identity involved. This number also identifies the service-provider treatment of the gifting event.
	 */
	@NotEmpty
	@IsMSISDN
	@XmlElement(name = "msisdn", type = String.class)
	@jakarta.xml.bind.annotation.XmlElement(name = "msisdn", type = String.class)
	private String msisdn;
	/**
	 * List of zero or more email addresses of the recipient of the gift. NOTE if identities value are sent also the
	 * message must be handled with that identity involved.
	 */
	@Valid
	@NoNullElements
	@XmlElementWrapper(name = "emailadresses")
	@jakarta.xml.bind.annotation.XmlElementWrapper(name = "emailadresses")
	@XmlElements({ @XmlElement(name = "email", type = EmailAddress.class) })
	@jakarta.xml.bind.annotation.XmlElements({ @jakarta.xml.bind.annotation.XmlElement(name = "email", type = EmailAddress.class) })
	private List<EmailAddress> email;
	/**
	 * Preferred language of the receiver. In accordance with [ISO639].
	 */
	@IsLanguage
	@XmlElement(name = "language", type = String.class)
	@jakarta.xml.bind.annotation.XmlElement(name = "language", type = String.class)
	private String language;
	/**
	 * An account resource can have one or more profile tags which gives further information about the user.
	 */
	@Valid
	@NoNullElements
	@XmlElementWrapper(name = "profiletags")
	@jakarta.xml.bind.annotation.XmlElementWrapper(name = "profiletags")
	@XmlElements({ @XmlElement(name = "profiletag", type = TagNameValue.class) })
	@jakarta.xml.bind.annotation.XmlElements({ @jakarta.xml.bind.annotation.XmlElement(name = "profiletag", type = TagNameValue.class) })
	private List<TagNameValue> profileTags;

	// Null until set or unmarshalled; the @NotNull on the field only takes effect when a validator
	// is run.
	public IdentityValue getAccountHolderIdentity() {
		return accountHolderIdentity;
	}

	public void setAccountHolderIdentity(IdentityValue accountHolderIdentity) {
		this.accountHolderIdentity = accountHolderIdentity;
	}

	public FRIValue getAccountFRI() {
		return accountFRI;
	}

	public void setAccountFRI(FRIValue accountFRI) {
		this.accountFRI = accountFRI;
	}

	public AccountDescriptionValue getAccountDescription() {
		return accountDescription;
	}

	public void setAccountDescription(AccountDescriptionValue accountDescription) {
		this.accountDescription = accountDescription;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getMsisdn() {
		return msisdn;
	}

	public void setMsisdn(String msisdn) {
		this.msisdn = msisdn;
	}

	// Creates and keeps an empty list on first call, so callers never see null, and adding to the
	// returned list changes this object.
	public List<EmailAddress> getEmail() {
		if (email == null) {
			email = new ArrayList<EmailAddress>();
		}
		return email;
	}

	// A null address is skipped rather than added, which keeps the list within the @NoNullElements
	// rule.
	public void addEmail(String address) {
		if(address != null) {
			getEmail().add(EmailAddress.fromString(address));
		}
	}

	public String getLanguage() {
		return language;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	// Unlike getEmail, this returns null when no tags were set or unmarshalled, so callers must
	// check for null.
	public List<TagNameValue> getProfileTags() {
		return profileTags;
	}

	// Stores the given list itself, so later changes to it by the caller show up here.
	public void setProfileTags(List<TagNameValue> profileTags) {
		this.profileTags = profileTags;
	}
}
