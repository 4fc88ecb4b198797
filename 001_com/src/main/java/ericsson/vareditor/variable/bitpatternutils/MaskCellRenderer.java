/*
 * Renders boolean table cells as centred checkboxes, and greys out column 2 while the
 * BitPatternModel says the mask is not editable. One checkbox is reused for every cell, so each
 * call resets its colours and enabled state before applying the cell's own.
 */
package ericsson.vareditor.variable.bitpatternutils;

import java.awt.Component;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

/** This is the cell renderer for the mask panel
 *  column. Ensures so that the "disabled" column
 *  looks disabled.
 */
class MaskCellRenderer extends DefaultTableCellRenderer {
    /**
     * Shared by every cell, so each property has to be reset on every call, or one cell's look
     * carries over to the next.
     */
    JCheckBox templateComponent = null;

    public MaskCellRenderer() {
        templateComponent = new JCheckBox();
    }

    /**
     * Later steps override earlier ones, so selection colours win over the greyed mask background.
     * The value must be a non-null Boolean and the table model a BitPatternModel, or the casts
     * fail.
     */
    public Component getTableCellRendererComponent (JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
        templateComponent.setBackground(table.getBackground());
        templateComponent.setForeground(table.getForeground());
        templateComponent.setEnabled(true);
        if (column == 2  && !((BitPatternModel)table.getModel()).maskEditable()) {
            templateComponent.setEnabled(false);
            templateComponent.setBackground(new JLabel().getBackground());
        }
        if (isSelected) {
            templateComponent.setBackground(table.getSelectionBackground());
            templateComponent.setForeground(table.getSelectionForeground());
        }
        templateComponent.setSelected(((Boolean)value).booleanValue());
        templateComponent.setHorizontalAlignment(SwingConstants.CENTER);
        return templateComponent;
    }
}
