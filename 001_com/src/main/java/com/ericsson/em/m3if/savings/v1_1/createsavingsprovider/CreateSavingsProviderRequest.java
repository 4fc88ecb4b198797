/*
 * Models the XML request for creating a savings provider as a JAXB-bound bean whose annotations
 * state what the caller must send. The provider name, the three profile names, the currency and
 * the bank domain name are required, and the rest are optional. Values arrive through the setters
 * or through JAXB writing the fields directly, and leave through the getters. The offered bank
 * domain names are the exception: they are held in a list created with the object and filled by
 * adding to the list the getter returns. Validation happens only when a validator is run over the
 * instance, which then also checks the nested company information and bank domain names.
 */
package com.ericsson.em.m3if.savings.v1_1.createsavingsprovider;

import com.ericsson.em.m3if.bankdomain.v1_0.common.BankDomainName;
import com.ericsson.em.m3if.provisioning.v1_1.common.CompanyInformation;
import com.ericsson.em.validators.IsBankCode;
import com.ericsson.em.validators.IsCurrencyCode;
import com.ericsson.em.validators.IsMultilineRestrictedString;
import com.ericsson.em.validators.IsNumericString;
import com.ericsson.em.validators.IsPersonalName;
import com.ericsson.em.validators.IsProfileName;
import com.ericsson.em.validators.IsUsername;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NoNullElements;
import com.ericsson.em.validators.NotBlank;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "createsavingsproviderrequest", namespace = "http://www.ericsson.com/em/emm/savings/v1_1")
@XmlAccessorType(XmlAccessType.FIELD)
//@formatter:off
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/savings/v1_1", propOrder = { 
		"providerName",
		"descriptiveName",
		"description", 
		"profileName",
		"depositAccountProfileName",
		"interestAccountProfileName",
		"bankAccountNumber",
		"bankCode",
		"currency", 
		"bankDomainName", 
		"companyInformation", 
		"offerBankDomainNames"
		})
//@formatter:on
public class CreateSavingsProviderRequest implements Serializable {

	private static final long serialVersionUID = 1L;

	@NotNull
	@NotBlank
	@Length(max = 64)
	@IsUsername
	@XmlElement(name = "providername", required = true)
	private String providerName;
	
	// Starts as an empty string, so an unmarshalled request that omits the element leaves "" here
	// rather than null. Only an explicit setDescriptiveName(null) makes it null.
	@IsPersonalName
	@Length(max = 64)
	@XmlElement(name = "descriptivename", defaultValue = "")
	private String descriptiveName = "";

	// Unlike the other strings, this one may span several lines. Its 64-character limit is half
	// the 128 that SavingsProvider allows for its description.
	@Length(max = 64)
	@IsMultilineRestrictedString
	@XmlElement(name = "description", required = false)
	private String description;

	// Each of the three profile names is required and limited to 64 characters.
	@NotNull
	@IsProfileName
	@Length(max = 64)
	@XmlElement(name = "profilename", required = true)
	private String profileName;

	@NotNull
	@IsProfileName
	@Length(max = 64)
	@XmlElement(name = "depositaccountprofilename", required = true)
	private String depositAccountProfileName;

	@NotNull
	@IsProfileName
	@Length(max = 64)
	@XmlElement(name = "interestaccountprofilename", required = true)
	private String interestAccountProfileName;
	
	// Bank account number and bank code are both optional, and nothing here ties them together, so
	// either may be sent without the other.
	@Length(max = 64)
	@IsNumericString
	@XmlElement(name = "bankaccountnumber")
	private String bankAccountNumber;
	
	@IsBankCode
	@XmlElement(name = "bankcode")
	private String bankCode;

	@NotNull
	@IsCurrencyCode
	@XmlElement(name = "currency", required = true)
	private String currency;

	@NotNull
	@Valid
	@XmlElement(name = "bankdomainname", required = true)
	private BankDomainName bankDomainName;

	@Valid
	@XmlElement(name = "companyinformation")
	private CompanyInformation companyInformation;

	// Final and created empty, so it starts as an empty list and has no setter. An absent wrapper
	// element leaves it empty, and entries are added through getOfferBankDomainNames.
	// NoNullElements rejects null entries.
	@Valid
	@NotNull
	@NoNullElements
	@XmlElementWrapper(name = "offerbankdomainnames")
	@XmlElements({ @XmlElement(name = "bankdomainname", type = BankDomainName.class, required = true) })
	private final List<BankDomainName> offerBankDomainNames = new LinkedList<>();

	public String getProviderName() {
		return providerName;
	}

	public void setProviderName(String providerName) {
		this.providerName = providerName;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getBankAccountNumber() {
		return bankAccountNumber;
	}

	public void setBankAccountNumber(String bankAccountNumber) {
		this.bankAccountNumber = bankAccountNumber;
	}

	public String getBankCode() {
		return bankCode;
	}

	public void setBankCode(String bankCode) {
		this.bankCode = bankCode;
	}

	public String getCurrency() {
		return currency;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	public BankDomainName getBankDomainName() {
		return bankDomainName;
	}

	public void setBankDomainName(BankDomainName bankDomainName) {
		this.bankDomainName = bankDomainName;
	}

	public CompanyInformation getCompanyInformation() {
		return companyInformation;
	}

	public void setCompanyInformation(CompanyInformation companyInformation) {
		this.companyInformation = companyInformation;
	}

	// Returns the live list rather than a copy, and is the only way to add offered bank domain
	// names.
	public List<BankDomainName> getOfferBankDomainNames() {
		return offerBankDomainNames;
	}

	public String getInterestAccountProfileName() {
		return interestAccountProfileName;
	}

	public void setInterestAccountProfileName(String interestAccountProfileName) {
		this.interestAccountProfileName = interestAccountProfileName;
	}

	public String getProfileName() {
		return profileName;
	}

	public void setProfileName(String profileName) {
		this.profileName = profileName;
	}

	public String getDepositAccountProfileName() {
		return depositAccountProfileName;
	}

	public void setDepositAccountProfileName(String depositAccountProfileName) {
		this.depositAccountProfileName = depositAccountProfileName;
	}

	public String getDescriptiveName() {
		return descriptiveName;
	}

	public void setDescriptiveName(String descriptiveName) {
		this.descriptiveName = descriptiveName;
	}

}
