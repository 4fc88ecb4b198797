/*
 * Converts an XML calendar to its lexical XML string and back. Each read goes through a new
 * DatatypeFactory, and any read failure is reported as a JsonParseException.
 */
package com.ericsson.em.emc.m3externallog.json.converters;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;

import java.lang.reflect.Type;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Writes an XML calendar as its lexical XML form, e.g. "2024-05-01T10:15:30.000Z".
 */
public class XMLGregorianCalendarConverter implements Converter<XMLGregorianCalendar> {

    @Override
    public XMLGregorianCalendar deserialize(final JsonElement jsonElement, final Type type, final JsonDeserializationContext context)
            throws JsonParseException {
        try {
            // The element's text must be a lexical XML date or time form. Otherwise the factory
            // throws IllegalArgumentException.
            return DatatypeFactory.newInstance().newXMLGregorianCalendar(jsonElement.getAsString());
        } catch (final DatatypeConfigurationException | IllegalArgumentException e) {
            // A factory configuration failure and unparsable text are both rethrown as
            // JsonParseException. The original exception is kept as the cause, and the element
            // appears in the message.
            throw new JsonParseException("Not an XML date: " + jsonElement, e);
        }
    }

    @Override
    public JsonElement serialize(final XMLGregorianCalendar src, final Type srcType, final JsonSerializationContext context) {
        // toXMLFormat writes only the fields that are set, so a calendar holding only a date
        // writes as, for example, 2024-05-01.
        return new JsonPrimitive(src.toXMLFormat());
    }
}
