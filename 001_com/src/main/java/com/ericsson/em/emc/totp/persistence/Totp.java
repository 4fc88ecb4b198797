/*
 * Holds one stored time-based one-time password record: an identity, a configuration status string
 * and a secret wrapped in an EncryptedField. A version counter serves the Versionable contract.
 * The three-argument constructor wraps a non-null secret and leaves the field null otherwise. The
 * version starts at 1, and increaseVersion adds one on each call.
 */
package com.ericsson.em.emc.totp.persistence;

import com.ericsson.lwac.crypto.EncryptedField;
import com.ericsson.lwac.database.persistence.BaseEntity;
import com.ericsson.lwac.persistence.Versionable;

import jakarta.persistence.Entity;

import java.io.Serializable;

/**
 * Persistence entity for time based one-time password.
 */
@Entity
public class Totp extends BaseEntity implements Serializable, Versionable {

    private static final long serialVersionUID = 1L;

    private String identity;
    private String configurationStatus;
    private EncryptedField<String> secret;

    @SuppressWarnings("squid:S1948")
    private Long version = 1L;

    /**
     * Creates an empty {@link Totp}.
     */
    public Totp() {
    }

    /**
     * Creates a totp with fixed values.
     *
     * @param identity
     * @param secret
     *            should be base32 encoded
     * @param status
     */
    public Totp(String identity, String secret, String status) {
        this.identity = identity;
        // A null secret leaves the field null instead of wrapping null, so getSecret can return
        // null for such records.
        if (secret != null) {
            this.secret = new EncryptedField<>();
            this.secret.setValue(secret);
        }
        this.configurationStatus = status;
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public String getConfigurationStatus() {
        return configurationStatus;
    }

    public void setConfigurationStatus(String configurationStatus) {
        this.configurationStatus = configurationStatus;
    }

    public EncryptedField<String> getSecret() {
        return secret;
    }

    public void setSecret(EncryptedField<String> secret) {
        this.secret = secret;
    }

    @Override
    public long getVersion() {
        // Unboxes the Long field to the primitive long the interface requires.
        return this.version;
    }

    @Override
    public void increaseVersion() {
        // Increments the boxed field in place, so a record at version 1 reads 2 after one call and
        // 3 after two.
        this.version++;
    }

    public void setVersion(Long version) {
        this.version = version;
    }
}
