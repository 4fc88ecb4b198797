/*
 * Entity naming a kind of credential, such as the password and pincode types given by the two name
 * constants, with an optional description. validate rejects a null or empty name, and deepClone
 * builds its copy through the copy constructor.
 */
package com.ericsson.em.emc.credential.persistence;

import com.ericsson.em.emc.credential.exception.CredentialErrorCode;
import com.ericsson.lwac.ValidationException;
import com.ericsson.lwac.database.persistence.BaseEntity;
import com.ericsson.lwac.persistence.DeepCloneable;

import jakarta.persistence.Entity;

/**
 * A Credential password has a password type.
 */
@Entity
public class CredentialType extends BaseEntity implements DeepCloneable<CredentialType> {

    private static final long serialVersionUID = 8676548013303526639L;

    public static final String CREDENTIAL_TYPE_PASSWORD_NAME = "password";
    public static final String CREDENTIAL_TYPE_PINCODE_NAME = "pincode";

    private String name;
    private String description;

    public CredentialType() {
    }

    public CredentialType(String name, String description) {
        this.name = name;
        this.description = description;
    }

    /**
     * Performs a deep clone
     */
    public CredentialType(CredentialType credentialType) {
        // The superclass copy constructor copies the base entity fields. The two strings are
        // immutable, so sharing them keeps the clone independent.
        super(credentialType);
        this.name = credentialType.getName();
        this.description = credentialType.getDescription();
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public CredentialType deepClone() {
        return new CredentialType(this);
    }

    @Override
    protected void validate() {
        // Only the name is required; a null or empty description passes.
        if (null == getName() || getName().isEmpty()) {
            throw new ValidationException(CredentialErrorCode.CREDENTIAL_TYPE_MISSING_NAME.getMessage());
        }
    }
}
