/*
 * Carries the parameters for setting and acquiring one's own point of sale as typed value objects
 * rather than plain strings. JAXB binds them in propOrder sequence, and @Valid cascades validation
 * into each value object that is present. The MSISDN and name are required. Identity and OTP are
 * optional and exposed through getters that return Optional.
 */
package com.ericsson.em.m3if.pointofsale.v1_0.setandacquireownpointofsale;

import com.ericsson.em.m3if.pointofsale.v1_0.common.PointOfSaleNameValue;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.m3if.v1_0.common.MsisdnValue;
import com.ericsson.em.m3if.v1_0.common.OtpValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.Optional;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Operation setAndAcquireOwnPointOfSale request parameters.
 */
@XmlRootElement(name = "setandacquireownpointofsalerequest", namespace = "http://www.ericsson.com/em/emm/pointofsale/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/pointofsale/v1_0",
    propOrder = { "identity", "pointOfSaleMsisdn", "pointOfSaleName", "otp" })
public class SetAndAcquireOwnPointOfSaleRequest implements Serializable {

  // Fixed serialization version; changing it breaks deserialization of earlier instances.
  private static final long serialVersionUID = 1L;

  // An optional element; type names the concrete class JAXB creates when unmarshalling it.
  @XmlElement(name = "identity", type = IdentityValue.class)
  @Valid
  private IdentityValue identity;

  // @NotNull rejects a missing MSISDN, and @Valid then checks the value object's own constraints.
  @NotNull
  @XmlElement(name = "pointofsalemsisdn", required = true, type = MsisdnValue.class)
  @Valid
  private MsisdnValue pointOfSaleMsisdn;

  // Required name, checked through the nested value object's own constraints.
  @NotNull
  @XmlElement(name = "pointofsalename", required = true, type = PointOfSaleNameValue.class)
  @Valid
  private PointOfSaleNameValue pointOfSaleName;

  // @Valid is skipped for a null reference, so an omitted OTP passes validation.
  @XmlElement(name = "otp", type = OtpValue.class) // nullable, optional
  @Valid
  private OtpValue otp;

  /**
   * Identity for the user
   */
  public Optional<IdentityValue> getIdentity() {
    // Empty when the element was absent, so callers must handle the missing case explicitly.
    return Optional.ofNullable(identity);
  }

  // Passing null clears the identity, and getIdentity then returns empty.
  public void setIdentity(final IdentityValue identity) {
    this.identity = identity;
  }

  /**
   * Mobile station international subscriber directory number.
   */
  public MsisdnValue getPointOfSaleMsisdn() {
    // Returns the raw object, which may be null until @NotNull validation has passed.
    return pointOfSaleMsisdn;
  }

  public void setPointOfSaleMsisdn(final MsisdnValue msisdn) {
    this.pointOfSaleMsisdn = msisdn;
  }

  /**
   * Name of the point of sale
   */
  public PointOfSaleNameValue getPointOfSaleName() {
    // Returns null if the element was absent and validation has not yet run.
    return pointOfSaleName;
  }

  public void setPointOfSaleName(final PointOfSaleNameValue name) {
    this.pointOfSaleName = name;
  }

  /**
   * One Time Password (OTP)
   */
  public Optional<OtpValue> getOtp() {
    // Empty when no OTP element was sent or null was set.
    return Optional.ofNullable(otp);
  }

  // Accepts null, which leaves the OTP out of the request.
  public void setOtp(final OtpValue otp) {
    this.otp = otp;
  }

}
