/*
 * Makes a statistics counter whose accumulated value is a MoneyDetails amount, mapped to XML as a
 * single required value element. getValueObject returns the same field untyped, so code working
 * through StatisticsCounter can read it without knowing the subtype.
 */
package com.ericsson.em.m3if.financial.v1_1.common;

import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;

import jakarta.validation.constraints.NotNull;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This class defines a counter accumulating a balance value.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_1/common", name = "statisticsbalancecountertype", propOrder = {
        "value" })
public class StatisticsBalanceCounter extends StatisticsCounter {

    private static final long serialVersionUID = 1L;

    // Required in XML, @NotNull for validation, and subject to @IsPositiveAmount.
    @NotNull
    @XmlElement(name = "value", required = true)
    @IsPositiveAmount
    private MoneyDetails value;

    public MoneyDetails getValue() {
        return value;
    }

    public void setValue(MoneyDetails value) {
        this.value = value;
    }

    // Returns the same reference as getValue, so both views always agree.
    @Override
    public Object getValueObject() {
        return value;
    }
}
