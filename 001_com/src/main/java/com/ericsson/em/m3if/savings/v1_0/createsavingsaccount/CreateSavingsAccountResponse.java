/*
 * Carries the reply to an account creation request as a single fri element, filled either through
 * the one-argument constructor or the setter. The no-argument constructor lets JAXB build the
 * object while reading XML.
 */
package com.ericsson.em.m3if.savings.v1_0.createsavingsaccount;

import com.ericsson.em.validators.IsFinancialResourceIdentifier;
import com.ericsson.em.validators.NotEmpty;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/savings/v1_0", name = "createsavingsaccountresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/savings/v1_0", name = "", propOrder = { "fri" })
public class CreateSavingsAccountResponse implements Serializable {

  private static final long serialVersionUID = 1L;

  // Three constraints stack here: NotNull rejects a missing value, while NotEmpty and
  // IsFinancialResourceIdentifier apply their own checks to the text.
  @XmlElement(name = "fri", required = true)
  @NotNull
  @NotEmpty
  @IsFinancialResourceIdentifier
  private String            fri;

  public CreateSavingsAccountResponse() {

  }

  public CreateSavingsAccountResponse(String fri) {
    this.fri = fri;
  }

  /**
   * @return the fri
   */
  public String getFri() {
    return fri;
  }

  /**
   * @param fri the fri to set
   */
  public void setFri(String fri) {
    this.fri = fri;
  }

}
