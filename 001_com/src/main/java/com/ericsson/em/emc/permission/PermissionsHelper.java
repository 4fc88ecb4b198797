/*
 * Collects the values of a class's public declared fields by reflection into a read-only list. It
 * suits classes such as Permissions that declare permission names as public static strings.
 */
package com.ericsson.em.emc.permission;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * Helper methods for permission definitions.
 * 
 */
public final class PermissionsHelper {

    private PermissionsHelper() {
        // Hide constructor
    }

    public static List<String> findPermissions(final Class<?> c) throws Exception {
        List<String> permissions = new LinkedList<>();
        for (final java.lang.reflect.Field field : c.getDeclaredFields()) {
            if (Modifier.isPublic(field.getModifiers())) {
                // Every public declared field must be a static String, because get(null) reads
                // only static fields and the cast needs a String. Otherwise the exception reaches
                // the caller through throws Exception.
                permissions.add((String) field.get(null));
            }
        }

        return Collections.unmodifiableList(permissions);
    }
}
