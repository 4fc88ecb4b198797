/*
 * JAXB-bound request body for fetching device credentials. Fields are bound directly and written
 * as identity then devicetypefilter elements in the v1_1 devicecredential namespace. @Valid makes
 * bean validation cascade into each nested value. Neither element is marked required, so either
 * may be absent after unmarshalling.
 */
package com.ericsson.em.m3if.devicecredential.v1_1.getdevicecredentials;

import com.ericsson.em.m3if.devicecredential.v1_0.common.DeviceType;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;

import jakarta.validation.Valid;

import java.util.Optional;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/devicecredential/v1_1", name = "", propOrder = { "identity", "deviceTypeFilter" })
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/devicecredential/v1_1", name = "getdevicecredentialsrequest")
public class GetDeviceCredentialsRequest {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "identity", type = IdentityValue.class)
    @Valid
    private IdentityValue identity;

    @XmlElement(name = "devicetypefilter", type = DeviceType.class)
    @Valid
    private DeviceType deviceTypeFilter;

    public IdentityValue getIdentity() {
        return identity;
    }

    public void setIdentity(IdentityValue identity) {
        this.identity = identity;
    }

    // Wraps the stored filter so callers must handle its absence; an omitted devicetypefilter
    // element leaves the field null and this returns Optional.empty().
    public Optional<DeviceType> getDeviceTypeFilter() {
        return Optional.ofNullable(deviceTypeFilter);
    }

    public void setDeviceTypeFilter(DeviceType deviceTypeFilter) {
        this.deviceTypeFilter = deviceTypeFilter;
    }
}
