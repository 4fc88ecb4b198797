package com.ericsson.em.m3if.savings.v1_1.updatesavingsprovider;

import com.ericsson.em.m3if.bankdomain.v1_0.common.BankDomainName;
import com.ericsson.em.m3if.provisioning.v1_1.common.CompanyInformation;
import com.ericsson.em.validators.IsIdentity;
import com.ericsson.em.validators.IsMultilineRestrictedString;
import com.ericsson.em.validators.IsPersonalName;
import com.ericsson.em.validators.IsUsername;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Web service request to update details of a savings provider.
 *
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/savings/v1_1",
                name = "updatesavingsproviderrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/savings/v1_1",
         name = "",
         propOrder = { "savingsProviderIdentity", "providerName", "descriptiveName", "description",
                       "companyInformation", "offerBankDomainNames" })
public class UpdateSavingsProviderRequest implements Serializable {

    /**
     * The serializable object id.
     */
    private static final long                serialVersionUID = 1L;

    /**
     * The savings provider identity.
     */
    @NotNull
    @IsIdentity
    @XmlElement(name = "savingsprovideridentity", required = true)
    private String                           savingsProviderIdentity;

    /**
     * This is the visible provider name for the savings account.
     */
    @Length(max = 64)
    @IsUsername
    @XmlElement(name = "providername", required = false)
    private String                           providerName;

    /**
     * The descriptive name of the savings provider.
     */
    @IsPersonalName
    @Length(max = 64)
    @XmlElement(name = "descriptivename", required = false)
    private String                           descriptiveName;

    /**
     * Optional description of the savings provider.
     */
    @Length(min = 1, max = 64)
    @IsMultilineRestrictedString
    @XmlElement(name = "description", required = false)
    private String                           description;

    /**
     * The company information for the saving provider.
     */
    @Valid
    @XmlElement(name = "companyinformation", required = false)
    private CompanyInformation               companyInformation;

    /**
     * The bank domain names that this savings provider offers.
     */
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "offerbankdomainnames")
    @XmlElements({
        // Each name is written as a bankdomainname element inside the offerbankdomainnames
        // wrapper; the whole list may be absent, but once present no entry may be null.
        @XmlElement(name = "bankdomainname", type = BankDomainName.class, required = false) })
    private List<BankDomainName>             offerBankDomainNames;

    /**
     * The saving provider identity for saving provider to update.
     * 
     * @return the savingsProviderIdentity
     */
    public String getSavingsProviderIdentity() {
        // Only this field carries @NotNull, so it is the one value a valid update request must
        // hold; it selects the provider, while every other field may be left null.
        return savingsProviderIdentity;
    }

    /**
     * @param savingsProviderIdentity the savingsProviderIdentity to set
     */
    public void setSavingsProviderIdentity(final String savingsProviderIdentity) {
        this.savingsProviderIdentity = savingsProviderIdentity;
    }

    /**
     * The visible provider name for the savings provider.
     * 
     * @return the providerName
     */
    public String getProviderName() {
        // Limited to 64 characters and checked by @IsUsername; null passes both checks because the
        // element is optional.
        return providerName;
    }

    /**
     * @param providerName the providerName to set
     */
    public void setProviderName(final String providerName) {
        this.providerName = providerName;
    }

    /**
     * The descriptive name of the savings provider.
     * 
     * @return the descriptiveName
     */
    public String getDescriptiveName() {
        // Limited to 64 characters and checked by @IsPersonalName; null is allowed.
        return descriptiveName;
    }

    /**
     * @param descriptiveName the descriptiveName to set
     */
    public void setDescriptiveName(final String descriptiveName) {
        this.descriptiveName = descriptiveName;
    }

    /**
     * Optional description of the savings provider.
     * 
     * @return the description
     */
    public String getDescription() {
        // When given, the description must be 1 to 64 characters long, so an empty string fails
        // validation while null passes.
        return description;
    }

    /**
     * @param description the description to set
     */
    public void setDescription(final String description) {
        this.description = description;
    }

    /**
     * The company information for the saving provider.
     * 
     * @return the companyInformation
     */
    public CompanyInformation getCompanyInformation() {
        // When present, the nested company information is validated through @Valid; null is
        // allowed.
        return companyInformation;
    }

    /**
     * @param companyInformation the companyInformation to set
     */
    public void setCompanyInformation(final CompanyInformation companyInformation) {
        this.companyInformation = companyInformation;
    }

    /**
     * The bank domain names that this savings provider offers.
     * 
     * @return the offerBankDomainNames
     */
    public List<BankDomainName> getOfferBankDomainNames() {
        // Returns the stored list itself, so changes by the caller show up in this request.
        return offerBankDomainNames;
    }

    /**
     * @param offerBankDomainNames the offerBankDomainNames to set
     */
    public void setOfferBankDomainNames(final List<BankDomainName> offerBankDomainNames) {
        this.offerBankDomainNames = offerBankDomainNames;
    }

}
