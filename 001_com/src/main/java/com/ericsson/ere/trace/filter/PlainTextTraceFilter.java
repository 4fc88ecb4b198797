/*
 * Writes the trace as plain text and drops bold, italic, monospace and highlight. Headers are
 * framed with dashes and padded toward a fixed line width. print sends table text into buffered
 * lists while the base-class flags mark a header or cell. endTable then lays out the buffered
 * table with column widths taken from the widest entry.
 */
package com.ericsson.ere.trace.filter;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

public class PlainTextTraceFilter extends AbstractTraceFilter {

	/**
	 * Each print call made while in the header row adds one entry here.
	 */
	private List<String> myTableColumns = new ArrayList<String>();
	private List<List<String>> myTableRows = new ArrayList<List<String>>();
	/**
	 * Replaced by a new list in beginTableRow, so rows already added to myTableRows keep their own
	 * lists.
	 */
	private List<String> myTableRow = new ArrayList<String>();
	private final static String myHorizontalLine = "-------------------------------------------------------------------------";
	/**
	 * Counts the characters printed inside a header, so endHeader can shorten the trailing dashes.
	 */
	private int myHeaderLength = 0;

	@Override
	protected void print(String parString, PrintWriter parWriter) {
		// The header length is counted before the text is routed, so it grows even when the text
		// ends up buffered for a table.
		if (myIsHeader) {
			myHeaderLength += parString.length();
		}
		if (myIsTableHeader) {
			myTableColumns.add(parString);
		} else if (myIsTableCell) {
			myTableRow.add(parString);
		} else {
			parWriter.print(parString);
		}
	}

	@Override
	protected void beginBold(PrintWriter parWriter) {
	}

	@Override
	protected void endBold(PrintWriter parWriter) {
	}

	@Override
	protected void beginItalic(PrintWriter parWriter) {
	}

	@Override
	protected void endItalic(PrintWriter parWriter) {
	}

	@Override
	protected void beginMonospace(PrintWriter parWriter) {
	}

	@Override
	protected void endMonospace(PrintWriter parWriter) {
	}

	@Override
	protected void beginTable(PrintWriter parWriter) {
		parWriter.println();
	}

	@Override
	protected void beginTableHeader(PrintWriter parWriter) {

	}

	@Override
	protected void endTableHeader(PrintWriter parWriter) {

	}

	@Override
	protected void beginTableRow(PrintWriter parWriter) {
		myTableRow = new ArrayList<String>();
	}

	@Override
	protected void beginTableCell(PrintWriter parWriter) {

	}

	@Override
	protected void endTableCell(PrintWriter parWriter) {

	}

	@Override
	protected void endTableRow(PrintWriter parWriter) {
		myTableRows.add(myTableRow);
	}

	@Override
	protected void endTable(PrintWriter parWriter) {
		// The column count is the larger of the number of headers and the longest row. Headers are
		// left-aligned and padded to the column width, the underline is width minus 2 dashes
		// followed by two spaces, and cells are right-aligned. Example: header "Id" with cells "7"
		// and "123" gives width 5, so the output is "Id   ", "---  ", "  7  " and "123  ".
		int theNumberOfColumns = myTableColumns.size();
		for (int i = 0; i < myTableRows.size(); i++) {
			List<String> theRow = myTableRows.get(i);
			theNumberOfColumns = Math.max(theNumberOfColumns, theRow.size());
		}

		int[] theColumnWidths = new int[theNumberOfColumns];
		for (int i = 0; i < theNumberOfColumns; i++) {
			theColumnWidths[i] = getColumnWidth(i);
		}

		int theColumnIndex = 0;
		for (int i = 0; i < myTableColumns.size(); i++) {
			String theColumn = myTableColumns.get(i);
			parWriter.print(theColumn);
			for (int k = 0; k < (theColumnWidths[theColumnIndex] - theColumn.length()); k++) {
				parWriter.write(' ');
			}
			theColumnIndex++;
		}
		parWriter.println();

		for (int i = 0; i < theNumberOfColumns; i++) {
			for (int j = 0; j < (theColumnWidths[i] - 2); j++) {
				parWriter.write('-');
			}
			parWriter.write("  ");
		}
		parWriter.println();

		for (int i = 0; i < myTableRows.size(); i++) {
			List<String> theRow = myTableRows.get(i);

			theColumnIndex = 0;
			for (int j = 0; j < theRow.size(); j++) {
				String theCell = theRow.get(j);
				for (int k = 0; k < (theColumnWidths[theColumnIndex] - theCell.length() - 2); k++) {
					parWriter.write(' ');
				}
				parWriter.print(theCell);
				parWriter.write(' ');
				parWriter.write(' ');
				theColumnIndex++;
			}
			parWriter.println();
		}

		// Clearing the buffers lets the next table in the same trace start empty.
		myTableColumns.clear();
		myTableRows.clear();
		parWriter.println();
	}

	/**
	 * Returns the length of the longest header or cell in this column plus 2 for the gap. A column
	 * that is missing from a row is ignored.
	 */
	private int getColumnWidth(int parColumn) {
		int theColumnWidth = 0;

		if ((parColumn >= 0) && (parColumn < myTableColumns.size())) {
			theColumnWidth = myTableColumns.get(parColumn).length();
		}

		for (int i = 0; i < myTableRows.size(); i++) {
			List<?> theRow = (List<?>) myTableRows.get(i);
			if ((parColumn >= 0) && (parColumn < theRow.size())) {
				theColumnWidth = Math.max(theColumnWidth, ((String) theRow.get(parColumn)).length());
			}
		}

		return (theColumnWidth + 2);
	}

	@Override
	protected void newline(PrintWriter parWriter) {
		parWriter.println();
	}

	@Override
	protected void beginTrace(PrintWriter parWriter) {

	}

	@Override
	protected void endTrace(PrintWriter parWriter) {

	}

	@Override
	protected void beginHeader(int parLevel, PrintWriter parWriter) {
		// Levels mirror endHeader: 3+1, 2+2 and 1+3 dashes, so every level has four dashes around
		// the brackets. Any other level adds no brackets.
		parWriter.println();
		switch (parLevel) {
		case 1:
			parWriter.print("---[ ");
			break;
		case 2:
			parWriter.print("--[ ");
			break;
		case 3:
			parWriter.print("-[ ");
			break;
		default:
			break;
		}
	}

	@Override
	protected void endHeader(int parLevel, PrintWriter parWriter) {
		switch (parLevel) {
		case 1:
			parWriter.print(" ]-");
			break;
		case 2:
			parWriter.print(" ]--");
			break;
		case 3:
			parWriter.print(" ]---");
			break;
		default:
			break;
		}
		// Writes the fixed line minus the header's text length, or nothing if the text is longer,
		// so header lines end near the same column. Resetting the count keeps it from carrying
		// over to the next header.
		parWriter.write(myHorizontalLine, 0, Math.max(0, myHorizontalLine.length() - myHeaderLength));
		myHeaderLength = 0;
		parWriter.println();
	}

	@Override
	protected void beginHighlight(PrintWriter parWriter) {
	}

	@Override
	protected void endHighlight(PrintWriter parWriter) {
	}

	@Override
	protected void horizontalRuler(PrintWriter parWriter) {
		parWriter.print(myHorizontalLine);
		// Adds the first 8 characters again, so the ruler is 8 dashes longer than the full header
		// fill.
		parWriter.write(myHorizontalLine, 0, 8);
	}

	@Override
	protected void space(PrintWriter parWriter) {
		// Goes through print, so inside a table cell the space is buffered as its own entry in the
		// current row.
		print(" ", parWriter);
	}
}
