package com.ericsson.em.m3if.v1_0.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * Represents the set of Identity Types which can be represented in the system.
 *
 * Currently used types are:
 * MSISDN, USER, EMAIL, ID, ALIAS, EXT, MPOS, AHPOS
 */
@XmlEnum(String.class)
@XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common", name = "identitytype")
public enum IdentityType {
    MSISDN,
    USER,
    EMAIL,
    ID,
    ALIAS,
    EXT,
    MPOS,
    AHPOS;

    /**
     * Checks if the input string is a valid identity type. Equivalent to
     *
     * <pre>
     *     <code>
     *         try {
     *             IdentityType.valueOf(type);
     *             return true;
     *         } catch (IllegalArgumentException e) {
     *             return false;
     *         }
     *     </code>
     * </pre>
     *
     * @param type The string
     * @return True if the string is a valid identity type, otherwise false
     */
    public static boolean isValidIdentityType(String type) {
        if (type == null) {
            return false;
        }
        // Exact, case-sensitive match on the constant name, e.g. "MSISDN" matches and "msisdn"
        // does not. A null type is rejected before this loop, where valueOf would throw instead.
        for(IdentityType value : IdentityType.values()) {
            if(value.name().equals(type)) {
                return true;
            }
        }
        return false;
    }
}
