/*
 * Describes a fee in one currency as an optional fixed value and an optional percentage,
 * serialisable and bound to XML by field. There are no setters, so outside JAXB the fields get
 * their values from fromDetails, which converts a java.util.Currency into the CurrencyCode
 * wrapper.
 */
package com.ericsson.em.m3if.overdraft.v1_0.common;

import com.ericsson.em.m3if.v1_0.common.CurrencyCode;
import com.ericsson.em.validators.IsAmount;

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
@XmlType(namespace = "http://www.vendor.example/em/emm/overdraft/v1_0/common", name = "accessfee",
        propOrder = {
                "currency",
                "value",
                "percentage"
        }
)
public class AccessFee implements Serializable {

    private static final long serialVersionUID = 1L;

    @Valid
    @NotNull
    @XmlElement(name = "currency", type = CurrencyCode.class, required = true)
    private CurrencyCode currency;

    @XmlElement(name = "value", type = BigDecimal.class)
    @IsAmount(allowZero = true)
    private BigDecimal value;

    // Min and Max bound the percentage to 0 through 100 inclusive, and a null percentage passes
    // both, so a fee may carry only a value.
    @Valid
    @Min(0)
    @Max(100)
    @XmlElement(name = "percentage", type = BigDecimal.class)
    private BigDecimal percentage;

    public CurrencyCode getCurrency() {
        return currency;
    }

    public BigDecimal getValue() {
        return value;
    }

    public BigDecimal getPercentage() {
        return percentage;
    }

    // Stores the arguments as given, with no checks here, so a percentage of 150 is kept until
    // something validates the object. The parameters put percentage before value, the reverse of
    // the field order.
    public static AccessFee fromDetails(Currency currency, BigDecimal percentage, BigDecimal value) {
        AccessFee accessFee = new AccessFee();
        accessFee.currency = CurrencyCode.from(currency);
        accessFee.value = value;
        accessFee.percentage = percentage;
        return accessFee;
    }


    // Null amounts print as 0, so value=null and value=0 look the same in logs.
    @Override
    public String toString() {
        return "AccessFee{" +
                "currency=" + currency.getCode() +
                ", value=" + (value == null ? BigDecimal.ZERO : value) +
                ", percentage=" + (percentage == null ? BigDecimal.ZERO : percentage) +
                '}';
    }
}
