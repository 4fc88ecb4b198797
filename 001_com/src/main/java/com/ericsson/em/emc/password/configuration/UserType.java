package com.ericsson.em.emc.password.configuration;

/**
 * Enum class for different user types
 *
 */
public enum UserType {
    /**
     * Code using this enum may depend on the constant names through name() or valueOf. Renaming a
     * constant breaks those lookups.
     */
    Admin, AccountHolder
}
