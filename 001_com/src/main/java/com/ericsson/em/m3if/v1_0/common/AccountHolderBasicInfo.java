/*
 * Holds an account holder's basic details, which JAXB maps field by field to XML and the field
 * annotations constrain. JAXB reads and writes the private fields directly, so the getters and
 * setters serve Java callers only and check nothing. The children list nests further instances of
 * this same class, so one object can carry a tree of account holders. @Valid makes a validation
 * run descend into that tree.
 */
package com.ericsson.em.m3if.v1_0.common;

import com.ericsson.em.validators.IsBankDomain;
import com.ericsson.em.validators.IsFinancialResourceIdentifier;
import com.ericsson.em.validators.IsFirstname;
import com.ericsson.em.validators.IsHomeChargingRegion;
import com.ericsson.em.validators.IsIdentity;
import com.ericsson.em.validators.IsMSISDN;
import com.ericsson.em.validators.IsProfileName;
import com.ericsson.em.validators.IsSingleWordString;
import com.ericsson.em.validators.IsSurname;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder names the Java fields, not the XML element names, and fixes the order elements are
 * written in; for example firstName is written as the element firstname, second after msisdn.
 * Renaming or adding a field without updating this list makes building the JAXB context fail.
 */
@Deprecated
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
    namespace = "http://www.ericsson.com/em/emm/v1_0/common",
    name = "accountholderbasicinfotype",
    propOrder = {
            "msisdn",
            "firstName",
            "surName",
            "profileName",
            "internalIdentity",
            "defaultFRI",
            "loyaltyPointsAccountFRI",
            "acceptedTC",
            "accountHolderStatus",
            "bankDomainName",
            "homeChargingRegionName",
            "accountHolderType",
            "hasParent",
            "children"
    }
)
public class AccountHolderBasicInfo implements Serializable {

    // Changing this value stops instances serialized under the old value from deserializing.
    private static final long serialVersionUID = 1L;

    @IsMSISDN
    @XmlElement(name = "msisdn")
    private String msisdn;

    @IsFirstname
    @XmlElement(name = "firstname")
    private String firstName;

    @IsSurname
    @XmlElement(name = "surname")
    private String surName;

    @IsProfileName
    @XmlElement(name = "profilename")
    private String profileName;

    @IsIdentity
    @XmlElement(name = "internalidentity")
    private String internalIdentity;

    @IsFinancialResourceIdentifier
    @XmlElement(name = "defaultfri")
    private String defaultFRI;

    @IsFinancialResourceIdentifier
    @XmlElement(name = "loyaltypointsaccountfri")
    private String loyaltyPointsAccountFRI;

    // @Valid cascades validation into the nested AcceptedTC, so its own field constraints are
    // checked along with these.
    @Valid
    @XmlElement(name = "acceptedtc")
    private AcceptedTC acceptedTC;

    // The enum has no custom value mapping, so its constant name, such as ACTIVE, is written. No
    // constraint is declared here, so any constant or null is accepted.
    @XmlElement(name = "accountholderstatus")
    private AccountHolderStatus accountHolderStatus;

    @IsBankDomain
    @XmlElement(name = "bankdomainname")
    private String bankDomainName;

    // Both constraints must pass: @Length caps the value at 64 and @IsHomeChargingRegion adds its
    // own check.
    @Length(max = 64)
    @IsHomeChargingRegion
    @XmlElement(name = "homechargingregionname")
    private String homeChargingRegionName;

    @IsSingleWordString
    @XmlElement(name = "accountholdertype")
    private String accountHolderType;

    @Valid
    @XmlElement(name = "hasparent")
    private Boolean hasParent;

    // The children wrapper element holds one child element per list entry, each mapped back into
    // this class. Because the wrapper is nillable, a null list is written as a children element
    // marked xsi:nil instead of being left out. @NoNullElements applies to the entries, and @Valid
    // validates each child's fields down the whole tree.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "children", nillable = true)
    @XmlElement(name = "child", type = AccountHolderBasicInfo.class)
    private List<AccountHolderBasicInfo> children;

    public String getMsisdn() {
        return msisdn;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getSurName() {
        return surName;
    }

    public void setSurName(String surName) {
        this.surName = surName;
    }

    public String getProfileName() {
        return profileName;
    }

    public void setProfileName(String profileName) {
        this.profileName = profileName;
    }

    public String getInternalIdentity() {
        return internalIdentity;
    }

    public void setInternalIdentity(String internalIdentity) {
        this.internalIdentity = internalIdentity;
    }

    public String getDefaultFRI() {
        return defaultFRI;
    }

    public void setDefaultFRI(String defaultFRI) {
        this.defaultFRI = defaultFRI;
    }

    public String getLoyaltyPointsAccountFRI() {
        return loyaltyPointsAccountFRI;
    }

    public void setLoyaltyPointsAccountFRI(String loyaltyPointsAccountFRI) {
        this.loyaltyPointsAccountFRI = loyaltyPointsAccountFRI;
    }

    public AcceptedTC getAcceptedTC() {
        return acceptedTC;
    }

    public void setAcceptedTC(AcceptedTC acceptedTC) {
        this.acceptedTC = acceptedTC;
    }

    public AccountHolderStatus getAccountHolderStatus() {
        return accountHolderStatus;
    }

    public void setAccountHolderStatus(AccountHolderStatus accountHolderStatus) {
        this.accountHolderStatus = accountHolderStatus;
    }

    public String getBankDomainName() {
        return bankDomainName;
    }

    public void setBankDomainName(String bankDomainName) {
        this.bankDomainName = bankDomainName;
    }

    public String getHomeChargingRegionName() {
        return homeChargingRegionName;
    }

    public void setHomeChargingRegionName(String homeChargingRegionName) {
        this.homeChargingRegionName = homeChargingRegionName;
    }

    public String getAccountHolderType() {
        return accountHolderType;
    }

    public void setAccountHolderType(String accountHolderType) {
        this.accountHolderType = accountHolderType;
    }

    public Boolean getHasParent() {
        return hasParent;
    }

    public void setHasParent(Boolean hasParent) {
        this.hasParent = hasParent;
    }

    public List<AccountHolderBasicInfo> getChildren() {
        return children;
    }

    // The given list is stored as is, not copied, so later changes by the caller show up in this
    // object and its XML output.
    public void setChildren(List<AccountHolderBasicInfo> children) {
        this.children = children;
    }
}
