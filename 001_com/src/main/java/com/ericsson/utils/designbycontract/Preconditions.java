package com.ericsson.utils.designbycontract;

import java.util.Collection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Provides a set of preconditions.
 */
public final class Preconditions {

    private static final Logger LOGGER = LoggerFactory.getLogger(Preconditions.class);

    private Preconditions() {
    }

    /**
     * Throws a runtime exception if the {@code ref} is null.
     * 
     * @param ref a reference
     */
    public static void assertNotNull(final Object ref) {
        // Every violation is logged at error level before being rethrown to the caller.
        try {
            if (ref == null) {
                throw new NullPointerException();
            }
        } catch (final NullPointerException x) {
            LOGGER.error("Precondition violation, null reference", x);
            throw x;
        }
    }

    /**
     * Throws a {@code NullPointerException} with the provided {@code message} if the {@code ref} is null.
     * 
     * @param message the message of the exception
     * 
     * @param ref a reference
     */
    public static void assertNotNull(final String message, final Object ref) {
        try {
            if (ref == null) {
                throw new NullPointerException(message);
            }
        } catch (final NullPointerException x) {
            LOGGER.error("Precondition violation, null reference", x);
            throw x;
        }
    }

    /**
     * Throws a {@code NullPointerException} if the {@code collection} was {@code null} and a
     * {@code PreconditionViolationException} if it was empty.
     * 
     * @param collection a collection
     */
    public static void assertNotEmpty(final Collection<?> collection) {
        // A null collection fails here with NullPointerException before the emptiness check.
        Preconditions.assertNotNull(collection);
        try {
            if (collection.isEmpty()) {
                throw new PreconditionViolationException("Precondition violation, collection was empty!");
            }
        } catch (final RuntimeException x) {
            LOGGER.error("Precondition violation", x);
            throw x;
        }
    }

    /**
     * Throws a {@code NullPointerException} if the {@code collection} was {@code null} and a
     * {@code PreconditionViolationException} if it was empty.
     * 
     * @param message the message
     * @param collection a collection
     */
    public static void assertNotEmpty(final String message, final Collection<?> collection) {
        // The same message is used for the null case and the empty case.
        Preconditions.assertNotNull(message, collection);
        try {
            if (collection.isEmpty()) {
                throw new PreconditionViolationException(message);
            }
        } catch (final RuntimeException x) {
            LOGGER.error("Precondition violation", x);
            throw x;
        }
    }

    /**
     * Throws a {@code PreconditionViolationException} if the {@code expression} was not satisfied.
     * 
     * @param expression an expression
     */
    public static void assertThat(final boolean expression) {
        // Unlike the null checks, a false expression raises PreconditionViolationException, not
        // NullPointerException.
        try {
            if (!expression) {
                throw new PreconditionViolationException("Precondition violation, expression not satisfied.");
            }
        } catch (final RuntimeException x) {
            LOGGER.error("Precondition violation", x);
            throw x;
        }
    }

}
