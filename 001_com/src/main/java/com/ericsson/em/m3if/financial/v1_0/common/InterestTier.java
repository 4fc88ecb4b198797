/*
 * Describes one interest tier as an interest rate paired with a money threshold, written in that
 * XML order. Both elements are required, validation rejects a null rate or a null threshold, and
 * @Valid cascades into the threshold's own constraints.
 */
package com.ericsson.em.m3if.financial.v1_0.common;

import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.validators.IsAmount;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
    namespace = "http://www.ericsson.com/em/emm/financial/v1_0/common",
    name = "interesttier",
    propOrder = {"interestRate", "threshold"})
public class InterestTier implements Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * The interest rate of the tier; zero is allowed.
   */
  @IsAmount(allowNull = false, allowZero = true)
  @XmlElement(name = "interestrate", required = true)
  private BigDecimal interestRate;

  /**
   * The amount and currency information of the interest threshold.
   */
  @Valid
  @NotNull
  @XmlElement(name = "threshold", type = MoneyDetails.class, required = true)
  private MoneyDetails threshold;

  public BigDecimal getInterestRate() {
    return interestRate;
  }

  // BigDecimal keeps the rate's scale, so 2.50 and 2.5 are not equal under equals even though they
  // compare as equal with compareTo.
  public void setInterestRate(BigDecimal interestRate) {
    this.interestRate = interestRate;
  }

  public MoneyDetails getThreshold() {
    return threshold;
  }

  // Stored as given; a null threshold is caught only by the @NotNull check during validation.
  public void setThreshold(MoneyDetails threshold) {
    this.threshold = threshold;
  }
}
