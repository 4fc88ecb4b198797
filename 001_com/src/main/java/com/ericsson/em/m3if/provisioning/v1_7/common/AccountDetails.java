/*
 * Holds the details of one account as a JAXB-bound, serializable object, mapped by field
 * (XmlAccessType.FIELD), so the private fields and not the accessors set the XML element names,
 * with propOrder fixing their order. Bean Validation marks fri and type as required and cascades
 * checks into the nested value objects, and four of the MoneyDetails fields also carry a
 * positive-amount constraint. Every accessor passes its value straight through except those for
 * last activity time, which is stored as an XMLGregorianCalendar and converted to and from a Joda
 * DateTime through DateHelper on each call. The accessors share no state beyond their own field
 * and need no call order.
 */
package com.ericsson.em.m3if.provisioning.v1_7.common;

import com.ericsson.em.m3if.financial.v1_0.common.IbanValue;
import com.ericsson.em.m3if.operations.utils.DateHelper;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.provisioning.v1_2.common.AccountStatus;
import com.ericsson.em.m3if.v1_0.common.AccountDescriptionValue;
import com.ericsson.em.m3if.v1_0.common.AccountType;
import com.ericsson.em.m3if.v1_0.common.BankDomainNameValue;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.Iso8601DateTime;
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
 * propOrder lists Java field names such as "type", not the lower-case XML element names such as
 * "accounttype". JAXB rejects a mapped field missing from this list when the context is built, so
 * a new field must be added here as well.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_7/common", name = "accountdetailstype", propOrder = {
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
                                                                                                                         "quotaBalanceWithReserved",
                                                                                                                         "iban",
                                                                                                                         "minimumBalance",
                                                                                                                         "expiryDate" })
public class AccountDetails implements Serializable
{
    // Part of the Serializable contract, so changing the set of fields can break previously
    // serialized instances unless this value is managed with that in mind.
    private static final long serialVersionUID = 1L;

    // One of only two fields with NotNull. required=true affects the generated schema only, so a
    // missing fri is caught by Bean Validation, not by unmarshalling, and @Valid then applies
    // FRIValue's own constraints.
    @NotNull
    @Valid
    @XmlElement(name = "fri", type = FRIValue.class, required = true)
    private FRIValue fri;

    // With no NotNull, an absent accountstatus element leaves this null and still passes
    // validation.
    @Valid
    @XmlElement(name = "accountstatus")
    private AccountStatus status;

    // The XML name is accounttype while the field and propOrder entry are "type". Like fri, it is
    // required by both the schema and Bean Validation.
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

    // IsPositiveAmount is applied to the whole MoneyDetails value. committedBalance,
    // totalReservation and totalPositiveReservation carry the same constraint.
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

    // Stored in the XML-native calendar type so JAXB can bind it as xs:dateTime directly. Callers
    // only see it as a Joda DateTime through the accessors.
    @XmlSchemaType(name = "dateTime")
    @XmlElement(name = "lastactivitytime")
    private XMLGregorianCalendar lastActivityTime;

    @Valid
    @XmlElement(name = "overdraft", type = OverdraftValue.class)
    private OverdraftValue overdraft;

    // These three quota figures are bare BigDecimal amounts validated with IsAmount, unlike the
    // MoneyDetails fields, which use IsPositiveAmount.
    @IsAmount
    @XmlElement(name = "quotalimit")
    private BigDecimal quotaLimit;

    @IsAmount
    @XmlElement(name = "quotabalancewithoutreserved")
    private BigDecimal quotaBalanceWithoutReserved;

    @IsAmount
    @XmlElement(name = "quotabalancewithreserved")
    private BigDecimal quotaBalanceWithReserved;

    @Valid
    @XmlElement(name = "iban", type = IbanValue.class)
    private IbanValue iban;

    // Cascaded with @Valid but, unlike the other MoneyDetails fields, it has no IsPositiveAmount
    // constraint.
    @XmlElement(name = "minimumbalance", type = MoneyDetails.class)
    @Valid
    private MoneyDetails minimumBalance;

    // Kept as an Iso8601DateTime value object and returned unconverted, unlike lastActivityTime.
    @XmlElement(name = "expirydate", type = Iso8601DateTime.class)
    @Valid
    private Iso8601DateTime expiryDate;

public AccountStatus getStatus()
{
    return status;
}

public void setStatus(AccountStatus status)
{
    this.status = status;
}

public AccountType getType()
{
    return type;
}

// The parameter name differs from the field, but the value goes into type, the field bound to the
// accounttype element.
public void setType(AccountType accountType)
{
    this.type = accountType;
}

public MoneyDetails getBalance()
{
    return balance;
}

public void setBalance(MoneyDetails balance)
{
    this.balance = balance;
}

public MoneyDetails getCommittedBalance()
{
    return committedBalance;
}

public void setCommittedBalance(MoneyDetails committedBalance)
{
    this.committedBalance = committedBalance;
}

public MoneyDetails getTotalReservation()
{
    return totalReservation;
}

public void setTotalReservation(MoneyDetails totalReservation)
{
    this.totalReservation = totalReservation;
}

public MoneyDetails getTotalPositiveReservation()
{
    return totalPositiveReservation;
}

public void setTotalPositiveReservation(MoneyDetails totalPositiveReservation)
{
    this.totalPositiveReservation = totalPositiveReservation;
}

public FRIValue getFri()
{
    return fri;
}

public void setFri(FRIValue fri)
{
    this.fri = fri;
}

public ProfileName getProfileName()
{
    return profileName;
}

public void setProfileName(ProfileName profileName)
{
    this.profileName = profileName;
}

public void setReferenceProfileName(ProfileName referenceProfileName)
{
    this.referenceProfileName = referenceProfileName;
}

public ProfileName getReferenceProfileName()
{
    return referenceProfileName;
}


public void setDescription(AccountDescriptionValue description)
{
    this.description = description;
}

public AccountDescriptionValue getDescription()
{
    return description;
}

public BankDomainNameValue getBankDomainName()
{
    return bankDomainName;
}

public void setBankDomainName(BankDomainNameValue bankDomainName)
{
    this.bankDomainName = bankDomainName;
}

// The conversion runs on every read, so the stored form stays the XMLGregorianCalendar that JAXB
// marshals.
public DateTime getLastActivityTime()
{
    return DateHelper.toDateTime(lastActivityTime);
}

// Converts before storing, so what is marshalled is DateHelper's XMLGregorianCalendar form of the
// given DateTime.
public void setLastActivityTime(DateTime lastactivitytime)
{
    this.lastActivityTime = DateHelper.fromDateTime(lastactivitytime);
}

public OverdraftValue getOverdraft()
{
    return overdraft;
}

public void setOverdraft(OverdraftValue overdraft)
{
    this.overdraft = overdraft;
}

public BigDecimal getQuotaLimit()
{
    return quotaLimit;
}

public void setQuotaLimit(BigDecimal quotaLimit)
{
    this.quotaLimit = quotaLimit;
}

public BigDecimal getQuotaBalanceWithoutReserved()
{
    return quotaBalanceWithoutReserved;
}

public void setQuotaBalanceWithoutReserved(BigDecimal quotaBalanceWithoutReserved)
{
    this.quotaBalanceWithoutReserved = quotaBalanceWithoutReserved;
}

public BigDecimal getQuotaBalanceWithReserved()
{
    return quotaBalanceWithReserved;
}

public void setQuotaBalanceWithReserved(BigDecimal quotaBalanceWithReserved)
{
    this.quotaBalanceWithReserved = quotaBalanceWithReserved;
}

public IbanValue getIban()
{
    return iban;
}

public void setIban(IbanValue iban)
{
    this.iban = iban;
}

public MoneyDetails getMinimumBalance()
{
    return minimumBalance;
}

public void setMinimumBalance(MoneyDetails minimumBalance)
{
    this.minimumBalance = minimumBalance;
}

public Iso8601DateTime getExpiryDate()
{
    return expiryDate;
}

public void setExpiryDate(Iso8601DateTime expiryDate)
{
    this.expiryDate = expiryDate;
}

}
