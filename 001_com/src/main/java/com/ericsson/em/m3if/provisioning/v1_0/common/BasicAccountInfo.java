package com.ericsson.em.m3if.provisioning.v1_0.common;

import com.ericsson.em.m3if.v1_0.common.AccountDescriptionValue;
import com.ericsson.em.m3if.v1_0.common.CurrencyCode;
import com.ericsson.em.m3if.v1_0.common.FRIValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Minimal account summary. fri and currency are required, both in the XML and for validation,
 * while accountDescription may be left out.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0/common", name = "basicaccountinfo", propOrder = {"fri", "currency", "accountDescription"})
public class BasicAccountInfo implements Serializable
{

    @Valid
    @XmlElement(name = "fri", type = FRIValue.class, required = true)
    @NotNull
    private FRIValue fri;

    @Valid
    @XmlElement(name = "currency", type = CurrencyCode.class, required = true)
    @NotNull
    private CurrencyCode currency;

    @Valid
    @XmlElement(name = "accountdescription", type = AccountDescriptionValue.class)
    private AccountDescriptionValue accountDescription;


    /**
     * Get the FRI of the account.
     *
     * @return the FRI of the account
     */
    public FRIValue getFri()
    {
        return fri;
    }

    /**
     * Set the FRI of the account.
     *
     * @param fri FRI of the account
     */
    public void setFri(FRIValue fri)
    {
        this.fri = fri;
    }

    /**
     * Get the currency of the account.
     *
     * @return the currency of the account
     */
    public CurrencyCode getCurrency()
    {
        return currency;
    }

    /**
     * Set the currency of the account.
     *
     * @param currency currency of the account
     */
    public void setCurrency(CurrencyCode currency)
    {
        this.currency = currency;
    }


    /**
     * Get the description of the account.
     *
     * @return the description of the account
     */
    public AccountDescriptionValue getAccountDescription()
    {
        return accountDescription;
    }


    /**
     * Set the description of the account.
     *
     * @param accountDescription description of the account
     */
    public void setAccountDescription(AccountDescriptionValue accountDescription)
    {
        this.accountDescription = accountDescription;
    }

}
