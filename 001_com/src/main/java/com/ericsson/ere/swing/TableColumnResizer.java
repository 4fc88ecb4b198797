package com.ericsson.ere.swing;

import java.awt.Cursor;
import java.awt.Point;
import java.awt.event.MouseEvent;

import javax.swing.JTable;
import javax.swing.event.MouseInputAdapter;
import javax.swing.table.TableColumn;

/**
 * Lets the user drag the right border of a column inside the table body (not only in the header,
 * which may be hidden) to change its width. Columns stay within the given minimum and maximum;
 * the first column, a heading column when the table is transposed, may shrink to its own minimum.
 */
public class TableColumnResizer extends MouseInputAdapter {

    /** How near, in pixels, the pointer must be to a column border to grab it. */
    private static final int GRAB_DISTANCE = 3;

    private final JTable myTable;
    private final int myMinWidth;
    private final int myMaxWidth;
    private final int myFirstColumnMinWidth;
    private TableColumn myColumn;
    private int myStartX;
    private int myStartWidth;
    private Cursor myOtherCursor;

    public TableColumnResizer(JTable table, int minWidth, int maxWidth, int firstColumnMinWidth) {
        myTable = table;
        myMinWidth = minWidth;
        myMaxWidth = maxWidth;
        myFirstColumnMinWidth = firstColumnMinWidth;
        table.addMouseListener(this);
        table.addMouseMotionListener(this);
    }

    /** The view index of the column whose right border is under the point, or -1. */
    private int columnBorderAt(Point p) {
        // The column found 3 pixels left of the point, so a border is found from either side; e.g.
        // a point 2 pixels right of a border still finds the column to its left.
        int column = myTable.columnAtPoint(new Point(p.x - GRAB_DISTANCE, p.y));
        if (column < 0) {
            return -1;
        }
        // The x of the cell in row 0 gives the column's left edge.
        int right = myTable.getCellRect(0, column, true).x
                + myTable.getColumnModel().getColumn(column).getWidth();
        return Math.abs(right - p.x) <= GRAB_DISTANCE ? column : -1;
    }

    @Override
    public void mouseMoved(MouseEvent e) {
        boolean onBorder = columnBorderAt(e.getPoint()) >= 0;
        Cursor resize = Cursor.getPredefinedCursor(Cursor.E_RESIZE_CURSOR);
        // The other cursor is remembered only on entering a border, so leaving it restores that
        // cursor.
        if (onBorder && myTable.getCursor() != resize) {
            myOtherCursor = myTable.getCursor();
            myTable.setCursor(resize);
        } else if (!onBorder && myTable.getCursor() == resize) {
            myTable.setCursor(myOtherCursor);
        }
    }

    @Override
    public void mousePressed(MouseEvent e) {
        int column = columnBorderAt(e.getPoint());
        myColumn = column >= 0 ? myTable.getColumnModel().getColumn(column) : null;
        if (myColumn != null) {
            myStartX = e.getX();
            myStartWidth = myColumn.getWidth();
        }
    }

    @Override
    public void mouseDragged(MouseEvent e) {
        if (myColumn != null) {
            // The model index, so the first column keeps its own minimum even after columns are
            // moved.
            int min = myColumn.getModelIndex() == 0 ? myFirstColumnMinWidth : myMinWidth;
            // The width follows the drag from the press, clamped; e.g. start 100, dragged 30
            // right, maximum 120 gives 120.
            int width = Math.max(min, Math.min(myMaxWidth, myStartWidth + e.getX() - myStartX));
            // The preferred width is set as well, so a later layout of the table keeps the new
            // width.
            myColumn.setPreferredWidth(width);
            myColumn.setWidth(width);
        }
    }

    @Override
    public void mouseReleased(MouseEvent e) {
        // A release ends the drag; later drags without a new press on a border change nothing.
        myColumn = null;
    }
}
