package com.ericsson.em.m3if.financial.v1_1.common;

import com.ericsson.em.m3if.v1_3.common.AccountHolderBasicInfo;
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
import javax.xml.bind.annotation.XmlType;

/**
 * Container of account holder statistics.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_1/common", name = "accountholderstatisticstype", propOrder = {"info",
    "periods"})
public class AccountHolderStatistics implements Serializable {

  // Field access binding means the propOrder names must match the field names exactly.
  private static final long serialVersionUID = 1L;

  // Required; statistics without account holder info fail validation.
  @Valid
  @NotNull
  @XmlElement(name = "info", type = AccountHolderBasicInfo.class, required = true)
  private AccountHolderBasicInfo info;

  // Final and created empty, so it is never null; callers fill it through getPeriods(). Null
  // entries are rejected, and with no periods the XML still carries a wrapper element.
  @Valid
  @NoNullElements
  @XmlElementWrapper(name = "periods")
  @XmlElement(name = "period", type = StatisticsPeriod.class)
  private final List<StatisticsPeriod> periods = new ArrayList<>();

  /**
   * Get the basic information about the account holder the statistics are for.
   * 
   * @return The basic information about the account holder the statistics are for.
   */
  public AccountHolderBasicInfo getInfo() {
    return info;
  }

  /**
   * Set basic information about the account holder the statistics are for.
   * 
   * @param info The basic information about the account holder the statistics are for.
   */
  public void setInfo(AccountHolderBasicInfo info) {
    this.info = info;
  }

  /**
   * Get statistics periods.
   * 
   * @return The statistics periods.
   */
  public List<StatisticsPeriod> getPeriods() {
    // Returns the live list rather than a copy, so changes made by the caller change this object.
    return periods;
  }
}
