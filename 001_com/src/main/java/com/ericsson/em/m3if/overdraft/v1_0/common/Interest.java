/*
 * Pairs a required currency with an optional interest percentage for XML exchange. Instances come
 * from fromPercentage, which wraps a java.util.Currency in CurrencyCode, or are filled by JAXB
 * through the fields.
 */
package com.ericsson.em.m3if.overdraft.v1_0.common;

import com.ericsson.em.m3if.v1_0.common.CurrencyCode;
import com.ericsson.em.validators.MaxDecimalDigits;

import jakarta.validation.Valid;
import jakarta.validation.constraints.Max;
import jakarta.validation.constraints.Min;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Currency;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(value = XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/overdraft/v1_0/common", name = "interest",
        propOrder = {
                "currency",
                "interestPercentage"
        }
)
public class Interest implements Serializable {

    private static final long serialVersionUID = 1L;

    @Valid
    @NotNull
    @XmlElement(name = "currency", type = CurrencyCode.class, required = true)
    private CurrencyCode currency;

    // Same bounds as the charges limit: 0 to 100 inclusive when present, null accepted, plus the
    // MaxDecimalDigits(2) check.
    @Valid
    @Min(0)
    @Max(100)
    @MaxDecimalDigits(2)
    @XmlElement(name = "interestpercentage", type = BigDecimal.class)
    private BigDecimal interestPercentage;

    public BigDecimal getInterestPercentage() {
        return interestPercentage;
    }

    public CurrencyCode getCurrency() {
        return currency;
    }

    // Stores the percentage unchecked; the constraints apply only when the object is validated.
    public static Interest fromPercentage(Currency currency, BigDecimal interestPercentage) {
        Interest interest = new Interest();
        interest.currency = CurrencyCode.from(currency);
        interest.interestPercentage = interestPercentage;
        return interest;
    }

    // A null percentage is printed as 0.
    @Override
    public String toString() {
        return "Interest{" +
                "currency=" + currency.getCode() +
                ", interestPercentage=" + (interestPercentage == null ? BigDecimal.ZERO : interestPercentage) +
                '}';
    }
}
