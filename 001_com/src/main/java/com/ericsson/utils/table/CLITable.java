package com.ericsson.utils.table;

import java.util.LinkedList;
import java.util.List;

 /**
 *
 * A very simple fixed-width table.
 *
 * To create a table use the {@code CLITable.create()} method to get a {@link Builder},
 * then add the name, status, header and rows and call {@code build()}.
 */

public class CLITable {

    /**
     * Column divider used only when addSeparator is true; build() always passes false.
     */
    private static final String SEPARATOR = " | ";

    private final String name;
    private final String status;
    private final CLIHeaders headers;
    private final List<CLITuple> rows;
    private final boolean addSeparator;

    public static Builder create() {
        return new Builder();
    }

    public static class Builder {

        private String name;
        private String status;
        private CLIHeaders headers;
        /**
         * Rows keep the order in which row(...) was called.
         */
        private final List<CLITuple> rows = new LinkedList<CLITuple>();

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder status(String status) {
            this.status = status;
            return this;
        }

        public Builder header(CLIHeaders headers) {
            this.headers = headers;
            return this;
        }

        public Builder row(String... row) {
            rows.add(new CLIRow(row));
            return this;
        }

        public CLITable build() {
            return new CLITable(name, status, headers, rows, false);
        }
    }

    /**
     * Creates a table.
     *
     * @param name
     *            table name.
     * @param status
     *            table status.
     * @param header
     *            header row
     * @param rows
     *            0-n data rows.
     * @param addSeparator
     *            {@code true} if a divider between the columns should be used.
     */
    protected CLITable(String name, String status, CLIHeaders header, List<CLITuple> rows,
            boolean addSeparator) {
        this.name = name;
        this.status = status;
        this.headers = header;
        this.rows = rows;
        this.addSeparator = addSeparator;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        String indent = "    ";
        // Column widths include the indent length so each cell's padding allows for the indent
        // before the next cell.
        int[] spacing = getSpacing(indent.length());
        builder
            .append(System.lineSeparator())
            .append(name);
        if (status != null) {
            builder
                .append(indent)
                .append(status);
        }
        builder.append(System.lineSeparator());
        String separator = addSeparator ? SEPARATOR : "";
        // A missing header, or no rows at all, prints the placeholder instead of an empty table.
        if (headers == null || rows == null || rows.isEmpty()) {
            builder
                .append("---------------------")
                .append(System.lineSeparator())
                .append(indent)
                .append("No data available");
        } else {
            builder
                .append(headers.toString(indent, spacing, separator))
                .append(System.lineSeparator());
            for (CLITuple row : rows) {
                builder.append(row.toString(indent, spacing, separator))
                    .append(System.lineSeparator());
            }
        }
        return builder.toString();
    }

    /**
     * Width of each column is the widest of the header and all row cells, plus the indent, e.g.
     * header "Id", cells "7" and "1234", indent 4 give 8.
     */
    private int[] getSpacing(int indent) {
        // Sized by the header's column count, so rows with more cells than the header lose their extra
        // widths.
        int[] spacings = new int[headers != null ? headers.getNumOfColumns() : 0];
        for (int i = 0; i < spacings.length; i++) {
            int spacing = 0;
            spacing = headers.getWidth(i);
            if (!rows.isEmpty()) {
                for (CLITuple row : rows) {
                    int current = row.getWidth(i);
                    if (current > spacing) {
                        spacing = current;
                    }
                }
            }
            spacings[i] = spacing + indent;
        }
        return spacings;
    }
}
