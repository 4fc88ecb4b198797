/*
 * Holds a request that sets an interest rate in a given currency, optionally with an expiry date.
 * The rate and currency must be non-null and are validated through @Valid. The expiry date is
 * optional and is exposed as an Optional. Elements are written in the order rate, currency, expiry
 * date.
 */
package com.ericsson.em.m3if.financial.v1_0.setinterestrate;

import com.ericsson.em.m3if.v1_0.common.CurrencyCode;
import com.ericsson.em.m3if.v1_0.common.InterestRate;
import com.ericsson.em.m3if.v1_0.common.Iso8601Date;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.Optional;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request to set the interest rate for an Agent.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "setinterestraterequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "", propOrder = { "rate", "currency", "expiryDate" } )
public class SetInterestRateRequest implements Serializable
{
    private static final long serialVersionUID = 1L;

    @Valid
    @NotNull
    @XmlElement( name = "rate", type = InterestRate.class, required = true )
    private InterestRate rate;

    @Valid
    @NotNull
    @XmlElement( name = "currency", type = CurrencyCode.class, required = true )
    private CurrencyCode currency;

    // With no @NotNull, an absent expiry date passes validation, and @Valid checks the date only
    // when it is present.
    @Valid
    @XmlElement( name = "expirydate", type = Iso8601Date.class )
    private Iso8601Date expiryDate;

    public SetInterestRateRequest()
    {
    }

    public void setRate( InterestRate rate )
    {
        this.rate = rate;
    }

    public InterestRate getRate()
    {
        return this.rate;
    }

    public void setCurrency( CurrencyCode currency )
    {
        this.currency = currency;
    }

    public CurrencyCode getCurrency()
    {
        return this.currency;
    }

    public Optional< Iso8601Date > getExpiryDate()
    {
        // An empty Optional means no expiry date was given.
        return Optional.ofNullable( this.expiryDate );
    }

    public void setExpiryDate( Iso8601Date expiryDate )
    {
        this.expiryDate = expiryDate;
    }

}
