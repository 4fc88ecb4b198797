/*
 * Carries the input of a generic one-time-password check: an identity, an optional reference id
 * and the password value. JAXB writes them in that order inside the root element
 * verifygenericotprequest. Valid cascades validation into each nested value object. NotNull makes
 * identity and otp mandatory, while a missing referenceid element leaves that field null and still
 * passes.
 */
package com.ericsson.em.m3if.serviceprovider.v1_0.backend.verifygenericotp;

import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.m3if.v1_0.common.OtpValue;
import com.ericsson.em.m3if.v1_0.common.ReferenceIdValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/backend", name = "verifygenericotprequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/backend", name = "", propOrder = { "identity", "referenceId", "otp" })
public class VerifyGenericOtpRequest implements Serializable {

  private static final long     serialVersionUID = 1L;

  @Valid
  @NotNull
  @XmlElement(name = "identity", type = IdentityValue.class, required = true)
  private IdentityValue identity;

  // Optional, so it has no NotNull. Neither constructor sets it; only setReferenceId or JAXB
  // unmarshalling fills it in.
  @Valid
  @XmlElement(name = "referenceid", type = ReferenceIdValue.class)
  private ReferenceIdValue referenceId;

  @NotNull
  @Valid
  @XmlElement(name = "otp", type = OtpValue.class, required = true)
  private OtpValue otp;

  /**
   * Standard constructor
   */
  public VerifyGenericOtpRequest() {
    super();
  }

  // Covers the two required fields only, so referenceId stays null until setReferenceId is called.
  public VerifyGenericOtpRequest(final IdentityValue identity, final OtpValue otp) {
    super();
    this.identity = identity;
    this.otp = otp;
  }

  public IdentityValue getIdentity() {
    return identity;
  }

  public void setIdentity(IdentityValue identity) {
    this.identity = identity;
  }

  public ReferenceIdValue getReferenceId() {
    return referenceId;
  }

  public void setReferenceId(ReferenceIdValue referenceId) {
    this.referenceId = referenceId;
  }

  public OtpValue getOtp() {
    return otp;
  }

  public void setOtp(OtpValue otp) {
    this.otp = otp;
  }
}
