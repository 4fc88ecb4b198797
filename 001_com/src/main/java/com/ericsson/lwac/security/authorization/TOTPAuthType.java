package com.ericsson.lwac.security.authorization;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Define supported TOTP authentication types
 */
@XmlEnum
@XmlType(namespace = "http://www.ericsson.com/lwac/security/authorization/common", name = "totpauthtype")
public enum TOTPAuthType {

    @XmlEnumValue("totp")
    TOTP("totp"),
    @XmlEnumValue("totp_reset")
    TOTP_RESET("totp_reset");

    /**
     * Keyed by the wire string, for example "totp_reset" maps to TOTP_RESET.
     */
    private static final Map<String, TOTPAuthType> totpAuthTypes;

    static {
        Map<String, TOTPAuthType> temptotpMap = new HashMap<>();
        for (TOTPAuthType totpAuthType : values()) {
            temptotpMap.put(totpAuthType.toString(), totpAuthType);
        }
        // Wrapped unmodifiable so no later code can add or replace entries in the lookup.
        totpAuthTypes = Collections.unmodifiableMap(temptotpMap);
    }

    private final String name;

    TOTPAuthType(final String name) {
        this.name = name;
    }

    /**
     * The lookup map is built from this value, so it must match the XmlEnumValue text.
     */
    @Override
    public String toString() {
        return name;
    }

    /**
     * Looks up the given totp auth type without using the valueOf.
     * The client may support different totp auth types than the service, which is why the
     * valueOf cannot be used as it will throw IllegalArgumentException.
     *
     * @param text the string representation of the totp auth type
     * @return the totp auth type
     * @throws UnsupportedTOTPAuthTypeException if the totp auth type is not supported
     */
    public static TOTPAuthType fromString(String text) {
        // Null or unknown text yields no match and raises the unsupported type error.
        TOTPAuthType totpAuthType = totpAuthTypes.get(text);
        if (totpAuthType == null) {
            throw new UnsupportedTOTPAuthTypeException("unsupported_TOTP_auth_type");
        }
        return totpAuthType;
    }
}
