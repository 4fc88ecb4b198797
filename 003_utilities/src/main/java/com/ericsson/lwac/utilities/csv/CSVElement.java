package com.ericsson.lwac.utilities.csv;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;

/**
 * One parsed CSV row: the value of each field, in column order. A field added twice keeps the
 * later value.
 */
public class CSVElement extends LinkedHashMap<Field, String>
{
    private static final long serialVersionUID = 1L;

    public void add(final Field field, final String value)
    {
        // In a LinkedHashMap a repeated field keeps its first column position but takes the new
        // value.
        put(field, value);
    }
}
