/*
 * Carries the result of a balance query as the getbalanceresponse XML element in the financial
 * v1_1 namespace. JAXB reads and writes the fields directly, in the order balance, positive
 * reservations, negative reservations, loyalty. Lombok generates the getters and the no-argument
 * constructor that JAXB needs, while the setters are written out by hand. Every element is
 * optional and @Valid cascades validation into each nested object. @IsPositiveAmount is applied
 * only to balance and positive reservations.
 */
package com.ericsson.em.m3if.financial.v1_1.getbalance;

import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.Loyalty;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Setter
@Deprecated
@NoArgsConstructor
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_1", name = "getbalanceresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_1", name = "", propOrder = {"balance", "positiveReservations",
    "negativeReservations", "loyalty"})
public class GetBalanceResponse implements Serializable {

  private static final long serialVersionUID = 1L;
  @Valid
  @IsPositiveAmount
  @Getter
  @XmlElement(name = "balance", type = MoneyDetails.class, required = false)
  private MoneyDetails balance;
  @Valid
  @IsPositiveAmount
  @Getter
  @XmlElement(name = "positivereservations", type = MoneyDetails.class, required = false)
  private MoneyDetails positiveReservations;
  // Unlike the two fields above it, this field has no @IsPositiveAmount, so only cascaded
  // validation of its MoneyDetails applies.
  @Valid
  @Getter
  @XmlElement(name = "negativereservations", type = MoneyDetails.class, required = false)
  private MoneyDetails negativeReservations;
  @Valid
  @Getter
  @XmlElement(name = "loyalty", required = false)
  private Loyalty loyalty;

  /**
   * Constructor with optional parameters.
   *
   * @param balance represent money details object display to user
   * @param loyalty represent virtual money represented by points
   */
  public GetBalanceResponse(final MoneyDetails balance, final Loyalty loyalty) {
    this.balance = balance;
    this.loyalty = loyalty;
    // The two reservation fields are left null for responses without reservation figures, and
    // because neither element is required, JAXB omits them from the XML.
    this.positiveReservations = null;
    this.negativeReservations = null;
  }

  /**
   * Main constructor.
   *
   * @param balance represent money details object display to user,
   * @param positiveReservations represent money details object.
   * @param negativeReservations represent money details object.
   * @param loyalty represent virtual money represented by points
   */
  public GetBalanceResponse(final MoneyDetails balance, final MoneyDetails positiveReservations,
      final MoneyDetails negativeReservations, final Loyalty loyalty) {
    // Stores all four values as given, with no null or range checks, so they are checked only when
    // a validator is run on the finished object.
    this.balance = balance;
    this.positiveReservations = positiveReservations;
    this.negativeReservations = negativeReservations;
    this.loyalty = loyalty;
  }

  public void setBalance(final MoneyDetails balance) {
    this.balance = balance;
  }

  public void setPositiveReservations(final MoneyDetails positiveReservations) {
    this.positiveReservations = positiveReservations;
  }

  public void setNegativeReservations(final MoneyDetails negativeReservations) {
    this.negativeReservations = negativeReservations;
  }

  public void setLoyalty(final Loyalty loyalty) {
    this.loyalty = loyalty;
  }
}
