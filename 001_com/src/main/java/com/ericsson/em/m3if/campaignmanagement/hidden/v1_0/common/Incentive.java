/*
 * Describes an incentive either as an amount with a flag saying whether that amount is fixed, or
 * as an external product id, and the three static factories build one form or the other. Each
 * field carries both jakarta and javax JAXB annotations with identical names, so either binding
 * runtime reads and writes the same incentive element layout. Equality, hashing, toString and
 * toAuditLogString all cover the same three fields.
 */
package com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common;

import com.ericsson.em.m3if.v1_0.common.AmountValue;
import com.ericsson.em.m3if.v1_0.common.ExternalTextValue;

import jakarta.validation.Valid;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Objects;

@XmlType(namespace = "http://www.vendor.example/em/emm/campaignmanagement/hidden/v1_0/common", name = "incentive", propOrder =
    {"incentiveValue", "incentiveValueFixed", "externalProductId"} )
@javax.xml.bind.annotation.XmlType(namespace = "http://www.vendor.example/em/emm/campaignmanagement/hidden/v1_0/common", name = "incentive", propOrder =
    {"incentiveValue", "incentiveValueFixed", "externalProductId"} )
@XmlAccessorType(XmlAccessType.FIELD)
@javax.xml.bind.annotation.XmlAccessorType(javax.xml.bind.annotation.XmlAccessType.FIELD)
public class Incentive implements Serializable
{
  private static final long serialVersionUID = -8710625723292696542L;

  @Valid
  @XmlElement(name = "incentivevalue", type = AmountValue.class)
  @javax.xml.bind.annotation.XmlElement(name = "incentivevalue", type = AmountValue.class)
  private AmountValue incentiveValue;

  @Valid
  @XmlElement(name = "incentivevaluefixed", defaultValue = "true")
  @javax.xml.bind.annotation.XmlElement(name = "incentivevaluefixed", defaultValue = "true")
  private boolean incentiveValueFixed = true;

  @Valid
  @XmlElement(name = "externalproductid", type = ExternalTextValue.class)
  @javax.xml.bind.annotation.XmlElement(name = "externalproductid", type = ExternalTextValue.class)
  private ExternalTextValue externalProductId;


  public AmountValue getIncentiveValue(){
    return incentiveValue;
  }

  public void setIncentiveValue(AmountValue incentiveValue){
    this.incentiveValue = incentiveValue;
  }

  public boolean isIncentiveValueFixed(){
    return incentiveValueFixed;
  }

  public void setIncentiveValueFixed(boolean incentiveValueFixed){
    this.incentiveValueFixed = incentiveValueFixed;
  }

  public ExternalTextValue getExternalProductId(){
    return externalProductId;
  }

  public void setExternalProductId(ExternalTextValue externalProductId){
    this.externalProductId = externalProductId;
  }

  // Example: fromLong(500, false) yields an incentive whose amount is AmountValue.fromLong(500),
  // whose fixed flag is false and whose product id is null.
  public static Incentive fromLong(final long incentiveValue, final boolean valueFixed) {
    final Incentive incentive = new Incentive();
    incentive.setIncentiveValue(AmountValue.fromLong(incentiveValue));
    incentive.setIncentiveValueFixed(valueFixed);
    return incentive;
  }

  public static Incentive fromBigDecimal(final BigDecimal incentiveValue, final boolean valueFixed) {
    final Incentive incentive = new Incentive();
    incentive.setIncentiveValue(AmountValue.fromBigDecimal(incentiveValue));
    incentive.setIncentiveValueFixed(valueFixed);
    return incentive;
  }

  // Sets only the product id, leaving incentiveValue null and incentiveValueFixed at its default
  // of true.
  public static Incentive fromExternalProductId(String productId) {
    final Incentive incentive = new Incentive();
    incentive.setExternalProductId(ExternalTextValue.fromString(productId));
    return incentive;
  }

  @Override
  public boolean equals(final Object o){
    // There is no identity shortcut, so comparing an instance with itself still runs the class
    // check and the field comparisons, which give true.
    if (o == null || getClass() != o.getClass())
      return false;
    Incentive incentive = (Incentive) o;
    return incentiveValueFixed == incentive.incentiveValueFixed &&
        Objects.equals(incentiveValue, incentive.incentiveValue) &&
        Objects.equals(externalProductId, incentive.externalProductId);
  }

  @Override
  public int hashCode(){
    // Hashes the same fields that equals compares, with the boolean boxed, so equal incentives get
    // equal hash codes.
    return Objects.hash(incentiveValue, incentiveValueFixed, externalProductId);
  }

  @Override
  public String toString(){
    return "Incentive{" +
        "incentiveValue=" + incentiveValue +
        ", incentiveValueFixed=" + incentiveValueFixed +
        ", externalProductId=" + externalProductId +
        '}';
  }

  // Gives the same content as toString without the class-name prefix, so it nests inside other
  // audit strings such as the payout rule's.
  public String toAuditLogString(){
    return "{" +
        "incentiveValue=" + incentiveValue +
        ", incentiveValueFixed=" + incentiveValueFixed +
        ", externalProductId=" + externalProductId +
        '}';
  }
}
