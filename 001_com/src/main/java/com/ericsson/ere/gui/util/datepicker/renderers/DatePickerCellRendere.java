package com.ericsson.ere.gui.util.datepicker.renderers;

import com.ericsson.ere.gui.util.datepicker.models.DatePickerModel;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.util.Calendar;

import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Paints the day cells of the date picker: the selected day highlighted, today's date in bold,
 * empty cells blank.
 */
public class DatePickerCellRendere extends DefaultTableCellRenderer {

    private final Calendar myShownMonth;
    private final DatePickerModel myModel;

    /**
     * @param shownMonth the calendar whose year and month the table shows (the model's own)
     * @param model the model holding the selected day
     */
    public DatePickerCellRendere(Calendar shownMonth, DatePickerModel model) {
        myShownMonth = shownMonth;
        myModel = model;
        setHorizontalAlignment(SwingConstants.CENTER);
    }

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
            boolean hasFocus, int row, int column) {
        // Passes false for selected and focus, so only the model's selected day is highlighted,
        // not the table's own selection.
        super.getTableCellRendererComponent(table, value, false, false, row, column);
        boolean selectedDay = value instanceof Integer && ((Integer) value).intValue() == myModel.getSelectedDay();
        // Colors and font are set on every call, since one component paints all cells.
        setBackground(selectedDay ? table.getSelectionBackground() : table.getBackground());
        setForeground(selectedDay ? table.getSelectionForeground() : table.getForeground());
        // Read per cell, so the bold day follows the clock.
        Calendar now = Calendar.getInstance();
        // Non-Integer values, the empty cells, are never selected or bold.
        boolean today = value instanceof Integer
                && ((Integer) value).intValue() == now.get(Calendar.DAY_OF_MONTH)
                && myShownMonth.get(Calendar.MONTH) == now.get(Calendar.MONTH)
                && myShownMonth.get(Calendar.YEAR) == now.get(Calendar.YEAR);
        setFont(table.getFont().deriveFont(today ? Font.BOLD : Font.PLAIN));
        return this;
    }
}
