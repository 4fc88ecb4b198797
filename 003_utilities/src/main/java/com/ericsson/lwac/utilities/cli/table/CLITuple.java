package com.ericsson.lwac.utilities.cli.table;

/**
 * Handy to allow headers and rows to be the same.
 */
abstract class CLITuple {

    /**
     * Renders with shared per-column widths so headers and rows line up.
     */
    abstract String toString(String indent, int[] spacings, String separator);

    /**
     * Text width of the cell at a column, used to size that column.
     */
    abstract int getWidth(int position);
}
