package com.ericsson.em.emc.m3externallog.json;

import com.google.gson.FieldNamingStrategy;

import java.lang.reflect.Field;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Class used for naming the fields within a log
 */
public class CustomFieldNamingStrategy implements FieldNamingStrategy {
    /**
     * Matches an "m" followed by an uppercase letter or digit, so "mValue" becomes "Value" but
     * "message" is left to capitalization.
     */
    private static final Pattern prefixPattern = Pattern.compile("^m([\\p{Lu}0-9].*)");

    /**
     * Strips the member prefix from the field name, or capitalizes it
     */
    @Override
    public String translateName(final Field field) {
        final Class<?> clazz = field.getDeclaringClass();
        final String name = field.getName();

        // Classes of this code base have prefixes on member variables - need to strip them
        if (clazz.getName().startsWith("com.ericsson")) {
            final Matcher m = prefixPattern.matcher(name);
            if (m.matches()) {
                return m.group(1);
            }
            // The length check keeps a single-letter name such as "x" from failing; it becomes
            // "X".
            return name.substring(0, 1).toUpperCase() + (name.length() > 1 ? name.substring(1) : "");
        }

        return name;
    }

}
