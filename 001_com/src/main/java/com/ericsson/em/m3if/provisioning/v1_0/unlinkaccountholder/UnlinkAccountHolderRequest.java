/*
 * Carries an unlink-account-holder call as a tree of nested XML objects. It holds a person record
 * of the ISO 20022 IndividualPerson10 type, the identity to unlink, and optional taxnumber,
 * taxregion and acceptedtcversion elements. JAXB builds each nested object from its element.
 * @Valid makes bean validation descend into every nested object, so each inner type's own
 * constraints apply as well.
 */
package com.ericsson.em.m3if.provisioning.v1_0.unlinkaccountholder;

import com.ericsson.em.m3if.v1_0.common.AcceptedTCVersion;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.m3if.v1_0.common.TaxNumber;
import com.ericsson.em.m3if.v1_0.common.TaxRegion;

import iso.std.iso._20022.tech.xsd.IndividualPerson10;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * XML order follows propOrder, not declaration order. accountholderidentity comes first, then
 * accountholder, taxnumber, taxregion and acceptedtcversion, even though accountHolder is declared
 * first. No constructor is declared, so JAXB uses the implicit no-argument one.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(namespace = "http://www.provider.example/em/emm/provisioning/v1_0", name = "unlinkaccountholderrequest")
@XmlType(namespace = "http://www.provider.example/em/emm/provisioning/v1_0", name = "", propOrder = {"accountHolderIdentity", "accountHolder", "taxNumber", "taxRegion", "acceptedTCVersion"})
public class UnlinkAccountHolderRequest implements Serializable {

	// A fixed UID keeps earlier serialized forms readable for as long as it stays unchanged.
	private static final long serialVersionUID = 4512174101388748097L;

	// A missing person fails NotNull. When present, @Valid also checks the IndividualPerson10
	// fields.
	@Valid
	@NotNull
	@XmlElement(name = "accountholder", type = IndividualPerson10.class, required = true)
	private IndividualPerson10 accountHolder;

	// Required: validation rejects null and then checks the IdentityValue contents.
	@Valid
	@NotNull
	@XmlElement(name = "accountholderidentity", type = IdentityValue.class, required = true)
	private IdentityValue accountHolderIdentity;

	// Optional: when absent it stays null and @Valid skips it; when present, the TaxNumber
	// constraints apply.
	@Valid
	@XmlElement(name = "taxnumber", type = TaxNumber.class, required = false)
	private TaxNumber taxNumber;

	// Optional in the same way: null is skipped, and a present value is validated.
	@Valid
	@XmlElement(name = "taxregion", type = TaxRegion.class, required = false)
	private TaxRegion taxRegion;

	// Optional; only checked when present.
	@Valid
	@XmlElement(name = "acceptedtcversion", type = AcceptedTCVersion.class, required = false)
	private AcceptedTCVersion acceptedTCVersion;

	public IndividualPerson10 getAccountHolder() {
		return accountHolder;
	}

	public void setAccountHolder(IndividualPerson10 accountHolder) {
		this.accountHolder = accountHolder;
	}

	public IdentityValue getAccountHolderIdentity() {
		return accountHolderIdentity;
	}

	public void setAccountHolderIdentity(IdentityValue accountHolderIdentity) {
		this.accountHolderIdentity = accountHolderIdentity;
	}

	public TaxNumber getTaxNumber() {
		return taxNumber;
	}

	public void setTaxNumber(TaxNumber taxNumber) {
		this.taxNumber = taxNumber;
	}

	public TaxRegion getTaxRegion() {
		return taxRegion;
	}

	public void setTaxRegion(TaxRegion taxRegion) {
		this.taxRegion = taxRegion;
	}

	public AcceptedTCVersion getAcceptedTCVersion() {
		return acceptedTCVersion;
	}

	public void setAcceptedTCVersion(AcceptedTCVersion acceptedTCVersion) {
		this.acceptedTCVersion = acceptedTCVersion;
	}
}
