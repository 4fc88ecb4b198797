/*
 * Renders the header block of a CLI table: a dashed line, the header names each padded to its
 * column's spacing, then a second dashed line. Every header the constructor builds has a span of
 * 1, so the span-walking loops step one header at a time and the column count equals the header
 * count. getWidth feeds CLITable's width calculation, and toString takes the spacings that
 * calculation produced.
 */
package com.ericsson.lwac.utilities.cli.table;

/**
 * Class to contain the list of headers in a table.
 */
public class CLIHeaders extends CLITuple {

    private final CLIHeader[] header;

    /**
     * Default constructor.
     */
    public CLIHeaders(final String... headers) {
        header = new CLIHeader[headers.length];
        for (int i = 0; i < header.length; i++) {
            this.header[i] = new CLIHeader(headers[i], 1);
        }
    }

    /**
     * Gets the number of columns that this header represents.
     */
    public int getNumOfColumns() {
        return header.length;
    }

    @Override
    String toString(final String indent, final int[] spacings, final String separator) {

        final StringBuilder builder = new StringBuilder();
        final int length = getColumns();

        // Print top of header
        builder.append(horizontalSeparator(indent, header.length - 1, spacings)).append(System.lineSeparator());

        for (int i = 0; i < length; i += header[i].getSpan()) {
            final CLIHeader h = header[i];
            final int actual = getActualSpacing(h, spacings, i);
            builder.append(indent).append(h.getName()).append(separator(actual, " ", separator));
        }

        builder.append(System.lineSeparator());

        // Print bottom of header
        builder.append(indent).append(horizontalSeparator(indent, header.length - 2, spacings)).append(System.lineSeparator());

        return builder.toString();
    }

    /**
     * The dash count is indent.length() times indentCount plus the sum of all spacings; with two
     * headers, a four-space indent and spacings {9, 8}, the top line is 4*1 + 17 = 21 dashes, and
     * the bottom line, called with one less, is the indent followed by 17 dashes.
     */
    private String horizontalSeparator(final String indent, final int indentCount, final int[] spacings) {
        final StringBuilder builder = new StringBuilder();

        if (indent != null) {
            builder.append(separator(indent.length() * indentCount, "-", null));
        }

        for (final int spacing : spacings) {
            builder.append(separator(spacing, "-", null));
        }

        return builder.toString();
    }

    private static String separator(final int actual, final String padding, final String separator) {
        final StringBuilder builder = new StringBuilder();

        for (int i = 0; i < actual; i++) {
            builder.append(padding);
        }

        if (separator != null) {
            builder.append(separator);
        }

        return builder.toString();
    }

    /**
     * Returns the spaces to pad after the name; with span 1 this is spacings[position] minus the
     * name length, so a spacing of 9 and "Name" give 5.
     */
    private int getActualSpacing(final CLIHeader header, final int[] spacings, final int position) {

        int actual = 0;
        for (int i = position; i < position + header.getSpan(); i++) {
            actual += spacings[position];
        }

        return actual - header.getName().length();
    }

    @Override
    int getWidth(final int position) {
        final int length = getColumns();

        // Returns the name length of the header that starts at position, and 0 once the walk
        // passes it or runs off the end.
        for (int i = 0; i < length; i += header[i].getSpan()) {
            final CLIHeader h = header[i];

            if (position == i) {
                return h.getName().length();
            } else if (position < i) {
                return 0;
            }
        }

        return 0;
    }

    /**
     * Gets the number of columns this header represents.
     */
    public int getColumns() {
        int length = 0;

        for (final CLIHeader h : header) {
            length += h.getSpan();
        }

        return length;
    }

}
