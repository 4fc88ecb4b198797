/*
 * One data row of text cells. toString pads each cell with spaces to its column's spacing and
 * appends the separator, and getWidth feeds the per-column maximum that sets those spacings.
 */
package com.ericsson.utils.table;

import java.util.Arrays;

public class CLIRow extends CLITuple {

    private final String[] row;

    /**
     * Nulls become "" in the passed array itself, which is kept without copying.
     */
    public CLIRow(String... row) {
        for (int i = 0; i < row.length; i++) {
            if (row[i] == null) {
                row[i] = "";
            }
        }
        this.row = row;
    }

    @Override
    String toString(String indent, int[] spacings, String separator) {
        StringBuilder builder = new StringBuilder();
        // Cells beyond the given spacings are printed without padding.
        for (int i = 0; i < row.length; i++) {
            String column = row[i];
            builder.append(indent).append(column)
                .append(spacing(column, i < spacings.length ? spacings[i] : 0, separator));
        }
        return builder.toString();
    }

    private String spacing(String column, int spacing, String separator) {
        // A cell longer than its spacing gives a negative extra and no padding.
        int extra = spacing - column.length();
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < extra; i++) {
            builder.append(" ");
        }
        builder.append(separator);
        return builder.toString();
    }

    @Override
    int getWidth(int position) {
        // Positions past the last cell count as width 0.
        return position < row.length ? row[position].length() : 0;
    }

    @Override
    public String toString() {
        return Arrays.toString(row);
    }
}
