/*
 * Carries the data for registering an account holder as a JAXB-bound bean with Bean Validation
 * annotations. XML elements map straight onto the private fields, and the constraints on those
 * fields and on the class are checked by whatever validator the caller runs. Fields are filled
 * either by unmarshalling, which uses the no-argument constructor, or by the setters. The getters
 * hand back the stored references, except that getAliases substitutes an empty list for null.
 * getAllAliases is the one method with logic: it merges the single alias and the additional alias
 * list into one sorted set that ignores letter case.
 */
package com.ericsson.em.m3if.provisioning.v1_2.common;

import com.ericsson.em.m3if.provisioning.v1_0.common.AliasValue;
import com.ericsson.em.m3if.provisioning.v1_0.common.CompanyInformation;
import com.ericsson.em.m3if.provisioning.v1_0.common.ExternalDocument;
import com.ericsson.em.m3if.provisioning.v1_0.common.RelativeInformation;
import com.ericsson.em.m3if.v1_0.common.ProviderCategory;
import com.ericsson.em.m3if.v1_0.common.SecretTextValue;
import com.ericsson.em.validators.IsASCIIToken;
import com.ericsson.em.validators.IsAlias;
import com.ericsson.em.validators.IsBankCode;
import com.ericsson.em.validators.IsBankDomain;
import com.ericsson.em.validators.IsEmail;
import com.ericsson.em.validators.IsExternalReferenceString;
import com.ericsson.em.validators.IsHomeChargingRegion;
import com.ericsson.em.validators.IsIdentity;
import com.ericsson.em.validators.IsMSISDN;
import com.ericsson.em.validators.IsNumericString;
import com.ericsson.em.validators.IsProfileName;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.IsUsername;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NoNullElements;
import com.ericsson.em.validators.NotAllEmpty;

import jakarta.validation.Valid;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlType;

/**
 * Access is FIELD, so JAXB reads and writes the fields directly and ignores the accessors;
 * getAliases' empty-list default therefore never reaches the XML. propOrder lists Java field
 * names, not element names, and JAXB rejects the type when that list disagrees with the mapped
 * fields. The NotAllEmpty properties are also field names given as strings. Renaming msisdn,
 * username, externalId, email, alias or aliases means editing both lists.
 */
@Deprecated
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_2/common", name = "accountholderregistrationdetails", propOrder = { "msisdn", "msisdnVerificationCode", "username", "alias", "email", "emailVerificationCode", "parentAccountHolderId", "bankAccount", "clearingNumber",
        "profileName", "securityQuestion", "securityQuestionAnswer", "timeout", "externalId", "bankDomainName", "homeChargingRegionName", "companyInformation", "guardianInformation", "nextOfKinInformation", "externalDocument", "notificationMsisdn", "providerCategory",
        "aliases" })
@NotAllEmpty(properties = { "msisdn", "username", "externalId", "email", "alias", "aliases" })
public class AccountHolderRegistrationDetails implements Serializable {
    // Held fixed so Java serialization keeps matching instances across compatible field changes;
    // an incompatible change to a field's type needs this value reconsidered.
    private static final long serialVersionUID = 1L;

    @Length(max = 16)
    @IsMSISDN
    @XmlElement(name = "msisdn")
    private String msisdn;

    @Length(max = 64)
    @IsASCIIToken
    @XmlElement(name = "msisdnverificationcode")
    private String msisdnVerificationCode;

    @Length(max = 64)
    @IsUsername
    @XmlElement(name = "username")
    private String username;

    // The primary alias. It and the entries of the aliases list both use the element name alias,
    // which does not clash because list entries sit one level down, inside the aliases wrapper
    // element.
    @IsAlias
    @XmlElement(name = "alias")
    private String alias;

    @IsEmail
    @XmlElement(name = "email")
    private String email;

    @Length(max = 64)
    @IsASCIIToken
    @XmlElement(name = "emailverificationcode")
    private String emailVerificationCode;

    @IsIdentity
    @XmlElement(name = "parentaccountholderid")
    private String parentAccountHolderId;

    @Length(max = 64)
    @IsNumericString
    @XmlElement(name = "bankaccount")
    private String bankAccount;

    @IsBankCode
    @XmlElement(name = "clearingnumber")
    private String clearingNumber;

    @Length(max = 64)
    @IsProfileName
    @XmlElement(name = "profilename")
    private String profileName;

    @Length(max = 512)
    @IsRestrictedString
    @XmlElement(name = "securityquestion")
    private String securityQuestion;

    // Typed SecretTextValue rather than String. Valid makes a validation run descend into that
    // object's own constraints, and the element type is pinned to the same class for JAXB.
    @Valid
    @XmlElement(name = "securityquestionanswer", type = SecretTextValue.class)
    private SecretTextValue securityQuestionAnswer;

    // Primitive, so it can never be null and carries no constraint. The initializer gives 30 to
    // objects made by either constructor and to unmarshalled input that lacks the element.
    // defaultValue states the same 30 to JAXB, so the two numbers should change together.
    @XmlElement(name = "timeout", defaultValue = "30")
    private int timeout = 30;

    @Length(max = 30)
    @IsExternalReferenceString
    @XmlElement(name = "externalid")
    private String externalId;

    @IsBankDomain
    @XmlElement(name = "bankdomainname")
    private String bankDomainName;

    @IsHomeChargingRegion
    @Length(max = 64)
    @XmlElement(name = "homechargingregionname")
    private String homeChargingRegionName;

    // Valid here and on the other nested objects makes validation also check the constraints
    // declared inside CompanyInformation, RelativeInformation, ExternalDocument and
    // ProviderCategory; a null reference is skipped.
    @Valid
    @XmlElement(name = "companyinformation")
    private CompanyInformation companyInformation;

    @Valid
    @XmlElement(name = "guardianinformation")
    private RelativeInformation guardianInformation;

    @Valid
    @XmlElement(name = "nextofkininformation")
    private RelativeInformation nextOfKinInformation;

    @Valid
    @XmlElement(name = "externaldocument")
    private ExternalDocument externalDocument;

    @Length(max = 16)
    @IsMSISDN
    @XmlElement(name = "notificationmsisdn")
    private String notificationMsisdn;

    @Valid
    @XmlElement(name = "providercategory")
    private ProviderCategory providerCategory;

    /** additional aliases */
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "aliases")
    @XmlElements(@XmlElement(name = "alias", type = AliasValue.class))
    private List<AliasValue> aliases;

    // JAXB needs this no-argument constructor to create instances while unmarshalling. It leaves
    // every reference field null and timeout at 30.
    public AccountHolderRegistrationDetails() {
        // used as default constructor
    }

    /**
     * Constructor method for AccountHolderRegistrationDetails with msisdn
     * initialized
     *
     * @param msisdn
     */
    public AccountHolderRegistrationDetails( String msisdn ) {
        // Sets only msisdn; every other field keeps its default, so timeout stays 30.
        this.msisdn = msisdn;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public void setMsisdn( String msisdn ) {
        this.msisdn = msisdn;
    }

    public String getMsisdnVerificationCode() {
        return msisdnVerificationCode;
    }

    public void setMsisdnVerificationCode( String msisdnVerificationCode ) {
        this.msisdnVerificationCode = msisdnVerificationCode;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername( String username ) {
        this.username = username;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias( String alias ) {
        this.alias = alias;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail( String email ) {
        this.email = email;
    }

    public String getEmailVerificationCode() {
        return emailVerificationCode;
    }

    public void setEmailVerificationCode( String emailVerificationCode ) {
        this.emailVerificationCode = emailVerificationCode;
    }

    public String getParentAccountHolderId() {
        return parentAccountHolderId;
    }

    public void setParentAccountHolderId( String parentAccountHolderId ) {
        this.parentAccountHolderId = parentAccountHolderId;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount( String bankAccount ) {
        this.bankAccount = bankAccount;
    }

    public String getClearingNumber() {
        return clearingNumber;
    }

    public void setClearingNumber( String clearingNumber ) {
        this.clearingNumber = clearingNumber;
    }

    public String getProfileName() {
        return profileName;
    }

    public void setProfileName( String profileName ) {
        this.profileName = profileName;
    }

    public String getSecurityQuestion() {
        return securityQuestion;
    }

    public void setSecurityQuestion( String securityQuestion ) {
        this.securityQuestion = securityQuestion;
    }

    public SecretTextValue getSecurityQuestionAnswer() {
        return securityQuestionAnswer;
    }

    public void setSecurityQuestionAnswer( SecretTextValue securityQuestionAnswer ) {
        this.securityQuestionAnswer = securityQuestionAnswer;
    }

    public int getTimeout() {
        return timeout;
    }

    public void setTimeout( int timeout ) {
        this.timeout = timeout;
    }

    public String getExternalId() {
        return externalId;
    }

    public void setExternalId( String externalId ) {
        this.externalId = externalId;
    }

    public String getBankDomainName() {
        return bankDomainName;
    }

    public void setBankDomainName( String bankDomainName ) {
        this.bankDomainName = bankDomainName;
    }

    public String getHomeChargingRegionName() {
        return homeChargingRegionName;
    }

    public void setHomeChargingRegionName( String homeChargingRegionName ) {
        this.homeChargingRegionName = homeChargingRegionName;
    }

    public CompanyInformation getCompanyInformation() {
        return companyInformation;
    }

    public void setCompanyInformation( CompanyInformation companyInformation ) {
        this.companyInformation = companyInformation;
    }

    public RelativeInformation getGuardianInformation() {
        return guardianInformation;
    }

    public void setGuardianInformation( RelativeInformation guardianInformation ) {
        this.guardianInformation = guardianInformation;
    }

    public RelativeInformation getNextOfKinInformation() {
        return nextOfKinInformation;
    }

    public void setNextOfKinInformation( RelativeInformation nextOfKinInformation ) {
        this.nextOfKinInformation = nextOfKinInformation;
    }

    public ExternalDocument getExternalDocument() {
        return externalDocument;
    }

    public void setExternalDocument( ExternalDocument externalDocument ) {
        this.externalDocument = externalDocument;
    }

    public String getNotificationMsisdn() {
        return notificationMsisdn;
    }

    public void setNotificationMsisdn( String notificationMsisdn ) {
        this.notificationMsisdn = notificationMsisdn;
    }

    public void setProviderCategory( ProviderCategory providerCategory ) {
        this.providerCategory = providerCategory;
    }

    public ProviderCategory getProviderCategory() {
        return providerCategory;
    }

    /**
     * Get additional MSISDN aliases. An empty list is returned when none are set.
     * 
     * @return The list of additional MSISDN aliases.
     */
    public List<AliasValue> getAliases() {
        // Returns the stored list itself when one is set, so changes made through it reach this
        // object. When the field is null it returns Collections.emptyList(), which throws
        // UnsupportedOperationException on add, so new aliases must go through setAliases.
        return aliases != null ? aliases : Collections.emptyList();
    }

    /**
     * Set additional MSISDN aliases.
     * 
     * @param aliases
     *            The new list of additional MSISDN aliases.
     */
    public void setAliases( List<AliasValue> aliases ) {
        // Stores the caller's list without copying it, so later changes to that list show up here
        // and in getAllAliases.
        this.aliases = aliases;
    }

    /**
     * Utility method to return both the MSISDN alias and all additional aliases combined.
     * 
     * @return All the aliases for a MSISDN.
     */
    public Collection<String> getAllAliases() {
        // CASE_INSENSITIVE_ORDER makes the set treat spellings that differ only in letter case as
        // one entry, keeping whichever was added first, and it returns entries in case-insensitive
        // alphabetical order.
        Set<String> allAliases = new TreeSet<>( String.CASE_INSENSITIVE_ORDER );

        // Blankness is tested after trim, but the value is added untrimmed, so " Bob" and "Bob"
        // stay two entries. Adding the single alias before the list means its spelling wins any
        // clash that differs only in case.
        if ( this.alias != null && !this.alias.trim().isEmpty() ) {
            allAliases.add( this.alias );
        }

        if ( this.aliases != null && !this.aliases.isEmpty() ) {
            // Expects no null entries, as the NoNullElements constraint on the field states; a
            // null AliasValue would make the getAlias call throw NullPointerException.
            for ( AliasValue aliasValue : this.aliases ) {
                if ( aliasValue.getAlias() != null && !aliasValue.getAlias().trim().isEmpty() ) {
                    allAliases.add( aliasValue.getAlias() );
                }
            }
        }

        // Example: alias "Bob" with aliases "bob", "  " and "Ann" gives ["Ann", "Bob"]. Here "bob"
        // matches "Bob" when case is ignored and is dropped, and the blank entry is skipped. The
        // set is built new on each call, so changing it leaves alias and aliases untouched; with
        // nothing set it is empty.
        return allAliases;
    }

}
