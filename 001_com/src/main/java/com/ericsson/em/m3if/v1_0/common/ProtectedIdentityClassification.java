/*
 * Enumerates five protected identity categories, each with a one-character code that stays out of
 * the XML form, where the constant name is written instead. There are two lookups: fromString
 * matches constant names, and getProtectedIdentityClassificationFromValue matches the codes.
 */
package com.ericsson.em.m3if.v1_0.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

@XmlType(namespace = "http://www.vendor.example/em/emm/v1_0/common", name = "protectedidentityclassification")
@jakarta.xml.bind.annotation.XmlType(namespace = "http://www.vendor.example/em/emm/v1_0/common", name = "protectedidentityclassification")
@XmlEnum(String.class)
@jakarta.xml.bind.annotation.XmlEnum(String.class)
public enum ProtectedIdentityClassification
{
    PROTECTED_IDENTITY_CATEGORY_1("1"), PROTECTED_IDENTITY_CATEGORY_2("2"), PROTECTED_IDENTITY_CATEGORY_3("3"), PROTECTED_IDENTITY_CATEGORY_4(
            "4"), PROTECTED_IDENTITY_CATEGORY_5("5");

    /**
     * XmlTransient keeps the code out of the binding, so marshalled XML holds the constant name,
     * such as PROTECTED_IDENTITY_CATEGORY_3, and not "3".
     */
    @XmlTransient
    @jakarta.xml.bind.annotation.XmlTransient
    private final String protectedIdentityClassificationValue;

    private ProtectedIdentityClassification(String protectedIdentityClassificationValue)
    {
        this.protectedIdentityClassificationValue = protectedIdentityClassificationValue;
    }

    public String getProtectedIdentityClassificationValue()
    {
        return this.protectedIdentityClassificationValue;
    }

    public String getValueAsString()
    {
        return this.name();
    }

    public static ProtectedIdentityClassification fromString(final String v)
    {
        // Upper-cases the input before valueOf, so "protected_identity_category_2" resolves to the
        // second constant. A code such as "2", or any unknown name, throws
        // IllegalArgumentException, and null returns null.
        return v == null ? null : valueOf(v.toUpperCase());
    }
    /**
     * Looks up the classification by its value, ignoring case.
     * 
     * @param protectedIdentityClassificationValue protected identity category as string
     * @return protected identity category as enum, or null if none matches
     */
    public static ProtectedIdentityClassification getProtectedIdentityClassificationFromValue(
            final String protectedIdentityClassificationValue)
    {
        // Scans the five constants in order; a null argument never matches, because
        // equalsIgnoreCase returns false for null, so it yields null.
        for (ProtectedIdentityClassification protectedIdentityClassification : values())
        {
            if (protectedIdentityClassification.getProtectedIdentityClassificationValue()
                    .equalsIgnoreCase(protectedIdentityClassificationValue))
            {
                return protectedIdentityClassification;
            }
        }
        return null;
    }
}
