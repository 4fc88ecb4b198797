/*
 * JAXB-bound response carrying the device credentials found for a request, in the same v1_1
 * devicecredential namespace. The list is written inside a required devicecredentials wrapper,
 * with one devicecredential element per entry.
 */
package com.ericsson.em.m3if.devicecredential.v1_1.getdevicecredentials;

import com.ericsson.em.m3if.devicecredential.v1_1.common.DeviceCredential;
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

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/devicecredential/v1_1", name = "", propOrder = { "deviceCredentials" })
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/devicecredential/v1_1", name = "getdevicecredentialsresponse")
public class GetDeviceCredentialsResponse {

    // Validation rejects a null list and null entries, and cascades into each credential. An empty
    // list is allowed and marshals as an empty wrapper. The field has no initial value, so a
    // response that was never given a list fails @NotNull.
    @XmlElementWrapper(name = "devicecredentials", required = true)
    @XmlElements(@XmlElement(name = "devicecredential", type = DeviceCredential.class))
    @NoNullElements
    @Valid
    @NotNull
    private List<DeviceCredential> deviceCredentials;

    public List<DeviceCredential> getDeviceCredentials() {
        return deviceCredentials;
    }

    public void setDeviceCredentials(List<DeviceCredential> deviceCredentials) {
        this.deviceCredentials = deviceCredentials;
    }
}
