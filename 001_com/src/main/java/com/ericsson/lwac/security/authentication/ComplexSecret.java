package com.ericsson.lwac.security.authentication;

import java.io.Serializable;
import java.util.Objects;

/**
 * A secret together with the type of credential it is for, such as a password or a PIN.
 */
public class ComplexSecret implements Secret, Serializable {

    private static final long serialVersionUID = 1L;

    private final String secret;
    private final String type;

    public ComplexSecret(final String secret, final String type) {
        this.secret = secret;
        this.type = type;
    }

    /**
     * The secret string is returned typed as Object.
     */
    @Override
    public Object getSecret() {
        return secret;
    }

    public String getType() {
        return type;
    }

    @Override
    public boolean equals(final Object other) {
        // The same secret string with a different type is a different secret.
        return other instanceof ComplexSecret complexSecret && Objects.equals(secret, complexSecret.secret)
                && Objects.equals(type, complexSecret.type);
    }

    @Override
    public int hashCode() {
        return Objects.hash(secret, type);
    }
}
