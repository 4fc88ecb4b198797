/*
 * Defines the abstract base for statistics counters, holding only the counter name, which the
 * IsEnum constraint checks against StatisticsCounterName. Each subclass adds its own value field
 * and returns it through getValueObject. The XmlSeeAlso list lets JAXB bind those subclasses
 * wherever a StatisticsCounter is declared.
 */
package com.ericsson.em.m3if.financial.v1_1.common;

import com.ericsson.em.validators.IsEnum;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Base definition of a statistics counter.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "statisticscountertype", namespace = "http://www.ericsson.com/em/emm/financial/v1_1/common", propOrder = {"name"})

@XmlSeeAlso({StatisticsLongCounter.class, StatisticsMoneyCounter.class, StatisticsBalanceCounter.class})
public abstract class StatisticsCounter implements Serializable {

  private static final long serialVersionUID = 1L;

  @NotNull
  @IsEnum(type = StatisticsCounterName.class)
  @XmlElement(name = "name", required = true)
  private String name;

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  // Gives callers the subclass's value as an Object, so they can read any counter without knowing
  // its concrete type.
  public abstract Object getValueObject();

}
