/*
 * Carries the reply, marked Deprecated, to a provider creation request as one
 * savingsprovideridentity element. The value is set through the constructor, since the class has
 * no setter.
 */
package com.ericsson.em.m3if.savings.v1_0.createsavingsprovider;

import com.ericsson.em.validators.IsIdentity;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response to a CreateSavingsProviderRequest, holding the identity of the
 * savings provider.
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/savings/v1_0", name = "createsavingsproviderresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/savings/v1_0", name = "", propOrder = { "savingsProviderIdentity" })
public class CreateSavingsProviderResponse implements Serializable {

  private static final long serialVersionUID = 1L;

  // The identity is required and must pass IsIdentity, so a response made with the no-argument
  // constructor and never filled fails NotNull when validated.
  @XmlElement(name = "savingsprovideridentity", required = true)
  @NotNull
  @IsIdentity
  private String            savingsProviderIdentity;

  // JAXB needs this no-argument constructor to create the object while reading XML; with field
  // access it then sets the identity field directly.
  public CreateSavingsProviderResponse() {
  }

  /**
   * @param savingsProviderIdentity the identity of the savings provider
   */
  public CreateSavingsProviderResponse(final String savingsProviderIdentity) {
    this.savingsProviderIdentity = savingsProviderIdentity;
  }

  /**
   * @return the savingsProviderIdentity
   */
  public String getSavingsProviderIdentity() {
    return savingsProviderIdentity;
  }

}
