/*
 * Account data block, marked deprecated, mapped to XML field by field, with a validation
 * annotation on most of its fields. JAXB writes the elements in propOrder sequence and reads them
 * straight into the fields, so the getters and setters serve only Java callers. No field is
 * declared required or @NotNull. Any element may be absent, and its field then stays null.
 */
package com.ericsson.em.m3if.provisioning.v1_0.common;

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
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder lists Java field names, not XML names. For example, status and type appear here but
 * are written as accountstatus and accounttype.
 */
@Deprecated
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0/common", name = "accountdetailstype", propOrder = {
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
        "bankDomainName" })
public class AccountDetails implements Serializable {

    private static final long serialVersionUID = 1L;

    @IsFinancialResourceIdentifier
    @XmlElement(name = "fri")
    private String fri;

    // Status and type carry no validation annotation, so bean validation puts no rule on them
    // beyond their declared types.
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

    // Each of the four MoneyDetails fields pairs @Valid, which cascades validation into the nested
    // object's own constraints, with @IsPositiveAmount. @Valid does not cascade into a null value,
    // so leaving an amount out passes the cascade step.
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


    public AccountStatus getStatus() {
        return status;
    }

    public void setStatus(final AccountStatus status) {
        this.status = status;
    }

    public AccountType getType() {
        return type;
    }

    // The parameter is named accountType, but it sets the type field, which is written as the
    // accounttype element.
    public void setType(final AccountType accountType) {
        type = accountType;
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

    public void setTotalPositiveReservation(
            final MoneyDetails totalPositiveReservation) {
        this.totalPositiveReservation = totalPositiveReservation;
    }

    // fri is the first element in the XML even though its accessors come later in the class. Only
    // propOrder decides element order, not the order of methods or fields.
    public String getFri() {
        return fri;
    }

    public void setFri(final String fri) {
        this.fri = fri;
    }

    public String getProfileName() {
        return profileName;
    }

    public void setProfileName(final String profileName) {
        this.profileName = profileName;
    }

    public void setReferenceProfileName(final String referenceProfileName) {
        this.referenceProfileName = referenceProfileName;
    }

    public String getReferenceProfileName() {
        return referenceProfileName;
    }

    public void setDescription(final String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public String getBankDomainName() {
        return bankDomainName;
    }

    public void setBankDomainName(final String bankDomainName) {
        this.bankDomainName = bankDomainName;
    }
}
