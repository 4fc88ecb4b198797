package com.ericsson.lwac.utilities.cli.table;

/**
 * Class to contain a single column header.
 */
public class CLIHeader {

    /**
     * Span is the number of table columns this header covers; CLIHeaders only creates spans of 1.
     */
    private final String name;
    private final int span;

    /**
     * Default constructor.
     */
    public CLIHeader(final String name, final int span) {
        this.name = name;
        this.span = span;
    }

    /**
     * Gets the span (number of columns) for this header.
     */
    int getSpan() {
        return span;
    }

    /**
     * The name of the column in the header.
     */
    String getName() {
        return name;
    }
}
