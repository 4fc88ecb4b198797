/*
 * Holds an account holder's basic profile as a Serializable bean that JAXB maps to XML, with
 * bean-validation constraints on most fields and a fixed XML element name for each field.
 * XmlAccessType.FIELD makes JAXB read and write the fields directly, in the order listed in
 * propOrder. The getters and setters serve only Java callers, and they neither check nor copy
 * values. The children list holds further instances of this same class, so one object can carry a
 * tree of account holders, and cascading validation walks that tree. The class is marked
 * deprecated.
 */
package com.ericsson.em.m3if.v1_2.common;

import com.ericsson.em.m3if.v1_0.common.AcceptedTC;
import com.ericsson.em.m3if.v1_0.common.AccountHolderStatus;
import com.ericsson.em.m3if.v1_0.common.FRICurrencyPair;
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
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlType;

/**
 * The propOrder entries are Java field names, not XML element names. Renaming a field without
 * updating this list makes JAXB reject the class when it builds its context.
 */
@Deprecated
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/v1_2/common", name = "accountholderbasicinfotype", propOrder = {
        "msisdn",
        "firstName",
        "surName",
        "profileName",
        "internalIdentity",
        "defaultFRIs",
        "loyaltyPointsAccountFRI",
        "acceptedTC",
        "accountHolderStatus",
        "bankDomainName",
        "homeChargingRegionName",
        "accountHolderType",
        "hasParent",
        "languageCode",
        "children" })
public class AccountHolderBasicInfo implements Serializable
{
    // The UID is fixed, so serialized streams stay tied to this value rather than to a computed
    // one. Changing a field's type can still make older streams fail to deserialize.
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

    // @Valid applies each FRICurrencyPair's own constraints. In XML, a null list leaves out the
    // defaultfris wrapper, while an empty list writes an empty wrapper, and each entry becomes one
    // defaultfri element.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "defaultfris")
    @XmlElements(@XmlElement(name = "defaultfri", type = FRICurrencyPair.class))
    private List<FRICurrencyPair> defaultFRIs;

    @IsFinancialResourceIdentifier
    @XmlElement(name = "loyaltypointsaccountfri")
    private String loyaltyPointsAccountFRI;

    @Valid
    @XmlElement(name = "acceptedtc")
    private AcceptedTC acceptedTC;

    // This field has no validation constraint, so null or any status value passes validation.
    @XmlElement(name = "accountholderstatus")
    private AccountHolderStatus accountHolderStatus;

    @IsBankDomain
    @XmlElement(name = "bankdomainname")
    private String bankDomainName;

    // Both constraints apply independently: the Length annotation supplies the 64 maximum whatever
    // IsHomeChargingRegion checks.
    @Length(max = 64)
    @IsHomeChargingRegion
    @XmlElement(name = "homechargingregionname")
    private String homeChargingRegionName;

    @IsSingleWordString
    @XmlElement(name = "accountholdertype")
    private String accountHolderType;

    // A Boolean rather than a primitive, so null means absent. In that case no hasparent element
    // is written, and unboxing the getter's result to boolean would throw NullPointerException.
    @Valid
    @XmlElement(name = "hasparent")
    private Boolean hasParent;

    @Valid
    @XmlElement(name = "languagecode")
    private LanguageCode languageCode;

    // With nillable = true, a null list is written as a children element marked xsi:nil rather
    // than left out, and an empty list is written as an empty wrapper. @Valid validates each
    // child, which in turn validates its own children, so validation recurses through the whole
    // tree.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "children", nillable = true)
    @XmlElement(name = "child", type = AccountHolderBasicInfo.class)
    private List<AccountHolderBasicInfo> children;

    public String getMsisdn()
    {
        return msisdn;
    }

    public void setMsisdn(String msisdn)
    {
        this.msisdn = msisdn;
    }

    public String getFirstName()
    {
        return firstName;
    }

    public void setFirstName(String firstName)
    {
        this.firstName = firstName;
    }

    public String getSurName()
    {
        return surName;
    }

    public void setSurName(String surName)
    {
        this.surName = surName;
    }

    public String getProfileName()
    {
        return profileName;
    }

    public void setProfileName(String profileName)
    {
        this.profileName = profileName;
    }

    public String getInternalIdentity()
    {
        return internalIdentity;
    }

    public void setInternalIdentity(String internalIdentity)
    {
        this.internalIdentity = internalIdentity;
    }

    public List<FRICurrencyPair> getDefaultFRIs()
    {
        return defaultFRIs;
    }

    public void setDefaultFRIs(List<FRICurrencyPair> defaultFRIs)
    {
        this.defaultFRIs = defaultFRIs;
    }

    public String getLoyaltyPointsAccountFRI()
    {
        return loyaltyPointsAccountFRI;
    }

    public void setLoyaltyPointsAccountFRI(String loyaltyPointsAccountFRI)
    {
        this.loyaltyPointsAccountFRI = loyaltyPointsAccountFRI;
    }

    public AcceptedTC getAcceptedTC()
    {
        return acceptedTC;
    }

    public void setAcceptedTC(AcceptedTC acceptedTC)
    {
        this.acceptedTC = acceptedTC;
    }

    public AccountHolderStatus getAccountHolderStatus()
    {
        return accountHolderStatus;
    }

    public void setAccountHolderStatus(AccountHolderStatus accountHolderStatus)
    {
        this.accountHolderStatus = accountHolderStatus;
    }

    public String getBankDomainName()
    {
        return bankDomainName;
    }

    public void setBankDomainName(String bankDomainName)
    {
        this.bankDomainName = bankDomainName;
    }

    public String getHomeChargingRegionName()
    {
        return homeChargingRegionName;
    }

    public void setHomeChargingRegionName(String homeChargingRegionName)
    {
        this.homeChargingRegionName = homeChargingRegionName;
    }

    public String getAccountHolderType()
    {
        return accountHolderType;
    }

    public void setAccountHolderType(String accountHolderType)
    {
        this.accountHolderType = accountHolderType;
    }

    public Boolean getHasParent()
    {
        return hasParent;
    }

    public void setHasParent(Boolean hasParent)
    {
        this.hasParent = hasParent;
    }

    public LanguageCode getLanguageCode()
    {
        return languageCode;
    }

    public void setLanguageCode(LanguageCode languageCode)
    {
        this.languageCode = languageCode;
    }

    // Returns the stored list itself, so changes the caller makes to it also change this object.
    public List<AccountHolderBasicInfo> getChildren()
    {
        return children;
    }

    // Stores the caller's list reference as given; no copy is made and no null check is done.
    public void setChildren(List<AccountHolderBasicInfo> children)
    {
        this.children = children;
    }
}
