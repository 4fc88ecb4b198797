package com.ericsson.ere.swing.table;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import javax.swing.event.TableModelEvent;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableModel;

/**
 * 
 * This model should be extended to hold table of model entries.
 * <p/>
 * 
 * This model provides a mechanism for visual on update entry filtering. That is
 * it maintains two lists - one for all the entries and the other for the
 * entries that should be visible. The filtering is provided by implementing the
 * shouldEntryBeVisible() method. If the filtering conditions changes the client should
 * invoke updateVisibleEntries() in order to perform and notify the change. If
 * you need to clear the model, please use clearAllEntries() method and not the
 * one provided by the extending model.
 * 
 * @param <T> all entries must be all of this type or a sub-type.
 * 
 */
public abstract class FilterableTableModel<T> extends AbstractTableModel {

    @SuppressWarnings("serial")
    public static class FilterTableModelEvent extends TableModelEvent {
        public FilterTableModelEvent(TableModel source) {
            super(source);
        }
    }

    /**
     * Every visible entry is also in myEntries, and visible rows keep the same order as myEntries.
     */
    protected List<T> myEntries = new LinkedList<>();
    protected List<T> myVisibleEntries = new LinkedList<>();

    /**
     * Check if an entry should be visible (not filtered out).
     * 
     * @param aEntry
     *            the entry to check
     * @param aOriginalIndex
     *            aEntry's index in myEntries list.
     * @return {@code true} if the entry should be included in the visible
     *         entries or {@code false} otherwise.
     */
    protected abstract boolean shouldEntryBeVisible(T aEntry, int aOriginalIndex);

    /**
     * Returns the value at the given row and column of the visible entries.
     */
    @Override
    abstract public Object getValueAt(final int row, final int column);

    /**
     * Refreshes all of the entries in the table.
     */
    abstract public void refresh();

    /**
     * Subclasses add entries via this method which also updates the visible
     * entries list and fires {@code tableRowsInserted() } accordingly.
     * 
     * @param aEntry
     *            the entry to add.
     */
    protected void protAdd(final T aEntry) {
        myEntries.add(aEntry);
        // The index passed is the entry's position in myEntries, which is the last one after
        // adding.
        if (shouldEntryBeVisible(aEntry, myEntries.size() - 1)) {
            myVisibleEntries.add(aEntry);
            // New visible entries always go to the end, so the inserted row is the last one.
            final int rowInserted = myVisibleEntries.size() - 1;
            fireTableRowsInserted(rowInserted, rowInserted);

        }
    }

    @Override
    public int getRowCount() {
        return myVisibleEntries.size();
    }

    /**
     * Gets the entry at the given row of the visible (not filtered) entries
     * list.
     * 
     * @param rowIndex
     *            the row index of the entry at the visible (not filtered)
     *            entries list.
     * @return the entry or {@code null} if no entry exist at the given row
     *         index.
     */
    public T getEntryAt(final int rowIndex) {
        T result = null;
        try {
            // An out-of-range index returns null instead of throwing; on a LinkedList get walks
            // the list, so access is linear.
            result = myVisibleEntries.get(rowIndex);
        } catch (final IndexOutOfBoundsException e) {
            ; // No entry exist at that row index.
        }
        return result;
    }

    /**
     * Updates the visible entries using shouldEntryBeVisible(). Fires
     * tableChanged() only if there is a change in the visible entries
     */
    protected void updateVisibleEntries() {
        boolean needListChange = false;
        final List<T> temp = new ArrayList<>();
        for (int i = 0; i < myEntries.size(); i++) {
            final T entry = myEntries.get(i);
            if (shouldEntryBeVisible(entry, i)) {
                temp.add(entry);
                // Only membership is checked, so a reorder with the same members and count raises
                // no event; equal duplicate entries may also be missed.
                needListChange |= !myVisibleEntries.contains(entry);
            } else {
                needListChange |= myVisibleEntries.contains(entry);
            }
        }

        // Catches a change in the count of duplicates that the contains checks alone miss.
        needListChange |= myVisibleEntries.size() != temp.size();
        if (needListChange) {
            myVisibleEntries.clear();
            myVisibleEntries.addAll(temp);

            // Notify of the change.
            fireTableChanged(new FilterTableModelEvent(this));
        }
    }

    /**
     * Clears the whole model from entries and fires tableRowsDeleted
     */
    public void clearAllEntries() {
        final int max = myVisibleEntries.size();
        myVisibleEntries.clear();
        myEntries.clear();
        // With no visible rows this still fires a delete event for row 0.
        fireTableRowsDeleted(0, (max != 0) ? (max - 1) : 0);
    }

    /**
     * Removes an entry from the model and notifies the table to remove it.
     * 
     * @param anyEntry
     *            the entry to remove
     */
    public void clearEntry(final T anyEntry) {
        // The index is taken before removal since the deleted row must be reported at its old
        // position.
        final int index = myVisibleEntries.indexOf(anyEntry);
        // Removes only the first equal entry from each list.
        myEntries.remove(anyEntry);
        myVisibleEntries.remove(anyEntry);
        if (index >= 0)
            fireTableRowsDeleted(index, index);
    }

}
