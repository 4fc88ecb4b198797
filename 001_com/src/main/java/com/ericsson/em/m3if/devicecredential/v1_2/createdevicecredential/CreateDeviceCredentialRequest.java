package com.ericsson.em.m3if.devicecredential.v1_2.createdevicecredential;

import com.ericsson.em.m3if.devicecredential.v1_0.common.ApplicationNameValue;
import com.ericsson.em.m3if.devicecredential.v1_0.common.DeviceIdValue;
import com.ericsson.em.m3if.devicecredential.v1_0.common.DeviceType;
import com.ericsson.em.m3if.devicecredential.v1_0.common.DisplayNameValue;
import com.ericsson.em.m3if.devicecredential.v1_0.common.LocalAuthenticationMethodValue;
import com.ericsson.em.m3if.v1_0.common.OtpValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;
import java.util.Optional;

/**
 * Create a new device credential for a device based on provided parameters in the request.
 * <p>
 * Java class for anonymous complex type.
 * <p>
 *
 * <pre> <complexType>
 *         <sequence>
 *           <element name="deviceid" type="deviceidvalue" minOccurs="0"/>
 *           <element name="applicationname" type="applicationnamevalue" minOccurs="0"/>
 *           <element name="localauthenticationmethod" type="localauthenticationmethodvalue" minOccurs="0"/>
 *           <element name="displayname" type="displaynamevalue"/>
 *           <element name="otp" type="otpvalue" minOccurs="0"/>
 *           <element name="devicetype" type="devicetype" minOccurs="0"/>
 *         </sequence>
 *       </complexType> </pre>
 */
@XmlRootElement(namespace = "http://www.vendor.example/em/emm/devicecredential/v1_2", name = "createdevicecredentialrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/devicecredential/v1_2", name = "", propOrder = {"deviceId",
    "applicationName",
    "localAuthenticationMethod",
    "displayName",
    "otp",
    "deviceType"
})
public class CreateDeviceCredentialRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    // DeviceId, applicationName and localAuthenticationMethod are all optional here.
    // DeviceCredential requires each of them, so whatever produces the stored credential must
    // supply any the request leaves out.
    @Valid
    @XmlElement(name = "deviceid", type = DeviceIdValue.class, required = false)
    private DeviceIdValue deviceId;
    @Valid
    @XmlElement(name = "applicationname", type = ApplicationNameValue.class, required = false)
    private ApplicationNameValue applicationName;
    @Valid
    @XmlElement(name = "localauthenticationmethod", type = LocalAuthenticationMethodValue.class, required = false)
    private LocalAuthenticationMethodValue localAuthenticationMethod;
    // DisplayName is the only mandatory element in the request, enforced by both @NotNull and
    // required.
    @Valid
    @NotNull
    @XmlElement(name = "displayname", type = DisplayNameValue.class, required = true)
    private DisplayNameValue displayName;
    // The otp is optional; when absent the field stays null.
    @Valid
    @XmlElement(name = "otp", type = OtpValue.class, required = false)
    private OtpValue otp;
    @Valid
    @XmlElement(name = "devicetype", type = DeviceType.class, required = false)
    private DeviceType deviceType;

    // JAXB needs this public no-argument constructor in order to unmarshal the class.
    public CreateDeviceCredentialRequest() {

    }

    // Leaves otp and deviceType null, and does not check its arguments; a null displayName only
    // fails once bean validation runs.
    public CreateDeviceCredentialRequest(DeviceIdValue deviceId, ApplicationNameValue applicationName, LocalAuthenticationMethodValue localAuthenticationMethod,
        DisplayNameValue displayName) {
        this.deviceId = deviceId;
        this.applicationName = applicationName;
        this.localAuthenticationMethod = localAuthenticationMethod;
        this.displayName = displayName;
    }

    /**
     * Gets the value of the deviceId property.
     *
     * @return possible object is {@link DeviceIdValue }
     */
    public DeviceIdValue getDeviceId() {
        return deviceId;
    }

    /**
     * Sets the value of the deviceId property.
     *
     * @param value allowed object is {@link DeviceIdValue }
     */
    public void setDeviceId(DeviceIdValue value) {
        this.deviceId = value;
    }

    /**
     * Gets the value of the applicationName property.
     *
     * @return possible object is {@link ApplicationNameValue }
     */
    public ApplicationNameValue getApplicationName() {
        return applicationName;
    }

    /**
     * Sets the value of the applicationName property.
     *
     * @param value allowed object is {@link ApplicationNameValue }
     */
    public void setApplicationName(ApplicationNameValue value) {
        this.applicationName = value;
    }

    /**
     * Gets the value of the localAuthenticationMethod property.
     *
     * @return possible object is {@link LocalAuthenticationMethodValue }
     */
    public LocalAuthenticationMethodValue getLocalAuthenticationMethod() {
        return localAuthenticationMethod;
    }

    /**
     * Sets the value of the localAuthenticationMethod property.
     *
     * @param value allowed object is {@link LocalAuthenticationMethodValue }
     */
    public void setLocalAuthenticationMethod(LocalAuthenticationMethodValue value) {
        this.localAuthenticationMethod = value;
    }

    /**
     * Display name for the device credential.
     * Gets the value of the displayName property.
     *
     * @return possible object is {@link DisplayNameValue }
     */
    public DisplayNameValue getDisplayName() {
        return displayName;
    }

    /**
     * Sets the value of the displayName property.
     *
     * @param value allowed object is {@link DisplayNameValue }
     */
    public void setDisplayName(DisplayNameValue value) {
        this.displayName = value;
    }

    /**
     * One time password.
     * Gets the value of the otp property.
     *
     * @return possible object is {@link OtpValue }
     */
    public OtpValue getOtp() {
        return otp;
    }

    /**
     * Sets the value of the otp property.
     *
     * @param value allowed object is {@link OtpValue }
     */
    public void setOtp(OtpValue value) {
        this.otp = value;
    }

    /**
     * Type of device this credential relates to.
     * Gets the value of the deviceType property.
     *
     * @return possible object is {@link DeviceType }
     */
    public Optional<DeviceType> getDeviceType() {
        // Unlike the other getters, this one returns an Optional, so an absent deviceType comes
        // back as Optional.empty() rather than null.
        return Optional.ofNullable(deviceType);
    }

    /**
     * Sets the value of the deviceType property.
     *
     * @param value allowed object is {@link DeviceType }
     */
    public void setDeviceType(DeviceType value) {
        this.deviceType = value;
    }

}
