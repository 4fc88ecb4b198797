/*
 * Renders the markup as HTML by mapping each hook to a fixed tag. Two counters track the position
 * within a table: row 0 gets a black background to go with the white header font, and cell
 * backgrounds alternate by column index.
 */
package com.ericsson.ere.trace.filter;

import java.io.PrintWriter;

public class HtmlTraceFilter extends AbstractTraceFilter {

	/**
	 * Reset by beginTable and incremented by endTableRow, so it counts rows within the current
	 * table.
	 */
	private int myRowCount = 0;
	/**
	 * Reset by beginTableRow and incremented by endTableCell. Column 0 gets #F4F4F4, column 1 gets
	 * #EFEFEF, and so on alternately.
	 */
	private int myColCount = 0;

	@Override
	protected void print(String parString, PrintWriter parWriter) {
		// Only a run that begins with a space has all of its spaces turned into &nbsp;, which
		// keeps indentation. For example, "  x y" becomes "&nbsp;&nbsp;x&nbsp;y", while "x y" is
		// printed unchanged.
		if (parString.startsWith(" ")) {
			parWriter.print(parString.replace(" ", "&nbsp;"));
		} else {
			parWriter.print(parString);
		}
	}

	@Override
	protected void beginBold(PrintWriter parWriter) {
		parWriter.print("<b>");
	}

	@Override
	protected void endBold(PrintWriter parWriter) {
		parWriter.print("</b>");
	}

	@Override
	protected void beginItalic(PrintWriter parWriter) {
		parWriter.print("<i>");
	}

	@Override
	protected void endItalic(PrintWriter parWriter) {
		parWriter.print("</i>");
	}

	@Override
	protected void beginMonospace(PrintWriter parWriter) {
		parWriter.print("<code>");
	}

	@Override
	protected void endMonospace(PrintWriter parWriter) {
		parWriter.print("</code>");
	}

	@Override
	protected void newline(PrintWriter parWriter) {
		parWriter.println("<br>");
	}

	@Override
	protected void beginTable(PrintWriter parWriter) {
		parWriter.println("<table cellpadding=\"8\" cellspacing=\"0\" border=\"0\">");
		myRowCount = 0;
	}

	@Override
	protected void beginTableHeader(PrintWriter parWriter) {
		parWriter.print("<th nowrap><code><font color=\"#FFFFFF\">");
	}

	@Override
	protected void endTableHeader(PrintWriter parWriter) {
		parWriter.print("</font></code></th>");
	}

	@Override
	protected void beginTableRow(PrintWriter parWriter) {
		myColCount = 0;
		if (myRowCount == 0) {
			parWriter.print("<tr align=\"right\" bgcolor=\"#000000\">");
		} else if (((myRowCount % 2) != 0)) {
			parWriter.print("<tr align=\"right\">");
		} else {
			parWriter.print("<tr align=\"right\">");
		}
	}

	@Override
	protected void beginTableCell(PrintWriter parWriter) {
		if ((myColCount % 2) != 0) {
			parWriter.print("<td nowrap bgcolor=\"#EFEFEF\"><code>");
		} else {
			parWriter.print("<td nowrap bgcolor=\"#F4F4F4\"><code>");
		}
	}

	@Override
	protected void endTableCell(PrintWriter parWriter) {
		parWriter.print("</code></td>");
		myColCount++;
	}

	@Override
	protected void endTableRow(PrintWriter parWriter) {
		parWriter.println("</tr>");
		myRowCount++;
	}

	@Override
	protected void endTable(PrintWriter parWriter) {
		parWriter.println("</table>");
		parWriter.println("<br>");
	}

	@Override
	protected void beginTrace(PrintWriter parWriter) {
		parWriter.println("<html>");
	}

	@Override
	protected void endTrace(PrintWriter parWriter) {
		parWriter.println("</html>");
	}

	@Override
	protected void beginHeader(int parLevel, PrintWriter parWriter) {
		// Levels are inverted: three "!" give h1 and one gives h3, with h4 for any other value.
		// endHeader must use the same mapping so the tags match.
		switch (parLevel) {
		case 1:
			parWriter.print("<h3>");
			break;
		case 2:
			parWriter.print("<h2>");
			break;
		case 3:
			parWriter.print("<h1>");
			break;
		default:
			parWriter.print("<h4>");
			break;
		}
	}

	@Override
	protected void endHeader(int parLevel, PrintWriter parWriter) {
		switch (parLevel) {
		case 1:
			parWriter.print("</h3>");
			break;
		case 2:
			parWriter.print("</h2>");
			break;
		case 3:
			parWriter.print("</h1>");
			break;
		default:
			parWriter.print("</h4>");
			break;
		}
	}

	@Override
	protected void beginHighlight(PrintWriter parWriter) {
		parWriter.print("<font color=\"red\"><b>");
	}

	@Override
	protected void endHighlight(PrintWriter parWriter) {
		parWriter.print("</b></font>");
	}

	@Override
	protected void horizontalRuler(PrintWriter parWriter) {
		parWriter.print("<hr>");
	}

	@Override
	protected void space(PrintWriter parWriter) {
		parWriter.print("&nbsp;");
	}
}
