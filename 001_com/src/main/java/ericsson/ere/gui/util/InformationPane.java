/*
 * Read-only styled text pane that works as a scrolling message log. addText appends coloured text
 * in an optional bold, italic or underline style, with indented or flush paragraphs. It trims the
 * oldest lines so the count stays around myMaxLines and keeps the caret at the end. The timestamp
 * variant prefixes the default-formatted current date and is flush; addInformation is indented.
 * Without line wrap, the preferred width is forced very wide so long lines scroll sideways instead
 * of wrapping.
 */
package ericsson.ere.gui.util;

import java.awt.Color;
import java.awt.Dimension;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.StringTokenizer;

import javax.swing.JTextPane;
import javax.swing.text.AbstractDocument;
import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

public class InformationPane extends JTextPane {

	/**
	 * Style codes for addText; NORMAL and any unknown value leave the text unstyled.
	 */
	public static final int NORMAL = 0;
	public static final int BOLD = 1;
	public static final int ITALIC = 2;
	public static final int UNDERLINE = 3;

	static final int DEFAULT_MAX_LINES = 1000;

	AbstractDocument myDoc;

	SimpleAttributeSet myDefaultAttrs;

	SimpleAttributeSet myIndentAttrs;

	int myMaxLines = DEFAULT_MAX_LINES;

	boolean lineWrap = false;

	/**
	 * Builds two paragraph styles from the pane's current paragraph attributes: one with a 5-point
	 * first-line and left indent, and one with both indents at 0.
	 */
	public InformationPane() {
		super(new DefaultStyledDocument());
		setEditable(false);
		myDefaultAttrs = new SimpleAttributeSet(getParagraphAttributes());
		myIndentAttrs = new SimpleAttributeSet(myDefaultAttrs);
		StyleConstants.setFirstLineIndent(myIndentAttrs, 5);
		StyleConstants.setLeftIndent(myIndentAttrs, 5);
		StyleConstants.setFirstLineIndent(myDefaultAttrs, 0);
		StyleConstants.setLeftIndent(myDefaultAttrs, 0);
		myDoc = (AbstractDocument) getStyledDocument();
	}

	public void addInformationWithTimestamp(String info, Color color, int style) {
		SimpleDateFormat sdf = new SimpleDateFormat();
		// A separating newline is added only when the log already has text, so the first entry
		// does not start with a blank line.
		if (myDoc.getLength() > 0) {
			addText('\n' + sdf.format(new Date()) + " : " + info, color, style,
					false);
		} else {
			addText(sdf.format(new Date()) + " : " + info, color, style, false);
		}
	}

	public void addInformation(String info, Color color, int style) {
		addText(info.toString(), color, style, true);
	}

	public void addText(String info, Color color, int style, boolean indent) {
		SimpleAttributeSet attrs = new SimpleAttributeSet();
		attrs = new SimpleAttributeSet();
		StyleConstants.setForeground(attrs, color);
		switch (style) {
		case BOLD:
			StyleConstants.setBold(attrs, true);
			break;
		case ITALIC:
			StyleConstants.setItalic(attrs, true);
			break;
		case UNDERLINE:
			StyleConstants.setUnderline(attrs, true);
			break;
		}
		// setParagraphAttributes acts on the paragraph at the caret, which the previous append
		// left at the end of the document.
		if (indent)
			setParagraphAttributes(myIndentAttrs, true);
		else
			setParagraphAttributes(myDefaultAttrs, true);
		// A trailing newline keeps each entry on its own line, so each stored line can later be
		// removed as its text length plus one.
		if (!info.endsWith("\n")) {
			info += '\n';
		}
		try {
			String text = myDoc.getText(0, myDoc.getLength());
			StringTokenizer loggerTokens = new StringTokenizer(text, "\n");
			StringTokenizer infoTokens = new StringTokenizer(info, "\n");
			// drop the oldest lines so the pane stays within the line limit
			if ((loggerTokens.countTokens() + infoTokens.countTokens()) > myMaxLines) {
				// Removes one oldest line per incoming line. StringTokenizer skips empty tokens,
				// so blank lines are not counted. For example, 999 stored lines plus 3 new ones
				// make 1002, which exceeds 1000, so the 3 oldest lines are removed.
				for (int i = 0; i < infoTokens.countTokens()
						&& loggerTokens.hasMoreTokens(); i++) {
					String line = loggerTokens.nextToken();
					myDoc.remove(0, line.length() + 1);
				}
			}
			myDoc.insertString(myDoc.getLength(), info.toString(), attrs);
			setCaretPosition(myDoc.getLength());
		} catch (Exception e) {
			System.out.println("Something wrong with the information logger");
			e.printStackTrace();
		}
	}

	/**
	 * Without wrap, returning false lets the pane grow wider than the viewport.
	 */
	public boolean getScrollableTracksViewportWidth() {
		if (lineWrap)
			return super.getScrollableTracksViewportWidth();
		else
			return false;
	}

	public Dimension getPreferredSize() {
		if (lineWrap)
			return super.getPreferredSize();
		else {
			Dimension d = super.getPreferredSize();
			// A fixed width of 10000 stands in for the text's real width so long lines are not
			// wrapped.
			d.width = 10000;
			return d;
		}
	}

	public Dimension getPreferredScrollableViewportSize() {
		if (lineWrap)
			return super.getPreferredScrollableViewportSize();
		else
			return getPreferredSize();
	}

	/**
	 * Only stores the flag; it is read on the next size or viewport query.
	 */
	public void setLineWrap(boolean wrap) {
		lineWrap = wrap;
	}

}
