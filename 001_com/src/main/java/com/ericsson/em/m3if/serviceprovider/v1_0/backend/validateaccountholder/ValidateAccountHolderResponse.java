/*
 * Carries the answer to a validate-account-holder backend call as one Boolean. JAXB maps it to the
 * required element valid, inside the root element validateaccountholderresponse. NotNull means a
 * validator will reject a response whose flag was never set.
 */
package com.ericsson.em.m3if.serviceprovider.v1_0.backend.validateaccountholder;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/backend", name = "validateaccountholderresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/backend", name = "", propOrder = { "valid" })
public class ValidateAccountHolderResponse implements Serializable {

  private static final long serialVersionUID = 1L;

  @NotNull
  @XmlElement(name = "valid", required = true)
  private Boolean valid;

  /**
   * Standard constructor
   */
  public ValidateAccountHolderResponse() {
    super();
  }

  public ValidateAccountHolderResponse(Boolean valid) {
    super();
    this.valid = valid;
  }

  // isValid and getValid both return the same boxed field, so callers that unbox must expect null
  // when the no-argument constructor was used and nothing has set the flag since.
  public Boolean isValid() {
    return valid;
  }

  public Boolean getValid() {
    return valid;
  }

  public void setValid(Boolean value) {
    this.valid = value;
  }

}
