package com.ericsson.em.m3if.overdraft.v1_0.frontend.getoverdraftchargesrules;

import com.ericsson.em.m3if.v1_0.common.CurrencyCode;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Gets a list of overdraft charges applicable for account's overdraft
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/overdraft/v1_0/frontend", name = "getoverdraftchargesrulesrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/overdraft/v1_0/frontend", name = "", propOrder = { "overdraftProvider", "currency" })
public class GetOverdraftChargesRulesRequest
{
    /**
     * <p>
     * Identity of the requested overdraft provider
     * </p>
     */
    @Valid
    @XmlElement(name = "overdraftprovider", type = IdentityValue.class, required = false)
    private IdentityValue       overdraftProvider;

    /**
     * <p>
     * Currency code
     * </p>
     */
    @NotNull
    @Valid
    @XmlElement(name = "currency", type = CurrencyCode.class, required = true)
    private CurrencyCode        currency;

    /**
     * Get the Identity of the requested overdraft provider
     *
     * @return The {@link IdentityValue} of the requested Overdraft Provider
     */
    public IdentityValue getOverdraftProvider()
    {
        // Returns null when the optional overdraftprovider element was absent, since the field is
        // not required and has no default.
        return overdraftProvider;
    }

    /**
     * Set the Identity of the requested overdraft provider
     *
     * @param overdraftProvider
     *            The {@link IdentityValue} of the requested Overdraft Provider
     */
    public void setOverdraftProvider(final IdentityValue overdraftProvider)
    {
        // Passing null drops the overdraftprovider element on marshalling; validation still passes
        // because the field carries no NotNull.
        this.overdraftProvider = overdraftProvider;
    }

    /**
     * Get the Currency code
     *
     * @return The {@link CurrencyCode} of the requested currency
     */
    public CurrencyCode getCurrency()
    {
        // May be null before validation runs, even though the schema marks currency as required.
        return currency;
    }

    /**
     * Set the Currency code
     *
     * @param currency
     *            The {@link CurrencyCode} of the requested currency
     */
    public void setCurrency(final CurrencyCode currency)
    {
        // A null currency fails the NotNull check, and @Valid cascades validation into the
        // CurrencyCode that is set.
        this.currency = currency;
    }

}
