/*
 * Carries the fields of a deprecated update to an existing savings provider, bound to XML through
 * JAXB field access in the fixed propOrder sequence. Only the provider identity is required; the
 * name, descriptive name, description, company information and offered bank domain names are
 * optional and, when present, are checked by the bean validation annotations on each field. The
 * accessors store and return values unchanged, so nothing is checked until a validator runs on the
 * whole object.
 */
package com.ericsson.em.m3if.savings.v1_0.updatesavingsprovider;

import com.ericsson.em.m3if.bankdomain.v1_0.common.BankDomainName;
import com.ericsson.em.m3if.provisioning.v1_0.common.CompanyInformation;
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
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * UpdateSavingsProvider operation request class
 *
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/savings/v1_0", name = "updatesavingsproviderrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/savings/v1_0", name = "", propOrder = { "savingsProviderIdentity",
        "providerName", "descriptiveName", "description", "companyInformation", "offerBankDomainNames" })
public class UpdateSavingsProviderRequest implements Serializable {

    // Fixed serialization version; keep it unchanged while the serialized form stays compatible.
    private static final long serialVersionUID = 1L;

    // Interface version declared as an XML attribute; being static and final, it is shared by all
    // instances and no setter can change it.
    @XmlAttribute
    public static final String version = "1.0";

    /**
     * Identity of the savings provider.
     * <p>
     * <b>Constraints</b>:
     * <ul>
     * <li><b>NotNull</b></li>
     * <li><b>IsIdentity</b></li>
     * </ul>
     */
    @NotNull
    @IsIdentity
    @XmlElement(name = "savingsprovideridentity", required = true)
    private String savingsProviderIdentity;

    /**
     * The provider name of the savings provider.
     * <p>
     * <b>Constraints</b>:
     * <ul>
     * <li><b>Max:</b> 64</li>
     * <li><b>IsUsername</b></li>
     * </ul>
     */
    @Length(max = 64)
    @IsUsername
    @XmlElement(name = "providername", required = false)
    private String providerName;

    /**
     * descriptive name of the savings provider
     * <p>
     * <b>Constraints</b>:
     * <ul>
     * <li><b>IsPersonalName</b></li>
     * <li><b>Length</b></li>
     * </ul>
     */
    @IsPersonalName
    @Length(max = 64)
    @XmlElement(name = "descriptivename", required = false)
    private String descriptiveName;

    /**
     * The description of the savings provider
     * <p>
     * <b>Constraints</b>:
     * <ul>
     * <li><b>Length</b></li>
     * <li><b>IsMultilineRestrictedString</b></li>
     * </ul>
     */
    @Length(min = 1, max = 64)
    @IsMultilineRestrictedString
    @XmlElement(name = "description", required = false)
    private String description;

    /**
     * company information of the savings provider
     */
    @Valid
    @XmlElement(name = "companyinformation", required = false)
    private CompanyInformation companyInformation;

    /**
     * The list of bank domain names where the saving products are offered
     */
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "offerbankdomainnames")
    @XmlElements( @XmlElement(name = "bankdomainname", type = BankDomainName.class, required = false))
    private List<BankDomainName> offerBankDomainNames;

    public String getSavingsProviderIdentity() {
        return savingsProviderIdentity;
    }

    // Stores the identity without checking it; a null or malformed value is reported only when the
    // NotNull and IsIdentity constraints are validated.
    public void setSavingsProviderIdentity(String savingsProviderIdentity) {
        this.savingsProviderIdentity = savingsProviderIdentity;
    }

    public String getProviderName() {
        return providerName;
    }

    // Neither the 64-character limit nor the IsUsername format is checked here; both are caught
    // only by bean validation.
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

    // An empty string fails the Length minimum of 1 once validated, unlike providerName and
    // descriptiveName, which set only a maximum.
    public void setDescription(String description) {
        this.description = description;
    }

    public CompanyInformation getCompanyInformation() {
        return companyInformation;
    }

    // CompanyInformation is validated in cascade through Valid, so its own constraints apply only
    // when it is non-null.
    public void setCompanyInformation(CompanyInformation companyInformation) {
        this.companyInformation = companyInformation;
    }

    // Returns the held list itself, so changes made by the caller show up in this request.
    public List<BankDomainName> getOfferBankDomainNames() {
        return offerBankDomainNames;
    }

    // The list is kept by reference; NoNullElements and Valid check its entries, which JAXB writes
    // as bankdomainname elements inside offerbankdomainnames.
    public void setOfferBankDomainNames(List<BankDomainName> offerBankDomainNames) {
        this.offerBankDomainNames = offerBankDomainNames;
    }
}
