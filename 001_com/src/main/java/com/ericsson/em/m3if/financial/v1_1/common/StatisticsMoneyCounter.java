/*
 * Binds a counter whose value is a MoneyDetails, written as a value element after the inherited
 * name. The value is required non-null and is checked by IsPositiveAmount. Generic callers reach
 * it through getValueObject.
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
 * Statistics counter with a money value.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "statisticsmoneycountertype", namespace = "http://www.ericsson.com/em/emm/financial/v1_1/common", propOrder = {"value"})
public class StatisticsMoneyCounter extends StatisticsCounter {

  private static final long serialVersionUID = 1L;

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

  // Returns the same MoneyDetails reference the field holds, so changes made through the result
  // show up in this counter.
  @Override
  public Object getValueObject() {
    return value;
  }

}
