/*
 * Carries the device credentials returned for a get-device-credentials call, bound by JAXB to a
 * root element and checked by Jakarta Validation. The list is written inside a devicecredentials
 * wrapper element, with one devicecredential child per entry.
 */
package com.ericsson.em.m3if.devicecredential.v1_2.getdevicecredentials;

import com.ericsson.em.m3if.devicecredential.v1_2.common.DeviceCredential;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlElementWrapper;
import jakarta.xml.bind.annotation.XmlElements;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.List;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/devicecredential/v1_2",
        name = "getdevicecredentialsresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/devicecredential/v1_2",
        name = "",
        propOrder = { "deviceCredentials" })

public class GetDeviceCredentialsResponse
{

    // NotNull rejects a missing list, but an empty list passes it and is written as an empty
    // wrapper element; Valid cascades the checks into every credential in the list.
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "devicecredentials", required = true)
    @XmlElements(@XmlElement(name = "devicecredential", type = DeviceCredential.class))
    @Valid
    private List<DeviceCredential> deviceCredentials;

    public List<DeviceCredential> getDeviceCredentials()
    {
        return deviceCredentials;
    }

    public void setDeviceCredentials(final List<DeviceCredential> deviceCredentials)
    {
        this.deviceCredentials = deviceCredentials;
    }

}
