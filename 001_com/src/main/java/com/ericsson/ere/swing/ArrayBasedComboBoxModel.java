package com.ericsson.ere.swing;

import java.util.Arrays;

import javax.swing.AbstractListModel;
import javax.swing.ComboBoxModel;

/**
 * Minimalist implementation of a combo box model backed by a fixed array of items.
 * The user of this model is responsible to keep it in synch with any other structure, monitoring the lifecycle
 * of the model.
 *
 * Not thread-safe since no class in Swing is.
 */
public class ArrayBasedComboBoxModel extends AbstractListModel implements ComboBoxModel {

    /**
     * Creates a new ArrayBasedComboBoxModel, with a fixed set of items set at the start time.
     */
    public ArrayBasedComboBoxModel(Object[] items) {
        // Rejected so that the initial selection can always be the first item.
        if (items == null || items.length == 0) {
            throw new IllegalArgumentException("Need a non-empty items array.");
        }

        // A copy keeps later changes to the caller's array out of the model.
        myItems = Arrays.copyOf(items, items.length);
        mySelected = items[0];
    }

    @Override
    public Object getSelectedItem() {
        return mySelected;
    }

    @Override
    public void setSelectedItem(Object anItem) {
        // Null-safe comparison; listeners are only notified on a real change.
        if ((mySelected != null) ? !mySelected.equals(anItem) : anItem != null) {
            mySelected = anItem;
            // Indices -1, -1 is the Swing convention for a selection change rather than an element
            // change.
            fireContentsChanged(this, -1, -1);
        }
    }

    @Override
    public Object getElementAt(int index) {
        return myItems[index];
    }

    @Override
    public int getSize() {
        return myItems.length;
    }

    /**
     * Backing data, currently selected item.
     */
    private Object[] myItems;
    private Object mySelected;
}
