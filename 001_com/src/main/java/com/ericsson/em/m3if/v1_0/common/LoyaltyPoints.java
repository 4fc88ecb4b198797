/*
 * Holds a points amount and its currency code as two XML elements, amount before currency, for
 * both javax and jakarta JAXB. The constructors and setters accept any value, including null. The
 * constraints on the fields are checked only when bean validation runs.
 */
package com.ericsson.em.m3if.v1_0.common;

import com.ericsson.em.validators.IsAmount;
import com.ericsson.em.validators.IsSingleWordString;
import com.ericsson.em.validators.Length;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * An amount of loyalty points in a loyalty currency.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common", name = "loyaltypoints", propOrder = { "amount", "currency" })
@jakarta.xml.bind.annotation.XmlAccessorType(jakarta.xml.bind.annotation.XmlAccessType.FIELD)
@jakarta.xml.bind.annotation.XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common", name = "loyaltypoints", propOrder = { "amount", "currency" })
public class LoyaltyPoints implements Serializable {

    private static final long serialVersionUID = 1L;

    // The amount must be present, and allowZero lets an amount of zero pass the IsAmount check.
    @NotNull
    @IsAmount(allowZero = true)
    @XmlElement(name = "amount")
    @jakarta.xml.bind.annotation.XmlElement(name = "amount")
    private BigDecimal amount;

    // The currency must be present, a single word per IsSingleWordString, and no longer than 16
    // under the Length constraint.
    @NotNull
    @IsSingleWordString
    @Length(max = 16)
    @XmlElement(name = "currency")
    @jakarta.xml.bind.annotation.XmlElement(name = "currency")
    private String currency;

    public LoyaltyPoints() {
    }

    // Stores both values unchecked. A LoyaltyPoints built here with a null argument fails later,
    // when validation runs.
    public LoyaltyPoints(final BigDecimal amount, final String currency) {
        this.amount = amount;
        this.currency = currency;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(final BigDecimal amount) {
        this.amount = amount;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(final String currency) {
        this.currency = currency;
    }
}
