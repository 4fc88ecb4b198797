/*
 * Carries one add-account request as an XML document, with the root element and child order set by
 * the JAXB annotations below. The Bean Validation annotations state which fields must be present
 * and well-formed. A caller fills the object through the five-argument constructor, or through the
 * no-argument constructor and setters; JAXB itself uses the no-argument constructor and writes the
 * fields directly. Neither path checks anything, so the constraints only take effect when a
 * validator is run on the filled object.
 */
package com.ericsson.em.m3if.provisioning.v1_0.addaccount;

import com.ericsson.em.m3if.v1_0.common.AccountType;
import com.ericsson.em.validators.IsCurrencyCode;
import com.ericsson.em.validators.IsIdentity;
import com.ericsson.em.validators.IsMultiWordString;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NotBlank;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "addaccountrequest", namespace="http://www.vendor.example/em/emm/provisioning/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace="http://www.vendor.example/em/emm/provisioning/v1_0", name = "", propOrder = { "identity", "accountType", "profileName", "accountRefProfileName", "currency" })
public class AddAccountRequest implements Serializable {
    private static final long serialVersionUID = 1L;

    // Static final, so the value is the same for every request and no setter can change it.
    @XmlAttribute
    public static final String version = "1.0";

    @XmlElement(name = "identity", required = false)
    @IsIdentity
    private String identity;

    // The required flag only shapes a generated schema; the @NotNull below is what rejects a
    // missing account type, and @Valid carries validation into the nested AccountType.
    @XmlElement(name = "accounttype", required = true)
    @NotNull
    @Valid
    private AccountType accountType;

    @XmlElement(name = "profilename", required = true)
    @NotNull
    @NotBlank
    @IsMultiWordString
    private String profileName;

    // Optional element; when a value is given it is also subject to @Length(min = 1) and
    // @IsMultiWordString.
    @XmlElement(name = "accountrefprofilename", required = false)
    @Length(min = 1)
    @IsMultiWordString
    private String accountRefProfileName;

    @XmlElement(name = "currency", required = false)
    @IsCurrencyCode
    private String currency;

    public AddAccountRequest() {
    }

    // Stores the arguments as given, with no copying or checks; the parameters follow the same
    // sequence as propOrder.
    public AddAccountRequest(String identity, AccountType accountType, String profileName, String accountRefProfileName, String currency) {
        this.identity = identity;
        this.accountType = accountType;
        this.profileName = profileName;
        this.accountRefProfileName = accountRefProfileName;
        this.currency = currency;
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public AccountType getAccountType() {
        return accountType;
    }

    public void setAccountType(AccountType accountType) {
        this.accountType = accountType;
    }

    public String getProfileName() {
        return profileName;
    }

    public void setProfileName(String profileName) {
        this.profileName = profileName;
    }

    public String getAccountRefProfileName() {
        return accountRefProfileName;
    }

    public void setAccountRefProfileName(String accountRefProfileName) {
        this.accountRefProfileName = accountRefProfileName;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }
}
