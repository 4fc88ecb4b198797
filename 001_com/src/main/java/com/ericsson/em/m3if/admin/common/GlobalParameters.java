/*
 * Bundles three optional default settings for account holders: a registration profile, a cash
 * voucher profile and a cash voucher bank domain. It also holds a required list of accounts
 * limits, which starts empty. The optional settings are left out of the XML when null. JAXB binds
 * the fields directly in propOrder order, and Valid cascades validation into each nested value and
 * each AccountsLimit entry.
 */
package com.ericsson.em.m3if.admin.common;

import com.ericsson.em.m3if.v1_0.common.BankDomainNameValue;
import com.ericsson.em.validators.NoNullElements;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlType;

@Private
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
        namespace = "http://www.ericsson.com/em/emm/admin/common",
        name = "globalparameters",
        propOrder = {
            "accountHolderRegistrationDefaultProfile",
            "accountHolderDefaultCashVoucherProfile",
            "accountHolderDefaultCashVoucherBankDomain",
            "accountsLimits"
        })
public class GlobalParameters implements Serializable
{
    private static final long serialVersionUID = 1L;

    // Optional: with no NotNull, a null profile passes validation and its element is simply not
    // written.
    @Valid
    @XmlElement(
            name = "accountholderregistrationdefaultprofile",
            type = ProfileNameValue.class)
    private ProfileNameValue accountHolderRegistrationDefaultProfile;

    // Uses the same ProfileNameValue type as the registration default, so only the element name
    // tells the two apart in XML; swapping the element names would swap the settings without any
    // error.
    @Valid
    @XmlElement(
            name = "accountholderdefaultcashvoucherprofile",
            type = ProfileNameValue.class)
    private ProfileNameValue accountHolderDefaultCashVoucherProfile;

    // Optional bank domain set beside the cash voucher profile above; nothing here requires both
    // to be set together, so one may be present without the other.
    @Valid
    @XmlElement(
            name = "accountholderdefaultcashvoucherbankdomain",
            type = BankDomainNameValue.class)
    private BankDomainNameValue accountHolderDefaultCashVoucherBankDomain;

    // Starts empty, so a fresh object writes an empty accountslimits wrapper and passes NotNull;
    // each item is written as the singular element accountslimit.
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(
            name = "accountslimits",
            required = true)
    @XmlElements(
            { @XmlElement(
                    name = "accountslimit",
                    type = AccountsLimit.class) })
    private List<AccountsLimit> accountsLimits = new ArrayList<>();

    /**
     * @return the accountHolderRegistrationDefaultProfile
     */
    public ProfileNameValue getAccountHolderRegistrationDefaultProfile()
    {
        return accountHolderRegistrationDefaultProfile;
    }

    /**
     * @param accountHolderRegistrationDefaultProfile
     *            the accountHolderRegistrationDefaultProfile to set
     */
    public void setAccountHolderRegistrationDefaultProfile(ProfileNameValue accountHolderRegistrationDefaultProfile)
    {
        this.accountHolderRegistrationDefaultProfile = accountHolderRegistrationDefaultProfile;
    }

    /**
     * @return the accountHolderDefaultCashVoucherProfile
     */
    public ProfileNameValue getAccountHolderDefaultCashVoucherProfile()
    {
        return accountHolderDefaultCashVoucherProfile;
    }

    /**
     * @param accountHolderDefaultCashVoucherProfile
     *            the accountHolderDefaultCashVoucherProfile to set
     */
    public void setAccountHolderDefaultCashVoucherProfile(ProfileNameValue accountHolderDefaultCashVoucherProfile)
    {
        this.accountHolderDefaultCashVoucherProfile = accountHolderDefaultCashVoucherProfile;
    }

    /**
     * @return the accountHolderDefaultCashVoucherBankDomain
     */
    public BankDomainNameValue getAccountHolderDefaultCashVoucherBankDomain()
    {
        return accountHolderDefaultCashVoucherBankDomain;
    }

    /**
     * @param accountHolderDefaultCashVoucherBankDomain
     *            the accountHolderDefaultCashVoucherBankDomain to set
     */
    public void setAccountHolderDefaultCashVoucherBankDomain(BankDomainNameValue accountHolderDefaultCashVoucherBankDomain)
    {
        this.accountHolderDefaultCashVoucherBankDomain = accountHolderDefaultCashVoucherBankDomain;
    }

    /**
     * @return the accountsLimits
     */
    public List<AccountsLimit> getAccountsLimits()
    {
        // Returns the live list; adding AccountsLimit entries through it changes what is validated
        // and serialised.
        return accountsLimits;
    }

    /**
     * @param accountsLimits
     *            the accountsLimits to set
     */
    public void setAccountsLimits(List<AccountsLimit> accountsLimits)
    {
        // A null argument makes the object fail NotNull and leaves the required wrapper out of the
        // XML.
        this.accountsLimits = accountsLimits;
    }

}
