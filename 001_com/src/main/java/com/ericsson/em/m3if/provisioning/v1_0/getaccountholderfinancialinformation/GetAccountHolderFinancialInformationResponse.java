/*
 * Response message wrapping a FinancialInformation object as its single required child element.
 * The no-arg constructor, which JAXB needs to build the object from XML and which callers can use
 * to fill the response step by step, pre-fills an empty object so the field starts non-null. The
 * other constructor and the setter store whatever reference they are given.
 */
package com.ericsson.em.m3if.provisioning.v1_0.getaccountholderfinancialinformation;

import com.ericsson.em.m3if.provisioning.v1_0.common.FinancialInformation;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement (namespace = "http://www.vendor.example/em/emm/provisioning/v1_0",
                 name = "getaccountholderfinancialinformationresponse")
@XmlAccessorType (XmlAccessType.FIELD)
@XmlType (namespace = "http://www.vendor.example/em/emm/provisioning/v1_0",
          name = "",
          propOrder = { "financialInformation" })
public class GetAccountHolderFinancialInformationResponse implements Serializable
{

  private static final long serialVersionUID = 1L;

  // NotNull rejects a missing object and Valid cascades validation into its own fields, so passing
  // null to the constructor or setter leaves a response that fails validation.
  @NotNull
  @Valid
  @XmlElement (name = "financialinformation", required = true)
  private FinancialInformation financialInformation;

  public GetAccountHolderFinancialInformationResponse()
  {
    this.financialInformation = new FinancialInformation();
  }

  public GetAccountHolderFinancialInformationResponse(final FinancialInformation financialInformation)
  {
    this.financialInformation = financialInformation;
  }

  public FinancialInformation getFinancialInformation()
  {
    return financialInformation;
  }

  /**
   * Sets financialInformation.
   *
   * @param financialInformation
   *          the financialInformation to set
   */
  public void setFinancialInformation(final FinancialInformation financialInformation)
  {
    this.financialInformation = financialInformation;
  }

}
