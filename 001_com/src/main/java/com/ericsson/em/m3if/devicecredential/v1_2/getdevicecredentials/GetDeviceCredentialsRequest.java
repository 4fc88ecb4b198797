/*
 * Holds a get-device-credentials request so JAXB can read and write it as a root XML element and
 * Jakarta Validation can check it. JAXB fills the two fields directly and writes identity before
 * devicetypefilter, and validation cascades into both nested objects.
 */
package com.ericsson.em.m3if.devicecredential.v1_2.getdevicecredentials;

import com.ericsson.em.m3if.devicecredential.v1_0.common.DeviceType;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;

import jakarta.validation.Valid;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.Optional;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/devicecredential/v1_2",
        name = "getdevicecredentialsrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/devicecredential/v1_2",
        name = "",
        propOrder = { "identity", "deviceTypeFilter" })

public class GetDeviceCredentialsRequest
{
    private static final long serialVersionUID = 1L;

    // Not marked required and not NotNull, so a request with no identity element still unmarshals;
    // this field is then null and getIdentity returns that null.
    @XmlElement(name = "identity", type = IdentityValue.class)
    @Valid
    private IdentityValue identity;

    @XmlElement(name = "devicetypefilter", type = DeviceType.class)
    @Valid
    private DeviceType deviceTypeFilter;

    public IdentityValue getIdentity()
    {
        return identity;
    }

    public void setIdentity(final IdentityValue identity)
    {
        this.identity = identity;
    }

    // Wraps the filter with Optional.ofNullable, giving Optional.empty() when the element was
    // absent or the setter was given null.
    public Optional<DeviceType> getDeviceTypeFilter()
    {
        return Optional.ofNullable(deviceTypeFilter);
    }

    public void setDeviceTypeFilter(final DeviceType deviceTypeFilter)
    {
        this.deviceTypeFilter = deviceTypeFilter;
    }

}
