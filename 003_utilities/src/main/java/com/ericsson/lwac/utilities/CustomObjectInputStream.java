/*
 * Deserializes objects, resolving each class name through a given class loader, or through the
 * thread's context loader when none is given, before falling back to ObjectInputStream's own
 * lookup.
 */
package com.ericsson.lwac.utilities;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;

/**
 * Object input stream class allowing to inject the ClassLoader to resolve class from the object stream.
 *
 */
public class CustomObjectInputStream extends ObjectInputStream {

    /**
     * Null makes resolveClass use the current thread's context loader at each lookup.
     */
    private final ClassLoader classloader;

    public CustomObjectInputStream(final InputStream in) throws IOException {
        super(in);
        this.classloader = null;
    }

    public CustomObjectInputStream(final InputStream in, final ClassLoader classloader) throws IOException {
        super(in);
        this.classloader = classloader;
    }

    @Override
    protected Class<?> resolveClass(final ObjectStreamClass desc) throws IOException, ClassNotFoundException {
        Class<?> c;
        try {
            // Passing false loads the class without running its static initializers.
            c = Class.forName(desc.getName(), false,
                    classloader == null ? Thread.currentThread().getContextClassLoader() : classloader);
        } catch (final ClassNotFoundException e) {
            c = super.resolveClass(desc);
        }
        return c;
    }
}
