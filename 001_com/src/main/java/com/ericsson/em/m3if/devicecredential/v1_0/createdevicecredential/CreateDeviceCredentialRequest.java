/*
 * Request body for creating a device credential, bound to XML as a root element whose anonymous
 * type lists deviceId, applicationName, localAuthenticationMethod, displayName and otp in that
 * order. The first four are required and validated through their value objects, while otp is
 * optional. Callers either use the no-arg constructor, which JAXB also needs, and fill the fields
 * through setters, or pass the four required values to the constructor and add otp separately.
 */
package com.ericsson.em.m3if.devicecredential.v1_0.createdevicecredential;

import com.ericsson.em.m3if.devicecredential.v1_0.common.ApplicationNameValue;
import com.ericsson.em.m3if.devicecredential.v1_0.common.DeviceIdValue;
import com.ericsson.em.m3if.devicecredential.v1_0.common.DisplayNameValue;
import com.ericsson.em.m3if.devicecredential.v1_0.common.LocalAuthenticationMethodValue;
import com.ericsson.em.m3if.v1_0.common.OtpValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request object for attempting to create a Device Credential.
 *
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/devicecredential/v1_0", name = "createdevicecredentialrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/devicecredential/v1_0", name = "", propOrder = {
        "deviceId", "applicationName", "localAuthenticationMethod",
        "displayName", "otp"
})
public class CreateDeviceCredentialRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    // @Valid cascades into each value object's constraints, and @NotNull is what flags a missing
    // element during validation.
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

    @Valid
    @NotNull
    @XmlElement(name = "displayname", type = DisplayNameValue.class, required = true)
    private DisplayNameValue displayName;

    // otp has no @NotNull, so a request without one passes validation; when it is present, @Valid
    // still checks its contents.
    @Valid
    @XmlElement(name = "otp", type = OtpValue.class)
    private OtpValue otp;


    // Leaves every field null; an object built this way fails validation until the four required
    // fields are set.
    public CreateDeviceCredentialRequest() {

    }

    // Sets only the four required fields, so otp stays null until setOtp is called. Arguments are
    // stored as given, and a null here shows up only when the object is validated.
    public CreateDeviceCredentialRequest(DeviceIdValue deviceId, ApplicationNameValue applicationName, LocalAuthenticationMethodValue localAuthenticationMethod, DisplayNameValue displayName) {
        this.deviceId = deviceId;
        this.applicationName = applicationName;
        this.localAuthenticationMethod = localAuthenticationMethod;
        this.displayName = displayName;
    }

    public DeviceIdValue getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(DeviceIdValue deviceId) {
        this.deviceId = deviceId;
    }

    public ApplicationNameValue getApplicationName() {
        return applicationName;
    }

    public void setApplicationName(ApplicationNameValue applicationName) {
        this.applicationName = applicationName;
    }

    public LocalAuthenticationMethodValue getLocalAuthenticationMethod() {
        return localAuthenticationMethod;
    }

    public void setLocalAuthenticationMethod(LocalAuthenticationMethodValue localAuthenticationMethod) {
        this.localAuthenticationMethod = localAuthenticationMethod;
    }

    public DisplayNameValue getDisplayName() {
        return displayName;
    }

    public void setDisplayName(DisplayNameValue displayName) {
        this.displayName = displayName;
    }

    public OtpValue getOtp() {
        return otp;
    }

    public void setOtp(OtpValue otp) {
        this.otp = otp;
    }

}
