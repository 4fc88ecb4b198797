/*
 * Groups PasswordConfiguration entries, each carrying its own user type, into one serializable
 * value, which is the type UserPasswordConfigurationHandler manages.
 */
package com.ericsson.em.emc.password.configuration;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class UserPasswordConfiguration implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<PasswordConfiguration> passwordConfigurations;

    public List<PasswordConfiguration> getPasswordConfigurations() {
        return passwordConfigurations;
    }

    /**
     * Keeps the caller's list itself, not a copy, so later changes to that list show through this
     * object and through its equals and hashCode.
     */
    public UserPasswordConfiguration withPasswordConfigurations(List<PasswordConfiguration> passwordConfigurations) {
        this.passwordConfigurations = passwordConfigurations;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        UserPasswordConfiguration that = (UserPasswordConfiguration) o;
        // List equality depends on order, so the same entries in a different order are not equal;
        // two null lists are equal.
        return Objects.equals(passwordConfigurations, that.passwordConfigurations);
    }

    @Override
    public int hashCode() {
        return Objects.hash(passwordConfigurations);
    }

}
