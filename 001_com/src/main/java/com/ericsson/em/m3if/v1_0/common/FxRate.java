/*
 * Holds an exchange rate as a BigDecimal written as XML element content; the value can be set
 * through the constructor or the setter. Validation requires a non-null value of at least zero,
 * inclusive, so a zero rate passes.
 */
package com.ericsson.em.m3if.v1_0.common;

import com.ericsson.em.emm.util.ValueObject;

import jakarta.validation.constraints.DecimalMin;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

@XmlAccessorType(XmlAccessType.FIELD)
@jakarta.xml.bind.annotation.XmlAccessorType(jakarta.xml.bind.annotation.XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/v1_0/common", name = "fxrate")
@jakarta.xml.bind.annotation.XmlType(namespace = "http://www.vendor.example/em/emm/v1_0/common", name = "fxrate")
public class FxRate implements Serializable, ValueObject {

    private static final long serialVersionUID = 1L;

    @DecimalMin("0.0")
    @NotNull
    @XmlValue
    @jakarta.xml.bind.annotation.XmlValue
    private BigDecimal value;

    public FxRate() {
    }

    public FxRate(BigDecimal fxRate) {
        value = fxRate;
    }

    public void setValue(BigDecimal value) {
        this.value = value;
    }

    public BigDecimal getValue() {
        return value;
    }

    /**
     * Uses BigDecimal.toString, which can give scientific notation such as "1E+3" for some scales.
     * It throws NullPointerException while the value is unset, for example after the no-argument
     * constructor.
     */
    @Override
    public String getValueAsString() {
        return value.toString();
    }

}
