/*
 * Holds the list of device credentials returned in a getdevicecredentialsresponse XML message,
 * which JAXB binds through the field. Unlike the request, it does not implement Serializable, and
 * it is marked deprecated.
 */
package com.ericsson.em.m3if.devicecredential.v1_0.getdevicecredentials;

import com.ericsson.em.m3if.devicecredential.v1_0.common.DeviceCredential;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Class (element) to handle response for operation : getDeviceCredentails.
 */
@Deprecated
@XmlRootElement(namespace = "http://www.vendor.example/em/emm/devicecredential/v1_0", name = "getdevicecredentialsresponse")
@XmlType(namespace = "http://www.vendor.example/em/emm/devicecredential/v1_0", name = "", propOrder = { "deviceCredentials" })
@XmlAccessorType(XmlAccessType.FIELD)
public class GetDeviceCredentialsResponse {

  // Marshals as one devicecredentials wrapper element with a devicecredential child for each list
  // entry. Validation rejects a null list and cascades into each entry's constraints.
  @NotNull
  @NoNullElements
  @Valid
  @XmlElementWrapper(name = "devicecredentials", required = true)
  @XmlElements(@XmlElement(name = "devicecredential", type = DeviceCredential.class))
  private List<DeviceCredential> deviceCredentials;

  // Returns the stored list itself, so a caller that changes it also changes this response.
  public List<DeviceCredential> getDeviceCredentials() {
    return deviceCredentials;
  }

  public void setDeviceCredentials(final List<DeviceCredential> deviceCredentials) {
    this.deviceCredentials = deviceCredentials;
  }
}
