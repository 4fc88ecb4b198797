/*
 * Header or data row: renders with given column spacings and reports each column's width.
 */
package com.ericsson.utils.table;

abstract class CLITuple {

    abstract String toString(String indent, int[] spacings, String separator);

    abstract int getWidth(int position);
}
