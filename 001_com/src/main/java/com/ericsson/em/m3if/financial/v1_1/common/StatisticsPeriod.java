/*
 * Groups statistics counters under a start and end date. Both dates are required and bound as XML
 * date values. The counters go inside a counters wrapper element, with one counter child for each
 * entry. Validation cascades into every counter through Valid and rejects null entries through
 * NoNullElements. Each entry is bound polymorphically through the subclasses listed on
 * StatisticsCounter.
 */
package com.ericsson.em.m3if.financial.v1_1.common;

import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Statistics period.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "statisticsperiodtype", namespace = "http://www.ericsson.com/em/emm/financial/v1_1/common", propOrder = {
    "startDate", "endDate", "counters"})
public class StatisticsPeriod implements Serializable {

  private static final long serialVersionUID = 1L;

  @NotNull
  @XmlSchemaType(name = "date")
  @XmlElement(name = "startdate", required = true)
  private XMLGregorianCalendar startDate;

  @NotNull
  @XmlSchemaType(name = "date")
  @XmlElement(name = "enddate", required = true)
  private XMLGregorianCalendar endDate;

  // The list is final and created empty, so it is never null and there is no setter. Callers fill
  // it by adding to the live list that getCounters returns, and JAXB fills that same list when
  // reading XML.
  @Valid
  @NoNullElements
  @XmlElementWrapper(name = "counters")
  @XmlElement(name = "counter", type = StatisticsCounter.class)
  private final List<StatisticsCounter> counters = new ArrayList<StatisticsCounter>();

  public XMLGregorianCalendar getStartDate() {
    return startDate;
  }

  public void setStartDate(XMLGregorianCalendar startDate) {
    this.startDate = startDate;
  }

  public XMLGregorianCalendar getEndDate() {
    return endDate;
  }

  public void setEndDate(XMLGregorianCalendar endDate) {
    this.endDate = endDate;
  }

  public List<StatisticsCounter> getCounters() {
    return counters;
  }

}
