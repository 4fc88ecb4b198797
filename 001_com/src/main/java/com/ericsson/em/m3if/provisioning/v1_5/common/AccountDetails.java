/*
 * Holds one account's details as an XML-bound, validatable bean for the v1_5 provisioning schema.
 * JAXB reads and writes the private fields directly, in the order given by propOrder, while
 * Jakarta Bean Validation checks the annotated constraints and cascades into nested value objects
 * marked @Valid. The getters and setters are plain field access except for the last activity time.
 * That value is kept as an XMLGregorianCalendar for XML binding and converted to and from a Joda
 * DateTime through DateHelper on every call.
 */
package com.ericsson.em.m3if.provisioning.v1_5.common;

import com.ericsson.em.m3if.operations.utils.DateHelper;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.provisioning.v1_2.common.AccountStatus;
import com.ericsson.em.m3if.v1_0.common.AccountDescriptionValue;
import com.ericsson.em.m3if.v1_0.common.AccountType;
import com.ericsson.em.m3if.v1_0.common.BankDomainNameValue;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.ProfileName;
import com.ericsson.em.m3if.v1_2.common.OverdraftValue;
import com.ericsson.em.validators.IsAmount;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

import org.joda.time.DateTime;

/**
 * propOrder names Java fields, not XML element names, and must list every bound field. Renaming or
 * adding a field without updating it makes JAXB reject the class when its context is built. The
 * class is also Serializable, so field changes affect Java serialization of stored instances.
 */
@Deprecated
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_5/common", name = "accountdetailstype", propOrder = {
        "fri",
        "status",
        "type",
        "profileName",
        "referenceProfileName",
        "balance",
        "committedBalance",
        "totalReservation",
        "totalPositiveReservation",
        "description",
        "bankDomainName",
        "lastActivityTime",
        "overdraft",
        "quotaLimit",
        "quotaBalanceWithoutReserved",
        "quotaBalanceWithReserved"})
public class AccountDetails implements Serializable {
    // Fixed so that Java serialization keeps accepting streams written before compatible field
    // changes; incompatible changes to field types still break deserialization.
    private static final long serialVersionUID = 1L;


    // fri and type are the only two fields marked @NotNull, so validation fails when either is
    // null; required = true also marks the element mandatory in the schema JAXB generates.
    @NotNull
    @Valid
    @XmlElement(name = "fri", type = FRIValue.class, required = true)
    private FRIValue fri;

    // Optional: @Valid checks the nested status only when it is set, so a null status passes
    // validation and is left out of the marshalled XML.
    @Valid
    @XmlElement(name = "accountstatus")
    private AccountStatus status;

    @NotNull
    @Valid
    @XmlElement(name = "accounttype", required = true)
    private AccountType type;

    @Valid
    @XmlElement(name = "profilename", type = ProfileName.class)
    private ProfileName profileName;

    @Valid
    @XmlElement(name = "referenceprofilename", type = ProfileName.class)
    private ProfileName referenceProfileName;

    // Each of the four money fields gets cascaded validation of its MoneyDetails value plus the
    // IsPositiveAmount constraint; all four may be null since none is @NotNull.
    @Valid
    @XmlElement(name = "balance")
    @IsPositiveAmount
    private MoneyDetails balance;

    @XmlElement(name = "committedbalance", type = MoneyDetails.class)
    @Valid
    @IsPositiveAmount
    private MoneyDetails committedBalance;


    @Valid
    @XmlElement(name = "totalreservation", type = MoneyDetails.class)
    @IsPositiveAmount
    private MoneyDetails totalReservation;

    @Valid
    @XmlElement(name = "totalpositivereservation", type = MoneyDetails.class)
    @IsPositiveAmount
    private MoneyDetails totalPositiveReservation;

    @Valid
    @XmlElement(name = "description", type = AccountDescriptionValue.class)
    private AccountDescriptionValue description;

    @Valid
    @XmlElement(name = "bankdomainname", type = BankDomainNameValue.class)
    private BankDomainNameValue bankDomainName;

    // Stored as XMLGregorianCalendar because that is the type JAXB binds to an xs:dateTime;
    // callers only see the DateTime produced by the accessors below.
    @XmlSchemaType(name = "dateTime")
    @XmlElement(name = "lastactivitytime")
    private XMLGregorianCalendar lastActivityTime;

    @Valid
    @XmlElement(name = "overdraft", type = OverdraftValue.class)
    private OverdraftValue overdraft;

    // The three quota fields are bare BigDecimal amounts with no currency, unlike the MoneyDetails
    // balances, and are checked by IsAmount rather than IsPositiveAmount; none of them is
    // required.
    @IsAmount
    @XmlElement(name = "quotalimit")
    private BigDecimal quotaLimit;

    @IsAmount
    @XmlElement(name = "quotabalancewithoutreserved")
    private BigDecimal quotaBalanceWithoutReserved;

    @IsAmount
    @XmlElement(name = "quotabalancewithreserved")
    private BigDecimal quotaBalanceWithReserved;

    public AccountStatus getStatus() {
        return status;
    }

    public void setStatus(AccountStatus status) {
        this.status = status;
    }

    public AccountType getType() {
        return type;
    }

    public void setType(AccountType accountType) {
        this.type = accountType;
    }

    public MoneyDetails getBalance() {
        return balance;
    }

    public void setBalance(MoneyDetails balance) {
        this.balance = balance;
    }

    public MoneyDetails getCommittedBalance() {
        return committedBalance;
    }

    public void setCommittedBalance(MoneyDetails committedBalance) {
        this.committedBalance = committedBalance;
    }


    public MoneyDetails getTotalReservation() {
        return totalReservation;
    }

    public void setTotalReservation(MoneyDetails totalReservation) {
        this.totalReservation = totalReservation;
    }

    public MoneyDetails getTotalPositiveReservation() {
        return totalPositiveReservation;
    }

    public void setTotalPositiveReservation(MoneyDetails totalPositiveReservation) {
        this.totalPositiveReservation = totalPositiveReservation;
    }


    public FRIValue getFri() {
        return fri;
    }

    public void setFri(FRIValue fri) {
        this.fri = fri;
    }

    public ProfileName getProfileName() {
        return profileName;
    }

    public void setProfileName(ProfileName profileName) {
        this.profileName = profileName;
    }

    public void setReferenceProfileName(ProfileName referenceProfileName) {
        this.referenceProfileName = referenceProfileName;
    }

    public ProfileName getReferenceProfileName() {
        return referenceProfileName;
    }

    public void setDescription(AccountDescriptionValue description) {
        this.description = description;
    }

    public AccountDescriptionValue getDescription() {
        return description;
    }

    public BankDomainNameValue getBankDomainName() {
        return bankDomainName;
    }

    public void setBankDomainName(BankDomainNameValue bankDomainName) {
        this.bankDomainName = bankDomainName;
    }

    // Builds a Joda DateTime from the stored calendar through DateHelper on each call; the
    // XML-facing field itself is never handed out.
    public DateTime getLastActivityTime() {
        return DateHelper.toDateTime(lastActivityTime);
    }

    // Converts the incoming DateTime through DateHelper before storing it, so the field holds the
    // form JAXB marshals.
    public void setLastActivityTime(DateTime lastactivitytime) {
        this.lastActivityTime = DateHelper.fromDateTime(lastactivitytime);
    }

    public OverdraftValue getOverdraft() {
        return overdraft;
    }

    public void setOverdraft(OverdraftValue overdraft) {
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
}
