/*
 * Tells Gson never to skip a whole class. It drops fields marked NotMapped, fields with any
 * annotation whose name ends in ".SensitiveValue", stream, reader and writer fields, and the cause
 * field of Throwable.
 */
package com.ericsson.em.emc.m3externallog.json;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;

import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;

/**
 * Class used for comparing fields in the logs and whether to leave them in or strip them out
 */
public class CustomExclusionStrategy implements ExclusionStrategy {

    @Override
    public boolean shouldSkipClass(final Class<?> clazz) {
        return false;
    }

    @Override
    public boolean shouldSkipField(final FieldAttributes f) {
        if (f.getAnnotation(JsonMapper.NotMapped.class) != null) {
            return true;
        }

        // The match is by name, so a SensitiveValue annotation from any package is excluded, not
        // only JsonMapper's.
        if (f.getAnnotations().stream().anyMatch(a -> a.annotationType().getCanonicalName().endsWith(".SensitiveValue"))) {
            return true;
        }

        // The declared type is checked, so a field declared as Object that holds a stream is still
        // serialized.
        if (InputStream.class.isAssignableFrom(f.getDeclaredClass())
                || OutputStream.class.isAssignableFrom(f.getDeclaredClass())
                || Reader.class.isAssignableFrom(f.getDeclaredClass())
                || Writer.class.isAssignableFrom(f.getDeclaredClass())) {
            return true;
        }

        final Class<?> dClass = f.getDeclaringClass();
        // Only fields declared on Throwable itself are checked, so a subclass field named cause is
        // kept.
        if (dClass.equals(Throwable.class)) {
            final String fieldName = f.getName();
            return "cause".equals(fieldName);
        }

        return false;
    }
}
