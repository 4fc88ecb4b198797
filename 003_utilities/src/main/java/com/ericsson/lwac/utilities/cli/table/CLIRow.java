/*
 * Holds one table row of cell strings and prints each cell after the indent, padded with spaces to
 * its column spacing and followed by the separator.
 */
package com.ericsson.lwac.utilities.cli.table;

import java.util.Arrays;

/**
 * Class to contain a row.
 */
public class CLIRow extends CLITuple {

    private final String[] row;

    /**
     * Default constructor.
     */
    public CLIRow(final String... row) {
        // Nulls are replaced by "" in the passed array itself, which is kept without copying, so
        // later width and print calls never meet null.
        for (int i = 0; i < row.length; i++) {
            if (row[i] == null) {
                row[i] = "";
            }
        }
        this.row = row;
    }

    @Override
    String toString(final String indent, final int[] spacings, final String separator) {
        final StringBuilder builder = new StringBuilder();
        for (int i = 0; i < row.length; i++) {
            final String column = row[i];
            // Cells beyond the given spacings are printed without padding.
            final int spacing = i < spacings.length ? spacings[i] : 0;
            builder.append(indent).append(column).append(spacing(column, spacing, separator));
        }
        return builder.toString();
    }

    private String spacing(final String column, final int spacing, final String separator) {
        // A cell wider than its spacing gives a negative count, so no padding is added and the row
        // runs past its column.
        final int extra = spacing - column.length();
        final StringBuilder builder = new StringBuilder();

        for (int i = 0; i < extra; i++) {
            builder.append(" ");
        }

        builder.append(separator);

        return builder.toString();
    }

    @Override
    int getWidth(final int position) {
        return position < row.length ? row[position].length() : 0;
    }

    @Override
    public String toString() {
        return Arrays.toString(row);
    }
}
