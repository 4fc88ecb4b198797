package ericsson.vareditor.variable;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Renders the index column of an array table like a row header.
 */
public class RowIndexRenderer extends DefaultTableCellRenderer {

    private static final long serialVersionUID = 1L;

    private final boolean myShowsRowNumber;

    /**
     * @param showsRowNumber true to show the row number (1 for the first row), false to show the
     *            index held in the cell
     */
    public RowIndexRenderer(boolean showsRowNumber) {
        myShowsRowNumber = showsRowNumber;
        setHorizontalAlignment(SwingConstants.CENTER);
    }

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
            int row, int column) {
        // row is the view row, so after sorting the numbers still run 1, 2, 3 from the top.
        Object shown = myShowsRowNumber ? Integer.valueOf(row + 1) : value;
        // Selection and focus are passed as false, so index cells never take the selected or
        // focused look.
        super.getTableCellRendererComponent(table, shown, false, false, row, column);
        // Set after the super call, which sets its own colors and would otherwise replace these.
        setBackground(UIManager.getColor("TableHeader.background"));
        setForeground(UIManager.getColor("TableHeader.foreground"));
        return this;
    }
}
