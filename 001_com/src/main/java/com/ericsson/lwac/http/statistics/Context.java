/*
 * Wraps a context string, created through of(), with equality, hashing and ordering all based on
 * that string.
 */
package com.ericsson.lwac.http.statistics;

import java.io.Serializable;
import java.util.Objects;

/**
 * An HTTP context (such as "/orders") that operations are served in; contexts sort by name.
 */
public final class Context implements Comparable<Context>, Serializable {

    private static final long serialVersionUID = 1L;

    private final String context;

    private Context(final String context) {
        this.context = context;
    }

    public static Context of(final String context) {
        return new Context(context);
    }

    public String getContext() {
        return context;
    }

    @Override
    public int compareTo(final Context other) {
        // Plain String ordering, which is case-sensitive by character code, so "/Orders" sorts
        // before "/orders". A null context throws NullPointerException here, although equals and
        // hashCode accept it.
        return context.compareTo(other.context);
    }

    @Override
    public boolean equals(final Object other) {
        return other instanceof Context c && Objects.equals(context, c.context);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(context);
    }

    @Override
    public String toString() {
        return context;
    }
}
