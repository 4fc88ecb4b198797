/*
 * Maps a permission name to the property it carries and to a validator for that property's string
 * value. fromPermission picks the constant by exact name and falls back to DEFAULT. isValid then
 * applies that constant's validator.
 */
package com.ericsson.em.emc.profile;

import com.ericsson.em.emc.util.MoneyHelper;

import java.util.Objects;
import java.util.function.Function;

public enum PermissionWithProperty {
    DEFAULT( "maxLevelInHierarchy", PermissionWithProperty::isNonNegativeInteger),
    ROLE_FLOAT_TRANSFER_IN_OWN_ASCENDING_LINE("maxLevelsUpInHierarchy", PermissionWithProperty::isPositiveInteger),
    ROLE_FLOAT_TRANSFER_IN_OWN_DESCENDING_LINE("maxLevelsDownInHierarchy", PermissionWithProperty::isPositiveInteger),
    ROLE_FLOAT_TRANSFER_WITHIN_OWN_SUB_HIERARCHY("subHierarchyStartingLevel", PermissionWithProperty::isPositiveInteger),
    ROLE_APPROVAL_ON_REVERSE_TRANSACTION("ApprovalLimits", PermissionWithProperty::isApprovalLimit);

    private final String property;
    private final Function<String, Boolean> validator;
    private static final String DELIMITER = ":";

    PermissionWithProperty(String property, Function<String, Boolean> validator) {
        this.property = property;
        this.validator = validator;
    }

    /**
     * Matching is case-sensitive on the constant name. A null or unknown permission such as
     * "ROLE_X" returns DEFAULT, whose property is maxLevelInHierarchy.
     */
    public static PermissionWithProperty fromPermission(String permission) {
        for (PermissionWithProperty p : PermissionWithProperty.values()) {
            if(Objects.equals(p.name(), permission)) {
                return p;
            }
        }
        return PermissionWithProperty.DEFAULT;
    }

    public String getProperty() {
        return property;
    }

    /**
     * Validators return false rather than throw on bad input. For example, "0" passes DEFAULT but
     * fails the positive-integer rules, while "abc" or null fails both.
     */
    public boolean isValid(String value) {
        return validator.apply(value);
    }

    private static boolean isNonNegativeInteger(String value) {
        try {
            return Integer.parseInt(value) >= 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private static boolean isPositiveInteger(String value) {
        try {
            return Integer.parseInt(value) > 0;
        } catch (NumberFormatException e) {
            return  false;
        }
    }

    private static Boolean isApprovalLimit(String value) {
        try {
            // Valid only if MoneyHelper converts the value, using ":" as the delimiter, into a
            // non-empty result; any exception counts as invalid.
            return MoneyHelper.convertStringToMonies(value, DELIMITER).size() > 0;
        }catch (Exception e) {
            return false;
        }
    }
}
