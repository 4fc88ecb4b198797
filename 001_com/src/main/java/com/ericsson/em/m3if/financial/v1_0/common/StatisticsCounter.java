/*
 * The abstract base for statistics counters: it holds the required counter name, while each
 * subclass adds its own typed value and exposes it through getValueObject. @XmlSeeAlso lists the
 * three subclasses, so a JAXB context built from this base also knows them and can bind the
 * concrete counter in each element.
 */
package com.ericsson.em.m3if.financial.v1_0.common;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@Deprecated
@XmlAccessorType(value = XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0/common", name = "statisticscountertype", propOrder = { "name" })
@XmlSeeAlso({ StatisticsLongCounter.class, StatisticsMoneyCounter.class, StatisticsBalanceCounter.class })
public abstract class StatisticsCounter implements Serializable
{
    private static final long serialVersionUID = 1L;

    @NotNull
    @XmlElement(name = "name", required = true)
    private StatisticsCounterName name;

    public StatisticsCounterName getName()
    {
        return name;
    }

    public void setName(StatisticsCounterName name)
    {
        this.name = name;
    }

    // Each subclass returns its own typed value here, boxed as Object; callers must cast, or check
    // the type, before using it as a number or money.
    public abstract Object getValueObject();
}
