package com.ericsson.em.m3if.savings.v1_0.common;

import com.ericsson.em.m3if.bankdomain.v1_0.common.BankDomainName;
import com.ericsson.em.m3if.provisioning.v1_0.common.CompanyInformation;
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
import javax.xml.bind.annotation.XmlType;

/**
 * Deprecated, but still bound to XML; element names and order must stay stable as long as it is
 * used.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/savings/v1_0/common", name = "savingsprovider", propOrder =
{ "id", "providerName", "descriptiveName", "description", "depositFri", "interestFri", "companyInformation", "bankDomainName",
        "offerBankDomainNames" })
@Deprecated
public class SavingsProvider implements Serializable
{

    // Bump this only when a change makes serialized instances incompatible.
    private static final long serialVersionUID = 1L;

    // Optional in XML; null means no id is present.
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

    // When present, the description must be 1 to 128 characters; null is accepted.
    @Length(min = 1, max = 128)
    @IsRestrictedString
    @XmlElement(name = "description")
    private String description;

    // Required in both XML and validation, and must pass the FRI format check.
    @NotNull
    @NotEmpty
    @IsFinancialResourceIdentifier
    @XmlElement(name = "depositfri", required = true)
    private String depositFri;

    // Required like depositFri; the two identifiers are held separately and nothing here stops
    // them from being equal.
    @NotNull
    @NotEmpty
    @IsFinancialResourceIdentifier
    @XmlElement(name = "interestfri", required = true)
    private String interestFri;

    /**
     * Company Data.
     */
    @Valid
    @XmlElement(name = "companyinformation")
    private CompanyInformation companyInformation;

    /**
     * Bank Domain Name.
     */
    @Valid
    @XmlElement(name = "bankdomainname")
    private BankDomainName bankDomainName;

    /**
     * Other Bank Domains where SavingsProvider provides his offer of savings products.
     */
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "offerbankdomainnames")
    @XmlElement(name = "bankdomainname", type = BankDomainName.class)
    private List<BankDomainName> offerBankDomainNames;

    /**
     * Returns identity number of {@code SavingsProvider}.
     * 
     * @return the id
     */
    public Long getId()
    {
        return id;
    }

    /**
     * Sets identity number of {@code SavingsProvider}.
     * 
     * @param id
     *            the id to set
     */
    public void setId(Long id)
    {
        this.id = id;
    }

    /**
     * Returns name given by Operator for the Provider instance.
     * 
     * @return the providerName
     */
    public String getProviderName()
    {
        return providerName;
    }

    /**
     * Sets name given by Operator for the Provider instance.
     * 
     * @param providerName
     *            the providerName to set
     */
    public void setProviderName(String providerName)
    {
        this.providerName = providerName;
    }

    /**
     * Returns more descriptive name of {@code SavingsProvider}.
     * 
     * @return the descriptiveName
     */
    public String getDescriptiveName()
    {
        return descriptiveName;
    }

    /**
     * Sets more descriptive name of {@code SavingsProvider}.
     * 
     * @param descriptiveName
     *            the descriptiveName to set
     */
    public void setDescriptiveName(String descriptiveName)
    {
        this.descriptiveName = descriptiveName;
    }

    /**
     * Returns some additional information provided by Operator.
     * 
     * @return the description
     */
    public String getDescription()
    {
        return description;
    }

    /**
     * Sets some additional information provided by Operator.
     * 
     * @param description
     *            the description to set
     */
    public void setDescription(String description)
    {
        this.description = description;
    }

    /**
     * Returns provider identity personal information.
     * 
     * @return the companyInformation
     */
    public CompanyInformation getCompanyInformation()
    {
        return companyInformation;
    }

    /**
     * Sets provider identity personal information.
     * 
     * @param companyInformation
     *            the companyInformation to set
     */
    public void setCompanyInformation(CompanyInformation companyInformation)
    {
        this.companyInformation = companyInformation;
    }

    /**
     * Returns bank domain name to which provider is assigned.
     * 
     * @return the bankDomainName
     */
    public BankDomainName getBankDomainName()
    {
        return bankDomainName;
    }

    /**
     * Sets bank domain name to which provider is assigned.
     * 
     * @param bankDomainName
     *            the bankDomainName to set
     */
    public void setBankDomainName(BankDomainName bankDomainName)
    {
        this.bankDomainName = bankDomainName;
    }

    /**
     * Returns the bank domain names that provider provides offer for customers.
     * 
     * @return the offerBankDomainNames
     */
    public List<BankDomainName> getOfferBankDomainNames()
    {
        return offerBankDomainNames;
    }

    /**
     * Sets bank domain names that provider provides offer for customers.
     * 
     * @param offerBankDomainNames
     *            the offerBankDomainNames to set
     */
    public void setOfferBankDomainNames(List<BankDomainName> offerBankDomainNames)
    {
        // The list is stored as given, not copied, so later changes through the caller's reference
        // show up here.
        this.offerBankDomainNames = offerBankDomainNames;
    }

    /**
     * Returns FRI string value.
     *
     * @return the depositFri
     */
    public String getDepositFri()
    {
        return depositFri;
    }

    /**
     * Sets FRI string value.
     *
     * @param depositFri the depositFri to set
     */
    public void setDepositFri(String depositFri)
    {
        this.depositFri = depositFri;
    }

    /**
     * Returns FRI string value.
     *
     * @return the interestFri
     */
    public String getInterestFri()
    {
        return interestFri;
    }

    /**
     * Sets FRI string value.
     *
     * @param interestFri the interestFri to set
     */
    public void setInterestFri(String interestFri)
    {
        this.interestFri = interestFri;
    }
}
