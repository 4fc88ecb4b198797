package com.ericsson.em.m3if.devicecredential.v1_2.common;

import com.ericsson.em.m3if.devicecredential.v1_0.common.ApplicationNameValue;
import com.ericsson.em.m3if.devicecredential.v1_0.common.DeviceIdValue;
import com.ericsson.em.m3if.devicecredential.v1_0.common.DeviceUserIdValue;
import com.ericsson.em.m3if.devicecredential.v1_0.common.DisplayNameValue;
import com.ericsson.em.m3if.devicecredential.v1_0.common.LocalAuthenticationMethodValue;
import com.ericsson.em.m3if.v1_0.common.Iso8601DateTime;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

/**
 * Credential, and additional optional information, associated with a specified device user id.
 * <p>
 * Java class for devicecredential complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre> <complexType name="devicecredential">
 *         <sequence>
 *           <element name="deviceuserid" type="deviceuseridvalue"/>
 *           <element name="displayname" type="displaynamevalue"/>
 *           <element name="deviceid" type="deviceidvalue"/>
 *           <element name="applicationname" type="applicationnamevalue"/>
 *           <element name="localauthenticationmethod" type="localauthenticationmethodvalue"/>
 *           <element name="creationtime" type="iso8601datetime"/>
 *           <element name="expiry" type="iso8601datetime" minOccurs="0"/>
 *           <element name="lastlogin" type="iso8601datetime" minOccurs="0"/>
 *           <element name="state" type="devicecredentialstate" minOccurs="0"/>
 *         </sequence>
 *       </complexType> </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/devicecredential/v1_2/common", name = "devicecredential", propOrder = {"deviceUserId",
    "displayName",
    "deviceId",
    "applicationName",
    "localAuthenticationMethod",
    "creationTime",
    "expiry",
    "lastLogin",
    "state"
})
public class DeviceCredential implements Serializable {

    // Bump this value if the serialized form changes incompatibly, because the class implements
    // Serializable.
    private static final long serialVersionUID = 1L;

    // The first six fields are @NotNull and required; a credential missing any of them fails
    // validation. The propOrder above fixes their element order in the XML, so keep it in step
    // with the fields when you add or rename one.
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
    @Valid
    @NotNull
    @XmlElement(name = "creationtime", type = Iso8601DateTime.class, required = true)
    private Iso8601DateTime creationTime;
    // Expiry, lastLogin and state are optional (minOccurs 0); when absent their getters return
    // null.
    @Valid
    @XmlElement(name = "expiry", type = Iso8601DateTime.class, required = false)
    private Iso8601DateTime expiry;
    @Valid
    @XmlElement(name = "lastlogin", type = Iso8601DateTime.class, required = false)
    private Iso8601DateTime lastLogin;
    // If the value in a state element does not match any DeviceCredentialState constant, it cannot
    // bind to the enum.
    @Valid
    @XmlElement(name = "state", type = DeviceCredentialState.class, required = false)
    private DeviceCredentialState state;

    /**
     * @return the deviceUserId
     */
    public DeviceUserIdValue getDeviceUserId() {
        return deviceUserId;
    }

    /**
     * @param deviceUserId the deviceUserId to set
     */
    public void setDeviceUserId(DeviceUserIdValue deviceUserId) {
        this.deviceUserId = deviceUserId;
    }

    /**
     * @return the displayName
     */
    public DisplayNameValue getDisplayName() {
        return displayName;
    }

    /**
     * @param displayName the displayName to set
     */
    public void setDisplayName(DisplayNameValue displayName) {
        this.displayName = displayName;
    }

    /**
     * @return the deviceId
     */
    public DeviceIdValue getDeviceId() {
        return deviceId;
    }

    /**
     * @param deviceId the deviceId to set
     */
    public void setDeviceId(DeviceIdValue deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * @return the applicationName
     */
    public ApplicationNameValue getApplicationName() {
        return applicationName;
    }

    /**
     * @param applicationName the applicationName to set
     */
    public void setApplicationName(ApplicationNameValue applicationName) {
        this.applicationName = applicationName;
    }

    /**
     * @return the localAuthenticationMethod
     */
    public LocalAuthenticationMethodValue getLocalAuthenticationMethod() {
        return localAuthenticationMethod;
    }

    /**
     * @param localAuthenticationMethod the localAuthenticationMethod to set
     */
    public void setLocalAuthenticationMethod(LocalAuthenticationMethodValue localAuthenticationMethod) {
        this.localAuthenticationMethod = localAuthenticationMethod;
    }

    /**
     * @return the creationTime
     */
    public Iso8601DateTime getCreationTime() {
        return creationTime;
    }

    /**
     * @param creationTime the creationTime to set
     */
    public void setCreationTime(Iso8601DateTime creationTime) {
        this.creationTime = creationTime;
    }

    /**
     * @return the expiry
     */
    public Iso8601DateTime getExpiry() {
        return expiry;
    }

    /**
     * @param expiry the expiry to set
     */
    public void setExpiry(Iso8601DateTime expiry) {
        this.expiry = expiry;
    }

    /**
     * @return the lastLogin
     */
    public Iso8601DateTime getLastLogin() {
        return lastLogin;
    }

    /**
     * @param lastLogin the lastLogin to set
     */
    public void setLastLogin(Iso8601DateTime lastLogin) {
        this.lastLogin = lastLogin;
    }

    /**
     * @return the state
     */
    public DeviceCredentialState getState() {
        return state;
    }

    /**
     * @param state the state to set
     */
    public void setState(DeviceCredentialState state) {
        this.state = state;
    }

}
