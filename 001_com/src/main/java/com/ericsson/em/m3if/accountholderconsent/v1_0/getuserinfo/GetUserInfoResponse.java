/*
 * Carries the profile of one account holder returned for a user info request: id, name parts,
 * birth date, locale, status, gender, last update, address, phone number and email with their
 * verified flags. JAXB writes the fields directly in the propOrder sequence and leaves out each
 * optional field that is null. Only accountHolderId is required; every other field is optional and
 * cascades validation into its value type when present. equals and hashCode are written by hand
 * over the same fourteen fields so responses can be compared or used as hash keys by content.
 */
package com.ericsson.em.m3if.accountholderconsent.v1_0.getuserinfo;

import com.ericsson.em.m3if.accountholderconsent.v1_0.common.Address;
import com.ericsson.em.m3if.accountholderconsent.v1_0.common.UpdatedAt;
import com.ericsson.em.m3if.v1_0.common.AccountHolderStatus;
import com.ericsson.em.m3if.v1_0.common.EmailAddress;
import com.ericsson.em.m3if.v1_0.common.FirstnameValue;
import com.ericsson.em.m3if.v1_0.common.Iso8601Date;
import com.ericsson.em.m3if.v1_0.common.MsisdnValue;
import com.ericsson.em.m3if.v1_0.common.NameValue;
import com.ericsson.em.m3if.v1_0.common.SurnameValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.Objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Deprecated
@XmlRootElement(namespace = "http://www.mobilemoney.example/em/emm/accountholderconsent/v1_0", name = "getuserinforesponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.mobilemoney.example/em/emm/accountholderconsent/v1_0", name = "", propOrder = { "accountHolderId", "name", "firstName", "middleName", "surName", "dateOfBirth",
        "locale", "accountHolderStatus", "gender", "updatedAt", "address", "msisdn", "msisdnVerified", "email", "emailVerified" })
public class GetUserInfoResponse implements Serializable {

    // The one mandatory element, both in the schema and under validation; as a boxed Long an unset
    // id stays null and is caught by NotNull rather than defaulting to zero.
    @Valid
    @NotNull
    @XmlElement(name = "accountholderid", required = true)
    private Long accountHolderId;
    // name, middleName, locale and gender all share the NameValue type, so they are told apart
    // only by their element names.
    @Valid
    @XmlElement(name = "name")
    private NameValue name;
    @Valid
    @XmlElement(name = "firstname", type = FirstnameValue.class)
    private FirstnameValue firstName;
    @Valid
    @XmlElement(name = "middlename")
    private NameValue middleName;
    @Valid
    @XmlElement(name = "surname", type = SurnameValue.class)
    private SurnameValue surName;
    @Valid
    @XmlElement(name = "dateofbirth", type = Iso8601Date.class)
    private Iso8601Date dateOfBirth;
    @Valid
    @XmlElement(name = "locale", type = NameValue.class)
    private NameValue locale;
    @Valid
    @XmlElement(name = "accountholderstatus", type = AccountHolderStatus.class)
    private AccountHolderStatus accountHolderStatus;
    @Valid
    @XmlElement(name = "gender", type = NameValue.class)
    private NameValue gender;
    @Valid
    @XmlElement(name = "updatedat", type = UpdatedAt.class)
    private UpdatedAt updatedAt;
    @Valid
    @XmlElement(name = "address")
    private Address address;
    @Valid
    @XmlElement(name = "msisdn")
    private MsisdnValue msisdn;
    // Boxed Boolean, so an absent flag stays null and its element is left out, which differs from
    // an explicit false.
    @Valid
    @XmlElement(name = "msisdnverified")
    private Boolean msisdnVerified;
    @Valid
    @XmlElement(name = "email")
    private EmailAddress email;
    @Valid
    @XmlElement(name = "emailverified")
    private Boolean emailVerified;

    public Long getAccountHolderId() {
        return accountHolderId;
    }

    public void setAccountHolderId(Long id) {
        this.accountHolderId = id;
    }

    public NameValue getName() {
        return name;
    }

    public void setName(NameValue name) {
        this.name = name;
    }

    public FirstnameValue getFirstName() {
        return firstName;
    }

    public void setFirstName(FirstnameValue firstName) {
        this.firstName = firstName;
    }

    public NameValue getMiddleName() {
        return middleName;
    }

    public void setMiddleName(NameValue middleName) {
        this.middleName = middleName;
    }

    public SurnameValue getSurName() {
        return surName;
    }

    public void setSurName(SurnameValue surName) {
        this.surName = surName;
    }

    public Iso8601Date getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(Iso8601Date dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public NameValue getLocale() {
        return locale;
    }

    public void setLocale(NameValue locale) {
        this.locale = locale;
    }

    public AccountHolderStatus getAccountHolderStatus() {
        return accountHolderStatus;
    }

    public void setAccountHolderStatus(AccountHolderStatus accountHolderStatus) {
        this.accountHolderStatus = accountHolderStatus;
    }

    public NameValue getGender() {
        return gender;
    }

    public void setGender(NameValue gender) {
        this.gender = gender;
    }

    public UpdatedAt getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(UpdatedAt updatedAt) {
        this.updatedAt = updatedAt;
    }

    public Address getAddress() {
        return address;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    public MsisdnValue getMsisdn() {
        return msisdn;
    }

    public void setMsisdn(MsisdnValue msisdn) {
        this.msisdn = msisdn;
    }

    // Returns the boxed value, which may be null; unboxing it straight into a boolean throws a
    // NullPointerException when the flag was never set.
    public Boolean isMsisdnVerified() {
        return msisdnVerified;
    }

    public void setMsisdnVerified(Boolean msisdnVerified) {
        this.msisdnVerified = msisdnVerified;
    }

    public EmailAddress getEmail() {
        return email;
    }

    public void setEmail(EmailAddress email) {
        this.email = email;
    }

    public Boolean isEmailVerified() {
        return emailVerified;
    }

    public void setEmailVerified(Boolean emailVerified) {
        this.emailVerified = emailVerified;
    }

    // Two responses are equal only when both are of exactly this class, as the getClass test rules
    // out subclasses, and every compared field matches.
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GetUserInfoResponse that = (GetUserInfoResponse) o;
        // Objects.equals treats two nulls as equal, so fields unset on both sides count as a
        // match; accountHolderStatus alone is compared with ==, by reference.
        return Objects.equals(msisdnVerified, that.msisdnVerified) && Objects.equals(emailVerified, that.emailVerified) && Objects.equals(name, that.name)
                && Objects.equals(firstName, that.firstName) && Objects.equals(middleName, that.middleName)
                && Objects.equals(surName, that.surName) && Objects.equals(dateOfBirth, that.dateOfBirth)
                && Objects.equals(locale, that.locale) && accountHolderStatus == that.accountHolderStatus && Objects.equals(gender, that.gender)
                && Objects.equals(updatedAt, that.updatedAt) && Objects.equals(address, that.address) && Objects.equals(msisdn, that.msisdn)
                && Objects.equals(email, that.email);
    }

    // Hashes the same fields equals compares, so that equal responses hash alike; changing a field
    // after the object is a key in a hash set or map leaves it filed under its old hash.
    @Override
    public int hashCode() {
        return Objects.hash(name, firstName, middleName, surName, dateOfBirth, locale, accountHolderStatus, gender, updatedAt, address, msisdn,
                msisdnVerified, email, emailVerified);
    }
}
