/*
 * Reply to a successful credential creation, marshalled as a root element that carries the
 * assigned device user id, the device token and the expiry time, in that order. All three are
 * required and validated through their value objects. The object is built either empty, for JAXB,
 * and filled through setters, or in one step through the three-argument constructor.
 */
package com.ericsson.em.m3if.devicecredential.v1_0.createdevicecredential;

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
 * Response object to a successful attempt of creating a Device Credential.
 *
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/devicecredential/v1_0", name = "createdevicecredentialresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/devicecredential/v1_0", name = "", propOrder = {
        "deviceUserId", "token", "expiry"
})
public class CreateDeviceCredentialResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    // The user id travels in its Base64-encoded form, since DeviceUserIdValue binds its encoded
    // field as the element text.
    @Valid
    @NotNull
    @XmlElement(name = "deviceuserid", type = DeviceUserIdValue.class, required = true)
    private DeviceUserIdValue deviceUserId;

    @Valid
    @NotNull
    @XmlElement(name = "token", type = DeviceTokenValue.class, required = true)
    private DeviceTokenValue token;

    @Valid
    @NotNull
    @XmlElement(name = "expiry", type = Iso8601DateTime.class, required = true)
    private Iso8601DateTime expiry;

    public CreateDeviceCredentialResponse() {

    }

    // Stores the three values as given; nulls are not rejected here and surface only as @NotNull
    // violations when the object is validated.
    public CreateDeviceCredentialResponse(DeviceUserIdValue deviceUserId, DeviceTokenValue token, Iso8601DateTime expiry) {
        this.deviceUserId = deviceUserId;
        this.token = token;
        this.expiry = expiry;
    }

    public DeviceUserIdValue getDeviceUserId() {
        return deviceUserId;
    }

    public void setDeviceUserId(DeviceUserIdValue deviceUserId) {
        this.deviceUserId = deviceUserId;
    }

    public DeviceTokenValue getToken() {
        return token;
    }

    public void setToken(DeviceTokenValue token) {
        this.token = token;
    }

    public Iso8601DateTime getExpiry() {
        return expiry;
    }

    public void setExpiry(Iso8601DateTime expiry) {
        this.expiry = expiry;
    }

}
