/*
 * Holds the data for one account-holder registration as an XML-bound, validatable bean. With field
 * access, each non-static field maps to the lowercase element named on it, written in the
 * propOrder sequence, and its annotations constrain format and length. Nested objects marked
 * @Valid are validated along with the request, and the class-level @NotAllEmpty constraint is
 * declared over msisdn, username, externalId, email and aliases together. Callers fill it through
 * the setters or by unmarshalling, then read it back; getAllAliases combines the single alias
 * field with the aliases list into one case-insensitive set.
 */
package com.ericsson.em.m3if.provisioning.v1_2.registration;

import com.ericsson.em.m3if.provisioning.v1_0.common.AliasValue;
import com.ericsson.em.m3if.provisioning.v1_0.common.CompanyInformation;
import com.ericsson.em.m3if.provisioning.v1_0.common.ExternalDocument;
import com.ericsson.em.m3if.provisioning.v1_0.common.RelativeInformation;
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
import com.ericsson.em.validators.IsMultiWordString;
import com.ericsson.em.validators.IsNumericString;
import com.ericsson.em.validators.IsProfileName;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.IsUsername;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NoNullElements;
import com.ericsson.em.validators.NotAllEmpty;

import iso.std.iso._20022.tech.xsd.IndividualPerson10;

import jakarta.validation.Valid;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A deprecated version of the registration request.
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_2", name = "registrationrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_2", name = "", propOrder =
{
        "msisdn",
        "msisdnVerificationCode",
        "username",
        "email",
        "emailVerificationCode",
        "alias",
        "accountHolder",
        "parentAccountHolderId",
        "bankAccount",
        "clearingNumber",
        "profileName",
        "taxNumber",
        "acceptedTCVersion",
        "securityQuestion",
        "securityQuestionAnswer",
        "timeout",
        "externalId",
        "bankDomainName",
        "homeChargingRegionName",
        "companyInformation",
        "guardianInformation",
        "nextOfKinInformation",
        "externalDocument",
        "aliases"
})
@NotAllEmpty(properties = {    "msisdn",    "username",    "externalId",    "email",    "aliases"})
public class RegistrationRequest implements Serializable {

    // Must stay unchanged while serialized instances are exchanged; a different value makes Java
    // deserialization of previously written objects fail with InvalidClassException.
    private static final long serialVersionUID = 3L;
    // Static final, so it is one constant for every instance and no setter or unmarshalled value
    // can change it.
    @XmlAttribute
    public static final String version = "1.2";

    // Capped at 16 characters in addition to the MSISDN format check.
    @Length(max = 16)
    @IsMSISDN
    @XmlElement(name = "msisdn")
    private String msisdn;

    // Verification codes here and for email share the 64-character limit and token check.
    @Length(max = 64)
    @IsASCIIToken
    @XmlElement(name = "msisdnverificationcode")
    private String msisdnVerificationCode;

    @Length(max = 64)
    @IsUsername
    @XmlElement(name = "username")
    private String username;

    // Single alias; getAllAliases merges it with the aliases list, so callers that want every
    // alias should read that method instead of this field alone.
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

    // @Valid cascades validation into the nested person, so its own constraints are checked when
    // this request is validated; a null value is skipped by the cascade.
    @Valid
    @XmlElement(name = "accountholder")
    private IndividualPerson10 accountHolder;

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

    @Length(max = 64)
    @IsMultiWordString
    @XmlElement(name = "taxnumber")
    private String taxNumber;

    @Length(max = 16)
    @IsMultiWordString
    @XmlElement(name = "acceptedtcversion")
    private String acceptedTCVersion;

    // Security question text may be up to 512 characters, the longest limit in this class.
    @Length(max = 512)
    @IsRestrictedString
    @XmlElement(name = "securityquestion")
    private String securityQuestion;

    // The answer is held as a SecretTextValue rather than a plain String, and @Valid checks that
    // object's own constraints as well.
    @Valid
    @XmlElement(name = "securityquestionanswer", type = SecretTextValue.class)
    private SecretTextValue securityQuestionAnswer;

    // Primitive with initializer 30, so an absent element leaves 30 and a request can never hold
    // null; callers cannot tell an omitted timeout from an explicit 30.
    @XmlElement(name = "timeout", defaultValue = "30")
    private int timeout = 30;

    // Limited to 30 characters, shorter than the 64 used by most other string fields.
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


    // Marshalled as an aliases wrapper containing repeated alias elements, each bound to
    // AliasValue; these share the element name of the single alias field but live inside the
    // wrapper, so the two do not collide.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "aliases")
    @XmlElements(@XmlElement(name = "alias", type = AliasValue.class))
    private List<AliasValue> aliases;

    // No-argument constructor for JAXB unmarshalling; msisdn starts null and timeout keeps its
    // initializer value of 30.
    public RegistrationRequest() {
        this.msisdn = null;
    }

    // Sets only msisdn; every other field stays at its default, timeout included at 30.
    public RegistrationRequest(String msisdn) {
        this.msisdn = msisdn;
    }

    public IndividualPerson10 getAccountHolder() {
        return accountHolder;
    }

    public void setAccountHolder(IndividualPerson10 accountHolder) {
        this.accountHolder = accountHolder;
    }

    public String getProfileName() {
        return profileName;
    }

    public void setProfileName(String profileName) {
        this.profileName = profileName;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public String getClearingNumber() {
        return clearingNumber;
    }

    public void setClearingNumber(String clearingNumber) {
        this.clearingNumber = clearingNumber;
    }

    public String getTaxNumber() {
        return taxNumber;
    }

    public void setTaxNumber(String taxNumber) {
        this.taxNumber = taxNumber;
    }

    public void setAcceptedTCVersion(String acceptedTCVersion) {
        this.acceptedTCVersion = acceptedTCVersion;
    }

    public String getAcceptedTCVersion() {
        return acceptedTCVersion;
    }

    public String getSecurityQuestion() {
        return securityQuestion;
    }

    public void setSecurityQuestion(String securityQuestion) {
        this.securityQuestion = securityQuestion;
    }

    public SecretTextValue getSecurityQuestionAnswer() {
        return securityQuestionAnswer;
    }

    public void setSecurityQuestionAnswer(SecretTextValue securityQuestionAnswer) {
        this.securityQuestionAnswer = securityQuestionAnswer;
    }

    public String getUsername() {
        return this.username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getEmail() {
        return this.email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMsisdn() {
        return this.msisdn;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public String getParentAccountHolderId() {
        return parentAccountHolderId;
    }

    public void setParentAccountHolderId(String parentAccountHolderId) {
        this.parentAccountHolderId = parentAccountHolderId;
    }

    public String getMsisdnVerificationCode() {
        return msisdnVerificationCode;
    }

    public void setMsisdnVerificationCode(String msisdnVerificationCode) {
        this.msisdnVerificationCode = msisdnVerificationCode;
    }

    public String getEmailVerificationCode() {
        return emailVerificationCode;
    }

    public void setEmailVerificationCode(String emailVerificationCode) {
        this.emailVerificationCode = emailVerificationCode;
    }

    public String getAlias() {
        return this.alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public int getTimeout() {
        return timeout;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public void setExternalId( String m_externalId  )
    {
        this.externalId = m_externalId;
    }

    public String getExternalId()
    {
        return externalId;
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

    public CompanyInformation getCompanyInformation() {
        return this.companyInformation;
    }

    public void setCompanyInformation(CompanyInformation companyInformation) {
        this.companyInformation = companyInformation;
    }

    public RelativeInformation getGuardianInformation() {
        return this.guardianInformation;
    }

    public void setGuardianInformation(RelativeInformation guardianInformation) {
        this.guardianInformation = guardianInformation;
    }

    public RelativeInformation getNextOfKinInformation() {
        return this.nextOfKinInformation;
    }

    public void setNextOfKinInformation(RelativeInformation nextOfKinInformation) {
        this.nextOfKinInformation = nextOfKinInformation;
    }

    public ExternalDocument getExternalDocument() {
        return this.externalDocument;
    }

    public void setExternalDocument(ExternalDocument externalDocument) {
        this.externalDocument = externalDocument;
    }

    // Never returns null: an unset list yields Collections.emptyList(), which is immutable, so
    // adding to the result throws UnsupportedOperationException until a real list is set; a set
    // list is returned as the same object, so changes to it reach this request.
    public List<AliasValue> getAliases() {
        return this.aliases != null ? this.aliases : Collections.emptyList();
    }

    // Stores the given reference as is, null included; getAliases then maps null to an empty list.
    public void setAliases(List<AliasValue> aliases) {
        this.aliases = aliases;
    }

    /**
     * If both alias and aliases are provided we merge them into one
     * collection with duplications removed. Blank values are skipped.
     * Comparison is not case sensitive.
     *
     * @return Ordered set with case insensitive comparator
     */
    public Collection<String> getAllAliases() {

        // The case-insensitive comparator makes "Bob" and "bob" one entry, keeps whichever was
        // added first, and sorts the results alphabetically ignoring case.
        Set<String> allAliases = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);

        // The single alias goes in first, so it wins over any list entry that differs only in
        // case; the blank check trims, but the stored value is untrimmed, so " Bob" and "Bob" stay
        // distinct.
        if (this.alias != null && !this.alias.trim().isEmpty()) {
            allAliases.add(this.alias);
        }

        if (this.aliases != null && !this.aliases.isEmpty()) {
            for(AliasValue aliasValue : this.aliases) {
                // Null and whitespace-only alias values are dropped. Example: alias "Bob" and list
                // ["bob", "  ", "Ann"] give ["Ann", "Bob"].
                if (aliasValue.getAlias()!=null && !aliasValue.getAlias().trim().isEmpty()) {
                    allAliases.add(aliasValue.getAlias());
                }
            }
        }

        // A fresh TreeSet each call, so changing the result does not affect alias or aliases.
        return allAliases;
    }
}
