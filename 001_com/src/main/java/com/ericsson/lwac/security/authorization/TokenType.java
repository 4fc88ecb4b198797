package com.ericsson.lwac.security.authorization;

import java.util.stream.Stream;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlEnum
@XmlType(namespace = "http://www.ericsson.com/lwac/security/authorization/common", name = "tokentype")
public enum TokenType {
    @XmlEnumValue("urn:ietf:params:oauth:token-type:id_token")
    ID_TOKEN("urn:ietf:params:oauth:token-type:id_token"),
    @XmlEnumValue("urn:ietf:params:oauth:token-type:access_token")
    ACCESS_TOKEN("urn:ietf:params:oauth:token-type:access_token");

    private final String name;

    TokenType(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }

    public String getValue() {
        return name;
    }

    /**
     * Looks up the given token type without using the valueOf.
     * The client may support different types than the service, which is why the
     * valueOf cannot be used as it will throw IllegalArgumentException.
     *
     * @param text the string representation of the token type
     * @return the token type
     * @throws UnsupportedTokenTypeException if the token type is not supported
     */
    public static TokenType fromString(String text) {
        // A linear scan, fine for two constants; equals is called on the constant, so null text
        // simply matches nothing.
        TokenType tokenType = Stream.of(TokenType.values())
                .filter(token -> token.getValue().equals(text))
                .findFirst()
                .orElse(null);
        // Unknown text fails with the OAuth-style error code rather than returning null.
        if (tokenType == null) {
            throw new UnsupportedTokenTypeException("unsupported_token_type");
        } else {
            return tokenType;
        }
    }
}
