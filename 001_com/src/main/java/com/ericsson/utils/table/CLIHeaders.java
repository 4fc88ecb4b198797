/*
 * Header row of cells that each span one or more columns. getColumns sums the spans. getWidth
 * gives a label's length only at the column where its cell starts. toString prints a dashed line,
 * then the labels padded to their columns' summed spacing, then a second dashed line, and the
 * spacings passed to it must hold at least getColumns() entries.
 */
package com.ericsson.utils.table;

public class CLIHeaders extends CLITuple {
    private final CLIHeader[] header;

    /**
     * clone copies the array, so later changes to the caller's array do not alter this header.
     */
    public CLIHeaders(CLIHeader[] headers) {
        this.header = headers.clone();
    }

    public CLIHeaders(CLIHeader header) {
        this.header = new CLIHeader[1];
        this.header[0] = header;
    }

    /**
     * Each plain label spans one column, so ("Name", "Id") gives two columns.
     */
    public CLIHeaders(String... headers) {
        this.header = new CLIHeader[headers.length];
        for (int i = 0; i < header.length; i++) {
            header[i] = new CLIHeader(headers[i], 1);
        }
    }

    /**
     * Counts spanned columns, not header cells; CLITable sizes its spacing array from this.
     */
    public int getNumOfColumns(){
        return getColumns();
    }

    @Override
    String toString(String indent, int[] spacings, String separator) {
        StringBuilder builder = new StringBuilder();
        int length = getColumns();
        // The dash count is the indent length times (cells - 1) plus the spacing sum: with a
        // 4-char indent, 3 cells and spacings 10, 8, 6 that is 8 + 24 = 32.
        builder
            .append(horizontalSeparator(indent, header.length - 1, spacings))
            .append(System.lineSeparator());
        // i steps over columns by each cell's span while cell walks the header array.
        for (int i = 0, cell = 0; i < length; i += header[cell++].getSpan()) {
            CLIHeader entry = header[cell];
            int actual = getActualSpacing(entry, spacings, i);
            builder
                .append(indent)
                .append(entry.getName())
                .append(separator(actual, " ", separator));
        }
        builder.append(System.lineSeparator());
        // With the same numbers this line is 4 spaces, then 4 + 24 dashes, again 32 characters; a
        // negative count, as with a single cell, adds no dashes.
        builder.append(indent).append(horizontalSeparator(indent, header.length - 2, spacings))
                .append(System.lineSeparator());
        return builder.toString();
    }

    private String horizontalSeparator(String indent, int indentCount, int[] spacings) {
        StringBuilder builder = new StringBuilder();
        if (indent != null) {
            builder.append(separator(indent.length() * indentCount, "-", null));
        }
        for (int spacing : spacings) {
            builder.append(separator(spacing, "-", null));
        }
        return builder.toString();
    }

    private static String separator(int actual, String padding, String separator) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < actual; i++) {
            builder.append(padding);
        }
        if (separator != null) {
            builder.append(separator).toString();
        }
        return builder.toString();
    }

    private int getActualSpacing(CLIHeader header, int[] spacings, int position) {
        int actual = 0;
        // Sums the spacing of each spanned column, e.g. span 2 over spacings 8 and 5 give 13.
        for (int i = position; i < position + header.getSpan(); i++) {
            actual += spacings[i];
        }
        // Subtracting the label length leaves the padding to print, e.g. 13 - 5 = 8 spaces after a
        // 5-char label; a longer label gives a negative count and no padding.
        return actual - header.getName().length();
    }

    @Override
    int getWidth(int position) {
        int length = getColumns();
        for (int i = 0, cell = 0; i < length; i += header[cell++].getSpan()) {
            CLIHeader entry = header[cell];
            if (position == i) {
                return entry.getName().length();
            }
            if (position < i) {
                return 0;
            }
        }
        return 0;
    }

    public int getColumns() {
        int length = 0;
        for (CLIHeader header: header){
            length += header.getSpan();
        }
        return length;
    }

}
