/*
 * Carries the basic profile of one account holder as a JAXB-bound, serializable bean with Bean
 * Validation constraints on its fields. JAXB reads and writes the fields directly rather than
 * through the accessors, and emits them in the propOrder sequence. The constraints are checked
 * only when a validator is run on the object, since every setter just stores its argument. The
 * children list holds further instances of this same class, so one object can describe a tree of
 * account holders that is marshalled and validated recursively.
 */
package com.ericsson.em.m3if.v1_1.common;

import com.ericsson.em.m3if.v1_0.common.AcceptedTC;
import com.ericsson.em.m3if.v1_0.common.AccountHolderStatus;
import com.ericsson.em.m3if.v1_0.common.CurrencyCode;
import com.ericsson.em.m3if.v1_0.common.LanguageCode;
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
 * Marked deprecated, so code compiling against it gets a deprecation warning. The propOrder
 * entries are Java field names, not XML element names: surName is written as the surname element.
 * Renaming a field without updating that list makes JAXB reject the class when its context is
 * built.
 */
@Deprecated
@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( namespace = "http://www.ericsson.com/em/emm/v1_1/common", name = "accountholderbasicinfotype", propOrder = {
        "msisdn", "firstName", "surName", "profileName", "internalIdentity", "defaultFRI", "defaultFRICurrency",
        "loyaltyPointsAccountFRI", "acceptedTC", "accountHolderStatus", "bankDomainName",
        "homeChargingRegionName", "accountHolderType", "hasParent", "languageCode", "children" } )
public class AccountHolderBasicInfo implements Serializable
{

    // Kept at 1L. Java serialization compares only this number, so field changes that break
    // compatibility are not detected by a mismatch here.
    private static final long serialVersionUID = 1L;

    @IsMSISDN
    @XmlElement( name = "msisdn" )
    private String msisdn;

    @IsFirstname
    @XmlElement( name = "firstname" )
    private String firstName;

    @IsSurname
    @XmlElement( name = "surname" )
    private String surName;

    @IsProfileName
    @XmlElement( name = "profilename" )
    private String profileName;

    @IsIdentity
    @XmlElement( name = "internalidentity" )
    private String internalIdentity;

    @IsFinancialResourceIdentifier
    @XmlElement( name = "defaultfri" )
    private String defaultFRI;

    @Valid
    @XmlElement( name = "defaultfricurrency" )
    private CurrencyCode defaultFRICurrency;

    @IsFinancialResourceIdentifier
    @XmlElement( name = "loyaltypointsaccountfri" )
    private String loyaltyPointsAccountFRI;

    @XmlElement( name = "acceptedtc" )
    @Valid
    private AcceptedTC acceptedTC;

    @XmlElement( name = "accountholderstatus" )
    private AccountHolderStatus accountHolderStatus;

    @IsBankDomain
    @XmlElement( name = "bankdomainname" )
    private String bankDomainName;

    // Two constraints apply together, the Length cap of 64 and the IsHomeChargingRegion check, so
    // a value must pass both when validated.
    @Length( max = 64 )
    @IsHomeChargingRegion
    @XmlElement( name = "homechargingregionname" )
    private String homeChargingRegionName;

    @IsSingleWordString
    @XmlElement( name = "accountholdertype" )
    private String accountHolderType;

    // Boxed Boolean, so an unset field stays null and its element is left out of the XML rather
    // than written as false.
    @XmlElement( name = "hasparent" )
    @Valid
    private Boolean hasParent;

    @Valid
    @XmlElement( name = "languagecode" )
    private LanguageCode languageCode;

    // Written as a children wrapper element holding one child element per entry. Because the
    // wrapper is nillable, a null list is written as an explicit nil wrapper instead of being
    // omitted. Valid cascades validation into every child and on down the tree, while
    // NoNullElements applies to the list itself.
    @XmlElementWrapper( name = "children", nillable = true )
    @XmlElement( name = "child", type = AccountHolderBasicInfo.class )
    @Valid
    @NoNullElements
    private List<AccountHolderBasicInfo> children;

    public String getMsisdn()
    {
        return msisdn;
    }

    // Stores the value unchecked; the IsMSISDN constraint is applied only at validation time, and
    // the same holds for every setter in this class.
    public void setMsisdn( String msisdn )
    {
        this.msisdn = msisdn;
    }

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

    public String getInternalIdentity()
    {
        return internalIdentity;
    }

    public void setInternalIdentity( String internalIdentity )
    {
        this.internalIdentity = internalIdentity;
    }

    public String getDefaultFRI()
    {
        return defaultFRI;
    }

    public void setDefaultFRI( String defaultFRI )
    {
        this.defaultFRI = defaultFRI;
    }

    public CurrencyCode getDefaultFRICurrency()
    {
        return defaultFRICurrency;
    }

    public void setDefaultFRICurrency( CurrencyCode defaultFRICurrency )
    {
        this.defaultFRICurrency = defaultFRICurrency;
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

    // Returns the stored list itself, not a copy, so changes made through it alter this object's
    // children; the result is null until a list is set.
    public List<AccountHolderBasicInfo> getChildren()
    {
        return children;
    }

    // Keeps the caller's list by reference with no null or element checks. Its entries are checked
    // only when a validator runs.
    public void setChildren( List<AccountHolderBasicInfo> children )
    {
        this.children = children;
    }

}
