package com.ericsson.em.m3if.statistics.v1_0.common;

import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.validators.IsUsername;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NotBlank;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This describes a specific Savings Account.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "savingsstatisticsinfo", namespace = "http://www.ericsson.com/em/emm/statistics/v1_0/common", propOrder = { "savingsProviderName",
    "depositAccountBalance", "interestAccountBalance", "savingsPoolAccountBalance" })
public class SavingsStatisticsInfo implements Serializable
{
    // Bump this if the serialized field set changes incompatibly.
    private static final long serialVersionUID = 1L;

    /** The savings provider name.<br/> */
    @NotNull
    @NotBlank
    @Length(max = 64)
    @IsUsername
    @XmlElement(name = "savingsprovidername", required = true)
    private String savingsProviderName;

    /**
     * depositAccountBalance is the current deposit account balance.
     */
    @Valid
    @NotBlank
    @NotNull
    @XmlElement(name = "depositaccountbalance", required = true)
    @IsPositiveAmount
    private MoneyDetails depositAccountBalance;

    /**
     * interestAccountBalance is the current interest account balance.
     */
    @Valid
    @NotBlank
    @NotNull
    @XmlElement(name = "interestaccountbalance", required = true)
    @IsPositiveAmount
    private MoneyDetails interestAccountBalance;

    /**
     * savingsPoolAccountBalance is the current savings pool account balance.
     */
    @Valid
    @NotBlank
    @NotNull
    @XmlElement(name = "savingspoolaccountbalance", required = true)
    @IsPositiveAmount
    private MoneyDetails savingsPoolAccountBalance;

    /**
     * @return the savings provider name
     */
    public String getSavingsProviderName()
    {
        // Validation requires non-null, non-blank, at most 64 characters and the username format.
        return savingsProviderName;
    }

    /**
     * @param savingsProviderName the savings provider name to set
     */
    public void setSavingsProviderName(String savingsProviderName)
    {
        // Not checked on set; the username and length rules apply only when validated.
        this.savingsProviderName = savingsProviderName;
    }

    /**
     * @return the depositAccountBalance
     */
    public MoneyDetails getDepositAccountBalance()
    {
        // Required and must hold a positive amount to validate.
        return depositAccountBalance;
    }

    /**
     * @param depositAccountBalance the depositAccountBalance to set
     */
    public void setDepositAccountBalance(MoneyDetails depositAccountBalance)
    {
        // Stored as given; all three balances are checked the same way only at validation time.
        this.depositAccountBalance = depositAccountBalance;
    }

    /**
     * @return the interestAccountBalance
     */
    public MoneyDetails getInterestAccountBalance()
    {
        // Required and positive; a zero or missing interest balance fails validation.
        return interestAccountBalance;
    }

    /**
     * @param interestAccountBalance the interestAccountBalance to set
     */
    public void setInterestAccountBalance(MoneyDetails interestAccountBalance)
    {
        // Not checked on set; null is rejected only by the NotNull rule at validation.
        this.interestAccountBalance = interestAccountBalance;
    }

    /**
     * @return the savingsPoolAccountBalance
     */
    public MoneyDetails getSavingsPoolAccountBalance()
    {
        // Required and positive to validate.
        return savingsPoolAccountBalance;
    }

    /**
     * @param savingsPoolAccountBalance the savingsPoolAccountBalance to set
     */
    public void setSavingsPoolAccountBalance(MoneyDetails savingsPoolAccountBalance)
    {
        // Stored as given without checks.
        this.savingsPoolAccountBalance = savingsPoolAccountBalance;
    }

}
