package com.ericsson.em.m3if.provisioning.v1_2.common;

import com.ericsson.em.m3if.operations.utils.DateHelper;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.AccountType;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.validators.IsBankDomain;
import com.ericsson.em.validators.IsFinancialResourceIdentifier;
import com.ericsson.em.validators.IsProfileName;
import com.ericsson.em.validators.IsRestrictedString;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

import org.joda.time.DateTime;

/**
 * <p>
 * Java class for accountdetailstype complex type.
 */
@Deprecated
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "accountdetailstype", namespace = "http://www.ericsson.com/em/emm/provisioning/v1_2/common", propOrder = {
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
        "lastActivityTime"
})
public class AccountDetails implements Serializable {
    private static final long serialVersionUID = 1L;

    @IsFinancialResourceIdentifier
    @XmlElement(name = "fri")
    private String fri;

    // Valid cascades into the status object's own constraints.
    @Valid
    @XmlElement(name = "accountstatus")
    private AccountStatus status;

    @XmlElement(name = "accounttype")
    private AccountType type;

    @IsProfileName
    @XmlElement(name = "profilename")
    private String profileName;

    @IsProfileName
    @XmlElement(name = "referenceprofilename")
    private String referenceProfileName;

    // Every money field must pass IsPositiveAmount when present; a null field is skipped by the
    // cascading Valid.
    @Valid
    @XmlElement(name = "balance")
    @IsPositiveAmount
    private MoneyDetails balance;

    @XmlElement(name = "committedbalance")
    @Valid
    @IsPositiveAmount
    private MoneyDetails committedBalance;

    @Valid
    @XmlElement(name = "totalreservation")
    @IsPositiveAmount
    private MoneyDetails totalReservation;

    @Valid
    @XmlElement(name = "totalpositivereservation")
    @IsPositiveAmount
    private MoneyDetails totalPositiveReservation;

    @IsRestrictedString
    @XmlElement(name = "description")
    private String description;

    @IsBankDomain
    @XmlElement(name = "bankdomainname")
    private String bankDomainName;

    // Stored as an XML calendar for the dateTime schema type and exposed as a Joda DateTime, so
    // the getter and setter convert on every call rather than holding the same object.
    @XmlSchemaType(name = "dateTime")
    @XmlElement(name = "lastactivitytime")
    private XMLGregorianCalendar lastActivityTime;

    /**
     * Gets the value of the status property.
     *
     * @return possible object is {@link AccountStatus }
     */
    public AccountStatus getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     *
     * @param status allowed object is {@link AccountStatus }
     */
    public void setStatus(AccountStatus status) {
        this.status = status;
    }

    /**
     * Gets the value of the type property.
     *
     * @return possible object is {@link AccountType }
     */
    public AccountType getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     *
     * @param accountType allowed object is {@link AccountType }
     */
    public void setType(AccountType accountType) {
        this.type = accountType;
    }

    /**
     * Gets the value of the balance property.
     *
     * @return possible object is {@link MoneyDetails }
     */
    public MoneyDetails getBalance() {
        return balance;
    }

    /**
     * Sets the value of the balance property.
     *
     * @param balance allowed object is {@link MoneyDetails }
     */
    public void setBalance(MoneyDetails balance) {
        this.balance = balance;
    }

    /**
     * Gets the value of the committedBalance property.
     *
     * @return possible object is {@link MoneyDetails }
     */
    public MoneyDetails getCommittedBalance() {
        return committedBalance;
    }

    /**
     * Sets the value of the committedBalance property.
     *
     * @param committedBalance allowed object is {@link MoneyDetails }
     */
    public void setCommittedBalance(MoneyDetails committedBalance) {
        this.committedBalance = committedBalance;
    }

    /**
     * Gets the value of the totalReservation property.
     *
     * @return possible object is {@link MoneyDetails }
     */
    public MoneyDetails getTotalReservation() {
        return totalReservation;
    }

    /**
     * Sets the value of the totalReservation property.
     *
     * @param totalReservation allowed object is {@link MoneyDetails }
     */
    public void setTotalReservation(MoneyDetails totalReservation) {
        this.totalReservation = totalReservation;
    }

    /**
     * Gets the value of the totalPositiveReservation property.
     *
     * @return possible object is {@link MoneyDetails }
     */
    public MoneyDetails getTotalPositiveReservation() {
        return totalPositiveReservation;
    }

    /**
     * Sets the value of the totalPositiveReservation property.
     *
     * @param totalPositiveReservation allowed object is {@link MoneyDetails }
     */
    public void setTotalPositiveReservation(MoneyDetails totalPositiveReservation) {
        this.totalPositiveReservation = totalPositiveReservation;
    }

    /**
     * Address of the account.
     *
     * @return fri
     */
    public String getFri() {
        return fri;
    }

    /**
     * Address of the account.
     *
     * @param fri fri
     */
    public void setFri(String fri) {
        this.fri = fri;
    }

    /**
     * Gets the profile name.
     *
     * @return profile name
     */
    public String getProfileName() {
        return profileName;
    }

    /**
     * Sets profile name for this account.
     *
     * @param profileName profile name
     */
    public void setProfileName(String profileName) {
        this.profileName = profileName;
    }

    /**
     * Sets the reference profile name.
     *
     * @param referenceProfileName reference profile name
     */
    public void setReferenceProfileName(String referenceProfileName) {
        this.referenceProfileName = referenceProfileName;
    }

    /**
     * Gets the reference profile name.
     *
     * @return reference profile name
     */
    public String getReferenceProfileName() {
        return referenceProfileName;
    }

    /**
     * Sets account description.
     *
     * @param description account description
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Gets account description.
     *
     * @return account description
     */
    public String getDescription() {
        return description;
    }

    public String getBankDomainName() {
        return bankDomainName;
    }

    public void setBankDomainName(String bankDomainName) {
        this.bankDomainName = bankDomainName;
    }

    /**
     * Gets the last activity time of the account.
     *
     * @return last activity time
     */
    public DateTime getLastActivityTime() {
        // Returns a new converted value, so changing the result does not change this object.
        return DateHelper.toDateTime(lastActivityTime);
    }

    /**
     * Sets the last activity time of the account.
     *
     * @param lastactivitytime the last activity time
     */
    public void setLastActivityTime(DateTime lastactivitytime) {
        // Converts at set time; later changes to the argument are not seen.
        this.lastActivityTime = DateHelper.fromDateTime(lastactivitytime);
    }

}
