/*
 * Pairs a currency code with a limit amount for XML exchange. NotNull requires both, and Valid
 * validates each one further.
 */
package com.ericsson.em.m3if.admin.common;

import com.ericsson.em.m3if.v1_0.common.AmountValue;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@Private
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
        namespace = "http://www.ericsson.com/em/emm/admin/common",
        name = "currencylimit",
        propOrder = {
            "currency",
            "limit"
        })
public class CurrencyLimit implements Serializable
{
    private static final long serialVersionUID = 1L;

    @NotNull
    @Valid
    @XmlElement(
            name = "currency",
            type = CurrencyCodeValue.class,
            required = true)
    private CurrencyCodeValue currency;

    @NotNull
    @Valid
    @XmlElement(
            name = "limit",
            type = AmountValue.class,
            required = true)
    private AmountValue limit;

    // JAXB needs this no-argument constructor because another constructor exists; the fields stay
    // null until unmarshalling or the setters fill them.
    public CurrencyLimit()
    {
    }

    // Builds the object from raw values. A null currency passes through fromString as null, so the
    // object fails NotNull at validation rather than failing at construction.
    public CurrencyLimit(String currency,
        BigDecimal limit)
    {
        this.currency = CurrencyCodeValue.fromString(currency);
        // Converting the amount is left to AmountValue.fromBigDecimal; this class adds no scale or
        // sign check of its own.
        this.limit = AmountValue.fromBigDecimal(limit);
    }

    public CurrencyCodeValue getCurrency()
    {
        return currency;
    }

    public void setCurrency(CurrencyCodeValue currency)
    {
        this.currency = currency;
    }

    public AmountValue getLimit()
    {
        return limit;
    }

    public void setLimit(AmountValue limit)
    {
        this.limit = limit;
    }
}
