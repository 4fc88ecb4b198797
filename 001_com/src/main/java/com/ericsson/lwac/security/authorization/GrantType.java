package com.ericsson.lwac.security.authorization;

import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlEnum
@XmlType(namespace = "http://www.ericsson.com/lwac/security/authorization/common", name = "granttype")
public enum GrantType {
    @XmlEnumValue("password")
    PASSWORD("password"),
    @XmlEnumValue("refresh_token")
    REFRESH_TOKEN("refresh_token"),
    @XmlEnumValue("urn:ietf:params:oauth:grant-type:jwt-bearer")
    JWT_BEARER("urn:ietf:params:oauth:grant-type:jwt-bearer"),
    @XmlEnumValue("urn:ietf:params:oauth:grant-type:token-exchange")
    TOKEN_EXCHANGE("urn:ietf:params:oauth:grant-type:token-exchange");

    /**
     * Keyed by the wire string from toString, not by the constant name, so "refresh_token"
     * resolves to REFRESH_TOKEN.
     */
    private static final Map<String, GrantType> grantTypes;
    static {
        // This map stays mutable but is private and written only here, during class
        // initialisation.
        grantTypes = new HashMap<>();
        for (GrantType grantType : values()) {
            grantTypes.put(grantType.toString(), grantType);
        }
    }

    private final String name;

    GrantType(final String name) {
        this.name = name;
    }

    /**
     * Returns the wire value used by XML binding and by the lookup map; changing it breaks
     * fromString.
     */
    @Override
    public String toString() {
        return name;
    }

    /**
     * Looks up the given grant type without using the valueOf.
     * The client may support different grant types than the service, which is why the
     * valueOf cannot be used as it will throw IllegalArgumentException.
     *
     * @param text the string representation of the grant type
     * @return the grant type
     * @throws UnsupportedGrantTypeException if the grant type is not supported
     */
    public static GrantType fromString(String text) {
        // A null or unknown text gives no entry and so raises the OAuth error code instead of
        // IllegalArgumentException.
        GrantType grantType = grantTypes.get(text);
        if (grantType == null) {
            throw new UnsupportedGrantTypeException("unsupported_grant_type");
        }
        return grantType;
    }

}
