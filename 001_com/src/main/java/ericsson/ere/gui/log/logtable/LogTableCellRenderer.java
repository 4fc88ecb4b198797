package ericsson.ere.gui.log.logtable;

import java.awt.Color;
import java.awt.Component;
import java.util.logging.Level;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Paints the cells of a log row in the colour of the row's level: severe red, warning orange,
 * the others black.
 */
public class LogTableCellRenderer extends DefaultTableCellRenderer {

    /** The column of the log table models that holds the record's level. */
    private static final int LEVEL_COLUMN = 3;

    private static final Color WARNING_COLOR = new Color(200, 100, 0);

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
            boolean hasFocus, int row, int column) {
        // The superclass sets the text and the selection colours. Selected rows keep its
        // foreground.
        super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
        if (!isSelected) {
            // The view row is converted because sorting or filtering makes it differ from the
            // model row. The level is read from the model, so moving columns does not matter.
            Object level = table.getModel().getValueAt(table.convertRowIndexToModel(row), LEVEL_COLUMN);
            if (Level.SEVERE.equals(level)) {
                setForeground(Color.RED);
            } else if (Level.WARNING.equals(level)) {
                setForeground(WARNING_COLOR);
            } else {
                // The renderer is reused for every cell, so the colour must be reset here or a red
                // or orange colour would carry over.
                setForeground(table.getForeground());
            }
        }
        return this;
    }
}
