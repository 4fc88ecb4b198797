/*
 * Holds one optional percentage that caps charges, bound to XML by field and set either through
 * fromPercentage or the setter.
 */
package com.ericsson.em.m3if.overdraft.v1_0.common;

import com.ericsson.em.validators.MaxDecimalDigits;

import jakarta.validation.Valid;
import jakarta.validation.constraints.Max;
import jakarta.validation.constraints.Min;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(value = XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/overdraft/v1_0/common", name = "chargeslimit",
        propOrder = {
                "chargesLimitPercentage"
        }
)
public class ChargesLimit implements Serializable {

    private static final long serialVersionUID = 1L;

    // Null is allowed. Otherwise Min and Max keep the value within 0 to 100 inclusive, so 100
    // passes and 100.01 fails, and MaxDecimalDigits(2) adds a digit constraint on top.
    @Valid
    @Min(0)
    @Max(100)
    @MaxDecimalDigits(2)
    @XmlElement(name = "chargeslimitpercentage", type = BigDecimal.class)
    private BigDecimal chargesLimitPercentage;

    public BigDecimal getChargesLimitPercentage() {
        return chargesLimitPercentage;
    }

    public void setChargesLimitPercentage(BigDecimal chargesLimitPercentage) {
        this.chargesLimitPercentage = chargesLimitPercentage;
    }

    public static ChargesLimit fromPercentage(BigDecimal chargesLimitPercentage) {
        ChargesLimit chargesLimit = new ChargesLimit();
        chargesLimit.setChargesLimitPercentage(chargesLimitPercentage);
        return chargesLimit;
    }

    // A missing percentage prints as 0 and cannot be told apart from an explicit zero.
    @Override
    public String toString() {
        return "ChargesLimit{" +
                "chargesLimitPercentage=" + (chargesLimitPercentage == null ? BigDecimal.ZERO : chargesLimitPercentage) +
                '}';
    }
}
