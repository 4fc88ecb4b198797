/*
 * Names, by its device user id, the credential that a revokedevicecredentialrequest XML message
 * asks to revoke. JAXB reads and writes the field directly, not through the accessors.
 */
package com.ericsson.em.m3if.devicecredential.v1_0.revokedevicecredential;

import com.ericsson.em.m3if.devicecredential.v1_0.common.DeviceUserIdValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Class (element) to handle request of operation: RevokeDeviceCredential
 */
@XmlRootElement(namespace = "http://www.vendor.example/em/emm/devicecredential/v1_0", name = "revokedevicecredentialrequest")
@XmlType(namespace = "http://www.vendor.example/em/emm/devicecredential/v1_0", name = "", propOrder = { "deviceUserId" })
@XmlAccessorType(XmlAccessType.FIELD)
public class RevokeDeviceCredentialRequest implements Serializable {
  // Fixed so that Java-serialized instances stay readable across compatible changes to the class.
  private static final long serialVersionUID = 1L;

  // Required in two ways: required=true makes the element mandatory in the generated schema, and
  // @NotNull makes Bean Validation reject a null id.
  @NotNull
  @Valid
  @XmlElement(name = "deviceuserid", type = DeviceUserIdValue.class, required = true)
  private DeviceUserIdValue deviceUserId;

  public DeviceUserIdValue getDeviceUserId() {
    return deviceUserId;
  }

  public void setDeviceUserId(final DeviceUserIdValue deviceUserId) {
    this.deviceUserId = deviceUserId;
  }
}
