/*
 * Holds one account's identity, status, type, profile names, money figures, description, bank
 * domain and overdraft as an object that is both bound to XML through JAXB and checked through
 * Bean Validation annotations. Field access is selected, so JAXB reads and writes the private
 * fields directly and emits the elements in the declared propOrder, not through the accessors. The
 * accessors are plain pass-throughs except the last-activity pair, which converts between the Joda
 * DateTime that callers use and the XMLGregorianCalendar kept for the XML dateTime element. The
 * NotNull, Valid and positive-amount constraints take effect only when a validator is run over an
 * instance; the setters enforce none of them.
 */
package com.ericsson.em.m3if.provisioning.v1_3.common;

import com.ericsson.em.m3if.operations.utils.DateHelper;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.AccountDescriptionValue;
import com.ericsson.em.m3if.v1_0.common.AccountType;
import com.ericsson.em.m3if.v1_0.common.BankDomainNameValue;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.OverdraftValue;
import com.ericsson.em.m3if.v1_0.common.ProfileName;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

import org.joda.time.DateTime;

/**
 * Represents the detailed information about an Account.
 * 
 */
@Deprecated
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_3/common", name = "accountdetailstype", propOrder = { "fri", "status", "type", "profileName", "referenceProfileName", "balance", "committedBalance",
        "totalReservation", "totalPositiveReservation", "description", "bankDomainName", "lastActivityTime", "overdraft" })
public class AccountDetails implements Serializable {

    // Fixed at 1; Java serialization compares this value on read, so an incompatible change to the
    // fields would need a new value.
    private static final long serialVersionUID = 1L;

    // Required by both validation and the XML mapping: an instance without it fails NotNull, and
    // Valid cascades the check into the FRIValue's own constraints.
    @NotNull
    @Valid
    @XmlElement(name = "fri", type = FRIValue.class, required = true)
    private FRIValue fri;

    // The status type comes from the v1_2 package and is written fully qualified because no import
    // brings it in; unlike type, nothing marks it as required.
    @Valid
    @XmlElement(name = "accountstatus")
    private com.ericsson.em.m3if.provisioning.v1_2.common.AccountStatus status;

    // Required like fri; a validator rejects an instance whose type is null, and Valid cascades
    // into the AccountType value.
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

    // Optional, like the three money fields that follow, but when validated it must meet the
    // positive-amount constraint as well as the nested MoneyDetails rules.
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

    // Stored as XMLGregorianCalendar so JAXB writes it as an xs:dateTime element; callers see it
    // only as a Joda DateTime through the accessors below.
    @XmlSchemaType(name = "dateTime")
    @XmlElement(name = "lastactivitytime")
    private XMLGregorianCalendar lastActivityTime;

    @Valid
    @XmlElement(name = "overdraft", type = OverdraftValue.class)
    private OverdraftValue overdraft;

    public com.ericsson.em.m3if.provisioning.v1_2.common.AccountStatus getStatus() {
        return status;
    }

    public void setStatus(com.ericsson.em.m3if.provisioning.v1_2.common.AccountStatus pStatus) {
        this.status = pStatus;
    }

    public AccountType getType() {
        return type;
    }

    public void setType(final AccountType accountType) {
        this.type = accountType;
    }

    public MoneyDetails getBalance() {
        return balance;
    }

    public void setBalance(final MoneyDetails balance) {
        this.balance = balance;
    }

    public MoneyDetails getCommittedBalance() {
        return committedBalance;
    }

    public void setCommittedBalance(final MoneyDetails committedBalance) {
        this.committedBalance = committedBalance;
    }

    public MoneyDetails getTotalReservation() {
        return totalReservation;
    }

    public void setTotalReservation(final MoneyDetails totalReservation) {
        this.totalReservation = totalReservation;
    }

    public MoneyDetails getTotalPositiveReservation() {
        return totalPositiveReservation;
    }

    public void setTotalPositiveReservation(final MoneyDetails totalPositiveReservation) {
        this.totalPositiveReservation = totalPositiveReservation;
    }

    public FRIValue getFri() {
        return fri;
    }

    public void setFri(final FRIValue fri) {
        this.fri = fri;
    }

    public ProfileName getProfileName() {
        return profileName;
    }

    public void setProfileName(final ProfileName profileName) {
        this.profileName = profileName;
    }

    public void setReferenceProfileName(final ProfileName refPlanName) {
        this.referenceProfileName = refPlanName;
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

    public void setBankDomainName(final BankDomainNameValue bankDomainName) {
        this.bankDomainName = bankDomainName;
    }

    /**
     * Gets the last activity on this account.
     * 
     * @return the last activity time
     */
    public DateTime getLastActivityTime() {
        // Converts the stored calendar on every call through DateHelper; Joda DateTime is
        // immutable, so a caller cannot change the stored value through the result.
        return DateHelper.toDateTime(this.lastActivityTime);
    }

    /**
     * Sets the last activity on this account.
     * 
     * @param lastactivitytime
     *        the last activity time
     */
    public void setLastActivityTime(final DateTime lastactivitytime) {
        // Converts before storing, so the XML form is the one held and serialized, and the getter
        // converts it back on each read.
        this.lastActivityTime = DateHelper.fromDateTime(lastactivitytime);
    }

    /**
     * Gets the overdraft set on this account.
     * 
     * @return the overdraft
     */
    public OverdraftValue getOverdraft() {
        return overdraft;
    }

    /**
     * Sets the overdraft set on this account.
     * 
     * @param overdraft
     *        the overdraft
     */
    public void setOverdraft(final OverdraftValue overdraft) {
        this.overdraft = overdraft;
    }
}
