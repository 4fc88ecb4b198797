/*
 * Holds one account's details as a serializable, JAXB-mapped value that is marshalled as the
 * complex type accountdetailstype. JAXB reads and writes the fields directly, in the fixed order
 * given by propOrder, while Java callers use plain getters and setters. Bean Validation
 * annotations on the fields make the FRI and the account type mandatory and cascade checks into
 * the nested value objects. The last activity time is kept in its XML calendar form and converted
 * to and from a Joda DateTime through DateHelper on each access.
 */
package com.ericsson.em.m3if.provisioning.v1_6.common;

import com.ericsson.em.m3if.financial.v1_0.common.IbanValue;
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
 * propOrder names Java fields, not XML element names, and must list every mapped field, so a field
 * added here without an entry in propOrder makes JAXB reject the class when its context is built.
 */
@Deprecated
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/provisioning/v1_6/common",name = "accountdetailstype", propOrder = {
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
        "iban"
})
public class AccountDetails implements Serializable
{
    // Fixed at 1, so reading previously serialized instances depends on the field layout staying
    // compatible, and changing this value breaks reading them.
    private static final long serialVersionUID = 1L;

    // Required both by validation through @NotNull and by the schema through required = true, and
    // @Valid also checks the FRI value's own constraints.
    @NotNull
    @Valid
    @XmlElement(name = "fri", type = FRIValue.class, required = true)
    private FRIValue fri;

    // Written as the element accountstatus, so the XML name is set here and not by the field name.
    // It has no @NotNull, so it may be absent.
    @Valid
    @XmlElement(name = "accountstatus")
    private AccountStatus status;

    // Mandatory like fri and written as accounttype.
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

    // The balance and the three reservation amounts below follow the same rules: each cascades
    // into MoneyDetails through @Valid and is also checked by @IsPositiveAmount, and none is
    // @NotNull, so each may be absent.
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


    // Stored as an XMLGregorianCalendar with schema type dateTime because field access marshals
    // this value directly. The DateTime accessors below serve only Java callers.
    @XmlSchemaType(name = "dateTime")
    @XmlElement(name = "lastactivitytime")
    private XMLGregorianCalendar lastActivityTime;

    @Valid
    @XmlElement(name = "overdraft", type = OverdraftValue.class)
    private OverdraftValue overdraft;

    // The three quota figures are bare BigDecimal values checked by @IsAmount, with no
    // MoneyDetails wrapper unlike the balances.
    @IsAmount
    @XmlElement(name = "quotalimit")
    private BigDecimal quotaLimit;

    @IsAmount
    @XmlElement(name = "quotabalancewithoutreserved")
    private BigDecimal quotaBalanceWithoutReserved;

    @IsAmount
    @XmlElement(name = "quotabalancewithreserved")
    private BigDecimal quotaBalanceWithReserved;

    // Last entry in propOrder, so it is written after the quota values, and it is validated only
    // through @Valid, so it may be absent.
    @Valid
	@XmlElement(name = "iban", type = IbanValue.class)
    private IbanValue iban;


    public AccountStatus getStatus() {
        return status;
    }

    public void setStatus(AccountStatus status) {
        this.status = status;
    }

    public AccountType getType() {
        return type;
    }

    // The parameter name differs from the field, but the method only replaces type. Passing null
    // leaves the object failing its @NotNull rule on the next validation.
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

    public FRIValue getFri()
    {
        return fri;
    }

    public void setFri(FRIValue fri)
    {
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



    // Each call runs a new DateHelper.toDateTime conversion on the stored calendar instead of
    // returning a kept object, and what a null field gives back depends on DateHelper.
    public DateTime getLastActivityTime() {
        return DateHelper.toDateTime( lastActivityTime );
    }

    // Stores DateHelper.fromDateTime's result, and because JAXB reads the field, only this
    // converted form reaches the XML.
    public void setLastActivityTime(DateTime lastactivitytime) {
        lastActivityTime = DateHelper.fromDateTime( lastactivitytime );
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




	public IbanValue getIban() {
		return iban;
	}




	public void setIban(IbanValue iban) {
		this.iban = iban;
	}


}
