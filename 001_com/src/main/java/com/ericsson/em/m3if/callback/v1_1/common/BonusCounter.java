package com.ericsson.em.m3if.callback.v1_1.common;

import com.ericsson.em.validators.IsCurrencyCode;
import com.ericsson.em.validators.IsRestrictedString;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for complex BonusCounter type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/callback/v1_1/common", name = "bonuscounter", propOrder = {"counterName", "bonusLevel", "balance", "currency"})
public class BonusCounter implements Serializable
{

    /**
     * Serial version UID
     */
    private static final long serialVersionUID = 1L;

    /**
     * the counterName of the bonus counter
     */
    @IsRestrictedString
    @NotNull
    @XmlElement(name = "countername")
    private String counterName;

    /**
     * the bonus level of the bonus counter
     */
    @NotNull
    @XmlElement(name = "bonuslevel")
    private BigDecimal bonusLevel;  
    
    
    /*
     * the balance of the bonus counter
     */
    @XmlElement(name = "balance")
    private BigDecimal balance;

    /*
     * currency of the counter balance
     */
    @XmlElement(name = "currency")
    @IsCurrencyCode
    private String currency;
    
    
    /**
     * BonusCounter, default constructor
     */
    public BonusCounter()
    {
        //default constructor
    }

    /**
     * Creates a new BonusCounter
     * 
     * @param counterName
     * @param bonusLevel
     * @param balance
     */
    public BonusCounter(String counterName, BigDecimal bonusLevel, BigDecimal balance)
    {
        // The constructor goes through the setters, so any logic later added to them also runs at
        // construction time.
        this.setCounterName(counterName);
        // Currency is not taken by this constructor and stays null unless setCurrency is called.
        this.setBonusLevel(bonusLevel);
        // The balance may be null; only counterName and bonusLevel carry NotNull.
        this.setBalance(balance);
     }

    /**
     * @param counterName
     */
    public void setCounterName(String counterName)
    {
        // IsRestrictedString and NotNull are enforced only by a validator, not by this setter.
        this.counterName = counterName;
    }

     /**
     * @param bonusLevel
     */
    public void setBonusLevel(BigDecimal bonusLevel)
    {
        // BigDecimal keeps its scale, so 1.0 and 1.00 would marshal differently.
        this.bonusLevel = bonusLevel;
    }
    
    /**
     * @return the counterName
     */
    public String getCounterName()
    {
        // Null is returned for a default-constructed counter until a name is set.
        return counterName;
    }   
    
    /**
    * @return the bonusLevel
    */
    public BigDecimal getBonusLevel()
    {
        // Null is returned for a default-constructed counter until a level is set.
        return bonusLevel;
    }

    /**
     * @return the balance
     */
    public BigDecimal getBalance()
    {
        // This may be null, because balance is optional.
        return balance;
    }

    /**
     * @param balance the balance to set
     */
    public void setBalance(BigDecimal balance)
    {
        // There is no link to currency; a balance can be set without any currency.
        this.balance = balance;
    }
    
    /**
     * @return currency
     */
    public String getCurrency()
    {
        // This may be null; IsCurrencyCode applies only to a value that is present.
        return currency;
    }

    /**
     * @param currency the currency to set
     */
    public void setCurrency(String currency)
    {
        // The code format is checked by IsCurrencyCode at validation time, not here.
        this.currency = currency;
    }
    
    
}
