/*
 * Shows a MultiDataUpdateTableModel as a JTable. Column 0 identifies each row, and the later
 * columns alternate between old values (odd columns) and new values (even columns). The
 * constructor uses that parity to set renderers, editors and widths, and raises the row height
 * when a parameter is multi-line. A right-click listener offers a popup on modified new-value
 * cells, and that popup's ResetToOldAction calls the model's resetToOldValue. The popup path casts
 * the model to MultiDataUpdateTableModel, so the table must be given one.
 */
package com.ericsson.ere.gui.multiupdate;

import com.ericsson.charging.common.RMAStatusInterface;
import com.ericsson.ere.swing.TableRowResizer;

import ericsson.vareditor.variable.MultilineStringVariable;
import ericsson.vareditor.variable.Variable;

import java.awt.Color;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.AbstractAction;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

public class MultiDataUpdateTable extends JTable {
    public MultiDataUpdateTable(TableModel tableModel) {
        super(tableModel);

        this.initSpecificProperties();
        // The resizer is attached after initSpecificProperties has set the row height, so it
        // starts from the final height.
        new TableRowResizer(this, 20, Integer.MAX_VALUE);
        this.configureRightMouseMenu();
    }

    /**
     * Only the new-value columns are editable; this is decided by column position alone, without
     * consulting the model.
     */
    @Override
    public boolean isCellEditable(int row, int column) {
        return (column != 0) && (column % 2 == 0);
    }

    private void configureRightMouseMenu() {
        this.addMouseListener(new RightClickListener());
    }

    private void initSpecificProperties() {
        this
            .setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        this.setCellSelectionEnabled(true);
        // Together with cell selection, this limits selection to one cell at a time.
        this
            .setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        // Column roles come from column parity. Fixing the column order keeps each view column
        // index equal to its model index, which isCellEditable and the popup rely on.
        this
            .getTableHeader()
            .setReorderingAllowed(false);

        this.setRowHeight(30);

        Color defaultGray = new Color(0xEE, 0xEE, 0xEE);
        this.setBackground(defaultGray);

        TableColumnModel colModel = this.getColumnModel();
        colModel
            .getColumn(0)
            .setCellRenderer(MultiDataUpdateCellRenderer.createRendererForHeaderColumn());
        // Currently hard coded width for the first column
        colModel.getColumn(0).setPreferredWidth(150);
        
        // Probing stops at the first multi-line variable found. Each probe uses row 0, so a table
        // with no rows makes createVariableForCell fail inside getVariableForColumn and yields
        // null, which means no extra height.
        boolean needExtraRowHeight = false;
        for ( int i = 1; i < this.getColumnCount(); i++ ) {
            if ( !needExtraRowHeight ) {
                Variable var = getVariableForColumn(i);
                needExtraRowHeight |= needsExtraRowHeight(var);
            }
            boolean isOld = (i % 2 == 1);
            TableCellRenderer renderer;
            if ( isOld ) {
                renderer = MultiDataUpdateCellRenderer.createRendererForOldValueColumn();
            } else {
                renderer = MultiDataUpdateCellRenderer.createRendererForNewValueColumn();
            }
            
            TableColumn col = colModel.getColumn(i);
            col.setCellRenderer(renderer);
            if ( shouldHaveCellEditor(i) ) {
                col.setCellEditor(new MultiDataUpdateCellEditor(new RMAStatusInterface()));
            }
            // getWidthForColumn gives 130 for even columns and 80 for odd ones. The floor of 100
            // therefore widens old-value columns to 100 and leaves new-value columns at 130.
            int width = Math.max(this.getWidthForColumn(i), 100);
            col.setPreferredWidth(width);
        }
        
        if ( needExtraRowHeight ) {
            // For example, the default height of 30 becomes (int)(30 * 1.6) = 48 for every row.
            this
                .setRowHeight((int)(this.getRowHeight() * 1.6));
        }
    }

    private boolean needsExtraRowHeight(Variable var) {
        return var instanceof MultilineStringVariable;
    }

    /**
     * Any exception, such as a model of another class or a missing row 0, is turned into null, so
     * the probe never stops table construction.
     */
    private Variable getVariableForColumn(int col) {
        Variable var;
        try {
            var = ((MultiDataUpdateTableModel)this.getModel()).createVariableForCell(0, col, null);
        } catch (Exception e) {
            var = null;
        }
        return var;
    }

    private int getWidthForColumn(int column) {
        int width;
        if ( column == 0 ) {
            width = 150;
        } else if ( column % 2 == 0 ) {
            width = 130;
        } else {
            width = 80;
        }
        return width;
    }

    /**
     * Uses the same parity rule as isCellEditable, so only columns 2, 4, 6 and so on get a
     * MultiDataUpdateCellEditor.
     */
    private boolean shouldHaveCellEditor(int column) {
        return (column > 0) && (column % 2 == 0);
    }

    private static class RightClickListener extends MouseAdapter {
        RightClickListener() {}

        private JPopupMenu createPopupMenu(MultiDataUpdateTableModel model, int row, int col) {
            JPopupMenu menu = new JPopupMenu();
            menu.add(new ResetToOldAction(model, row, col));
            return menu;
        }

        @Override
        public void mousePressed(MouseEvent e) {
            // Platforms differ on whether the popup trigger comes on press or on release, so both
            // handlers check for it.
            if ( e.isPopupTrigger() ) {
                this.maybeShowPopup(e);
            }
        }

        @Override
        public void mouseReleased(MouseEvent e) {
            if ( e.isPopupTrigger() ) {
                this.maybeShowPopup(e);
            }
        }

        private void maybeShowPopup(MouseEvent e) {
            if ( !e.isPopupTrigger() ) {
                return;
            }
            
            JTable table = (JTable)e.getSource();
            // No popup is shown while a cell editor is open, so a reset cannot change a cell that
            // is being edited.
            if ( !table.isEnabled() || table.isEditing() ) {
                return;
            }
            
            Point p = e.getPoint();
            // rowAtPoint and columnAtPoint return -1 outside any cell, and the >= 0 tests below
            // reject that case.
            int row = table.convertRowIndexToModel(table.rowAtPoint(p));
            int col = table.convertColumnIndexToModel(table.columnAtPoint(p)); 
            MultiDataUpdateTableModel model = (MultiDataUpdateTableModel)table.getModel();
            // The order of these checks matters. isCellEditable restricts the cell to an even
            // column before isModifiedAt runs, because isModifiedAt throws for any other column.
            // The popup then appears only where the model holds a pending value, since
            // resetToOldValue throws when there is nothing to reset.
            if ( row >= 0 &&
                 col >= 0 &&
                 table.isCellEditable(row, col) &&
                 model.isModifiedAt(row, col) ) {
                
                JPopupMenu menu = this.createPopupMenu(model, row, col);
                menu.show(table, p.x, p.y);
            }
        }
    }

    /**
     * Captures the model and cell at the moment the popup is built, and resets exactly that cell
     * when the menu item is chosen.
     */
    private static class ResetToOldAction extends AbstractAction {
        private MultiDataUpdateTableModel myModel;
        private int myRow;
        private int myCol;

        ResetToOldAction(MultiDataUpdateTableModel model, int row, int col) {
            super("Reset to old value");
            myModel = model;
            myRow = row;
            myCol = col;
        }

        @Override
        public void actionPerformed(ActionEvent e) {
            myModel.resetToOldValue(myRow, myCol);
        }
    }
}
