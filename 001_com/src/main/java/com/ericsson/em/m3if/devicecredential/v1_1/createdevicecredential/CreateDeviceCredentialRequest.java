/*
 * Models the createdevicecredentialrequest XML message that asks for a new device credential. JAXB
 * fills the fields directly after using the no-argument constructor, while Java code can use the
 * four-argument constructor and then set otp and deviceType if needed. Only displayName is
 * required, and every other element may be missing. getDeviceType is the only getter that wraps
 * its possibly missing value in Optional.
 */
package com.ericsson.em.m3if.devicecredential.v1_1.createdevicecredential;

import com.ericsson.em.m3if.devicecredential.v1_0.common.ApplicationNameValue;
import com.ericsson.em.m3if.devicecredential.v1_0.common.DeviceIdValue;
import com.ericsson.em.m3if.devicecredential.v1_0.common.DeviceType;
import com.ericsson.em.m3if.devicecredential.v1_0.common.DisplayNameValue;
import com.ericsson.em.m3if.devicecredential.v1_0.common.LocalAuthenticationMethodValue;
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
 * Class (element) to handle device credential in request for operation : CreateDeviceCredential
 */
@XmlRootElement(namespace = "http://www.vendor.example/em/emm/devicecredential/v1_1", name = "createdevicecredentialrequest")
@XmlType(namespace = "http://www.vendor.example/em/emm/devicecredential/v1_1", name = "", propOrder = { "deviceId", "applicationName",
    "localAuthenticationMethod", "displayName", "otp", "deviceType" })
@XmlAccessorType(XmlAccessType.FIELD)
public class CreateDeviceCredentialRequest implements Serializable {
  private static final long serialVersionUID = 1L;

  @Valid
  @XmlElement(name = "deviceid", type = DeviceIdValue.class)
  private DeviceIdValue deviceId;

  @Valid
  @XmlElement(name = "applicationname", type = ApplicationNameValue.class)
  private ApplicationNameValue applicationName;

  @Valid
  @XmlElement(name = "localauthenticationmethod", type = LocalAuthenticationMethodValue.class)
  private LocalAuthenticationMethodValue localAuthenticationMethod;

  // The only @NotNull field: validation fails when the display name is absent, while the other
  // fields may be null.
  @Valid
  @NotNull
  @XmlElement(name = "displayname", type = DisplayNameValue.class, required = true)
  private DisplayNameValue displayName;

  // Not set by the four-argument constructor, so it stays null unless setOtp is called or the XML
  // carries an otp element.
  @Valid
  @XmlElement(name = "otp", type = OtpValue.class)
  private OtpValue otp;

  // Stored as a plain nullable field, and only the getter exposes it as Optional.
  @Valid
  @XmlElement(name = "devicetype", type = DeviceType.class)
  private DeviceType deviceType;

  /**
   * Default constructor for serialization provider
   */
  public CreateDeviceCredentialRequest() {
  }

  /**
   * Constructor that sets every field except otp and deviceType.
   */
  public CreateDeviceCredentialRequest(final DeviceIdValue deviceId,
      final ApplicationNameValue applicationName,
      final LocalAuthenticationMethodValue localAuthenticationMethod,
      final DisplayNameValue displayName) {
    // Copies the arguments as given without null checks, so passing a null displayName yields an
    // object that fails validation later.
    this.deviceId = deviceId;
    this.applicationName = applicationName;
    this.localAuthenticationMethod = localAuthenticationMethod;
    this.displayName = displayName;
  }

  // Returns null when the deviceid element was absent, since this field has no @NotNull.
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

  public DisplayNameValue getDisplayName() {
    return displayName;
  }

  public void setDisplayName(final DisplayNameValue displayName) {
    this.displayName = displayName;
  }

  public OtpValue getOtp() {
    return otp;
  }

  // Accepts null, which leaves the otp element out of the marshalled XML.
  public void setOtp(final OtpValue otp) {
    this.otp = otp;
  }

  // Returns Optional.empty() when no devicetype element was present or setDeviceType(null) was
  // called. Callers must unwrap it, unlike the other getters, which return null directly.
  public Optional<DeviceType> getDeviceType() {
    return Optional.ofNullable(deviceType);
  }

  public void setDeviceType(final DeviceType deviceType) {
    this.deviceType = deviceType;
  }

}
