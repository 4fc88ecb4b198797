package com.ericsson.ere.swing;

import java.awt.Cursor;
import java.awt.Point;
import java.awt.event.MouseEvent;

import javax.swing.JTable;
import javax.swing.event.MouseInputAdapter;

/**
 * Lets the user drag the lower border of a table row to change that row's height, within the
 * given minimum and maximum.
 */
public class TableRowResizer extends MouseInputAdapter {

    /** How near, in pixels, the pointer must be to a row border to grab it. */
    private static final int GRAB_DISTANCE = 3;

    private final JTable myTable;
    private final int myMinHeight;
    private final int myMaxHeight;
    /**
     * -1 while no row is being resized.
     */
    private int myRow = -1;
    private int myStartY;
    private int myStartHeight;
    private Cursor myOtherCursor;

    public TableRowResizer(JTable table, int minHeight, int maxHeight) {
        myTable = table;
        myMinHeight = minHeight;
        myMaxHeight = maxHeight;
        table.addMouseListener(this);
        table.addMouseMotionListener(this);
    }

    /** The row whose lower border is under the point, or -1. */
    private int rowBorderAt(Point p) {
        // The row found 3 pixels above the point, so its border is found from just below it as
        // well.
        int row = myTable.rowAtPoint(new Point(p.x, p.y - GRAB_DISTANCE));
        if (row < 0) {
            return -1;
        }
        // The row's top plus its own height, which may differ from row to row.
        int bottom = myTable.getCellRect(row, 0, true).y + myTable.getRowHeight(row);
        return Math.abs(bottom - p.y) <= GRAB_DISTANCE ? row : -1;
    }

    @Override
    public void mouseMoved(MouseEvent e) {
        boolean onBorder = rowBorderAt(e.getPoint()) >= 0;
        Cursor resize = Cursor.getPredefinedCursor(Cursor.S_RESIZE_CURSOR);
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
        myRow = rowBorderAt(e.getPoint());
        if (myRow >= 0) {
            myStartY = e.getY();
            myStartHeight = myTable.getRowHeight(myRow);
        }
    }

    @Override
    public void mouseDragged(MouseEvent e) {
        if (myRow >= 0) {
            // E.g. start height 20, dragged 15 down, maximum 30 gives 30; dragging up past the
            // minimum stops at the minimum.
            int height = Math.max(myMinHeight, Math.min(myMaxHeight, myStartHeight + e.getY() - myStartY));
            myTable.setRowHeight(myRow, height);
        }
    }

    @Override
    public void mouseReleased(MouseEvent e) {
        myRow = -1;
    }
}
