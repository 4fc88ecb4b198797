/*
 * Describes one account as exchanged in XML: its fri, status, type, profiles, four money amounts,
 * description, bank domain, last activity time, overdraft and three quota figures. JAXB reads and
 * writes the fields directly in the order fixed by propOrder, and Bean Validation checks them.
 * Only fri and type are required. Every accessor simply stores or returns its field, except for
 * the last activity time. That value is kept as an XMLGregorianCalendar for XML and exposed as a
 * Joda DateTime, with DateHelper converting in both directions. The type carries no
 * XmlRootElement, so it is marshalled only nested inside an enclosing message.
 */
package com.ericsson.em.m3if.provisioning.v1_4.common;

import com.ericsson.em.m3if.operations.utils.DateHelper;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.provisioning.v1_2.common.AccountStatus;
import com.ericsson.em.m3if.v1_0.common.AccountDescriptionValue;
import com.ericsson.em.m3if.v1_0.common.AccountType;
import com.ericsson.em.m3if.v1_0.common.BankDomainNameValue;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.ProfileName;
import com.ericsson.em.m3if.v1_1.common.OverdraftValue;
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
 * @deprecated {@link AccountDetails} are deprecated.
 */
@Deprecated
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_4/common", name = "accountdetailstype", propOrder = {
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
        "quotaBalanceWithReserved"
})
public class AccountDetails implements Serializable
{
    private static final long serialVersionUID = 1L;

    // Required both in the schema and for validation, and Valid then applies the identifier
    // value's own constraints.
    @NotNull
    @Valid
    @XmlElement(name = "fri", type = FRIValue.class, required = true)
    private FRIValue fri;

    // Optional, unlike the account type below, so an account without a status still validates.
    @Valid
    @XmlElement(name = "accountstatus")
    private AccountStatus status;

    // A null type fails NotNull even though the setter accepts it.
    @NotNull
    @Valid
    @XmlElement(name = "accounttype", required = true)
    private AccountType type;

    // Both profile names share the ProfileName type and are optional, and each is validated
    // independently when present.
    @Valid
    @XmlElement(name = "profilename", type = ProfileName.class)
    private ProfileName profileName;

    @Valid
    @XmlElement(name = "referenceprofilename", type = ProfileName.class)
    private ProfileName referenceProfileName;

    // Each of the four money fields carries IsPositiveAmount on top of Valid. When a value is set,
    // both the amount's own constraints and that extra check apply.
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

    // Stored in the XML calendar type so that JAXB writes it as a schema dateTime. Callers only
    // ever see it as a Joda DateTime through the accessors.
    @XmlSchemaType(name = "dateTime")
    @XmlElement(name = "lastactivitytime")
    private XMLGregorianCalendar lastActivityTime;

    // Optional overdraft, validated through its own type's constraints when present.
    @Valid
    @XmlElement(name = "overdraft", type = OverdraftValue.class)
    private OverdraftValue overdraft;

    // The three quota figures are bare BigDecimal values checked by IsAmount rather than
    // IsPositiveAmount, unlike the MoneyDetails fields above.
    @IsAmount
    @XmlElement(name = "quotalimit")
    private BigDecimal quotaLimit;

    @IsAmount
    @XmlElement(name = "quotabalancewithoutreserved")
    private BigDecimal quotaBalanceWithoutReserved;

    @IsAmount
    @XmlElement(name = "quotabalancewithreserved")
    private BigDecimal quotaBalanceWithReserved;

    /**
     * @return the account status
     */
    public AccountStatus getStatus()
    {
        return status;
    }

    /**
     * @param status
     *            the status to set
     */
    public void setStatus( final AccountStatus status )
    {
        this.status = status;
    }

    /**
     * @return the type
     */
    public AccountType getType()
    {
        return type;
    }

    /**
     * @param accountType
     *            the accountType to set
     */
    public void setType( final AccountType accountType )
    {
        // The value is stored in the field type, which is serialised as accounttype and must be
        // non-null to pass validation.
        this.type = accountType;
    }

    /**
     * @return the balance
     */
    public MoneyDetails getBalance()
    {
        return balance;
    }

    /**
     * @param balance
     *            the balance to set
     */
    public void setBalance( final MoneyDetails balance )
    {
        this.balance = balance;
    }

    /**
     * @return the committed balance
     */
    public MoneyDetails getCommittedBalance()
    {
        return committedBalance;
    }

    /**
     * @param committedBalance
     *            the committedBalance to set
     */
    public void setCommittedBalance( final MoneyDetails committedBalance )
    {
        this.committedBalance = committedBalance;
    }

    /**
     * @return the total reservation
     */
    public MoneyDetails getTotalReservation()
    {
        return totalReservation;
    }

    /**
     * @param totalReservation
     *            the totalReservation to set
     */
    public void setTotalReservation( final MoneyDetails totalReservation )
    {
        this.totalReservation = totalReservation;
    }

    /**
     * @return the total reservation (positive)
     */
    public MoneyDetails getTotalPositiveReservation()
    {
        return totalPositiveReservation;
    }

    /**
     * @param totalPositiveReservation
     *            the totalPositiveReservation to set
     */
    public void setTotalPositiveReservation( final MoneyDetails totalPositiveReservation )
    {
        this.totalPositiveReservation = totalPositiveReservation;
    }

    /**
     * @return the fri
     */
    public FRIValue getFri()
    {
        return fri;
    }

    /**
     * @param fri
     *            the fri to set
     */
    public void setFri( final FRIValue fri )
    {
        this.fri = fri;
    }

    /**
     * @return the profile name
     */
    public ProfileName getProfileName()
    {
        return profileName;
    }

    /**
     * @param profileName
     *            The profileName to set
     */
    public void setProfileName( final ProfileName profileName )
    {
        this.profileName = profileName;
    }

    // Set independently of profileName, so the two profiles may differ or either may be missing.
    public void setReferenceProfileName( ProfileName referenceProfileName )
    {
        this.referenceProfileName = referenceProfileName;
    }

    public ProfileName getReferenceProfileName()
    {
        return referenceProfileName;
    }

    /**
     * @param description
     *            the description to set
     */
    public void setDescription( final AccountDescriptionValue description )
    {
        this.description = description;
    }

    /**
     * @return the description
     */
    public AccountDescriptionValue getDescription()
    {
        return description;
    }

    /**
     * @return the bankDomainName
     */
    public BankDomainNameValue getBankDomainName()
    {
        return bankDomainName;
    }

    /**
     * @param bankDomainName
     *            the bankDomainName to set
     */
    public void setBankDomainName( final BankDomainNameValue bankDomainName )
    {
        this.bankDomainName = bankDomainName;
    }

    /**
     * @return the last activity time
     */
    public DateTime getLastActivityTime()
    {
        // Converts the stored calendar on every call instead of caching a DateTime, so the XML
        // form stays the only stored value. What a missing time yields depends on DateHelper.
        return DateHelper.toDateTime( lastActivityTime );
    }

    /**
     * @param lastactivitytime
     *            The lastactivitytime to set
     */
    public void setLastActivityTime( final DateTime lastactivitytime )
    {
        // Converts when the value is set, so the field always holds the XML form that JAXB
        // marshals, and later reads convert it back.
        this.lastActivityTime = DateHelper.fromDateTime( lastactivitytime );
    }

    public OverdraftValue getOverdraft()
    {
        return overdraft;
    }

    public void setOverdraft( OverdraftValue overdraft )
    {
        this.overdraft = overdraft;
    }

    public BigDecimal getQuotaLimit()
    {
        return quotaLimit;
    }

    // The setter applies no range check, and IsAmount takes effect only when a validator runs on
    // the object.
    public void setQuotaLimit( BigDecimal quotaLimit )
    {
        this.quotaLimit = quotaLimit;
    }

    public BigDecimal getQuotaBalanceWithoutReserved()
    {
        return quotaBalanceWithoutReserved;
    }

    public void setQuotaBalanceWithoutReserved( BigDecimal quotaBalanceWithoutReserved )
    {
        // This figure and the one below are stored separately, and no code here keeps them
        // consistent with quotaLimit or with each other.
        this.quotaBalanceWithoutReserved = quotaBalanceWithoutReserved;
    }

    public BigDecimal getQuotaBalanceWithReserved()
    {
        return quotaBalanceWithReserved;
    }

    public void setQuotaBalanceWithReserved( BigDecimal quotaBalanceWithReserved )
    {
        this.quotaBalanceWithReserved = quotaBalanceWithReserved;
    }
}
