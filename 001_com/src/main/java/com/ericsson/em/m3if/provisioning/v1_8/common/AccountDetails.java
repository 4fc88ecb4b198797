/*
 * Carries one account's details as a value object that JAXB binds to and from XML and that Bean
 * Validation checks. JAXB reads and writes the fields directly because of field access, so the
 * getters and setters serve Java callers, and the order of XML elements comes from propOrder.
 * Every member is a plain get/set pair except the last activity time. That value is stored as an
 * XMLGregorianCalendar for XML and converted to and from a Joda DateTime through DateHelper on
 * each get or set.
 */
package com.ericsson.em.m3if.provisioning.v1_8.common;

import com.ericsson.em.m3if.financial.v1_0.common.IbanValue;
import com.ericsson.em.m3if.operations.utils.DateHelper;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.provisioning.v1_2.common.AccountStatus;
import com.ericsson.em.m3if.v1_0.common.Iso8601DateTime;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.validators.IsAmount;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlSchemaType;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.datatype.XMLGregorianCalendar;

import org.joda.time.DateTime;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_8/common", name = "accountdetailstype", propOrder = {"fri", "status", "type", "profileName", "referenceProfileName", "balance", "committedBalance", "totalReservation", "totalPositiveReservation", "description",
        "bankDomainName", "lastActivityTime", "overdraft", "quotaLimit", "quotaBalanceWithoutReserved", "quotaBalanceWithReserved", "iban", "minimumBalance", "expiryDate" })
public class AccountDetails implements Serializable {

    // Fixed so that serialized instances stay compatible. Changing it makes previously serialized
    // objects fail to deserialize.
    private static final long serialVersionUID = 1L;

    // Required twice over: required = true marks it mandatory in the generated schema, and
    // @NotNull rejects a null value when the object is validated. @Valid also runs the FRIValue's
    // own constraints.
    @NotNull
    @Valid
    @XmlElement(name = "fri", type = com.ericsson.em.m3if.v1_0.common.FRIValue.class, required = true)
    private com.ericsson.em.m3if.v1_0.common.FRIValue fri;

    // Optional, and bound to the element name accountstatus rather than the field name. A null
    // value produces no element when marshalled.
    @Valid
    @XmlElement(name = "accountstatus")
    private AccountStatus status;

    // The second required field, enforced by both the schema flag and @NotNull. It maps to the
    // accounttype element.
    @NotNull
    @Valid
    @XmlElement(name = "accounttype", required = true)
    private com.ericsson.em.m3if.v1_0.common.AccountType type;

    // Both profile fields share one type and differ only in element name: profilename here,
    // referenceprofilename below.
    @Valid
    @XmlElement(name = "profilename", type = com.ericsson.em.m3if.v1_0.common.RegistrationProfileName.class)
    private com.ericsson.em.m3if.v1_0.common.RegistrationProfileName profileName;

    @Valid
    @XmlElement(name = "referenceprofilename", type = com.ericsson.em.m3if.v1_0.common.RegistrationProfileName.class)
    private com.ericsson.em.m3if.v1_0.common.RegistrationProfileName referenceProfileName;

    // Validation checks the nested MoneyDetails through @Valid and also applies @IsPositiveAmount
    // to the whole value. The three balance and reservation fields below carry the same pair of
    // constraints.
    @Valid
    @XmlElement(name = "balance")
    @IsPositiveAmount
    private com.ericsson.em.m3if.v1_0.common.MoneyDetails balance;

    // Annotation order has no effect; the constraints match those on balance.
    @XmlElement(name = "committedbalance", type = com.ericsson.em.m3if.v1_0.common.MoneyDetails.class)
    @Valid
    @IsPositiveAmount
    private com.ericsson.em.m3if.v1_0.common.MoneyDetails committedBalance;

    @Valid
    @XmlElement(name = "totalreservation", type = com.ericsson.em.m3if.v1_0.common.MoneyDetails.class)
    @IsPositiveAmount
    private com.ericsson.em.m3if.v1_0.common.MoneyDetails totalReservation;

    @Valid
    @XmlElement(name = "totalpositivereservation", type = com.ericsson.em.m3if.v1_0.common.MoneyDetails.class)
    @IsPositiveAmount
    private com.ericsson.em.m3if.v1_0.common.MoneyDetails totalPositiveReservation;

    @Valid
    @XmlElement(name = "description", type = com.ericsson.em.m3if.v1_0.common.AccountDescriptionValue.class)
    private com.ericsson.em.m3if.v1_0.common.AccountDescriptionValue description;

    @Valid
    @XmlElement(name = "bankdomainname", type = com.ericsson.em.m3if.v1_0.common.BankDomainNameValue.class)
    private com.ericsson.em.m3if.v1_0.common.BankDomainNameValue bankDomainName;

    // @XmlSchemaType makes JAXB write this value in xsd:dateTime form. Java callers never see the
    // calendar type, because the accessors below convert it to and from Joda DateTime.
    @XmlSchemaType(name = "dateTime")
    @XmlElement(name = "lastactivitytime")
    private XMLGregorianCalendar lastActivityTime;

    @Valid
    @XmlElement(name = "overdraft", type = com.ericsson.em.m3if.v1_3.common.OverdraftValue.class)
    private com.ericsson.em.m3if.v1_3.common.OverdraftValue overdraft;

    // Unlike the MoneyDetails fields, the quota values are bare BigDecimal numbers with no
    // currency attached, constrained only by @IsAmount. The three quota fields are all
    // independently optional.
    @IsAmount
    @XmlElement(name = "quotalimit")
    private BigDecimal quotaLimit;

    @IsAmount
    @XmlElement(name = "quotabalancewithoutreserved")
    private BigDecimal quotaBalanceWithoutReserved;

    @IsAmount
    @XmlElement(name = "quotabalancewithreserved")
    private BigDecimal quotaBalanceWithReserved;

    // The IBAN value type comes from the financial package and is validated through @Valid only.
    @Valid
    @XmlElement(name = "iban", type = IbanValue.class)
    private IbanValue iban;

    // Like the balances this is a MoneyDetails, but it has only the @Valid cascade and no
    // @IsPositiveAmount constraint.
    @Valid
    @XmlElement(name = "minimumbalance", type = com.ericsson.em.m3if.v1_0.common.MoneyDetails.class)
    private com.ericsson.em.m3if.v1_0.common.MoneyDetails minimumBalance;

    // Kept in its own Iso8601DateTime type and passed through unchanged, unlike lastActivityTime,
    // which is converted on access.
    @Valid
    @XmlElement(name = "expirydate", type = Iso8601DateTime.class)
    private Iso8601DateTime expiryDate;

    public AccountStatus getStatus() {
        return status;
    }

    public void setStatus(AccountStatus status) {
        this.status = status;
    }

    public com.ericsson.em.m3if.v1_0.common.AccountType getType() {
        return type;
    }

    // The parameter name differs from the field; it is stored in type, which backs the accounttype
    // element.
    public void setType(com.ericsson.em.m3if.v1_0.common.AccountType accountType) {
        type = accountType;
    }

    public com.ericsson.em.m3if.v1_0.common.MoneyDetails getBalance() {
        return balance;
    }

    public void setBalance(com.ericsson.em.m3if.v1_0.common.MoneyDetails balance) {
        this.balance = balance;
    }

    public com.ericsson.em.m3if.v1_0.common.MoneyDetails getCommittedBalance() {
        return committedBalance;
    }

    public void setCommittedBalance(com.ericsson.em.m3if.v1_0.common.MoneyDetails committedBalance) {
        this.committedBalance = committedBalance;
    }

    public com.ericsson.em.m3if.v1_0.common.MoneyDetails getTotalReservation() {
        return totalReservation;
    }

    public void setTotalReservation(com.ericsson.em.m3if.v1_0.common.MoneyDetails totalReservation) {
        this.totalReservation = totalReservation;
    }

    public com.ericsson.em.m3if.v1_0.common.MoneyDetails getTotalPositiveReservation() {
        return totalPositiveReservation;
    }

    public void setTotalPositiveReservation(com.ericsson.em.m3if.v1_0.common.MoneyDetails totalPositiveReservation) {
        this.totalPositiveReservation = totalPositiveReservation;
    }

    public com.ericsson.em.m3if.v1_0.common.FRIValue getFri() {
        return fri;
    }

    public void setFri(com.ericsson.em.m3if.v1_0.common.FRIValue fri) {
        this.fri = fri;
    }

    public com.ericsson.em.m3if.v1_0.common.RegistrationProfileName getProfileName() {
        return profileName;
    }

    public void setProfileName(com.ericsson.em.m3if.v1_0.common.RegistrationProfileName profileName) {
        this.profileName = profileName;
    }

    public void setReferenceProfileName(com.ericsson.em.m3if.v1_0.common.RegistrationProfileName referenceProfileName) {
        this.referenceProfileName = referenceProfileName;
    }

    public com.ericsson.em.m3if.v1_0.common.RegistrationProfileName getReferenceProfileName() {
        return referenceProfileName;
    }

    public void setDescription(com.ericsson.em.m3if.v1_0.common.AccountDescriptionValue description) {
        this.description = description;
    }

    public com.ericsson.em.m3if.v1_0.common.AccountDescriptionValue getDescription() {
        return description;
    }

    public com.ericsson.em.m3if.v1_0.common.BankDomainNameValue getBankDomainName() {
        return bankDomainName;
    }

    public void setBankDomainName(com.ericsson.em.m3if.v1_0.common.BankDomainNameValue bankDomainName) {
        this.bankDomainName = bankDomainName;
    }

    // Converts the stored calendar with DateHelper on each call instead of caching a DateTime, so
    // the XML field stays the only stored copy of this value.
    public DateTime getLastActivityTime() {
        return DateHelper.toDateTime(lastActivityTime);
    }

    // Converts before storing, so a value set here is what JAXB marshals and what later calls to
    // getLastActivityTime convert back.
    public void setLastActivityTime(DateTime lastactivitytime) {
        lastActivityTime = DateHelper.fromDateTime(lastactivitytime);
    }

    public com.ericsson.em.m3if.v1_3.common.OverdraftValue getOverdraft() {
        return overdraft;
    }

    public void setOverdraft(com.ericsson.em.m3if.v1_3.common.OverdraftValue overdraft) {
        this.overdraft = overdraft;
    }

    public BigDecimal getQuotaLimit() {
        return quotaLimit;
    }

    public void setQuotaLimit(BigDecimal quotaLimit) {
        this.quotaLimit = quotaLimit;
    }

    public BigDecimal getQuotaBalanceWithoutReserved() {
        return quotaBalanceWithoutReserved;
    }

    public void setQuotaBalanceWithoutReserved(BigDecimal quotaBalanceWithoutReserved) {
        this.quotaBalanceWithoutReserved = quotaBalanceWithoutReserved;
    }

    public BigDecimal getQuotaBalanceWithReserved() {
        return quotaBalanceWithReserved;
    }

    public void setQuotaBalanceWithReserved(BigDecimal quotaBalanceWithReserved) {
        this.quotaBalanceWithReserved = quotaBalanceWithReserved;
    }

    public IbanValue getIban() {
        return iban;
    }

    public void setIban(IbanValue iban) {
        this.iban = iban;
    }

    public MoneyDetails getMinimumBalance() {
        return minimumBalance;
    }

    public void setMinimumBalance(MoneyDetails minimumBalance) {
        this.minimumBalance = minimumBalance;
    }

    public Iso8601DateTime getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(Iso8601DateTime expiryDate) {
        this.expiryDate = expiryDate;
    }

}
