package com.ericsson.em.m3if.operations.utils;

import java.io.StringWriter;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;

/**
 * Utility method class for (text) consumable marshalling of service requests/responses.
 */
public final class MarshalUtil {

    private MarshalUtil() {
        // empty
    }

    /**
     * Marshal the given object to a textual representation in (XML) format.
     * In case marshalling is not possible an error message with the exception message is returned.
     *
     * @param toBeMarshalled
     *            The to be marshalled object.
     * @return either a textual representation in (XML) format or an error message.
     */
    public static String toString(final Object toBeMarshalled) {
        try {
            // A new context is built per call, which is expensive. A null argument throws
            // NullPointerException here instead of returning an error string.
            final JAXBContext jaxb = JAXBContext.newInstance(toBeMarshalled.getClass());
            final StringWriter writer = new StringWriter();
            jaxb.createMarshaller().marshal(toBeMarshalled, writer);
            return writer.toString();

        } catch (final JAXBException e) {
            // Only JAXB failures are turned into a message. Other runtime exceptions still
            // propagate.
            return String.format("Marshalling error (%s) while marshalling %s", e.getMessage(), toBeMarshalled.getClass().getCanonicalName());
        }
    }
}
