package com.ericsson.em.m3if.overdraft.v1_0.frontend.getoverdraftchargesrules;

import com.ericsson.em.m3if.overdraft.v1_0.common.AccessFee;
import com.ericsson.em.m3if.overdraft.v1_0.common.Interest;
import com.ericsson.em.m3if.overdraft.v1_0.common.OverdraftChargesRule;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response of get overdraft charges rules request
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/overdraft/v1_0/frontend", name = "getoverdraftchargesrulesresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/overdraft/v1_0/frontend", name = "", propOrder = { "overdraftChargesRules", "defaultAccessFee", "defaultInterestRate" })
public class GetOverdraftChargesRulesResponse
{

    /**
     * <p>
     * List of rules applicable for account's overdraft.
     * </p>
     */
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "overdraftchargesrules", required = true)
    @XmlElements(@XmlElement(name = "overdraftchargesrule", type = OverdraftChargesRule.class))
    private List<OverdraftChargesRule> overdraftChargesRules;

    /**
     * <p>
     * Default fee for accessing the overdraft.
     * </p>
     */
    @NotNull
    @Valid
    @XmlElement(name = "defaultaccessfee", type = AccessFee.class, required = true)
    private AccessFee          defaultAccessFee;

    /**
     * <p>
     * Default charge applied on consumed overdraft.
     * </p>
     */
    @NotNull
    @Valid
    @XmlElement(name = "defaultinterestrate", type = Interest.class, required = true)
    private Interest           defaultInterestRate;

    /**
     * Get List of rules applicable for account's overdraft
     *
     * @return {@link List} - list of rules
     */
    public List<OverdraftChargesRule> getOverdraftChargesRules()
    {
        // Returns the live list with no copy, so changes made by the caller show up in the
        // marshalled response.
        return overdraftChargesRules;
    }

    /**
     * Set List of rules applicable for account's overdraft
     *
     * @param overdraftChargesRules
     *            - list of rules
     */
    public void setOverdraftChargesRules(final List<OverdraftChargesRule> overdraftChargesRules)
    {
        // Setting null fails the NotNull check. An empty list passes and marshals as an empty
        // overdraftchargesrules wrapper, and any null element fails NoNullElements.
        this.overdraftChargesRules = overdraftChargesRules;
    }

    /**
     * Get Default fee for accessing the overdraft
     *
     * @return {@link AccessFee} - default access fee
     */
    public AccessFee getDefaultAccessFee()
    {
        // May be null until set, but a validated response always carries a default access fee.
        return defaultAccessFee;
    }

    /**
     * Set Default fee for accessing the overdraft
     *
     * @param defaultAccessFee
     *            - default access fee
     */
    public void setDefaultAccessFee(final AccessFee defaultAccessFee)
    {
        // Required by NotNull; a null value fails validation instead of omitting defaultaccessfee.
        this.defaultAccessFee = defaultAccessFee;
    }

    /**
     * Get Default charge applied on consumed overdraft
     *
     * @return {@link Interest} - default overdraft interest rate
     */
    public Interest getDefaultInterestRate()
    {
        // Along with the access fee, this default is required in every valid response.
        return defaultInterestRate;
    }

    /**
     * Set Default charge applied on consumed overdraft
     *
     * @param defaultInterestRate
     *            - default overdraft interest rate
     */
    public void setDefaultInterestRate(final Interest defaultInterestRate)
    {
        // Required by NotNull, and @Valid cascades validation into the Interest instance that is
        // set.
        this.defaultInterestRate = defaultInterestRate;
    }

}
