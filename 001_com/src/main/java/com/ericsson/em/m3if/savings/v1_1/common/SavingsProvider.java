/*
 * Carries a savings provider's details as a plain serializable bean that JAXB maps to and from XML
 * through its fields, with Bean Validation annotations stating what a valid instance holds. No
 * method computes anything: each setter stores its argument and each getter returns the stored
 * value. Validity is therefore only checked when a validator is run over an instance, and the
 * nested company information and bank domain names are checked with it because of their Valid
 * marks. Element order in the XML follows propOrder, not the order the fields or accessors are
 * declared in.
 */
package com.ericsson.em.m3if.savings.v1_1.common;

import com.ericsson.em.m3if.bankdomain.v1_0.common.BankDomainName;
import com.ericsson.em.m3if.provisioning.v1_1.common.CompanyInformation;
import com.ericsson.em.validators.IsFinancialResourceIdentifier;
import com.ericsson.em.validators.IsPersonalName;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.IsUsername;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NoNullElements;
import com.ericsson.em.validators.NotEmpty;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlType;

/**
 * With FIELD access JAXB reads and writes the private fields directly and takes the tag names from
 * their XmlElement marks. propOrder lists field names, not tag names, so renaming a field means
 * renaming it here too.
 */
@XmlAccessorType(XmlAccessType.FIELD)
//@formatter:off
@XmlType(namespace = "http://www.ericsson.com/em/emm/savings/v1_1/common", name = "savingsprovider", propOrder = {
		"id",
        "providerName",
        "descriptiveName",
        "description",
        "depositFri",
        "interestFri",
        "companyInformation",
        "bankDomainName",
        "offerBankDomainNames"
        })
//@formatter:on
public class SavingsProvider implements Serializable {

	private static final long serialVersionUID = 1L;

	@XmlElement(name = "id")
	private Long id;

	@Length(max = 64)
	@IsUsername
	@XmlElement(name = "providername")
	private String providerName;

	@IsPersonalName
    @Length(max = 48)
    @XmlElement(name = "descriptivename")
	private String descriptiveName;
	
	@Length(min = 1, max = 128)
    @IsRestrictedString
    @XmlElement(name = "description")
    private String description;
	
	// The two FRIs are the only fields that are both required in the XML and marked NotNull, so a
	// provider without them fails validation while every other field may be left null.
	@NotNull
	@NotEmpty
	@IsFinancialResourceIdentifier
	@XmlElement(name = "depositfri", required = true)
	private String depositFri;
	
	@NotNull
	@NotEmpty
	@IsFinancialResourceIdentifier
	@XmlElement(name = "interestfri", required = true)
	private String interestFri;
	
	@Valid
	@XmlElement(name = "companyinformation")
	private CompanyInformation companyInformation;
	
	@Valid
	@XmlElement(name = "bankdomainname")
	private BankDomainName bankDomainName;
	
	// Marshalled as an offerbankdomainnames wrapper holding one bankdomainname element per entry.
	// NoNullElements rejects null entries and Valid checks each one.
	@Valid
	@NoNullElements
	@XmlElementWrapper(name = "offerbankdomainnames")
	@XmlElements({ @XmlElement(name = "bankdomainname", type = BankDomainName.class) })
	private List<BankDomainName> offerBankDomainNames;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getProviderName() {
		return providerName;
	}

	public void setProviderName(String providerName) {
		this.providerName = providerName;
	}

	public String getDescriptiveName() {
		return descriptiveName;
	}

	public void setDescriptiveName(String descriptiveName) {
		this.descriptiveName = descriptiveName;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public CompanyInformation getCompanyInformation() {
		return companyInformation;
	}

	public void setCompanyInformation(CompanyInformation companyInformation) {
		this.companyInformation = companyInformation;
	}

	public BankDomainName getBankDomainName() {
		return bankDomainName;
	}

	public void setBankDomainName(BankDomainName bankDomainName) {
		this.bankDomainName = bankDomainName;
	}

	// Returns the stored list itself rather than a copy, so changes a caller makes to it change
	// this provider.
	public List<BankDomainName> getOfferBankDomainNames() {
		return offerBankDomainNames;
	}

	public void setOfferBankDomainNames(List<BankDomainName> offerBankDomainNames) {
		this.offerBankDomainNames = offerBankDomainNames;
	}

	public String getDepositFri() {
		return depositFri;
	}

	public void setDepositFri(String depositFri) {
		this.depositFri = depositFri;
	}

	public String getInterestFri() {
		return interestFri;
	}

	public void setInterestFri(String interestFri) {
		this.interestFri = interestFri;
	}

}
