package com.ericsson.em.m3if.provisioning.v1_0.common;

import com.ericsson.em.m3if.v1_0.common.SecretTextValue;
import com.ericsson.em.validators.IsASCIIToken;
import com.ericsson.em.validators.IsAlias;
import com.ericsson.em.validators.IsBankCode;
import com.ericsson.em.validators.IsBankDomain;
import com.ericsson.em.validators.IsCurrencyCode;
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
import com.ericsson.em.validators.NotAllBlank;

import jakarta.validation.Valid;

import java.io.Serializable;
import java.util.Currency;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Registration request for a new account holder. At least one of msisdn, username, externalId or
 * email has to be non-blank, as checked by NotAllBlank. Every other field is optional, and each
 * field's length and format rules come from its annotations. Element names are all lower case in
 * the XML, and their order follows propOrder, so a new field has to be added there as well.
 */
@Deprecated
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0/common", name = "accountholderregistrationdetails",
        propOrder = {"msisdn", "msisdnVerificationCode", "username", "alias", "email", "emailVerificationCode", "parentAccountHolderId", "bankAccount", "clearingNumber", "profileName",
                "currency", "securityQuestion", "securityQuestionAnswer", "timeout", "externalId", "bankDomainName", "homeChargingRegionName"})
@NotAllBlank(properties = {"msisdn", "username", "externalId", "email"})
public class AccountHolderRegistrationDetails implements Serializable
{
    // The version is fixed at 1, so a change to the field layout stays compatible with instances
    // that were serialized before it.
    private static final long serialVersionUID = 1L;

    /**
     * The subscriber identity of the account holder. MSISDN format intended for E.164 numbers but can also be used for other formats. If a subscriber identity is specified, the account holder
     * cannot be found with any other identity the system might support. A subscriber identity is optional when registering an account holder.
     * <p/>
     * <p>
     * The subscriber identity must be globally unique.
     * </p>
     */
    @Length(max = 16)
    @IsMSISDN
    @XmlElement(name = "msisdn")
    private String msisdn;


    /**
     * Code required to verify the msisdn of an account holder, generated at account creation time.
     */
    @Length(max = 64)
    @IsASCIIToken
    @XmlElement(name = "msisdnverificationcode")
    private String msisdnVerificationCode;

    /**
     * Username for the alternate identity. Identity in text format. If specified, the username must be globally unique, username and alias are equivalent.
     */
    @Length(max = 64)
    @IsUsername
    @XmlElement(name = "username")
    private String username;

    /**
     * Alias for the alternate identity. Identity in text format. If specified, the alias must be globally unique; username and alias are equivalent.
     */
    @IsAlias
    @XmlElement(name = "alias")
    private String alias;

    /**
     * Email address used to notify the account holder of account status changes. Optional identity.
     */
    @IsEmail
    @XmlElement(name = "email")
    private String email;

    /**
     * Code required to verify the email of an account holder, generated at account creation time.
     */
    @Length(max = 64)
    @IsASCIIToken
    @XmlElement(name = "emailverificationcode")
    private String emailVerificationCode;

    /**
     * User identity/username of the parent account holder.
     */
    @IsIdentity
    @XmlElement(name = "parentaccountholderid")
    private String parentAccountHolderId;

    /**
     * Bank account.
     */
    @Length(max = 64)
    @IsNumericString
    @XmlElement(name = "bankaccount")
    private String bankAccount;

    /**
     * Bank clearing/sorting number.
     */
    @IsBankCode
    @XmlElement(name = "clearingnumber")
    private String clearingNumber;

    /**
     * Name of the client profile.
     */
    @Length(max = 64)
    @IsProfileName
    @XmlElement(name = "profilename")
    private String profileName;

    /**
     * ISO 4217 currency code, this will also be used to support multiple currencies in all systems. The currency of an account holder must be consistent with the currency of the accounts owned by
     * that account holder.
     */
    @IsCurrencyCode
    @XmlElement(name = "currency")
    private String currency;

    /**
     * Account holder stored security question.
     */
    @Length(max = 512)
    @IsRestrictedString
    @XmlElement(name = "securityquestion")
    private String securityQuestion;

    /**
     * Account holder stored security answer.
     */
    @Valid
    @XmlElement(name = "securityquestionanswer", type = SecretTextValue.class)
    private SecretTextValue securityQuestionAnswer;

    /**
     * Timeout override (in seconds) for when the account holder is implicitly logged out in web clients. Sessions inherit this setting for internal and external session timeout. This is only an override,
     * leaving the timeout not set means to leave the implicit client setting intact. This setting is applicable to web clients only.
     */
    @XmlElement(name = "timeout", defaultValue = "30")
    private int timeout = 30;

    /**
     * The external ID of the account holder. If specified, the external ID must be globally unique. The external ID is a unique reference for the account holder, capable of tying into external BSS
     * or CRM systems. This ID is not interpreted or used by the system.
     */
    @Length(max = 30)
    @IsExternalReferenceString
    @XmlElement(name = "externalid")
    private String externalId;

    /**
     * Name of bank domain to use for the parent account of the account holder. Domain name represents the name of the registered entity in the system. Optional.
     */
    @IsBankDomain
    @XmlElement(name = "bankdomainname")
    private String bankDomainName;

    /**
     * Name of home charging region to use for the account holder. Optional.
     */
    @IsHomeChargingRegion
    @XmlElement(name = "homechargingregionname")
    @Length(max = 64)
    private String homeChargingRegionName;

    // No-argument constructor, needed so the XML binding can create the object. All fields start
    // as null, apart from timeout, which starts at 30.
    public AccountHolderRegistrationDetails()
    {
    }

    // Sets only the subscriber identity, which is enough on its own to satisfy the NotAllBlank
    // rule.
    public AccountHolderRegistrationDetails(String msisdn)
    {
        this.msisdn = msisdn;
    }

    /**
     * Get the subscriber identity of the account holder. MSISDN format intended for E.164 numbers but can also be used for other formats. If a subscriber identity is specified, the account holder cannot
     * be found with any other identity the system might support. A subscriber identity is optional when registering an account holder.
     * <p/>
     * <p>
     * The subscriber identity must be globally unique.
     * </p>
     *
     * @return the subscriber identity of the account holder
     */
    public String getMsisdn()
    {
        // Can be null, because a registration may identify the holder by username, externalId or
        // email instead.
        return msisdn;
    }

    /**
     * Set the subscriber identity of the account holder. MSISDN format intended for E.164 numbers but can also be used for other formats. If a subscriber identity is specified, the account holder
     * cannot be found with any other identity the system might support. A subscriber identity is optional when registering an account holder.
     * <p/>
     * <p>
     * The subscriber identity must be globally unique.
     * </p>
     *
     * @param msisdn the subscriber identity of the account holder
     */
    public void setMsisdn(String msisdn)
    {
        // The value is not checked here. The 16-character limit and the MSISDN format are enforced
        // only when the bean is validated.
        this.msisdn = msisdn;
    }

    /**
     * Get the verification code used to verify the msisdn of the account holder.
     *
     * @return the verification code
     */
    public String getMsisdnVerificationCode()
    {
        return msisdnVerificationCode;
    }

    /**
     * Set the verification code used to verify the msisdn of the account holder.
     *
     * @param msisdnVerificationCode the verification code
     */
    public void setMsisdnVerificationCode(String msisdnVerificationCode)
    {
        this.msisdnVerificationCode = msisdnVerificationCode;
    }

    /**
     * Get username for the alternate identity. Identity in text format. If specified, the username must be globally unique, username and alias are equivalent.
     *
     * @return the username for the alternate identity
     */
    public String getUsername()
    {
        return username;
    }

    /**
     * Set the username for the alternate identity. Identity in text format. If specified, the username must be globally unique, username and alias are equivalent.
     *
     * @param username identity in text format
     */
    public void setUsername(String username)
    {
        // Length (64 at most) and format are checked only at validation. Global uniqueness is not
        // checked in this class.
        this.username = username;
    }

    /**
     * Get Alias for the alternate identity. Identity in text format. If specified, the alias must be globally unique; username and alias are equivalent.
     *
     * @return the alias for the alternate identity
     */
    public String getAlias()
    {
        return alias;
    }

    /**
     * Set alias for the alternate identity. Identity in text format. If specified, the alias must be globally unique; username and alias are equivalent.
     *
     * @param alias alias for the alternate identity in text format
     */
    public void setAlias(String alias)
    {
        this.alias = alias;
    }

    /**
     * Get the email address used to notify the account holder of account status changes. Optional identity.
     *
     * @return the email address used to notify the account holder of account status changes
     */
    public String getEmail()
    {
        return email;
    }

    /**
     * Set the email address used to notify the account holder of account status changes.
     *
     * @param email email address used to notify the account holder of account status changes
     */
    public void setEmail(String email)
    {
        // Email is one of the four identities, so at least one of the four has to be non-blank.
        this.email = email;
    }

    /**
     * Get the verification code to verify email of the user.
     *
     * @return the code to verify account.
     */
    public String getEmailVerificationCode()
    {
        return emailVerificationCode;
    }

    /**
     * Set this to the verification code to verify email of the user.
     *
     * @param emailVerificationCode code to verify account
     */
    public void setEmailVerificationCode(String emailVerificationCode)
    {
        this.emailVerificationCode = emailVerificationCode;
    }

    /**
     * Get the user identity/username of the parent account holder.
     *
     * @return the parentAccountHolderId user identity/username
     */
    public String getParentAccountHolderId()
    {
        return parentAccountHolderId;
    }

    /**
     * Set the user identity/username of the parent account holder.
     *
     * @param parentAccountHolderId the parent account holder user identity/username to set
     */
    public void setParentAccountHolderId(String parentAccountHolderId)
    {
        this.parentAccountHolderId = parentAccountHolderId;
    }

    /**
     * Get the bank account to use for the generated account, any defined bank code must match bank account pattern.
     *
     * @return the bank account to use
     */
    public String getBankAccount()
    {
        return bankAccount;
    }

    /**
     * Set the bank account to use for the generated account, any defined bank code must match bank account pattern.
     *
     * @param bankAccount the bank account to set
     */
    public void setBankAccount(String bankAccount)
    {
        this.bankAccount = bankAccount;
    }

    /**
     * Get the bank code to use for the generated account, any defined bank account must match bank code pattern depending on the market and currency.
     *
     * @return the bank code to use
     */
    public String getClearingNumber()
    {
        return clearingNumber;
    }

    /**
     * Set the bank code to use for the generated account, any defined bank account must match bank code pattern depending on the market and currency.
     *
     * @param clearingNumber the bank code to set
     */
    public void setClearingNumber(String clearingNumber)
    {
        this.clearingNumber = clearingNumber;
    }

    /**
     * Get name of the client profile.
     *
     * @return the profile name
     */
    public String getProfileName()
    {
        return profileName;
    }

    /**
     * Set name of the client profile.
     *
     * @param profileName the client profile name
     */
    public void setProfileName(String profileName)
    {
        this.profileName = profileName;
    }

    /**
     * Get the ISO 4217 currency code.
     *
     * <p>
     * The currency of an account holder must be consistent with the currency of the accounts owned by that account holder.
     * </p>
     *
     * @return ISO 4217 currency code
     */
    public String getCurrency()
    {
        return currency;
    }

    /**
     * Set the ISO 4217 currency code.
     *
     * <p>
     * The currency of an account holder must be consistent with the currency of the accounts owned by that account holder.
     * </p>
     *
     * @param currency ISO 4217 currency code
     */
    public void setCurrency(String currency)
    {
        this.currency = currency;
    }

    /**
     * Get the security question that an account holder should provide in order to update itself.
     *
     * @return the security question that an account holder should provide in order to update itself
     */
    public String getSecurityQuestion()
    {
        return securityQuestion;
    }

    /**
     * Set the security question that an account holder should provide in order to update itself.
     *
     * @param securityQuestion the security question that an account holder should provide in order to update itself
     */
    public void setSecurityQuestion(String securityQuestion)
    {
        this.securityQuestion = securityQuestion;
    }

    /**
     * Get security answer that an account holder should provide in order to update itself.
     *
     * @return the security answer that an account holder should provide in order to update itself
     */
    public SecretTextValue getSecurityQuestionAnswer()
    {
        return securityQuestionAnswer;
    }

    /**
     * @see #getSecurityQuestionAnswer()
     * @param securityQuestionAnswer the security answer to set
     */
    public void setSecurityQuestionAnswer(SecretTextValue securityQuestionAnswer)
    {
        // The answer is held as a SecretTextValue rather than a String. Because the field is
        // marked Valid, that object's own constraints are validated along with this bean.
        this.securityQuestionAnswer = securityQuestionAnswer;
    }

    /**
     * Get the timeout override (in seconds) for when the account holder is implicitly logged out in web clients. Sessions inherit this setting for internal and external session timeout. This is only
     * an override, leaving the timeout not set means to leave the implicit client setting intact. This setting is applicable to web clients only. If no timeout value is specified EMM will apply a
     * default value of thirty seconds.
     *
     * @return the timeout override (in seconds) for when the account holder is implicitly logged out in web clients
     */
    public int getTimeout()
    {
        // Returns 30 when the XML omits the element and setTimeout was never called, since both
        // the field initializer and the XML default are 30. Being a primitive int, this field
        // cannot show whether a value was actually supplied.
        return timeout;
    }

    /**
     * Set timeout override (in seconds) for when the account holder is implicitly logged out in web clients. Sessions inherit this setting for internal and external session timeout. This is only
     * an override, leaving the timeout not set means to leave the implicit client setting intact. This setting is applicable to web clients only. If no timeout value is specified EMM will apply a
     * default value of thirty seconds.
     *
     * @param timeout the timeout override
     */
    public void setTimeout(int timeout)
    {
        // No range is enforced here or by any annotation, so zero and negative values are stored
        // as given.
        this.timeout = timeout;
    }

    /**
     * Get the External Id of the account holder.
     *
     * @return the external Id of the account holder
     */
    public String getExternalId()
    {
        return externalId;
    }

    /**
     * Set the External Id of the account holder.
     *
     * <p>
     * If specified, the External ID must be globally unique. The External ID is a unique reference for the account holder, capable of tying into external BSS or CRM systems. This ID is not interpreted
     * or used by the system.
     * </p>
     *
     * @param externalId the external Id of the account holder
     */
    public void setExternalId(String externalId)
    {
        // Limited to 30 characters, shorter than the 64 allowed for username and the other text
        // identities.
        this.externalId = externalId;
    }

    /**
     * Get the name of bank domain to use for the parent account of the account holder. Domain name represents the name of the registered entity in the system. Optional.
     *
     * @return the name of bank domain to use for the parent account of the account holder. Domain name represents the name of the registered entity in the system. Optional.
     *
     * @see #getParentAccountHolderId()
     */
    public String getBankDomainName()
    {
        return bankDomainName;
    }

    /**
     * Set name of bank domain to use for the parent account of the account holder. Domain name represents the name of the registered entity in the system. Optional.
     *
     * @param bankDomainName the name of the bank domain
     *
     * @see #setParentAccountHolderId(String)
     */
    public void setBankDomainName(String bankDomainName)
    {
        this.bankDomainName = bankDomainName;
    }

    /**
     * Get the name of home charging region to use for the account holder. Optional.
     *
     * @return the name of home charging region to use for the account holder
     */
    public String getHomeChargingRegionName()
    {
        return homeChargingRegionName;
    }

    /**
     * Set the name of home charging region to use for the account holder. Optional.
     *
     * @param homeChargingRegionName the name of the account holder's home charging region
     */
    public void setHomeChargingRegionName(String homeChargingRegionName)
    {
        this.homeChargingRegionName = homeChargingRegionName;
    }

    /**
     * Get the currency object of this account holder, using the supplied ISO 4217 currency code.
     * 
     * @return the ISO 4217 currency object of this account holder.
     */
    public Currency getCurrencyInstance() // NOSONAR
    {
        // A null currency code gives null here. A code that is not a recognised ISO 4217 code
        // makes Currency.getInstance throw IllegalArgumentException.
        return currency != null ? Currency.getInstance(this.currency) : null;
    }
}
