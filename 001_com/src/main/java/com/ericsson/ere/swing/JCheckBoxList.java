/*
 * Swing list that shows each item as a check box and lets a plain click toggle one item's
 * selection while the others stay selected or not. It handles mouse presses itself and swallows
 * releases, clicks and drags, so the default list handling cannot replace or extend the selection;
 * the renderer then draws each tick from the selection state.
 */
package com.ericsson.ere.swing;

import java.awt.Component;
import java.awt.event.MouseEvent;

import javax.swing.JCheckBox;
import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;

/**
 * A list showing each item as a check box that is ticked while the item is selected. A click
 * ticks or unticks one item and leaves the others as they are.
 */
public class JCheckBoxList extends JList {

    public JCheckBoxList(ListModel model) {
        super(model);
        setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        setCellRenderer(new CheckBoxRenderer());
    }

    @Override
    protected void processMouseEvent(MouseEvent e) {
        if (e.getID() == MouseEvent.MOUSE_PRESSED && isEnabled()) {
            int index = locationToIndex(e.getPoint());
            // locationToIndex returns the nearest cell even for a point below the last one, so the
            // bounds check keeps a click in empty space from toggling that cell.
            if (index >= 0 && getCellBounds(index, index).contains(e.getPoint())) {
                if (isSelectedIndex(index)) {
                    removeSelectionInterval(index, index);
                } else {
                    addSelectionInterval(index, index);
                }
                requestFocusInWindow();
            }
            // Consumed and not passed on, so JList never sees the press and cannot reset the
            // selection to the clicked item alone.
            e.consume();
        } else if (e.getID() == MouseEvent.MOUSE_RELEASED || e.getID() == MouseEvent.MOUSE_CLICKED) {
            e.consume();
        } else {
            super.processMouseEvent(e);
        }
    }

    @Override
    protected void processMouseMotionEvent(MouseEvent e) {
        // Drags are dropped so that dragging cannot select a range.
        if (e.getID() != MouseEvent.MOUSE_DRAGGED) {
            super.processMouseMotionEvent(e);
        }
    }

    /**
     * One check box instance is reconfigured and returned for every cell.
     */
    private static class CheckBoxRenderer extends JCheckBox implements ListCellRenderer {
        public Component getListCellRendererComponent(JList list, Object value, int index,
                boolean isSelected, boolean cellHasFocus) {
            setText(String.valueOf(value));
            setSelected(isSelected);
            setEnabled(list.isEnabled());
            setFont(list.getFont());
            setBackground(list.getBackground());
            setForeground(list.getForeground());
            return this;
        }
    }
}
