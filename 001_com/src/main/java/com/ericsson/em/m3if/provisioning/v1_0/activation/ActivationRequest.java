package com.ericsson.em.m3if.provisioning.v1_0.activation;

import com.ericsson.em.m3if.operations.annotations.SensitiveValue;
import com.ericsson.em.m3if.v1_0.common.ActivationCredential;
import com.ericsson.em.validators.IsBankDomain;
import com.ericsson.em.validators.IsCurrencyCode;
import com.ericsson.em.validators.IsIdentity;
import com.ericsson.em.validators.IsSecretString;
import com.ericsson.em.validators.IsSingleWordString;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.Currency;
import java.util.LinkedList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request for activating an AccountHolder's account.
 * 
 * 
 * @SwaggerElement name=activationrequest
 * 
 */
@Deprecated
@XmlRootElement(namespace = "http://www.vendor.example/em/emm/provisioning/v1_0", name = "activationrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/provisioning/v1_0", name = "", propOrder = { "identity", "credentials", "securityQuestionAnswer",
        "bankDomainName", "currency", "invitationToken" })
public class ActivationRequest implements Serializable {

    /**
     * Default serial id
     */
    private static final long serialVersionUID = 1L;

    /**
     * Version of the interface.
     * 
     * @SwaggerElement defaultValue="1.0"
     */
    @XmlAttribute
    public static final String version = "1.0";

    /**
     * Identity of the subscriber.
     * 
     * @SwaggerElement required=true
     */
    @XmlElement(name = "identity", required = true)
    @NotNull
    @IsIdentity
    private String identity;

    /**
     * A list of {@link ActivationCredential} objects
     */
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "credentials")
    @XmlElement(name = "credential", type = ActivationCredential.class)
    private List<ActivationCredential> credentials = new LinkedList<>();

    /**
     * The account holder's security question answer
     */
    @XmlElement(name = "securityquestionanswer")
    @Length(max = 512)
    @IsSecretString
    // Can be optional but when provided it is a secret
    @SensitiveValue
    private String securityQuestionAnswer;

    /**
     * The name of the bank domain
     */
    @XmlElement(name = "bankdomainname")
    @IsBankDomain
    private String bankDomainName;

    /**
     * The currency
     */
    @XmlElement(name = "currency")
    @IsCurrencyCode
    private String currency;

    /**
     * The invitation token
     */
    @Length(max = 32)
    @XmlElement(name = "invitationtoken")
    @IsSingleWordString
    private String invitationToken;


    /**
     * @return the invitationToken
     */
    public String getInvitationToken() {
        return invitationToken;
    }


    /**
     * @param invitationToken
     *            the invitationToken to set
     */
    public void setInvitationToken(String invitationToken) {
        this.invitationToken = invitationToken;
    }

    /**
     * Constructs an {@link ActivationRequest} with specified identity
     * 
     * @param identity
     *            identity to be activated
     */
    public ActivationRequest(String identity) {
        // The optional fields stay null and the credentials list starts empty.
        this.identity = identity;
    }

    /**
     * Constructs an {@link ActivationRequest} with specified identity, bankDomainName and currency
     * 
     * @param identity
     *            identity to be activated
     * @param bankDomainName
     *            Name of the bank domain
     * @param currency
     *            Currency code of the account to be associated to the user
     */
    public ActivationRequest(String identity, String bankDomainName, String currency) {
        this.identity = identity;
        this.bankDomainName = bankDomainName;
        this.currency = currency;
    }

    // Default constructor required for XmlRootElement
    public ActivationRequest() {
        // Leaves every field unset except the credentials list, which still starts as an empty
        // LinkedList rather than null.
        this.identity = null;
    }

    /**
     * Sets the identity for the activation request to an AccountHolder
     * 
     * @param identity
     *            identity of the AccountHolder
     */
    public void setIdentity(String identity) {
        this.identity = identity;
    }

    /**
     * Gets the identity associated with AccountHolder
     */
    public String getIdentity() {
        return this.identity;
    }

    /**
     * Get a list of {@link ActivationCredential} provided for account activation
     * 
     * @return List of {@link ActivationCredential}
     */
    public List<ActivationCredential> getCredentials() {
        // Returns the live list, not a copy, so callers that change it change this request.
        return this.credentials;
    }

    /**
     * Adds {@link ActivationCredential ActivationCredentials} to {@link ActivationRequest}
     * 
     * @param activationCredential
     *            - {@link ActivationCredential} that needs to be added
     */
    public void addCredential(ActivationCredential activationCredential) {
        // No null check here; a null element is accepted and only rejected later by
        // @NoNullElements during validation.
        this.credentials.add(activationCredential);
    }

    /**
     * Sets a list of credentials provided for account activation. This method overrides any existing
     * {@link ActivationCredential ActivationCredentials} and replaces them with new ones.
     * 
     * @param credentials
     *            List of {@link ActivationCredential} to be used for account activation
     */
    public void setCredentials(List<ActivationCredential> credentials) {
        // Replaces the list reference itself. Passing null leaves the field null, and a later
        // addCredential or setCredential then throws a NullPointerException.
        this.credentials = credentials;
    }

    /**
     * Adds the credential to the credentials list
     * 
     * @param credential
     *            {@link ActivationCredential} credential
     * 
     */
    public void setCredential(ActivationCredential credential) {
        // Despite the setter name this appends to the list, so repeated calls accumulate
        // credentials instead of replacing one.
        this.credentials.add(credential);
    }

    /**
     * Gets security question answer
     * 
     * @return String - Security question answer
     */
    public String getSecurityQuestionAnswer() {
        return securityQuestionAnswer;
    }

    /**
     * Sets security question answer in {@link ActivationRequest}
     * 
     * @param securityQuestionAnswer
     *            Security question answer
     */
    public void setSecurityQuestionAnswer(String securityQuestionAnswer) {
        // The answer is flagged @SensitiveValue and may be at most 512 characters; null is allowed
        // because the field is optional.
        this.securityQuestionAnswer = securityQuestionAnswer;
    }

    /**
     * Sets the bank domain name
     * 
     * @param bankDomainName
     *            String
     */
    public void setBankDomainName(String bankDomainName) {
        this.bankDomainName = bankDomainName;
    }

    /**
     * Gets the bank domain name from the {@link ActivationRequest}
     * 
     * @return String - Bank domain name
     */
    public String getBankDomainName() {
        return this.bankDomainName;
    }

    /**
     * Sets the currency code the {@link ActivationRequest}
     * 
     * @param currency
     *            String - currency code
     */
    public void setCurrency(String currency) {
        this.currency = currency;
    }

    /**
     * Gets the currency code of the account as a String
     * 
     * @return String - Currency code of the account.
     */
    public String getCurrency() {
        return this.currency;
    }

    /**
     * Gets the currency to be associated with the account as an instance
     * 
     * @return java.util.Currency - Currency of the account as an instance.
     */
    public Currency getCurrencyInstance() {
        // A null currency yields null. A code that is not a valid ISO 4217 code makes
        // Currency.getInstance throw IllegalArgumentException, so validate with @IsCurrencyCode
        // first. For example, "EUR" returns the euro instance.
        return (currency != null) ? Currency.getInstance(currency) : null;
    }
}
