/*
 * Describes one device credential as a named, reusable XML type in the v1_1 common namespace,
 * built from value types of the v1_0 common package. JAXB binds each field directly and writes the
 * elements in propOrder sequence, so a renamed field must also be renamed in propOrder or the JAXB
 * context fails to build. Six fields are mandatory under validation, while expiry and lastLogin
 * may be absent. Instances are plain mutable beans whose setters do no checks.
 */
package com.ericsson.em.m3if.devicecredential.v1_1.common;

import com.ericsson.em.m3if.devicecredential.v1_0.common.ApplicationNameValue;
import com.ericsson.em.m3if.devicecredential.v1_0.common.DeviceIdValue;
import com.ericsson.em.m3if.devicecredential.v1_0.common.DeviceUserIdValue;
import com.ericsson.em.m3if.devicecredential.v1_0.common.DisplayNameValue;
import com.ericsson.em.m3if.devicecredential.v1_0.common.LocalAuthenticationMethodValue;
import com.ericsson.em.m3if.v1_0.common.Iso8601DateTime;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Class (element) to handle a device credential.
 */
@XmlType(namespace = "http://www.vendor.example/em/emm/devicecredential/v1_1/common", name = "devicecredential", propOrder = {
    "deviceUserId", "displayName", "deviceId", "applicationName",
    "localAuthenticationMethod", "creationTime", "expiry", "lastLogin" })
@XmlAccessorType(XmlAccessType.FIELD)
public class DeviceCredential implements Serializable {
  private static final long serialVersionUID = 1L;

  // Every field from here through creationTime pairs @NotNull with required=true, so a credential
  // missing any of them fails validation. @Valid also checks the nested value's own constraints.
  @Valid
  @NotNull
  @XmlElement(name = "deviceuserid", type = DeviceUserIdValue.class, required = true)
  private DeviceUserIdValue deviceUserId;

  @Valid
  @NotNull
  @XmlElement(name = "displayname", type = DisplayNameValue.class, required = true)
  private DisplayNameValue displayName;

  @Valid
  @NotNull
  @XmlElement(name = "deviceid", type = DeviceIdValue.class, required = true)
  private DeviceIdValue deviceId;

  @Valid
  @NotNull
  @XmlElement(name = "applicationname", type = ApplicationNameValue.class, required = true)
  private ApplicationNameValue applicationName;

  @Valid
  @NotNull
  @XmlElement(name = "localauthenticationmethod", type = LocalAuthenticationMethodValue.class, required = true)
  private LocalAuthenticationMethodValue localAuthenticationMethod;

  // Creation time is mandatory, unlike the expiry and last login times that follow.
  @Valid
  @NotNull
  @XmlElement(name = "creationtime", type = Iso8601DateTime.class, required = true)
  private Iso8601DateTime creationTime;

  // Left null when the credential has no expiry, and the element is then omitted when marshalling.
  @Valid
  @XmlElement(name = "expiry", type = Iso8601DateTime.class)
  private Iso8601DateTime expiry;

  // Optional like expiry: null is allowed and leaves the element out of the XML.
  @Valid
  @XmlElement(name = "lastlogin", type = Iso8601DateTime.class)
  private Iso8601DateTime lastLogin;

  // Accessors return and store references as given, with no null checks, so only validation
  // enforces the @NotNull rules.
  public DeviceUserIdValue getDeviceUserId() {
    return deviceUserId;
  }

  public void setDeviceUserId(final DeviceUserIdValue deviceUserId) {
    this.deviceUserId = deviceUserId;
  }

  public DisplayNameValue getDisplayName() {
    return displayName;
  }

  public void setDisplayName(final DisplayNameValue displayName) {
    this.displayName = displayName;
  }

  public DeviceIdValue getDeviceId() {
    return deviceId;
  }

  public void setDeviceId(final DeviceIdValue deviceId) {
    this.deviceId = deviceId;
  }

  public ApplicationNameValue getApplicationName() {
    return applicationName;
  }

  public void setApplicationName(final ApplicationNameValue applicationName) {
    this.applicationName = applicationName;
  }

  public LocalAuthenticationMethodValue getLocalAuthenticationMethod() {
    return localAuthenticationMethod;
  }

  public void setLocalAuthenticationMethod(final LocalAuthenticationMethodValue localAuthenticationMethod) {
    this.localAuthenticationMethod = localAuthenticationMethod;
  }

  public Iso8601DateTime getCreationTime() {
    return creationTime;
  }

  public void setCreationTime(final Iso8601DateTime creationTime) {
    this.creationTime = creationTime;
  }

  public Iso8601DateTime getExpiry() {
    return expiry;
  }

  public void setExpiry(final Iso8601DateTime expiry) {
    this.expiry = expiry;
  }

  // Returns null when the unmarshalled XML had no lastlogin element.
  public Iso8601DateTime getLastLogin() {
    return lastLogin;
  }

  public void setLastLogin(final Iso8601DateTime lastLogin) {
    this.lastLogin = lastLogin;
  }
}
