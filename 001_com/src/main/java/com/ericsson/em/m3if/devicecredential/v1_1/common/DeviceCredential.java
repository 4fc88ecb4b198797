package com.ericsson.em.m3if.devicecredential.v1_1.common;

import com.ericsson.em.m3if.devicecredential.v1_0.common.DeviceIdValue;
import com.ericsson.em.m3if.devicecredential.v1_0.common.LocalAuthenticationMethodValue;
import com.ericsson.em.m3if.devicecredential.v1_0.common.DisplayNameValue;
import com.ericsson.em.m3if.devicecredential.v1_0.common.ApplicationNameValue;
import com.ericsson.em.m3if.devicecredential.v1_0.common.DeviceUserIdValue;

import com.ericsson.em.m3if.v1_0.common.Iso8601DateTime;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Representation of a Device Credential.
 *
 */
@Deprecated
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/devicecredential/v1_1/common", name = "devicecredential", propOrder = {
        "deviceUserId", "displayName", "deviceId", "applicationName",
        "localAuthenticationMethod", "creationTime", "expiry", "lastLogin"
})
public class DeviceCredential implements Serializable {

    // Bump only when the serialized field set changes incompatibly; the class is Serializable and
    // the propOrder fixes XML element order.
    private static final long serialVersionUID = 1L;

    // Required on the wire and checked by bean validation; @Valid cascades into the value object's
    // own constraints.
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

    // Creation and expiry times are both mandatory; nothing here enforces that expiry follows
    // creation.
    @Valid
    @NotNull
    @XmlElement(name = "creationtime", type = Iso8601DateTime.class, required = true)
    private Iso8601DateTime creationTime;

    @Valid
    @NotNull
    @XmlElement(name = "expiry", type = Iso8601DateTime.class, required = true)
    private Iso8601DateTime expiry;

    // The only optional element: a credential that has never logged in has no lastlogin, so
    // callers must handle null.
    @Valid
    @XmlElement(name = "lastlogin", type = Iso8601DateTime.class)
    private Iso8601DateTime lastLogin;

    // Returns the stored value object itself, whose held string is BASE64-encoded; use
    // getValueAsString for the plain text.
    public DeviceUserIdValue getDeviceUserId() {
        return deviceUserId;
    }

    public void setDeviceUserId(DeviceUserIdValue deviceUserId) {
        this.deviceUserId = deviceUserId;
    }

    public DisplayNameValue getDisplayName() {
        return displayName;
    }

    public void setDisplayName(DisplayNameValue displayName) {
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

    public Iso8601DateTime getCreationTime() {
        return creationTime;
    }

    public void setCreationTime(Iso8601DateTime creationTime) {
        this.creationTime = creationTime;
    }

    public Iso8601DateTime getExpiry() {
        return expiry;
    }

    public void setExpiry(Iso8601DateTime expiry) {
        this.expiry = expiry;
    }

    public Iso8601DateTime getLastLogin() {
        return lastLogin;
    }

    public void setLastLogin(Iso8601DateTime lastLogin) {
        this.lastLogin = lastLogin;
    }
}
