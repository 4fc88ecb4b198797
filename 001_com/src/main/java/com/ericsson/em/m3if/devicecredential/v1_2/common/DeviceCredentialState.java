/*
 * Defines the four credential states and maps each one to the identical upper-case string used in
 * XML. value() and fromValue convert between a constant and that string.
 */
package com.ericsson.em.m3if.devicecredential.v1_2.common;

import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlEnum;
import jakarta.xml.bind.annotation.XmlEnumValue;
import jakarta.xml.bind.annotation.XmlType;
import jakarta.xml.bind.annotation.XmlValue;

/**
 * State of a device credential, bound to the devicecredentialstate schema type.
 */
@XmlType(namespace = "http://www.vendor.example/em/emm/devicecredential/v1_2/common", name = "devicecredentialstate")
@XmlEnum
public enum DeviceCredentialState {

    @XmlEnumValue("ACTIVE")
    ACTIVE("ACTIVE"),

    @XmlEnumValue("SUSPENDED")
    SUSPENDED("SUSPENDED"),

    @XmlEnumValue("EXPIRED")
    EXPIRED("EXPIRED"),

    @XmlEnumValue("BLOCKED")
    BLOCKED("BLOCKED");

    @XmlValue
    @NotNull
    private final String value;

    DeviceCredentialState(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Scans the constants in declaration order using exact, case-sensitive matching, so "active"
     * matches nothing. A null argument also matches nothing, because equals is called on the
     * constant's value.
     */
    public static DeviceCredentialState fromValue(String v) {
        for (DeviceCredentialState c : DeviceCredentialState.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // Any unmatched or null input ends here, with the rejected string as the exception
        // message.
        throw new IllegalArgumentException(v);
    }
}
