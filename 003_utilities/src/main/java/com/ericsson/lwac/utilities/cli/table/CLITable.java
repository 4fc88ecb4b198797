/*
 * Builds a text table from a name, an optional status, a header and rows, and prints it in
 * toString. Column spacings are worked out first from the widest header name or cell in each
 * column, then the header and each row are printed with those spacings. Tables from the Builder
 * have no column separator, as build passes false for addSeparator.
 */
package com.ericsson.lwac.utilities.cli.table;

import java.util.LinkedList;
import java.util.List;

/**
 * Table class to contain headers and rows, to be output to the command line.
 */
public class CLITable {

    private static final String SEPARATOR = " | ";
    private final String name;
    private final String status;
    private final CLIHeaders headers;
    private final List<CLITuple> rows;
    private final boolean addSeparator;

    public static Builder create() {
        return new Builder();
    }

    /**
     * Class to create {@link CLITable}'s.
     */
    public static class Builder {

        private String name;
        private String status;
        private CLIHeaders headers;
        private final List<CLITuple> rows = new LinkedList<>();

        public Builder name(final String name) {
            this.name = name;
            return this;
        }

        public Builder status(final String status) {
            this.status = status;
            return this;
        }

        public Builder header(final CLIHeaders headers) {
            this.headers = headers;
            return this;
        }

        public Builder row(final String... row) {
            this.rows.add(new CLIRow(row));
            return this;
        }

        public CLITable build() {
            // The builder's own list is handed over, so rows added after build show up in the
            // built table.
            return new CLITable(name, status, headers, rows, false);
        }
    }

    /**
     * Table object to display in the command line.
     */
    protected CLITable(final String name, final String status, final CLIHeaders header, final List<CLITuple> rows, final boolean addSeparator) {
        this.name = name;
        this.status = status;
        this.headers = header;
        this.rows = rows;
        this.addSeparator = addSeparator;

    }

    @Override
    public String toString() {

        final StringBuilder builder = new StringBuilder();
        final String indent = "    ";

        final int[] spacing = getSpacing(indent.length());

        // Print table name
        builder.append(System.lineSeparator()).append(name);

        // The status follows the name on the same line, after the indent.
        if (status != null) {
            builder.append(indent).append(status);
        }

        builder.append(System.lineSeparator());

        // Print table headers
        final String separator = addSeparator ? SEPARATOR : "";

        // Without headers or rows, only a dashed line and "No data available" are printed under
        // the name.
        if (headers == null || rows == null || rows.isEmpty()) {
            builder.append("---------------------").append(System.lineSeparator()).append(indent).append("No data available");
        } else {
            builder.append(headers.toString(indent, spacing, separator)).append(System.lineSeparator());

            // Print full table afterwards
            for (final CLITuple row : rows) {
                builder.append(row.toString(indent, spacing, separator)).append(System.lineSeparator());
            }
        }

        return builder.toString();
    }

    private int[] getSpacing(final int indent) {
        // No headers gives an empty array, so the loop body, which reads headers, never runs.
        final int[] spacings = new int[headers == null ? 0 : headers.getNumOfColumns()];

        for (int i = 0; i < spacings.length; i++) {
            int spacing = 0;

            // Check to see whether the header is the largest
            spacing = headers.getWidth(i);

            // Loop through all tuples looking for the widest piece
            if (!rows.isEmpty()) {
                for (final CLITuple row : rows) {
                    final int current = row.getWidth(i);

                    if (current > spacing) {
                        spacing = current;
                    }
                }
            }

            // The indent length is added to each column; header "Name" (4) with cells "alpha" (5)
            // and "b" (1) gives 5 + 4 = 9.
            spacings[i] = spacing + indent;
        }

        return spacings;
    }
}
