/*
 * Carries the data for registering a service provider, with optional activation, as a JAXB-bound
 * XML message. Each field maps by field access to a lowercase child element of the
 * serviceproviderregistrationandactivationrequest root, in the order given by propOrder. JAXB
 * rejects a non-empty propOrder that leaves out a mapped field, so any new field must be added
 * there as well. Bean Validation constraints on the fields decide which values are accepted, and
 * @Valid carries that checking into the nested value objects. The getters and setters only read
 * and store, so nothing is checked or altered until a validator runs over the whole object.
 */
package com.ericsson.em.m3if.serviceprovider.v1_2.serviceproviderregistrationandactivation;

import com.ericsson.em.m3if.operations.annotations.SensitiveValue;
import com.ericsson.em.m3if.v1_0.common.EmailAddress;
import com.ericsson.em.m3if.v1_0.common.MsisdnValue;
import com.ericsson.em.m3if.v1_0.common.ProviderCategory;
import com.ericsson.em.m3if.v1_0.common.ProviderType;
import com.ericsson.em.m3if.v1_0.common.UrlValue;
import com.ericsson.em.validators.IsBankAccount;
import com.ericsson.em.validators.IsBankCode;
import com.ericsson.em.validators.IsBankDomain;
import com.ericsson.em.validators.IsCurrencyCode;
import com.ericsson.em.validators.IsProfileName;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.IsSecretString;
import com.ericsson.em.validators.IsUsername;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NotBlank;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This message holds all information required to register a service provider
 * and optionally activate the account.
 *
 */

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_2", name = "serviceproviderregistrationandactivationrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_2", name = "", propOrder = {"serviceProviderUserId", "profileName", "bankAccountNumber", "bankCode", "currency", "secret", "bankDomainName", "descriptiveName", "linkAccount",
        "providerCategory", "gatewayUrl", "providerType", "msisdn", "email"})
public class ServiceProviderRegistrationAndActivationRequest implements Serializable {

    // Fixed at 1, so Java serialization compares this number instead of a hash computed from the
    // class shape.
    private static final long serialVersionUID = 1L;

    // Only three fields in this class carry @NotNull: this one, profileName and currency. required
    // = true marks the element as mandatory in the XML mapping, while @NotNull is what reports a
    // missing value when the object is validated.
    @NotNull
    @NotBlank
    @Length(max = 64)
    @IsUsername
    @XmlElement(name = "serviceprovideruserid", required = true)
    private String serviceProviderUserId;

    // Mandatory like the user id, but no @Length is declared here; any limit on its form comes
    // from @IsProfileName.
    @NotNull
    @NotBlank
    @IsProfileName
    @XmlElement(name = "profilename", required = true)
    private String profileName;

    // This field, bankCode and bankDomainName have no @NotNull, so each may be left out of the
    // message; their content rules come only from the listed validators.
    @Length(max = 64)
    @IsBankAccount
    @XmlElement(name = "bankaccountnumber")
    private String bankAccountNumber;

    @IsBankCode
    @XmlElement(name = "bankcode")
    private String bankCode;

    // Mandatory, yet without the @NotBlank that the two fields above carry; the check on its
    // format is left to @IsCurrencyCode.
    @NotNull
    @IsCurrencyCode
    @XmlElement(name = "currency", required = true)
    private String currency;

    // The Java name secret and the XML element name password differ, so anything that looks the
    // value up in the XML must use password.
    @IsSecretString
    @SensitiveValue
    @XmlElement(name = "password")
    private String secret;

    @IsBankDomain
    @XmlElement(name = "bankdomainname")
    private String bankDomainName;

    @Length(max = 64)
    @IsRestrictedString
    @XmlElement(name = "descriptivename")
    private String descriptiveName;

    // The initializer gives the value an unmarshalled object keeps when the element is absent,
    // because JAXB starts from a newly constructed instance; defaultValue records the same true in
    // the XML mapping. As a primitive it is never null, so an omitted element cannot be told apart
    // from an explicit true.
    @XmlElement(name = "linkaccount", defaultValue = "true")
    private boolean linkAccount = true;

    // @Valid makes validation descend into the nested object and apply that type's own
    // constraints. None of the five nested value fields here carries @NotNull, so each may be
    // null.
    @Valid
    @XmlElement(name = "providercategory", type = ProviderCategory.class)
    private ProviderCategory providerCategory;

    @Valid
    @XmlElement(name = "gatewayurl", type = UrlValue.class)
    private UrlValue gatewayUrl;

    @Valid
    @XmlElement(name = "providertype", type = ProviderType.class)
    private ProviderType providerType;

    @Valid
    @XmlElement(name = "msisdn", type = MsisdnValue.class)
    private MsisdnValue msisdn;

    @Valid
    @XmlElement(name = "email", type = EmailAddress.class)
    private EmailAddress email;

    public String getServiceProviderUserId() {
        return serviceProviderUserId;
    }

    public void setServiceProviderUserId(final String serviceProviderUserId) {
        this.serviceProviderUserId = serviceProviderUserId;
    }

    public String getBankAccountNumber() {
        return bankAccountNumber;
    }

    public void setBankAccountNumber(String bankAccountNumber) {
        this.bankAccountNumber = bankAccountNumber;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getSecret() {
        return secret;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

    public String getProfileName() {
        return profileName;
    }

    public void setProfileName(String profileName) {
        this.profileName = profileName;
    }

    public String getBankDomainName() {
        return bankDomainName;
    }

    public void setBankDomainName(String bankDomainName) {
        this.bankDomainName = bankDomainName;
    }

    public String getDescriptiveName() {
        return descriptiveName;
    }

    public void setDescriptiveName(String descriptveName) {
        this.descriptiveName = descriptveName;
    }

    public boolean isLinkAccount() {
        return linkAccount;
    }

    public void setLinkAccount(boolean linkAccount) {
        this.linkAccount = linkAccount;
    }

    public ProviderCategory getProviderCategory() {
        return providerCategory;
    }

    public void setProviderCategory(ProviderCategory providerCategory) {
        this.providerCategory = providerCategory;
    }

    public UrlValue getGatewayUrl() {
        return gatewayUrl;
    }

    public void setGatewayUrl(UrlValue gatewayUrl) {
        this.gatewayUrl = gatewayUrl;
    }

    public ProviderType getProviderType() {
        return providerType;
    }

    public void setProviderType(ProviderType providerType) {
        this.providerType = providerType;
    }

    public MsisdnValue getMsisdn() {
        return msisdn;
    }

    public void setMsisdn(MsisdnValue msisdn) {
        this.msisdn = msisdn;
    }

    public EmailAddress getEmail() {
        return email;
    }

    public void setEmail(EmailAddress email) {
        this.email = email;
    }

}
