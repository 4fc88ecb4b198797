/*
 * Converts a trace written in a small wiki-like markup into formatted output, leaving the actual
 * output text to subclass hooks. filterTrace resets the flags, then repeatedly uses getIndexOf to
 * find the next markup token. It passes the plain text before that token to print, then dispatches
 * on the token, calling begin and end hooks and updating the flags. Subclasses can read these
 * flags inside their hooks. After the last token it closes any open header or table and prints the
 * remaining text.
 */
package com.ericsson.ere.trace.filter;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Turns a trace written in a small wiki-like markup into another format; subclasses supply the
 * output for each element. The flags below hold parser state and are reset at the start of each
 * call, so one instance must not be shared across concurrent calls.
 */
public abstract class AbstractTraceFilter implements TraceFilter {

	/**
	 * Protected so subclass hooks can read them; PlainTextTraceFilter's print uses myIsHeader,
	 * myIsTableHeader and myIsTableCell to decide where text goes.
	 */
	protected boolean myIsBold = false;
	protected boolean myIsItalic = false;
	protected boolean myIsMonospace = false;
	protected boolean myIsTable = false;
	protected boolean myIsTableHeader = false;
	protected boolean myTableHeaderWritten = false;
	protected boolean myIsTableRow = false;
	protected boolean myIsTableCell = false;
	protected boolean myIsHeader = false;
	protected int myHeaderLevel = 0;
	protected boolean myIsHighlighted = false;

	protected AbstractTraceFilter() {
	}

	@Override
	public String filterTrace(String parTrace) {

		if (parTrace == null) {
			// A null trace gives an empty string without the trailing line separator that other
			// results get.
			return "";
		}

		myIsBold = myIsItalic = myIsMonospace = myIsTable = myIsTableHeader = myTableHeaderWritten = false;
		myIsTableRow = myIsTableCell = myIsHeader = myIsHighlighted = false;
		myHeaderLevel = 0;

		StringWriter theWriter = new StringWriter();
		PrintWriter thePrintWriter = new PrintWriter(theWriter);

		// Starting at -1 makes theIndex - 1 match for a token at index 0, so a "!" as the very
		// first character counts as being at the start of a line.
		int theIndex = -1;
		int theLastIndex = 0;
		int theLastNewLineIndex = -1;

		// getIndexOf returns only a position, not which key matched, so the if-chain below decides
		// the meaning. "!!!", "!!" and "||" need no separate keys because "!" and "|" already stop
		// the scan at their first character.
		String[] theKeys = new String[] { "----", "$$", "__", "{{", "}}", "''", "!", "|", "\n", "\r" };
		while ((theIndex = getIndexOf(parTrace, theLastIndex, theKeys)) >= 0) {

			// Non-empty text while a table is open but no row is active (for example "foo" in
			// "|a|\nfoo") closes the table before the text is printed.
			if (theLastIndex != theIndex) {
				if (myIsTable && (myIsTableRow == false)) {
					endTable(thePrintWriter);
					myIsTable = false;
					myIsTableCell = false;
					myIsTableRow = false;
					myIsTableHeader = false;
				}
				print(parTrace.substring(theLastIndex, theIndex), thePrintWriter);
			}

			if (parTrace.startsWith("----", theIndex)) {
				// Exactly four dashes are consumed. In "-----" the fifth dash is not a key, so it
				// is printed as ordinary text.
				theLastIndex = theIndex + 4;
				horizontalRuler(thePrintWriter);
			} else if (parTrace.startsWith("__", theIndex)) {
				theLastIndex = theIndex + 2;
				// Bold, italic and highlight toggle on each marker. Monospace instead uses
				// separate "{{" and "}}" markers, so a repeated "{{" calls beginMonospace again.
				if (myIsBold) {
					endBold(thePrintWriter);
				} else {
					beginBold(thePrintWriter);
				}
				myIsBold = !myIsBold;
			} else if (parTrace.startsWith("''", theIndex)) {
				theLastIndex = theIndex + 2;
				if (myIsItalic) {
					endItalic(thePrintWriter);
				} else {
					beginItalic(thePrintWriter);
				}
				myIsItalic = !myIsItalic;
			} else if (parTrace.startsWith("{{", theIndex)) {
				theLastIndex = theIndex + 2;
				beginMonospace(thePrintWriter);
				myIsMonospace = true;
			} else if (parTrace.startsWith("}}", theIndex)) {
				theLastIndex = theIndex + 2;
				endMonospace(thePrintWriter);
				myIsMonospace = false;
			} else if (parTrace.startsWith("!!!", theIndex) && (theLastNewLineIndex == (theIndex - 1))) {
				theLastIndex = theIndex + 3;

				beginHeader(3, thePrintWriter);
				myIsHeader = true;
				myHeaderLevel = 3;
			} else if (parTrace.startsWith("!!", theIndex) && (theLastNewLineIndex == (theIndex - 1))) {
				theLastIndex = theIndex + 2;

				beginHeader(2, thePrintWriter);
				myIsHeader = true;
				myHeaderLevel = 2;
			} else if (parTrace.startsWith("!", theIndex) && (theLastNewLineIndex == (theIndex - 1))) {
				theLastIndex = theIndex + 1;

				beginHeader(1, thePrintWriter);
				myIsHeader = true;
				myHeaderLevel = 1;
			} else if (parTrace.startsWith("!", theIndex)) {
				// A "!" that is not at the start of a line is printed literally. In "a!!" each "!"
				// is handled on its own pass, and both reach this branch.
				theLastIndex = theIndex + 1;
				print("!", thePrintWriter);
			} else if (parTrace.startsWith("$$", theIndex)) {
				theLastIndex = theIndex + 2;
				if (myIsHighlighted) {
					endHighlight(thePrintWriter);
				} else {
					beginHighlight(thePrintWriter);
				}
				myIsHighlighted = !myIsHighlighted;
			} else if (parTrace.startsWith("||", theIndex)) {
				// The first "||" opens the table and its header row. While in the header, each
				// further "||" ends the current header cell. A new header cell is opened only if
				// no line break follows, so "||" at the end of the line just closes the last one.
				if (!myIsTable) {
					beginTable(thePrintWriter);
					myIsTable = true;
					myIsTableRow = true;
					beginTableRow(thePrintWriter);
					beginTableHeader(thePrintWriter);
					myIsTableHeader = true;
					myTableHeaderWritten = true;
					theLastIndex = theIndex + 2;
				} else if (myIsTableHeader) {
					if (myIsHeader) {
						endHeader(myHeaderLevel, thePrintWriter);
						myIsHeader = false;
					}
					endTableHeader(thePrintWriter);
					myIsTableHeader = false;
					if (!parTrace.startsWith("\n", theIndex + 2) && !parTrace.startsWith("\r", theIndex + 2)) {
						beginTableHeader(thePrintWriter);
						myIsTableHeader = true;
					}
					theLastIndex = theIndex + 2;
				} else {
					// After the header row, "||" acts like "|". When it closes one cell and opens
					// the next, it also calls space.
					if (!myIsTableRow) {
						myIsTableRow = true;
						beginTableRow(thePrintWriter);
					}

					if (myIsTableCell) {
						if (myIsHeader) {
							endHeader(myHeaderLevel, thePrintWriter);
							myIsHeader = false;
						}
						endTableCell(thePrintWriter);
						myIsTableCell = false;

						if (!parTrace.startsWith("\n", theIndex + 1) && !parTrace.startsWith("\r", theIndex + 1)) {
							beginTableCell(thePrintWriter);
							myIsTableCell = true;
							space(thePrintWriter);
						}
					} else {
						beginTableCell(thePrintWriter);
						myIsTableCell = true;
					}
					// outside the header row only the first '|' is consumed here
					theLastIndex = theIndex + 1;
				}
			} else if (parTrace.startsWith("|", theIndex)) {
				// Example for "|a|b|\n": open the row and a cell, print "a", close the cell and
				// open another, print "b", then close the cell without opening a new one because
				// "\n" follows. The newline then ends the row.
				if (!myIsTableRow) {
					myIsTableRow = true;
					beginTableRow(thePrintWriter);
				}

				if (myIsTableCell) {
					if (myIsHeader) {
						endHeader(myHeaderLevel, thePrintWriter);
						myIsHeader = false;
					}
					endTableCell(thePrintWriter);
					myIsTableCell = false;

					if (!parTrace.startsWith("\n", theIndex + 1) && !parTrace.startsWith("\r", theIndex + 1)) {
						beginTableCell(thePrintWriter);
						myIsTableCell = true;
					}
				} else {
					beginTableCell(thePrintWriter);
					myIsTableCell = true;
				}
				theLastIndex = theIndex + 1;
			} else if (parTrace.startsWith("\n", theIndex)) {
				// Recorded so that a "!" at theIndex + 1 on the next pass is recognised as a
				// header.
				theLastNewLineIndex = theIndex;
				if (myIsHeader) {
					endHeader(myHeaderLevel, thePrintWriter);
					myIsHeader = false;
					theLastIndex = theIndex + 1;
				} else if (!myIsTable) {
					newline(thePrintWriter);
				} else if (myIsTable) {
					// Inside a table, a newline ends the current row, closing any open cell or
					// header cell first. A newline when no row is open (a blank line after a row)
					// ends the whole table and clears every table flag.
					if (myIsTableRow) {
						if (myIsTableCell) {
							endTableCell(thePrintWriter);
							myIsTableCell = false;
						}

						if (myIsTableHeader) {
							endTableHeader(thePrintWriter);
							myIsTableHeader = false;
						}

						endTableRow(thePrintWriter);
						myIsTableRow = false;
					} else {
						endTable(thePrintWriter);
						myIsTable = false;
						myIsTableRow = false;
						myIsTableHeader = false;
						myIsTableCell = false;
						myTableHeaderWritten = false;
					}
				}
				theLastIndex = theIndex + 1;
			} else if (parTrace.startsWith("\r", theIndex)) {
				// A carriage return is dropped and does not update theLastNewLineIndex. With
				// "\r\n" line endings, headers are detected from the "\n".
				theLastIndex = theIndex + 1;
			} else {
				// Moves forward by one so the loop still makes progress.
				theLastIndex = theIndex + 1;
			}
		}

		if (myIsHeader) {
			endHeader(myHeaderLevel, thePrintWriter);
			myIsHeader = false;
		}

		if (myIsTable) {
			if (myIsTableRow) {
				endTableRow(thePrintWriter);
			}
			endTable(thePrintWriter);
		}

		// May print an empty string when the trace ends with a token.
		print(parTrace.substring(theLastIndex), thePrintWriter);

		// Every non-null result ends with a line separator.
		thePrintWriter.println();
		thePrintWriter.flush();
		
		return theWriter.toString();
	}

	/**
	 * Checks every token at each position from parOffset onward and returns the first position
	 * where any of them starts, or -1 when none occurs.
	 */
	private int getIndexOf(String parTrace, int parOffset, String[] parTokens) {
		for (int i = parOffset; i < parTrace.length(); i++) {
			for (int j = 0; j < parTokens.length; j++) {
				if (parTrace.startsWith(parTokens[j], i)) {
					return i;
				}
			}
		}
		return -1;
	}

	protected abstract void beginTrace(PrintWriter parWriter);

	/**
	 * Receives the text runs between tokens, a literal "!" and the text after the last token. It
	 * never receives markup tokens and may receive an empty string.
	 */
	protected abstract void print(String parString, PrintWriter parWriter);

	/**
	 * parLevel is the number of leading "!" characters, from 1 to 3.
	 */
	protected abstract void beginHeader(int parLevel, PrintWriter parWriter);

	protected abstract void endHeader(int parLevel, PrintWriter parWriter);

	protected abstract void beginBold(PrintWriter parWriter);

	protected abstract void endBold(PrintWriter parWriter);

	protected abstract void beginItalic(PrintWriter parWriter);

	protected abstract void endItalic(PrintWriter parWriter);

	protected abstract void beginHighlight(PrintWriter parWriter);

	protected abstract void endHighlight(PrintWriter parWriter);

	protected abstract void beginMonospace(PrintWriter parWriter);

	protected abstract void endMonospace(PrintWriter parWriter);

	protected abstract void beginTable(PrintWriter parWriter);

	protected abstract void beginTableHeader(PrintWriter parWriter);

	protected abstract void endTableHeader(PrintWriter parWriter);

	protected abstract void beginTableRow(PrintWriter parWriter);

	protected abstract void beginTableCell(PrintWriter parWriter);

	protected abstract void endTableCell(PrintWriter parWriter);

	protected abstract void endTableRow(PrintWriter parWriter);

	protected abstract void endTable(PrintWriter parWriter);

	protected abstract void newline(PrintWriter parWriter);

	/**
	 * Called only after "||" outside the header row closes one cell and opens the next on the same
	 * line.
	 */
	protected abstract void space(PrintWriter parWriter);

	protected abstract void horizontalRuler(PrintWriter parWriter);

	protected abstract void endTrace(PrintWriter parWriter);
}
