package com.ericsson.ere.swing;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableModel;

/**
 * Shows another table model with rows and columns swapped. Column 0 holds the inner model's
 * column names as row headings; column i + 1 holds the inner model's row i. Any change of the
 * inner model changes the structure of this one.
 */
public class TransposingTableModel extends AbstractTableModel {

    private final TableModel myInnerModel;

    public TransposingTableModel(TableModel innerModel) {
        myInnerModel = innerModel;
        innerModel.addTableModelListener(new TableModelListener() {
            public void tableChanged(TableModelEvent e) {
                // Any inner change, even of one cell, reshapes this model, since inner rows are
                // its columns.
                fireTableStructureChanged();
            }
        });
    }

    public TableModel getInnerModel() {
        return myInnerModel;
    }

    public int getRowCount() {
        return myInnerModel.getColumnCount();
    }

    public int getColumnCount() {
        // One more than the inner rows, for the heading column 0.
        return myInnerModel.getRowCount() + 1;
    }

    @Override
    public String getColumnName(int column) {
        // Column i is headed by i, the 1-based number of the inner row; the heading column has no
        // name.
        return column == 0 ? "" : Integer.toString(column);
    }

    public Object getValueAt(int row, int column) {
        // Indices swap: e.g. cell (row 1, column 3) shows inner row 2, column 1.
        return column == 0 ? myInnerModel.getColumnName(row) : myInnerModel.getValueAt(column - 1, row);
    }

    @Override
    public boolean isCellEditable(int row, int column) {
        // Headings are never editable.
        return column > 0 && myInnerModel.isCellEditable(column - 1, row);
    }

    @Override
    public void setValueAt(Object value, int row, int column) {
        // Writes to the heading column are ignored.
        if (column > 0) {
            myInnerModel.setValueAt(value, column - 1, row);
        }
    }

    /**
     * Paints the heading column of a transposed table the way the table's header paints its
     * column names.
     */
    public static class HeaderColumnRenderer implements TableCellRenderer {
        private final JTable myTable;

        public HeaderColumnRenderer(JTable table) {
            myTable = table;
        }

        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
                boolean hasFocus, int row, int column) {
            // The header's renderer never shows a heading as selected or focused, so all headings
            // look alike.
            return myTable.getTableHeader().getDefaultRenderer()
                    .getTableCellRendererComponent(table, value, false, false, row, column);
        }
    }
}
