package com.ericsson.em.emc.m3externallog.json.comparator;

import java.io.Serializable;

/**
 * A value of a {@link ChangeField} in a form that serializes: a serializable value as it is, any other value as
 * its text.
 */
public class SerializableObject implements Serializable {

    private static final long serialVersionUID = 1L;

    private final Serializable object;

    public SerializableObject(final Object object) {
        // A null object is kept as the text "null", a non-serializable one as its toString text.
        this.object = object instanceof Serializable serializable ? serializable : String.valueOf(object);
    }

    public Object getObject() {
        return object;
    }

    @Override
    public String toString() {
        return String.valueOf(object);
    }
}
