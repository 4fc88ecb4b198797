package com.ericsson.em.m3if.devicecredential.v1_2.createdevicecredential;

import com.ericsson.em.m3if.devicecredential.v1_0.common.DeviceTokenValue;
import com.ericsson.em.m3if.devicecredential.v1_0.common.DeviceUserIdValue;
import com.ericsson.em.m3if.v1_0.common.Iso8601DateTime;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

/**
 * Information regarding the created credential.
 * <p>
 * Java class for anonymous complex type.
 * <p>
 *
 * <pre> <complexType>
 *         <sequence>
 *           <element name="deviceuserid" type="deviceuseridvalue"/>
 *           <element name="token" type="devicetokenvalue"/>
 *           <element name="expiry" type="iso8601datetime" minOccurs="0"/>
 *           <element name="suspendeduntil" type="iso8601datetime" minOccurs="0"/>
 *         </sequence>
 *       </complexType> </pre>
 */
@XmlRootElement(namespace = "http://www.vendor.example/em/emm/devicecredential/v1_2", name = "createdevicecredentialresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/devicecredential/v1_2", name = "", propOrder = {"deviceUserId",
    "token",
    "expiry",
    "suspendedUntil"
})
public class CreateDeviceCredentialResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    // DeviceUserId and token are mandatory in every response, enforced by both @NotNull and
    // required.
    @Valid
    @NotNull
    @XmlElement(name = "deviceuserid", type = DeviceUserIdValue.class, required = true)
    private DeviceUserIdValue deviceUserId;
    @Valid
    @NotNull
    @XmlElement(name = "token", type = DeviceTokenValue.class, required = true)
    private DeviceTokenValue token;
    // Expiry and suspendedUntil are optional, and a null value leaves its element out of the XML.
    @Valid
    @XmlElement(name = "expiry", type = Iso8601DateTime.class, required = false)
    private Iso8601DateTime expiry;
    @Valid
    @XmlElement(name = "suspendeduntil", type = Iso8601DateTime.class, required = false)
    private Iso8601DateTime suspendedUntil;

    // JAXB needs this no-argument constructor in order to unmarshal the class.
    public CreateDeviceCredentialResponse() {

    }

    /**
     *
     * @param deviceUserId  Device user id for the created credential.
     * @param token The token for the created credential.
     * @param expiry   A point in time when the credential expires.
     * @param suspendedUntil A point in time until which the credential is suspended.
     */
    public CreateDeviceCredentialResponse(DeviceUserIdValue deviceUserId, DeviceTokenValue token, Iso8601DateTime expiry, Iso8601DateTime suspendedUntil) {
        // The constructor does not check its arguments, so null mandatory fields are only caught
        // when bean validation runs.
        this.deviceUserId = deviceUserId;
        this.token = token;
        this.expiry = expiry;
        this.suspendedUntil = suspendedUntil;
    }

    /**
     * Device user id for the created credential.
     * Gets the value of the deviceUserId property.
     *
     * @return possible object is {@link DeviceUserIdValue }
     */
    public DeviceUserIdValue getDeviceUserId() {
        return deviceUserId;
    }

    /**
     * Sets the value of the deviceUserId property.
     *
     * @param value allowed object is {@link DeviceUserIdValue }
     */
    public void setDeviceUserId(DeviceUserIdValue value) {
        this.deviceUserId = value;
    }

    /**
     * The token for the created credential.
     * Gets the value of the token property.
     *
     * @return possible object is {@link DeviceTokenValue }
     */
    public DeviceTokenValue getToken() {
        return token;
    }

    /**
     * Sets the value of the token property.
     *
     * @param value allowed object is {@link DeviceTokenValue }
     */
    public void setToken(DeviceTokenValue value) {
        this.token = value;
    }

    /**
     * A point in time when the credential expires.
     * Gets the value of the expiry property.
     *
     * @return possible object is {@link Iso8601DateTime }
     */
    public Iso8601DateTime getExpiry() {
        return expiry;
    }

    /**
     * Sets the value of the expiry property.
     *
     * @param value allowed object is {@link Iso8601DateTime }
     */
    public void setExpiry(Iso8601DateTime value) {
        this.expiry = value;
    }

    /**
     * A point in time until which the credential is suspended.
     * Gets the value of the suspendedUntil property.
     *
     * @return possible object is {@link Iso8601DateTime }
     */
    public Iso8601DateTime getSuspendedUntil() {
        return suspendedUntil;
    }

    /**
     * Sets the value of the suspendedUntil property.
     *
     * @param value allowed object is {@link Iso8601DateTime }
     */
    public void setSuspendedUntil(Iso8601DateTime value) {
        this.suspendedUntil = value;
    }

}
