/*
 * A deprecated JAXB-mapped, serializable bean that carries an account holder's identity, an
 * optional account FRI and description, a personal name, an MSISDN, a list of email addresses and
 * a language, all checked through Bean Validation annotations. JAXB binds the fields directly and
 * writes them under the v2_0 common namespace. The email list is created lazily, so the getter and
 * the add method always share one list that marshalling later reads.
 */
package com.ericsson.em.m3if.v2_0.common;

import com.ericsson.em.m3if.v1_0.common.AccountDescriptionValue;
import com.ericsson.em.m3if.v1_0.common.EmailAddress;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;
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
import javax.xml.bind.annotation.XmlType;

/**
 * With FIELD access JAXB reads and writes the fields themselves, not the accessors, and the
 * elements appear in propOrder sequence regardless of field declaration order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/v2_0/common",
name = "receiverinfo",
propOrder = {
	"accountHolderIdentity",
	"accountFRI",
	"accountDescription",
	"name",
	"msisdn",
	"email",
	"language"
}
)
@Deprecated
public class ReceiverInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	
	// This is the only field that is required both by validation and in the XML schema, and @Valid
	// also applies the nested value's own constraints.
	@NotNull
	@Valid
	@XmlElement(name = "accountholderidentity", type = IdentityValue.class, required = true)
	private IdentityValue accountHolderIdentity;
	
	@Valid
	@XmlElement(name = "accountfri", type = FRIValue.class)
	private FRIValue accountFRI;
	
	@Valid
	@XmlElement(name = "accountdescription", type = AccountDescriptionValue.class)
	private AccountDescriptionValue accountDescription;
	
	@IsPersonalName
	@XmlElement (name = "name")
	private String name;
	
	@NotEmpty
	@IsMSISDN
	@XmlElement (name = "msisdn")
	private String msisdn;
	
	// Each address marshals as one email element inside a single emailadresses wrapper, and @Valid
	// checks every element.
	@Valid
	@NoNullElements
	@XmlElementWrapper (name = "emailadresses")
	@XmlElement(name = "email", type = EmailAddress.class)
	private List<EmailAddress> email;

	@IsLanguage
	@XmlElement (name = "language")
	private String language;
	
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
	// A null list is replaced by an empty one, so callers never get null and additions made
	// through the returned list are kept. With no setter, this is the only way to fill it.
	public List<EmailAddress> getEmail() {
		if (this.email == null) {
			this.email = new ArrayList<EmailAddress>();
		}
		return this.email;
	}
	// A null address is ignored. Otherwise the address is converted by EmailAddress.fromString and
	// appended, so two calls yield two email elements in call order.
	public void addEmail(String address) {
		if (address != null) {
			this.getEmail().add(EmailAddress.fromString(address));
		}
	}
	public String getLanguage() {
		return language;
	}
	public void setLanguage(String language) {
		this.language = language;
	}
}
