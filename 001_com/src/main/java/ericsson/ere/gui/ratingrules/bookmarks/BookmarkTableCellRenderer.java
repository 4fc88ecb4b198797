package ericsson.ere.gui.ratingrules.bookmarks;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * TableCellRenderer that shows a bookmark's name, with its path as tooltip,
 * and marks invalid bookmarks in red.
 * 
 */
public class BookmarkTableCellRenderer extends DefaultTableCellRenderer {

    // Approximate maximum number of characters between line breaks in the tooltip
    private static final int TOOL_TIP_LENGTH = 80;
    
	public BookmarkTableCellRenderer(){ super(); }
	
	public Component getTableCellRendererComponent(JTable table, Object color,
				boolean isSelected, boolean hasFocus, int row, int column) {
	    // The parameter named color is actually the cell value, a BookmarkItem.
	    JLabel theRenderer = (JLabel) super.getTableCellRendererComponent(table, color, isSelected, hasFocus, row, column);
	    // Set tooltip
	    BookmarkItem bookmark = (BookmarkItem) color;
	    // An item with neither a path nor a path string throws here from getPathString.
	    theRenderer.setToolTipText(createToolTipString(bookmark.getPathString()));
	    String invalidText = "";
	    Color color2 = Color.BLACK;
	    if (!bookmark.isValid()){
	        invalidText = " (invalid)";
	        color2 = Color.RED;
	    }
	    // Add padding
	    theRenderer.setText(" " + bookmark.toString() + invalidText);
	    theRenderer.setForeground(color2);
	    return theRenderer;
	}

	
	private String createToolTipString(String rawToolTipString) {
		// Creates HTML tooltip string from rawToolTipString
        String toolTipString = new String("<HTML>");
        // Only paths longer than 80 characters are split. Each element is appended whole, so a
        // line can go over 80 when one element alone is longer.
        if (rawToolTipString.length() > TOOL_TIP_LENGTH) {
            String[] pathElements = rawToolTipString.split("/");
            // Line budgets count from the current HTML string length, including markup, so
            // "<HTML>" and "<BR>" use up part of the 80.
            int nextNewLine = toolTipString.length() + TOOL_TIP_LENGTH;
            int elemNr = 0;
            for (int i = 0; i < pathElements.length; i++) {
                // Break the line if the next path element would exceed the line length
                if (toolTipString.length() + pathElements[i].length() > nextNewLine) {
                    toolTipString += "<BR>";
                    // This counter is written but never read.
                    elemNr++;
                    nextNewLine = toolTipString.length() + TOOL_TIP_LENGTH;
                }
                toolTipString += pathElements[i] + "/";
            }
            // Drops the trailing "/" that the loop adds after the last element.
            if (toolTipString.endsWith("/")) {
                toolTipString = toolTipString.substring(0, toolTipString.length()-1);
            }
        } else {
            toolTipString += rawToolTipString;
        }
        return toolTipString + "</HTML>";
	}
}
