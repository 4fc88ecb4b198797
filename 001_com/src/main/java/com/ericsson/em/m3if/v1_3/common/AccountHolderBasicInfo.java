/*
 * A data holder for an account holder's basic profile that XML binding reads and writes through
 * its fields, in the element order given by propOrder. It carries both javax and jakarta binding
 * annotations with the same names and order, so either runtime produces the same XML. Constraint
 * annotations only take effect when a Bean Validation run is made on the object, and @Valid
 * carries that run into nested objects and list entries. The children list holds more instances of
 * this class, so one object can describe a whole tree of account holders. The getters and setters
 * only store and return fields, with no checks.
 */
package com.ericsson.em.m3if.v1_3.common;

import com.ericsson.em.m3if.v1_0.common.AcceptedTC;
import com.ericsson.em.m3if.v1_0.common.AccountHolderStatus;
import com.ericsson.em.m3if.v1_0.common.FRICurrencyPair;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.m3if.v1_0.common.LanguageCode;
import com.ericsson.em.m3if.v1_3.constants.NSConstants;
import com.ericsson.em.validators.IsBankDomain;
import com.ericsson.em.validators.IsFinancialResourceIdentifier;
import com.ericsson.em.validators.IsFirstname;
import com.ericsson.em.validators.IsHomeChargingRegion;
import com.ericsson.em.validators.IsMultiWordString;
import com.ericsson.em.validators.IsProfileName;
import com.ericsson.em.validators.IsRestrictedString;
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
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlType;

/**
 * A set of basic properties describing an account holder.
 * 
 * The basic profile contains language, region and profile name and status.
 * 
 */

@XmlType(
         namespace = NSConstants.NS_COMMON,
         name = "accountholderbasicinfotype",
         propOrder = { "firstName", "surName", "profileName", "profileDescription", "employeeId", "identityValues", "defaultFRIs",
                 "loyaltyPointsAccountFRI", "acceptedTC", "accountHolderStatus", "bankDomainName", "homeChargingRegionName",
                 "accountHolderType", "hasParent", "languageCode", "children" }
)
@jakarta.xml.bind.annotation.XmlType(
         namespace = NSConstants.NS_COMMON,
         name = "accountholderbasicinfotype",
         propOrder = { "firstName", "surName", "profileName", "profileDescription", "employeeId", "identityValues", "defaultFRIs",
                 "loyaltyPointsAccountFRI", "acceptedTC", "accountHolderStatus", "bankDomainName", "homeChargingRegionName",
                 "accountHolderType", "hasParent", "languageCode", "children" }
)
@XmlAccessorType(XmlAccessType.FIELD)
@jakarta.xml.bind.annotation.XmlAccessorType(jakarta.xml.bind.annotation.XmlAccessType.FIELD)
public class AccountHolderBasicInfo implements Serializable
{
    // Fixed at 1, so Java serialization does not derive an ID from the class shape, and adding or
    // removing fields does not change it.
    private static final long serialVersionUID = 1L;
    // Each javax/jakarta pair must give the same element name; if only one is edited, the two
    // runtimes write different XML.
    @IsFirstname
    @XmlElement(
                name = "firstname"
    )
    @jakarta.xml.bind.annotation.XmlElement(
                name = "firstname"
    )
    private String firstName;
    // Validated by @IsSurname only when a validator runs; the binding layer itself accepts any
    // string.
    @IsSurname
    @XmlElement(
                name = "surname"
    )
    @jakarta.xml.bind.annotation.XmlElement(
                name = "surname"
    )
    private String surName;
    @IsProfileName
    @XmlElement(
                name = "profilename"
    )
    @jakarta.xml.bind.annotation.XmlElement(
                name = "profilename"
    )
    private String profileName;
    // Profile description is held to @IsRestrictedString, a separate check from the @IsProfileName
    // check on profileName.
    @IsRestrictedString
    @XmlElement(
                name = "profiledescription"
    )
    @jakarta.xml.bind.annotation.XmlElement(
                name = "profiledescription"
    )
    private String profileDescription;

    // Employee ID may hold several words under @IsMultiWordString, while accountHolderType below
    // is held to a single word.
    @IsMultiWordString
    @XmlElement(
                name = "employeeid"
    )
    @jakarta.xml.bind.annotation.XmlElement(
                name = "employeeid"
    )
    private String employeeId;
    // The wrapper is marked required but each entry is not, so an empty <identityvalues/> wrapper
    // is allowed; @NoNullElements rejects null entries, and @Valid checks each IdentityValue in
    // turn.
    @Valid
    @NoNullElements
    @XmlElementWrapper(
                       name = "identityvalues",
                       required = true
    )
    @jakarta.xml.bind.annotation.XmlElementWrapper(
                       name = "identityvalues",
                       required = true
    )
    @XmlElement(
                name = "identityvalue",
                type = IdentityValue.class,
                required = false
    )
    @jakarta.xml.bind.annotation.XmlElement(
                name = "identityvalue",
                type = IdentityValue.class,
                required = false
    )
    private List<IdentityValue> identityValues;

    // @XmlElements lists one mapping only, so every entry binds as <defaultfri> of type
    // FRICurrencyPair; unlike identityvalues, this wrapper is optional.
    @Valid
    @NoNullElements
    @XmlElementWrapper(
                       name = "defaultfris"
    )
    @jakarta.xml.bind.annotation.XmlElementWrapper(
                       name = "defaultfris"
    )
    @XmlElements(
                 @XmlElement(
                             name = "defaultfri",
                             type = FRICurrencyPair.class,
                             required = true
                 )
    )
    @jakarta.xml.bind.annotation.XmlElements(
                 @jakarta.xml.bind.annotation.XmlElement(
                             name = "defaultfri",
                             type = FRICurrencyPair.class,
                             required = true
                 )
    )
    private List<FRICurrencyPair> defaultFRIs;
    // A single FRI string checked by @IsFinancialResourceIdentifier, the same check
    // GetTransactionHistoryEntryDetails applies to its FRI fields.
    @IsFinancialResourceIdentifier
    @XmlElement(
                name = "loyaltypointsaccountfri"
    )
    @jakarta.xml.bind.annotation.XmlElement(
                name = "loyaltypointsaccountfri"
    )
    private String loyaltyPointsAccountFRI;
    // @Valid carries validation into the AcceptedTC object; a null value is skipped, not rejected.
    @XmlElement(
                name = "acceptedtc"
    )
    @jakarta.xml.bind.annotation.XmlElement(
                name = "acceptedtc"
    )
    @Valid
    private AcceptedTC acceptedTC;
    // Status object checked through @Valid; with no @NotNull, leaving it null passes validation.
    @Valid
    @XmlElement(
                name = "accountholderstatus"
    )
    @jakarta.xml.bind.annotation.XmlElement(
                name = "accountholderstatus"
    )
    private AccountHolderStatus accountHolderStatus;
    // Bank domain name string checked by @IsBankDomain.
    @IsBankDomain
    @XmlElement(
                name = "bankdomainname"
    )
    @jakarta.xml.bind.annotation.XmlElement(
                name = "bankdomainname"
    )
    private String bankDomainName;
    // Both constraints must pass: @Length caps the value at 64 characters, whatever
    // @IsHomeChargingRegion allows.
    @Length(
            max = 64
    )
    @IsHomeChargingRegion
    @XmlElement(
                name = "homechargingregionname"
    )
    @jakarta.xml.bind.annotation.XmlElement(
                name = "homechargingregionname"
    )
    private String homeChargingRegionName;
    // Single-word type string, checked by @IsSingleWordString.
    @IsSingleWordString
    @XmlElement(
                name = "accountholdertype"
    )
    @jakarta.xml.bind.annotation.XmlElement(
                name = "accountholdertype"
    )
    private String accountHolderType;
    // Boxed Boolean, so null means the element is left out of the XML, which is not the same as
    // false.
    @Valid
    @XmlElement(
                name = "hasparent"
    )
    @jakarta.xml.bind.annotation.XmlElement(
                name = "hasparent"
    )
    private Boolean hasParent;
    // Language code object, checked through @Valid.
    @Valid
    @XmlElement(
                name = "languagecode"
    )
    @jakarta.xml.bind.annotation.XmlElement(
                name = "languagecode"
    )
    private LanguageCode languageCode;
    // Because the wrapper is nillable, a null list is written as a nil <children> element, not
    // left out. Each child is this same type, so @Valid checks every level of the tree, and
    // @NoNullElements rejects null child entries.
    @Valid
    @NoNullElements
    @XmlElementWrapper(
                       name = "children",
                       nillable = true
    )
    @jakarta.xml.bind.annotation.XmlElementWrapper(
                       name = "children",
                       nillable = true
    )
    @XmlElement(
                name = "child",
                type = AccountHolderBasicInfo.class,
                required = false
    )
    @jakarta.xml.bind.annotation.XmlElement(
                name = "child",
                type = AccountHolderBasicInfo.class,
                required = false
    )
    private List<AccountHolderBasicInfo> children;

    public String getFirstName()
    {
        return firstName;
    }

    public void setFirstName( String firstName )
    {
        this.firstName = firstName;
    }

    public String getSurName()
    {
        return surName;
    }

    public void setSurName( String surName )
    {
        this.surName = surName;
    }

    public String getProfileName()
    {
        return profileName;
    }

    public void setProfileName( String profileName )
    {
        this.profileName = profileName;
    }

    public String getProfileDescription()
    {
        return profileDescription;
    }

    public void setProfileDescription( String profileDescription )
    {
        this.profileDescription = profileDescription;
    }

    public String getEmployeeId()
    {
        return employeeId;
    }

    public void setEmployeeId( String employeeId )
    {
        this.employeeId = employeeId;
    }

    // Returns the stored list itself, so changes made through the returned list change this
    // object.
    public List<IdentityValue> getIdentityValues()
    {
        return identityValues;
    }

    // Stores the caller's list reference, so later changes the caller makes to that list show up
    // here.
    public void setIdentityValues( List<IdentityValue> identityValues )
    {
        this.identityValues = identityValues;
    }

    public List<FRICurrencyPair> getDefaultFRIs()
    {
        return defaultFRIs;
    }

    public void setDefaultFRIs( List<FRICurrencyPair> defaultFRIs )
    {
        this.defaultFRIs = defaultFRIs;
    }

    public String getLoyaltyPointsAccountFRI()
    {
        return loyaltyPointsAccountFRI;
    }

    public void setLoyaltyPointsAccountFRI( String loyaltyPointsAccountFRI )
    {
        this.loyaltyPointsAccountFRI = loyaltyPointsAccountFRI;
    }

    public AcceptedTC getAcceptedTC()
    {
        return acceptedTC;
    }

    public void setAcceptedTC( AcceptedTC acceptedTC )
    {
        this.acceptedTC = acceptedTC;
    }

    public AccountHolderStatus getAccountHolderStatus()
    {
        return accountHolderStatus;
    }

    public void setAccountHolderStatus( AccountHolderStatus accountHolderStatus )
    {
        this.accountHolderStatus = accountHolderStatus;
    }

    public String getBankDomainName()
    {
        return bankDomainName;
    }

    public void setBankDomainName( String bankDomainName )
    {
        this.bankDomainName = bankDomainName;
    }

    public String getHomeChargingRegionName()
    {
        return homeChargingRegionName;
    }

    public void setHomeChargingRegionName( String homeChargingRegionName )
    {
        this.homeChargingRegionName = homeChargingRegionName;
    }

    public String getAccountHolderType()
    {
        return accountHolderType;
    }

    public void setAccountHolderType( String accountHolderType )
    {
        this.accountHolderType = accountHolderType;
    }

    // May return null when the element was absent, so unboxing it straight to boolean throws
    // NullPointerException.
    public Boolean getHasParent()
    {
        return hasParent;
    }

    public void setHasParent( Boolean hasParent )
    {
        this.hasParent = hasParent;
    }

    public LanguageCode getLanguageCode()
    {
        return languageCode;
    }

    public void setLanguageCode( LanguageCode languageCode )
    {
        this.languageCode = languageCode;
    }

    // Returns the live child list or null; a caller walking the tree must check each level for
    // null.
    public List<AccountHolderBasicInfo> getChildren()
    {
        return children;
    }

    // Replaces the whole subtree with the given list reference, with no copy made.
    public void setChildren( List<AccountHolderBasicInfo> children )
    {
        this.children = children;
    }

}
