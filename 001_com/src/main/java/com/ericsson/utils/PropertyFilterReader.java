/*
 * Loads the whole wrapped reader into memory once, at construction, replaces every ${key} with its
 * mapped value, then serves the result from an in-memory StringReader to which every Reader method
 * delegates.
 */
package com.ericsson.utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.nio.CharBuffer;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reader that replaces ${key} placeholders in the wrapped content with the given property values.
 */
public class PropertyFilterReader extends Reader {
    private final StringReader mWrappedReader;

    /**
     * The source is read to the end and closed before any read call, and an IOException from it
     * escapes the constructor.
     */
    public PropertyFilterReader(final Reader reader, final Map<String, String> properies) throws IOException {
        final BufferedReader bufferedReader = new BufferedReader(reader);
        final StringBuilder builder = new StringBuilder();
        try {
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                // Lines are rejoined with "\n", so every original line ending becomes "\n" and the
                // text always ends with one; for example "a\r\nb" becomes "a\nb\n".
                builder.append(line).append("\n");
            }
        } finally {
            bufferedReader.close();
        }
        String result = builder.toString();
        for (final Map.Entry<String, String> entry : properies.entrySet()) {
            // Pattern.quote makes the key literal and Matcher.quoteReplacement keeps "$" and "\"
            // in the value literal, so key "a.b" with value "x$1" turns "${a.b}" into "x$1". A
            // value that contains another ${key} is also replaced when that key comes later in the
            // map's iteration order.
            result = result.replaceAll("\\$\\{" + Pattern.quote(entry.getKey()) + "\\}", Matcher.quoteReplacement(entry.getValue()));
        }
        mWrappedReader = new StringReader(result);
    }

    @Override
    public int read() throws IOException { return mWrappedReader.read(); }

    @Override
    public int read(final char[] cbuf, final int off, final int len) throws IOException { return mWrappedReader.read(cbuf, off, len); }

    @Override
    public int hashCode() { return mWrappedReader.hashCode(); }

    @Override
    public int read(final CharBuffer target) throws IOException { return mWrappedReader.read(target); }

    @Override
    public long skip(final long ns) throws IOException { return mWrappedReader.skip(ns); }

    @Override
    public boolean ready() throws IOException { return mWrappedReader.ready(); }

    @Override
    public int read(final char[] cbuf) throws IOException { return mWrappedReader.read(cbuf); }

    @Override
    @edu.umd.cs.findbugs.annotations.SuppressWarnings("EQ_CHECK_FOR_OPERAND_NOT_COMPATIBLE_WITH_THIS")
    public boolean equals(final Object obj) { return mWrappedReader.equals(obj); }

    @Override
    public boolean markSupported() { return mWrappedReader.markSupported(); }

    @Override
    public void mark(final int readAheadLimit) throws IOException { mWrappedReader.mark(readAheadLimit); }

    @Override
    public void reset() throws IOException { mWrappedReader.reset(); }

    @Override
    public void close() { mWrappedReader.close(); }

    @Override
    public String toString() { return mWrappedReader.toString(); }
}
