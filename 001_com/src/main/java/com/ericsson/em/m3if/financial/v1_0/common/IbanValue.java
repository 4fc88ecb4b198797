/*
 * Wraps a single IBAN string so it can be bound to XML as an ibanvalue element. Each annotation
 * appears in both javax and jakarta forms, so either JAXB runtime reads the field directly. The
 * @IsMultiWordString constraint applies only when bean validation runs.
 */
package com.ericsson.em.m3if.financial.v1_0.common;

import com.ericsson.em.validators.IsMultiWordString;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@jakarta.xml.bind.annotation.XmlAccessorType(jakarta.xml.bind.annotation.XmlAccessType.FIELD)
@XmlType(
    namespace = "http://www.ericsson.com/em/emm/financial/v1_0/common",
    name = "ibanvalue",
    propOrder = {"iban"})
@jakarta.xml.bind.annotation.XmlType(
    namespace = "http://www.ericsson.com/em/emm/financial/v1_0/common",
    name = "ibanvalue",
    propOrder = {"iban"})
public class IbanValue implements Serializable {

  @IsMultiWordString
  @XmlElement(name = "iban")
  @jakarta.xml.bind.annotation.XmlElement(name = "iban")
  private String iban;

  // JAXB needs this empty constructor to create instances before it sets iban.
  public IbanValue() {
    super();
  }

  public IbanValue(final String iban) {
    super();
    this.iban = iban;
  }

  public String getIban() {
    return iban;
  }

  public void setIban(final String iban) {
    this.iban = iban;
  }
}
