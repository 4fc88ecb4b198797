package com.ericsson.em.m3if.financial.v1_0.common;

import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;

import jakarta.validation.constraints.NotNull;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This class represents an M3IF statistics counter with a value of type MoneyDetails
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "statisticsmoneycountertype", namespace="http://www.ericsson.com/em/emm/financial/v1_0/common", propOrder={"value"})
@Deprecated
public class StatisticsMoneyCounter extends StatisticsCounter {

    /**
     * The serialVersionUID.
     */
    private static final long serialVersionUID = 1l;

    // The amount must be present and pass the positive-amount check before the counter is valid.
    @NotNull
    @XmlElement(name = "value", required = true)
    @IsPositiveAmount
    private MoneyDetails value;

    /**
     * Get the value of the counter.
     *
     * @return the value
     */
    public MoneyDetails getValue() {
        return value;
    }

    /**
     * Set the value of the counter.
     *
     * @param value
     *            the value to set
     */
    public void setValue(final MoneyDetails value) {
        this.value = value;
    }

    // Returns the MoneyDetails object itself, so a caller that changes it changes this counter.
    @Override
    public Object getValueObject() {
        return value;
    }

}
