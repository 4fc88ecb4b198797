/*
 * A statistics counter whose value is an amount of money, which must be present and positive,
 * added to the counter name held by StatisticsCounter. Its XML type lists only value in propOrder,
 * because the name comes from the parent type.
 */
package com.ericsson.em.m3if.financial.v1_0.common;

import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;

import jakarta.validation.constraints.NotNull;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@Deprecated
@XmlAccessorType(value = XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0/common", name = "statisticsbalancecountertype", propOrder = { "value" })
public class StatisticsBalanceCounter extends StatisticsCounter
{
    private static final long serialVersionUID = 1L;

    @NotNull
    @XmlElement(name = "value", required = true)
    @IsPositiveAmount
    private MoneyDetails value;

    public MoneyDetails getValue()
    {
        return value;
    }

    public void setValue(MoneyDetails value)
    {
        this.value = value;
    }

    // Returns the same MoneyDetails object as getValue, typed as Object, so code holding only the
    // abstract StatisticsCounter can read any counter's value without knowing the subclass.
    @Override
    public Object getValueObject()
    {
        return value;
    }
}
