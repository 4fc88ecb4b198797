package com.ericsson.em.m3if.v1_0.common;

import com.ericsson.em.validators.IsBankDomain;
import com.ericsson.em.validators.IsFinancialResourceIdentifier;
import com.ericsson.em.validators.IsHomeChargingRegion;
import com.ericsson.em.validators.IsLanguage;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.Length;

import iso.std.iso._20022.tech.xsd.IndividualPerson10;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Represents additional account holder information linked to an account holder ID. <p>
 * <BR/><b>Instances of this class are created based on the following XML -></b><pre>
 * {@code<accountholderattributes>
 * <languagecode>String</languagecode>
 * <commissioningfri>String</commissioningfri>
 * </accountholderattributes>}</pre>
 *
 */
@XmlAccessorType(value = XmlAccessType.FIELD)
@XmlType(name = "accountholderattributestype", namespace = "http://www.ericsson.com/em/emm/v1_0/common",
        propOrder = { "languageCode", "commissioningFRI", "taxNumber", "individualPerson10", "bankDomainName", "euiAccountHolderId",
                "homeChargingRegionName" })
public class AccountHolderAttributes implements Serializable {

    /** The serial version ID. */
    private static final long serialVersionUID = 1L;

    /**
     * The value of the language.
     */
    @IsLanguage
    @XmlElement(name = "languagecode")
    private String languageCode;

    /**
     * FRI of AccountHolder that commissioned this user.
     */
    @IsFinancialResourceIdentifier
    @XmlElement(name = "commissioningfri")
    private String commissioningFRI;

    /**
     * The tax number for the customer.
     */
    @Length(max = 64)
    @IsRestrictedString
    @XmlElement(name = "taxnumber")
    private String taxNumber;

    /**
     * The customer's person information.
     */
    @Valid
    @XmlElement(name = "individualPerson10")
    private IndividualPerson10 individualPerson10;

    /**
     * The bank domain name.
     */
    @IsBankDomain
    @XmlElement(name = "bankdomainname")
    private String bankDomainName;

    /**
     * The EUI account holder ID.
     */
    @XmlElement(name = "euiaccountholderid")
    private Long euiAccountHolderId;

    /**
     * The home charging region name.
     */
    @Length(max = 64)
    @IsHomeChargingRegion
    @XmlElement(name = "homechargingregionname")
    private String homeChargingRegionName;

    /**
     * The tax number for the customer.
     *
     * @return The taxNumber of this accountholderattributestype.
     */
    public String getTaxNumber() {
        // Optional. At most 64 characters and a restricted string when validated.
        return this.taxNumber;
    }

    /**
     * Sets the value for the <code>taxNumber</code> of this accountholderattributestype.
     * <p>
     * The tax number for the customer.
     *
     * @param aTaxNumber The new value for the <code>taxNumber</code> of this accountholderattributestype.
     */
    public void setTaxNumber(final String aTaxNumber) {
        // Length and content rules are only enforced by validation, not here.
        this.taxNumber = aTaxNumber;
    }

    /**
     * The customer's person information.
     *
     * @return The individualPerson10 of this accountholderattributestype.
     */
    public IndividualPerson10 getIndividualPerson10() {
        // Optional. Its nested constraints are checked through @Valid.
        return this.individualPerson10;
    }

    /**
     * Sets the value for the <code>individualPerson10</code> of this accountholderattributestype.
     * <p>
     * The customer's person information.
     *
     * @param aIndividualPerson10 The new value for the <code>individualPerson10</code> of this accountholderattributestype.
     */
    public void setIndividualPerson10(final IndividualPerson10 aIndividualPerson10) {
        // Stored by reference.
        this.individualPerson10 = aIndividualPerson10;
    }

    /**
     * The value of the language.
     *
     * @return The languageCode of this accountholderattributes_type.
     */

    public String getLanguageCode() {
        // Must pass IsLanguage when validated. Null is allowed.
        return this.languageCode;
    }

    /**
     * Sets the value for the <code>languageCode</code> of this accountholderattributes_type.
     * <p>
     * The value of the language.
     *
     * @param aLanguageCode The new value for the <code>languageCode</code> of this accountholderattributes_type.
     */
    public void setLanguageCode(final String aLanguageCode) {
        // No format check here. IsLanguage is applied during validation.
        this.languageCode = aLanguageCode;
    }

    /**
     * FRI of AccountHolder that commissioned this user.
     *
     * @return The commissioningFRI
     */
    public String getCommissioningFRI() {
        // Optional. When set, it must be a valid financial resource identifier.
        return this.commissioningFRI;
    }

    /**
     * Sets the value for the <code>commissioningFRI</code> of this accountholderattributes_type.
     * <p>
     * FRI of AccountHolder that commissioned this user.
     *
     * @param aCommissioningFRI The new value for the <code>commissioningFRI</code> of this accountholderattributes_type.
     */
    public void setCommissioningFRI(final String aCommissioningFRI) {
        // The identifier format is only checked during validation.
        this.commissioningFRI = aCommissioningFRI;
    }

    /**
     * The bank domain name.
     *
     * @return The bankDomainName of this accountholderattributes_type.
     */
    public String getBankDomainName() {
        // Optional. When set, it is checked with IsBankDomain.
        return this.bankDomainName;
    }

    /**
     * Sets the value for the <code>bankDomainName</code> of this accountholderattributes_type.
     * <p>
     * The bank domain name.
     *
     * @param aBankDomainName The new value for the <code>bankDomainName</code> of this accountholderattributes_type.
     */
    public void setBankDomainName(final String aBankDomainName) {
        // Only validated by IsBankDomain, not here.
        this.bankDomainName = aBankDomainName;
    }

    /**
     * The EUI account holder ID.
     *
     * @return The euiAccountHolderId of this accountholderattributes_type.
     */
    public Long getEuiAccountHolderId() {
        // Boxed Long with no constraints, so null means absent.
        return this.euiAccountHolderId;
    }

    /**
     * Sets the value for the <code>euiAccountHolderId</code> of this accountholderattributes_type.
     * <p>
     * The EUI account holder ID.
     *
     * @param aEuiAccountHolderId The new value for the <code>euiAccountHolderId</code> of this accountholderattributes_type.
     */
    public void setEuiAccountHolderId(final Long aEuiAccountHolderId) {
        // Stored unchecked. No validation annotation applies to this field.
        this.euiAccountHolderId = aEuiAccountHolderId;
    }

    /**
     * The home charging region name.
     *
     * @return The homeChargingRegionName of this accountholderattributes_type.
     */
    public String getHomeChargingRegionName() {
        // Optional. At most 64 characters and checked with IsHomeChargingRegion.
        return this.homeChargingRegionName;
    }

    /**
     * Sets the value for the <code>homeChargingRegionName</code> of this accountholderattributes_type.
     * <p>
     * The home charging region name.
     *
     * @param aHomeChargingRegionName The new value for the <code>homeChargingRegionName</code> of this accountholderattributes_type.
     */
    public void setHomeChargingRegionName(final String aHomeChargingRegionName) {
        // Length and region rules are enforced only during validation.
        this.homeChargingRegionName = aHomeChargingRegionName;
    }

}
