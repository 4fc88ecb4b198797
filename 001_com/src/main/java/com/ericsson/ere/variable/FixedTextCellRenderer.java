package com.ericsson.ere.variable;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Shows the same text in every cell, whatever its value.
 */
public class FixedTextCellRenderer extends DefaultTableCellRenderer
{
    private static final long serialVersionUID = 1L;

    private final String myText;

    public FixedTextCellRenderer(String text)
    {
        myText = text;
    }

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
        int row, int column)
    {
        // Passing the fixed text as the value keeps the default selection and focus painting but
        // hides the real value.
        return super.getTableCellRendererComponent(table, myText, isSelected, hasFocus, row, column);
    }
}
