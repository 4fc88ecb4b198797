package com.ericsson.em.m3if.provisioning.v2_0.registration;

import com.ericsson.em.m3if.financial.v1_0.quotation.QuoteRequest;
import com.ericsson.em.m3if.provisioning.v1_0.common.AdditionalInformation;
import com.ericsson.em.m3if.provisioning.v1_0.common.AliasValue;
import com.ericsson.em.m3if.provisioning.v1_0.common.CompanyInformation;
import com.ericsson.em.m3if.provisioning.v1_0.common.ExternalDocument;
import com.ericsson.em.m3if.provisioning.v1_0.common.RelativeInformation;
import com.ericsson.em.m3if.v1_0.common.DocumentReferenceInformation;
import com.ericsson.em.m3if.v1_0.common.ProviderCategory;
import com.ericsson.em.m3if.v1_0.common.QuoteId;
import com.ericsson.em.m3if.v1_0.common.SecretTextValue;
import com.ericsson.em.validators.IsASCIIToken;
import com.ericsson.em.validators.IsAlias;
import com.ericsson.em.validators.IsBankAccount;
import com.ericsson.em.validators.IsBankCode;
import com.ericsson.em.validators.IsBankDomain;
import com.ericsson.em.validators.IsEmail;
import com.ericsson.em.validators.IsExternalReferenceString;
import com.ericsson.em.validators.IsHomeChargingRegion;
import com.ericsson.em.validators.IsIdentity;
import com.ericsson.em.validators.IsMSISDN;
import com.ericsson.em.validators.IsMultiWordString;
import com.ericsson.em.validators.IsProfileName;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.IsUsername;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NoNullElements;
import com.ericsson.em.validators.NotAllEmpty;

import iso.std.iso._20022.tech.xsd.IndividualPerson10;

import jakarta.validation.Valid;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * At least one of msisdn, username, externalId, email, alias or aliases must be non-empty,
 * otherwise validation rejects the request. propOrder fixes the XML element order, so a new field
 * must also be added there.
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v2_0", name = "registrationrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v2_0", name = "", propOrder = { "msisdn", "msisdnVerificationCode", "username", "email",
                                                                                                   "emailVerificationCode", "alias", "accountHolder",
                                                                                                   "parentAccountHolderId", "bankAccount", "clearingNumber",
                                                                                                   "profileName", "taxNumber", "taxRegion", "acceptedTCVersion",
                                                                                                   "securityQuestion", "securityQuestionAnswer", "timeout",
                                                                                                   "externalId", "bankDomainName", "homeChargingRegionName",
                                                                                                   "companyInformation", "guardianInformation", "nextOfKinInformation",
                                                                                                   "externalDocument", "quoteId", "additionalInformation",
                                                                                                   "notificationMsisdn", "providerCategory", "aliases",
                                                                                                   "documentReferenceInformationList" })
@NotAllEmpty(properties = { "msisdn", "username", "externalId", "email", "alias", "aliases" })
public class RegistrationRequest implements QuoteRequest, Serializable {

   /**
    * JAVA generated serial number.
    */
   private static final long serialVersionUID = 3L;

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

   @IsEmail
   @XmlElement(name = "email")
   private String email;

   @Length(max = 64)
   @IsASCIIToken
   @XmlElement(name = "emailverificationcode")
   private String emailVerificationCode;

   @IsAlias
   @XmlElement(name = "alias")
   private String alias;

   @Valid
   @XmlElement(name = "accountholder")
   private IndividualPerson10 accountHolder;

   @IsIdentity
   @XmlElement(name = "parentaccountholderid")
   private String parentAccountHolderId;

   @IsBankAccount
   @XmlElement(name = "bankaccount")
   private String bankAccount;

   @IsBankCode
   @XmlElement(name = "clearingnumber")
   private String clearingNumber;

   @Length(max = 64)
   @IsProfileName
   @XmlElement(name = "profilename")
   private String profileName;

   @Length(max = 64)
   @IsMultiWordString
   @XmlElement(name = "taxnumber")
   private String taxNumber;

   @IsMultiWordString
   @Length(max = 64)
   @XmlElement(name = "taxregion")
   private String taxRegion;

   @Length(max = 16)
   @IsMultiWordString
   @XmlElement(name = "acceptedtcversion")
   private String acceptedTCVersion;

   @Length(max = 512)
   @IsRestrictedString
   @XmlElement(name = "securityquestion")
   private String securityQuestion;

   @Valid
   @XmlElement(name = "securityquestionanswer", type = SecretTextValue.class)
   private SecretTextValue securityQuestionAnswer;

   // Both the Java initializer and the XML default are 30, so the value is 30 whether the object
   // is built in code or the element is absent from the XML.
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

   // The quote id is part of the QuoteRequest contract and is read and written through the
   // overridden accessors.
   @Valid
   @XmlElement(name = "quoteid")
   /**
    * {@link QuoteId} for this request.
    */
   private QuoteId quoteId;

   // The list may be null; getAdditionalInformation replaces null with an empty list on first
   // call.
   @Valid
   @NoNullElements
   @XmlElementWrapper(name = "additionalinformationlist")
   @XmlElements(value = { @XmlElement(name = "additionalinformation", type = AdditionalInformation.class) })
   private List<AdditionalInformation> additionalInformation;

   @Length(max = 16)
   @IsMSISDN
   @XmlElement(name = "notificationmsisdn")
   private String notificationMsisdn;

   @Valid
   @XmlElement(name = "providercategory")
   private ProviderCategory providerCategory;

   // Serialized as alias elements inside an aliases wrapper, separate from the single alias field
   // above; both count for NotAllEmpty.
   @Valid
   @NoNullElements
   @XmlElementWrapper(name = "aliases")
   @XmlElements(value = { @XmlElement(name = "alias", type = AliasValue.class) })
   private List<AliasValue> aliases;

   @Valid
   @NoNullElements
   @XmlElementWrapper(name = "documentreferenceinformationlist")
   @XmlElements(value = { @XmlElement(name = "documentreferenceinformation", type = DocumentReferenceInformation.class) })
   private List<DocumentReferenceInformation> documentReferenceInformationList;

   /**
    * Constructor.
    */
   public RegistrationRequest() {

      // Explicitly leaves msisdn null so another identifier from the NotAllEmpty set must be
      // supplied.
      this.msisdn = null;
   }

   /**
    * Constructor
    * 
    * @param msisdn
    */
   public RegistrationRequest( final String msisdn ) {

      this.msisdn = msisdn;
   }

   /**
    * @return the msidn
    */
   public String getMsisdn() {

      return msisdn;
   }

   /**
    * Set the msisdn for the registration request.
    * 
    * @param msisdn The new msisdn
    */
   public void setMsisdn( final String msisdn ) {

      this.msisdn = msisdn;
   }

   /**
    * Get the msisdn verification code.
    * 
    * @return
    */
   public String getMsisdnVerificationCode() {

      return msisdnVerificationCode;
   }

   /**
    * Set the msisdn verification code.
    *
    * @param msisdnVerificationCode
    */
   public void setMsisdnVerificationCode( final String msisdnVerificationCode ) {

      this.msisdnVerificationCode = msisdnVerificationCode;
   }

   /**
    * Gets the account holder's username.
    *
    * @return
    */
   public String getUsername() {

      return username;
   }

   /**
    * Set the username (Unique identifier between all accounts).
    *
    * @param username New username.
    */
   public void setUsername( final String username ) {

      this.username = username;
   }

   /**
    * Gets the email address of the account holder.
    *
    * @return
    */
   public String getEmail() {

      return email;
   }

   /**
    * Sets the email address of the account holder.
    *
    * @param email The e-mail address to set.
    */
   public void setEmail( final String email ) {

      this.email = email;
   }

   /**
    * Gets the email verification code.
    *
    * @return
    */
   public String getEmailVerificationCode() {

      return emailVerificationCode;
   }

   /**
    * Set the email verification code.
    *
    * @param emailVerificationCode The new email verification code.
    */
   public void setEmailVerificationCode( final String emailVerificationCode ) {

      this.emailVerificationCode = emailVerificationCode;
   }

   /**
    * Gets the default alias for this account.
    *
    * @return
    */
   public String getAlias() {

      return alias;
   }

   /**
    * Set the default alias.
    *
    * @param alias
    */
   public void setAlias( final String alias ) {

      this.alias = alias;
   }

   /**
    * Gets the account holder information.
    *
    * @return
    */
   public IndividualPerson10 getAccountHolder() {

      return accountHolder;
   }

   /**
    * Set the account holder information.
    *
    * @param accountHolder
    */
   public void setAccountHolder( final IndividualPerson10 accountHolder ) {

      this.accountHolder = accountHolder;
   }

   /**
    * Gets the parent account identity.
    *
    * @return
    */
   public String getParentAccountHolderId() {

      return parentAccountHolderId;
   }

   /**
    * Sets the parent account identity.
    *
    * @param parentAccountHolderId
    */
   public void setParentAccountHolderId( final String parentAccountHolderId ) {

      this.parentAccountHolderId = parentAccountHolderId;
   }

   /**
    * Get the bank account value.
    *
    * @return
    */
   public String getBankAccount() {

      return bankAccount;
   }

   /**
    * Set the bank account.
    *
    * @param bankAccount
    */
   public void setBankAccount( final String bankAccount ) {

      this.bankAccount = bankAccount;
   }

   /**
    * Gets the clearing number if any.
    *
    * @return
    */
   public String getClearingNumber() {

      return clearingNumber;
   }

   /**
    * Sets the clearing number.
    *
    * @param clearingNumber
    */
   public void setClearingNumber( final String clearingNumber ) {

      this.clearingNumber = clearingNumber;
   }

   /**
    * Get the name of the profile.
    *
    * @return
    */
   public String getProfileName() {

      return profileName;
   }

   /**
    * Set the name of the profile.
    *
    * @param profileName
    */
   public void setProfileName( final String profileName ) {

      this.profileName = profileName;
   }

   /**
    * Gets the VAT/tax number in the account holders home country.
    *
    * @return
    */
   public String getTaxNumber() {

      return taxNumber;
   }

   /**
    * Sets the VAT/tax number in the account holders home country.
    *
    * @param taxNumber
    */
   public void setTaxNumber( final String taxNumber ) {

      this.taxNumber = taxNumber;
   }

   /**
    * Gets the VAT/tax region in the account holders home country.
    *
    * @return
    */
   public String getTaxRegion() {

      return taxRegion;
   }

   /**
    * Sets the VAT/tax region in the account holders home country.
    *
    * @param taxRegion
    */
   public void setTaxRegion( final String taxRegion ) {

      this.taxRegion = taxRegion;
   }

   /**
    * Sets the version of the accepted terms and conditions.
    *
    * @param acceptedTCVersion
    */
   public void setAcceptedTCVersion( final String acceptedTCVersion ) {

      this.acceptedTCVersion = acceptedTCVersion;
   }

   /**
    * Returns the version of the accepted terms and conditions.
    *
    * @return
    */
   public String getAcceptedTCVersion() {

      return acceptedTCVersion;
   }

   /**
    * Gets the security question.
    *
    * @return SecurityQuestion.
    */
   public String getSecurityQuestion() {

      return securityQuestion;
   }

   /**
    * Set the security question.
    *
    * @param securityQuestion
    */
   public void setSecurityQuestion( final String securityQuestion ) {

      this.securityQuestion = securityQuestion;
   }

   /**
    * Gets the answer to the security question.
    *
    * @return SecurityQuestionAnswer answer.
    */
   public SecretTextValue getSecurityQuestionAnswer() {

      return securityQuestionAnswer;
   }

   /**
    * Set the answer to the security question.
    *
    * @param securityQuestionAnswer
    */
   public void setSecurityQuestionAnswer( final SecretTextValue securityQuestionAnswer ) {

      this.securityQuestionAnswer = securityQuestionAnswer;
   }

   /**
    * Gets the timeout.
    *
    * @return
    */
   public int getTimeout() {

      return timeout;
   }

   /**
    * Sets the timeout.
    *
    * @param timeout
    */
   public void setTimeout( final int timeout ) {

      this.timeout = timeout;
   }

   /**
    * Sets the external id for this registration request.
    *
    * @param mExternalId the external id to set
    */
   public void setExternalId( final String mExternalId ) {

      this.externalId = mExternalId;
   }

   /**
    * Get the external id for this registration request.
    * 
    * @return
    */
   public String getExternalId() {

      return this.externalId;
   }

   /**
    * Gets the bank domain for the MSISDN.
    * 
    * @return BankDomainName The bank domain.
    */
   public String getBankDomainName() {

      return bankDomainName;
   }

   /**
    * Sets the bank domain.
    * 
    * @param mBankDomainName
    */
   public void setBankDomainName( final String mBankDomainName ) {

      this.bankDomainName = mBankDomainName;
   }

   /**
    * Gets the name of the home charging region.
    * 
    * @return HomeChargingRegionName
    */
   public String getHomeChargingRegionName() {

      return homeChargingRegionName;
   }

   /**
    * Sets the name of the home charging region.
    * 
    * @param mHomeChargingRegionName
    */
   public void setHomeChargingRegionName( final String mHomeChargingRegionName ) {

      this.homeChargingRegionName = mHomeChargingRegionName;
   }

   public CompanyInformation getCompanyInformation() {

      return companyInformation;
   }

   public void setCompanyInformation( final CompanyInformation companyInformation ) {

      this.companyInformation = companyInformation;
   }

   public RelativeInformation getGuardianInformation() {

      return guardianInformation;
   }

   public void setGuardianInformation( final RelativeInformation guardianInformation ) {

      this.guardianInformation = guardianInformation;
   }

   public RelativeInformation getNextOfKinInformation() {

      return nextOfKinInformation;
   }

   public void setNextOfKinInformation( final RelativeInformation nextOfKinInformation ) {

      this.nextOfKinInformation = nextOfKinInformation;
   }

   /**
    * Get the external document related to this registration request.
    * 
    * @return
    */
   public ExternalDocument getExternalDocument() {

      return externalDocument;
   }

   /**
    * Set the external document related to this registration request.
    * 
    * @param externalDocument
    */
   public void setExternalDocument( final ExternalDocument externalDocument ) {

      this.externalDocument = externalDocument;
   }

   /**
    * Gets the quote identity for this request.
    *
    * @return {@link QuoteId} object which holds the request details
    */
   @Override
   public QuoteId getQuoteId() {

      return quoteId;
   }

   /**
    * Sets the quote identity for this request.
    *
    * @param quoteId {@link QuoteId} object which holds the request details
    */
   @Override
   public void setQuoteId( final QuoteId quoteId ) {

      this.quoteId = quoteId;
   }

   /**
    * Returns the additionalInformation list. If the call is made when the additionalInformation is null, an empty instance is created and returned.
    *
    * @return
    */
   public List<AdditionalInformation> getAdditionalInformation() {

      // Creates and keeps an empty list when none is set, so callers can add to the returned list
      // and the change sticks; calling this getter alone makes the wrapper appear as empty in
      // marshalled XML.
      if( additionalInformation == null ) {
         additionalInformation = new ArrayList<AdditionalInformation>();
      }
      return additionalInformation;

   }

   /**
    * set the list of additionalInformation.
    *
    * @param additionalInformation
    */
   public void setAdditionalInformation( final List<AdditionalInformation> additionalInformation ) {

      this.additionalInformation = additionalInformation;
   }

   /**
    * Utility function for setting an AdditionalInformation name value pair.
    *
    * @param name to add to the AdditionalInformation name
    * @param value to add to the AdditionalInformation value for that name
    */
   public void setAdditionalInformation( final String name, final String value ) {

      // A null name is ignored. Names match case-insensitively, so setting "Foo" after "foo"
      // updates the existing entry rather than adding a second one.
      if( name != null ) {
         List<AdditionalInformation> aiList = getAdditionalInformation();
         Iterator<AdditionalInformation> iterator = aiList.iterator();
         while( iterator.hasNext() ) {
            AdditionalInformation ai = iterator.next();
            if( name.equalsIgnoreCase( ai.getName() ) ) {
               // A null value removes the first matching entry; the iterator's remove is used so
               // the list is not changed during iteration by other means.
               if( value != null ) {
                  ai.setValue( value );
               } else {
                  iterator.remove();
               }
               // Only the first match is updated or removed; later duplicates with the same name
               // are left untouched.
               return;
            }

         }
         // No entry exists for this name; a null value adds nothing, so removing a missing name is
         // a no-op.
         if( value != null ) {
            aiList.add( new AdditionalInformation( name, value ) );
         }
      }

   }

   /**
    * Utility function for get the value of first additionalInformation name by given name.
    *
    * @param name of {@link AdditionalInformation}
    * @return
    */
   public String getAdditionalInformation( final String name ) {

      // Returns the value of the first entry whose name matches ignoring case, or null if the name
      // is null or not found. This call also creates the empty list if it was null.
      if( name != null ) {
         for( AdditionalInformation ai : getAdditionalInformation() ) {
            if( name.equalsIgnoreCase( ai.getName() ) ) {
               return ai.getValue();
            }
         }
      }
      return null;
   }

   /**
    * Returns the notificationMsisdn returns the notificationMsisdn
    *
    * @return the notificationMsisdn for the account
    */
   public String getNotificationMsisdn() {

      return notificationMsisdn;
   }

   /**
    * Sets the notificationMsisdn sets the notification number for the account.
    *
    * @param notificationMsisdn the mobile number to use for notification in the account
    */
   public void setNotificationMsisdn( final String notificationMsisdn ) {

      this.notificationMsisdn = notificationMsisdn;
   }

   /**
    * Sets the provider category object.
    *
    * @param providerCategory
    */
   public void setProviderCategory( final ProviderCategory providerCategory ) {

      this.providerCategory = providerCategory;
   }

   /**
    * Returns the provider category object.
    *
    * @return the provider class
    */
   public ProviderCategory getProviderCategory() {

      return providerCategory;
   }

   public List<AliasValue> getAliases() {

      // Returns an immutable empty list when none is set, unlike the other list getters; adding to
      // it then throws, and the null field is not replaced.
      return this.aliases != null ? this.aliases : Collections.emptyList();
   }

   public void setAliases( final List<AliasValue> aliases ) {

      this.aliases = aliases;
   }

   /**
    * Method that returns all aliases from both this.alias and this.aliases.
    * 
    * @return
    */
   public Collection<String> getAllAliases() {

      // Case-insensitive set, so "Bob" and "bob" collapse into one entry, keeping the one added
      // first; results come back sorted ignoring case.
      Set<String> allAliases = new TreeSet<String>( String.CASE_INSENSITIVE_ORDER );

      // Blank or whitespace-only aliases are skipped; the single alias is added before the list,
      // so it wins over a case-variant in the list.
      if( this.alias != null && !this.alias.trim().isEmpty() ) {
         allAliases.add( this.alias );
      }

      if( this.aliases != null && !this.aliases.isEmpty() ) {
         for( AliasValue aliasValue : aliases ) {
            // Entries whose alias is null or blank are skipped.
            if( aliasValue.getAlias() != null && !aliasValue.getAlias().trim().isEmpty() ) {
               allAliases.add( aliasValue.getAlias() );
            }
         }
      }
      return allAliases;
   }

   public List<DocumentReferenceInformation> getDocumentReferenceInformationList() {

      if( this.documentReferenceInformationList == null ) {
         // Same lazy creation as the additional information list, so the returned list is always
         // non-null and changes to it are kept.
         this.documentReferenceInformationList = new ArrayList<DocumentReferenceInformation>();
      }
      return this.documentReferenceInformationList;
   }

   public void
      setDocumentReferenceInformationList( final List<DocumentReferenceInformation> documentReferenceInformationList ) {

      this.documentReferenceInformationList = documentReferenceInformationList;
   }
}
