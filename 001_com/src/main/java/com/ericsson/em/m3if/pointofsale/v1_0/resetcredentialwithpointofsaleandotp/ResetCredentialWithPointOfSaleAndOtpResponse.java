/*
 * Maps the empty root element returned for resetCredentialWithPointOfSaleAndOtp. It binds no
 * fields and uses JAXB's default member access.
 */
package com.ericsson.em.m3if.pointofsale.v1_0.resetcredentialwithpointofsaleandotp;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Operation resetCredentialWithPointOfSaleAndOtp response parameters.
 */
@XmlRootElement(name = "resetcredentialwithpointofsaleandotpresponse", namespace = "http://www.ericsson.com/em/emm/pointofsale/v1_0")
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/pointofsale/v1_0")
public class ResetCredentialWithPointOfSaleAndOtpResponse implements Serializable {

  /**
   * Fixed serialization version for serialized instances.
   */
  private static final long serialVersionUID = 1L;

}
