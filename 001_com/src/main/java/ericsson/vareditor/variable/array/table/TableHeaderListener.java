package ericsson.vareditor.variable.array.table;

import ericsson.vareditor.variable.array.ObjectArrayModel;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.table.JTableHeader;

/**
 * Sorts an object array table by the column whose header is clicked: the first click sorts the
 * column ascending, the next descending, and so on, while the header renderer shows the arrow.
 */
public class TableHeaderListener extends MouseAdapter {

    private final JTableHeader myHeader;
    private final TableHeaderSortRenderer myRenderer;

    public TableHeaderListener(JTableHeader header, TableHeaderSortRenderer renderer) {
        myHeader = header;
        myRenderer = renderer;
    }

    @Override
    public void mousePressed(MouseEvent e) {
        int column = myHeader.columnAtPoint(e.getPoint());
        // -1 when the press is outside every column.
        if (column < 0) {
            return;
        }
        myRenderer.setPressedColumn(column);
        myRenderer.setSelectedColumn(column);
        myHeader.repaint();

        // Ends an edit in progress before rows move, so its value goes to its own row first.
        if (myHeader.getTable().isEditing()) {
            myHeader.getTable().getCellEditor().stopCellEditing();
        }
        // Ascending only when the renderer reports DOWN; any other state sorts descending.
        boolean isAscent = myRenderer.getState(column) == TableHeaderSortRenderer.DOWN;
        // The sorter works on model columns, which differ from view columns once columns are
        // dragged.
        int modelColumn = myHeader.getTable().convertColumnIndexToModel(column);
        // The table model must be an ObjectArrayModel, or the cast throws.
        new TableSorter((ObjectArrayModel) myHeader.getTable().getModel()).sortTable(modelColumn, isAscent);
    }

    @Override
    public void mouseReleased(MouseEvent e) {
        // Cleared on any release, wherever the mouse is.
        myRenderer.setPressedColumn(-1);
        myHeader.repaint();
    }
}
