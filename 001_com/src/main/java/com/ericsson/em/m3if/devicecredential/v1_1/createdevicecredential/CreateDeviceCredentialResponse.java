/*
 * Carries the result of creating a device credential: the new device user id, its token and an
 * optional expiry, which JAXB marshals as a createdevicecredentialresponse element. The
 * three-argument constructor builds a complete response in one step, and the no-argument one lets
 * JAXB create an empty instance before filling the fields.
 */
package com.ericsson.em.m3if.devicecredential.v1_1.createdevicecredential;

import com.ericsson.em.m3if.devicecredential.v1_0.common.DeviceTokenValue;
import com.ericsson.em.m3if.devicecredential.v1_0.common.DeviceUserIdValue;
import com.ericsson.em.m3if.v1_0.common.Iso8601DateTime;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Class (element) to handle response of operation : CreateDeviceCredentialResponse
 */
@XmlRootElement(namespace = "http://www.vendor.example/em/emm/devicecredential/v1_1", name = "createdevicecredentialresponse")
@XmlType(namespace = "http://www.vendor.example/em/emm/devicecredential/v1_1", name = "", propOrder = { "deviceUserId", "token",
                                                                                 "expiry" })
@XmlAccessorType(XmlAccessType.FIELD)
public class CreateDeviceCredentialResponse implements Serializable {
  private static final long serialVersionUID = 1L;

  // The user id and token both carry @NotNull and required=true, so a response lacking either
  // fails validation.
  @Valid
  @NotNull
  @XmlElement(name = "deviceuserid", type = DeviceUserIdValue.class, required = true)
  private DeviceUserIdValue deviceUserId;

  @Valid
  @NotNull
  @XmlElement(name = "token", type = DeviceTokenValue.class, required = true)
  private DeviceTokenValue token;

  // May be null, in which case the expiry element is left out of the XML.
  @Valid
  @XmlElement(name = "expiry", type = Iso8601DateTime.class)
  private Iso8601DateTime expiry;

  /**
   * Default constructor for serialization provider
   */
  public CreateDeviceCredentialResponse() {
  }

  // Stores all three values as given with no checks, so pass null for expiry when there is none.
  public CreateDeviceCredentialResponse(final DeviceUserIdValue deviceUserId, final DeviceTokenValue token,
      final Iso8601DateTime expiry) {
    this.deviceUserId = deviceUserId;
    this.token = token;
    this.expiry = expiry;
  }

  public DeviceUserIdValue getDeviceUserId() {
    return deviceUserId;
  }

  public void setDeviceUserId(final DeviceUserIdValue deviceUserId) {
    this.deviceUserId = deviceUserId;
  }

  public DeviceTokenValue getToken() {
    return token;
  }

  public void setToken(final DeviceTokenValue token) {
    this.token = token;
  }

  public Iso8601DateTime getExpiry() {
    return expiry;
  }

  // Setting null here drops the expiry element on the next marshal.
  public void setExpiry(final Iso8601DateTime expiry) {
    this.expiry = expiry;
  }
}
