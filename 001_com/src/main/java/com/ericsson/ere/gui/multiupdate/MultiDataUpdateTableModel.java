/*
 * Merges a read-only and a read-write table model from the selection-tree layer into one table.
 * Column 0 holds each row's filter, and each parameter then gets an odd old-value column and an
 * even new-value column. Old values come from a snapshot (CachedModel) of the read-only model.
 * Edits are held in myNewValueCache and reach the read-write model only through commitValues;
 * synchronizeModel then drops pending edits and takes a new snapshot. Each edit posts a
 * TableChangeEdit to undo listeners, and undo or redo writes back through setValueAt. Per-cell
 * helpers built in the constructor turn values into variables, renderers and strings.
 */
package com.ericsson.ere.gui.multiupdate;

import com.ericsson.ere.exception.UncheckedInterruptedException;
import com.ericsson.ere.selectiontree.interfaces.ConfigurationParameter;
import com.ericsson.ere.selectiontree.mdu.filter.ExtendedSelectionTreeElementFilter;
import com.ericsson.ere.selectiontree.mdu.filter.PathBasedElementFilter;
import com.ericsson.ere.selectiontree.mdu.filter.SelectionTreeElementFilter;
import com.ericsson.ere.selectiontree.mdu.filter.TagBasedElementFilter;
import com.ericsson.ere.selectiontree.mdu.model.MultiDataUpdateModel;
import com.ericsson.ere.selectiontree.mdu.model.SelectionTreeElementType;
import com.ericsson.ere.util.CollectionUtils;

import ericsson.ere.interfaces.TariffStructureNode;
import ericsson.vareditor.variable.Variable;

import java.awt.Component;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.event.UndoableEditListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableModel;
import javax.swing.undo.AbstractUndoableEdit;
import javax.swing.undo.UndoableEdit;
import javax.swing.undo.UndoableEditSupport;

public class MultiDataUpdateTableModel extends AbstractTableModel {
    private static final long serialVersionUID = 8362868524223893678L;

    private static final String ID_PATH = "Path";
    private static final String ID_TAG = "Tag";
    private static final String ID_UNKNOWN = "Identifier";

    private TableModel myReadAndWriteModel;
    private TableModel myReadOnlyModel;
    private MultiDataUpdateModel myUnderlyingModel;
    private SelectionTreeElementType myElementType;
    /**
     * Lazily filled element count per row; a null entry means the count has not been computed yet.
     */
    private Integer[] myRowElemCountCache;
    /**
     * Pending new values indexed [row][parameter], with no identifier column. Null means the cell
     * has no pending edit.
     */
    private Object[][] myNewValueCache;
    /**
     * One helper per row and parameter, indexed [row][parameter]. A parameter's old and new
     * columns share the same helper.
     */
    private ConfigurationParameterHelper[][] myHelpers;
    private String myIdentifier;

    private UndoableEditSupport myUndoSupport = new UndoableEditSupport();
    /**
     * Set only while TableChangeEdit writes back a value, so that setValueAt does not post a new
     * edit for the replay.
     */
    boolean myIsUndoingOrRedoing;

    public void addUndoableEditListener(UndoableEditListener l) {
        this.myUndoSupport.addUndoableEditListener(l);
    }
    
    public void removeUndoableEditListener(UndoableEditListener l) {
        this.myUndoSupport.removeUndoableEditListener(l);
    }

    /**
     * beginUpdate and endUpdate wrap the single edit, so listeners receive it inside a compound
     * edit posted when endUpdate closes the outermost update.
     */
    protected void fireChangeEdit(int row, int col, Object oldValue, Object newValue) {
        UndoableEdit edit = new TableChangeEdit(row, col, oldValue, newValue);
        this.myUndoSupport.beginUpdate();
        this.myUndoSupport.postEdit(edit);
        this.myUndoSupport.endUpdate();
    }

    public MultiDataUpdateTableModel(
        SelectionTreeElementType type,
        MultiDataUpdateModel model,
        List<SelectionTreeElementFilter> rowFilters,
        Comparator<? super ConfigurationParameter> parameterComparator ) {

        myUnderlyingModel = model;
        myElementType = type;
        // Only the first row filter decides the header text of column 0.
        myIdentifier = this.deduceIdentifier(rowFilters);
        // Wrapping the read-only model in a CachedModel freezes the old values shown now. Later
        // writes through commitValues do not show in the old columns until synchronizeModel
        // refreshes the snapshot.
        myReadOnlyModel = new CachedModel(com.ericsson.ere.selectiontree.mdu.model.MultiDataUpdateTableModel.
                                          createReadOnlyTableModel(model, type, parameterComparator,
                                                                   rowFilters));
        com.ericsson.ere.selectiontree.mdu.model.MultiDataUpdateTableModel rwModel = 
            com.ericsson.ere.selectiontree.mdu.model.MultiDataUpdateTableModel.createReadWriteTableModel(
                model, type, parameterComparator, rowFilters);
        rwModel.useCollectionValues(false);
        myReadAndWriteModel = rwModel;

        // This must run last, because createHelpers reads getRowCount, getColumnCount and
        // getValueAt, and those need both wrapped models to be set.
        this.createHelpers(rwModel.getParameters());
    }

    /**
     * Maps the first filter to the column 0 header: "Path" for path filters, "Tag" for tag
     * filters, and "Identifier" otherwise. An empty list fails at get(0), and a criteria type
     * other than PATH_BASED or TAG_BASED raises an AssertionError.
     */
    private String deduceIdentifier(List<SelectionTreeElementFilter> filters) {
        SelectionTreeElementFilter filter = filters.get(0);
        String id;
        if ( filter instanceof MultiDataUpdateFindCriteria.CriteriaBasedElementFilter ) {
            MultiDataUpdateFindCriteria ct = ((MultiDataUpdateFindCriteria.CriteriaBasedElementFilter)filter).
                getCriteriaType();
            switch ( ct ) {
            case PATH_BASED:
                id = ID_PATH;
                break;
            case TAG_BASED:
                id = ID_TAG;
                break;
            default:
                throw new AssertionError("Unhandled criteria type: " + ct);
            }
        } else if ( filter instanceof TagBasedElementFilter ) {
            id = ID_TAG;
        } else if ( filter instanceof PathBasedElementFilter ) {
            id = ID_PATH;
        } else {
            id = ID_UNKNOWN;
        }
        return id;
    }

    private void createHelpers(List<ConfigurationParameter> parameters) {
        int rc = this.getRowCount();
        // The column count is 1 + 2P for P parameters. For example, 7 columns give (7 - 1) / 2 = 3
        // parameters, which the assertion compares with the parameter list.
        int cc = (this.getColumnCount() - 1) / 2;
        assert cc == parameters.size();
        myHelpers = new ConfigurationParameterHelper[rc][cc];
        for ( int r = 0; r < rc; r++ ) {
            for ( int c = 0; c < cc; c++ ) {
                ConfigurationParameter param = parameters.get(c);
                SelectionTreeElementFilter rowFilter =
                    (SelectionTreeElementFilter)this.getValueAt(r, 0);
                myHelpers[r][c] = 
                    new ConfigurationParameterHelper(
                        myUnderlyingModel, myElementType, rowFilter, param);
            }
        }
    }

    /**
     * Counts the elements of this model's element type that pass the row's filter. The result is
     * stored on first request and returned from the cache on later calls. A null filter counts as
     * 0.
     */
    public int getElementCountForRow(int row) {
        if ( row < 0 || row >= this.getRowCount() ) {
            throw new IndexOutOfBoundsException("Invalid row index: " + row);
        }

        int count;
        if ( myRowElemCountCache != null &&
             myRowElemCountCache[row] != null ) {

            count = myRowElemCountCache[row];
        } else {
            if ( myRowElemCountCache == null ) {
                myRowElemCountCache = new Integer[this.getRowCount()];
            }

            SelectionTreeElementFilter filter =
                (SelectionTreeElementFilter)this.getValueAt(row, 0);
            count = 0;
            if ( filter != null ) {
                List<TariffStructureNode> elements =
                    myUnderlyingModel.getElementsOfType(myElementType);
                count = filterAndCount(elements, filter);
            }

            myRowElemCountCache[row] = count;
        }
        return count;
    }

    @SuppressWarnings("deprecation")
    private int filterAndCount(List<TariffStructureNode> elements, SelectionTreeElementFilter filter) {
        // An extended filter filters the whole list in one call. Any other filter goes through
        // CollectionUtils.filter and only the size of the result is used.
        if ( filter instanceof ExtendedSelectionTreeElementFilter ) {
            Collection<TariffStructureNode> coll =
                ((ExtendedSelectionTreeElementFilter)filter).filter(elements);
            return coll.size();
        } else {
            return CollectionUtils.filter(elements, filter).size();
        }
    }

    /**
     * Like the three delegates after it, this resolves the cell's helper through
     * getConfigParamHelper. It throws for column 0 or for row and column indices outside the
     * helper table.
     */
    Variable createVariableForCell(
        int row, int column, Object value)
    throws Exception {
        ConfigurationParameterHelper helper =
            this.getConfigParamHelper(row, column);
        return helper.createVariableForValue(value);
    }

    Component createRendererForCell(
        int row, int column, Object value)
    throws Exception {
        ConfigurationParameterHelper helper =
            this.getConfigParamHelper(row, column);
        return helper.createRendererForValue(value);
    }

    String getDisplayStringForCell(
        int row, int column, Object value)
    throws Exception {
        ConfigurationParameterHelper helper =
            this.getConfigParamHelper(row, column);
        return helper.getDisplayStringForValue(value);
    }
    
    String getValueStringForCell(
        int row, int column, Object value)
    throws Exception {
        ConfigurationParameterHelper helper = 
            this.getConfigParamHelper(row, column);
        return helper.getValueStringForValue(value);
    }

    Object parseStringToObjectForCell(
        int row, int column, String str)
    throws Exception {
        ConfigurationParameterHelper helper =
            this.getConfigParamHelper(row, column);
        return helper.parseStringToObject(str);
    }

    private ConfigurationParameterHelper getConfigParamHelper(int row, int column) {
        // For example, columns 3 and 4 both map to value column 2 and so to helper index 1.
        int idx = this.getValueColumnIndex(column) - 1;
        return myHelpers[row][idx];
    }

    @Override
    public int getColumnCount() {
        // The read-only model supplies the identifier column plus P old columns, and the
        // read-write model adds P new columns after its own identifier column is dropped.
        return myReadOnlyModel.getColumnCount() + this.getWritableColumnCount();
    }

    public int getWritableColumnCount() {
        return myReadAndWriteModel.getColumnCount() - 1;
    }

    @Override
    public int getRowCount() {
        return myReadAndWriteModel.getRowCount();
    }

    @Override
    public Object getValueAt(
        int rowIndex,
        int columnIndex) {

        Object value;
        if ( columnIndex == 0 ) {
            value = myReadAndWriteModel.getValueAt(rowIndex, 0);
        } else if ( this.isWriteColumn(columnIndex) ) {
            int idx = this.getValueColumnIndex(columnIndex);
            value = myReadAndWriteModel.getValueAt(rowIndex, idx);
            if ( myNewValueCache != null ) {
                // idx - 1 skips the identifier column, which the cache does not store.
                Object cachedValue = myNewValueCache[rowIndex][idx - 1];
                if ( cachedValue != null ) {
                    value = cachedValue;
                }
            }
        } else {
            value = myReadOnlyModel.getValueAt(rowIndex, this.getValueColumnIndex(columnIndex));
            // Values held by several elements arrive as a collection and are collapsed for
            // display.
            if ( value instanceof Collection ) {
                value = extractUniqueValues((Collection<?>)value);
            }
        }
        return value;
    }

    /**
     * An empty collection gives null, which makes the matching new cell non-editable. If all
     * values are equal, the single value is returned; otherwise the distinct values are returned
     * as a Set. For example, [5, 5] gives 5, and [5, 7] gives {5, 7}.
     */
    private Object extractUniqueValues(Collection<?> values) {
        if ( values.isEmpty() ) {
            return null;
        }
        Set<Object> set = new HashSet<Object>(values);
        return set.size() > 1 ? set : set.iterator().next();
    }

    @Override
    public void setValueAt(
        Object value,
        int rowIndex,
        int columnIndex) {
        if ( this.isWriteColumn(columnIndex) ) {
            // Null is rejected because a null entry in the cache means "no pending edit". Clearing
            // a cell goes through resetToOldValue instead.
            if ( value == null ) {
                throw new IllegalArgumentException("Cannot set null value");
            }

            int idx = this.getValueColumnIndex(columnIndex) - 1;
            if ( myNewValueCache == null ) {
                // The cache is allocated on the first edit and sized rows × parameters.
                myNewValueCache =
                    new Object[this.getRowCount()]
                        [myReadAndWriteModel.getColumnCount() - 1];
            }
            // The previous pending value, or null if there was none, is what undo restores.
            Object oldValue = myNewValueCache[rowIndex][idx];
            myNewValueCache[rowIndex][idx] = value;
            this.fireTableCellUpdated(rowIndex, columnIndex);

            // During undo or redo no edit is posted, so replaying history does not add to it.
            if (!myIsUndoingOrRedoing) {
                fireChangeEdit(rowIndex, columnIndex, oldValue, value);
            }
        } else {
            throw new IllegalArgumentException("Column " + columnIndex
                                               + " is not editable.");
        }
    }

    @Override
    public boolean isCellEditable(
        int rowIndex,
        int columnIndex) {
        // A new cell is editable only when the old-value column to its left holds a value. A null
        // value or an empty collection there blocks editing.
        if ( !this.isWriteColumn(columnIndex) ) {
            return false;
        }
        Object oldValue = this.getValueAt(rowIndex, columnIndex - 1);
        return !this.isNullOrEmptyCollection(oldValue);
    }

    private boolean isNullOrEmptyCollection(Object value) {
        if ( value == null ) {
            return true;
        }
        return value instanceof Collection && 
            ((Collection<?>)value).isEmpty();
    }

    /**
     * Maps a table column to the column index inside either wrapped model. For example, 1 and 2
     * map to 1, and 5 and 6 map to 3.
     */
    private int getValueColumnIndex(int col) {
        assert col > 0;
        return 1 + (((col - 1) / 2));
    }

    @Override
    public String getColumnName(int column) {
        String headerValue;
        if ( column == 0 ) {
            headerValue = myIdentifier;
        } else {
            headerValue =
                (this.isWriteColumn(column)) ? 
                    myReadAndWriteModel.getColumnName(this.getValueColumnIndex(column)) + " - New" :
                    myReadOnlyModel.getColumnName(this.getValueColumnIndex(column)) + " - Old";
        }
        return headerValue;
    }

    /**
     * Compares against the bare parameter name, without the " - New" suffix. Returns the even
     * table column of the first match, or -1 if none matches.
     */
    public int getWritableColumnByName(String name) {
        int columnCount = this.getColumnCount();
        for ( int i = 0; i < columnCount; i++ ) {
            if ( this.isWriteColumn(i) ) {
                String columnName = myReadAndWriteModel.getColumnName(this.getValueColumnIndex(i));
                if ( columnName.equals(name) ) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Matches the display string of each row's filter and returns the first matching row, or -1.
     * Rows whose column 0 is not a filter are skipped.
     */
    public int getRowByIdentifier(String identifier) {
        for ( int i = 0; i < myReadAndWriteModel.getRowCount(); i++ ) {
            Object o = myReadAndWriteModel.getValueAt(i, 0);
            if ( o instanceof SelectionTreeElementFilter &&
                 ((SelectionTreeElementFilter)o).
                     getDisplayString().equals(identifier) ) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public Class<?> getColumnClass(int column) {
        Class<?> clazz;
        if ( column == 0 ) {
            clazz = myReadAndWriteModel.getColumnClass(0);
        } else {
            clazz =
                (this.isWriteColumn(column)) ?
                    myReadAndWriteModel.getColumnClass(this.getValueColumnIndex(column)) :
                    myReadOnlyModel.getColumnClass(this.getValueColumnIndex(column));
        }
        return clazz;
    }

    /**
     * Drops the pending value so the cell shows the read-write model's value again. It throws if
     * the cell has no pending value, and it posts no undo edit.
     */
    public void resetToOldValue(int rowIndex, int colIndex) {
        if ( !this.isWriteColumn(colIndex) ) {
            throw new IllegalArgumentException("Column " + colIndex + " is not editable.");
        }

        boolean didReset = false;
        if ( myNewValueCache != null ) {
            int idx = this.getValueColumnIndex(colIndex) - 1;
            if ( myNewValueCache[rowIndex][idx] != null ) {
                myNewValueCache[rowIndex][idx] = null;
                didReset = true;
            }
        }

        if ( didReset ) {
            this.fireTableCellUpdated(rowIndex, colIndex);
        } else {
            throw new IllegalArgumentException("Cannot reset for unset new value.");
        }
    }

    /**
     * Writes each pending value to the read-write model at column c + 1, which skips the
     * identifier column. The cache is left in place, so the cells stay marked as modified until
     * synchronizeModel runs.
     */
    public void commitValues() {
        if ( myNewValueCache != null ) {
            int rc = myNewValueCache.length;
            int cc = myNewValueCache[0].length;
            for ( int r = 0; r < rc; r++ ) {
                for ( int c = 0; c < cc; c++ ) {
                    Object value = myNewValueCache[r][c];
                    if ( value != null ) {
                        myReadAndWriteModel.setValueAt(value, r, c+1);
                    }
                }
            }
        }
    }

    /**
     * Discards pending edits without writing them, so commitValues must run first to keep them. It
     * then refreshes the old-value snapshot and tells listeners that the whole table changed.
     */
    public void synchronizeModel() {
        if ( myNewValueCache != null ) {
            int rc = myNewValueCache.length;
            int cc = myNewValueCache[0].length;
            for ( int r = 0; r < rc; r++ ) {
                for ( int c = 0; c < cc; c++ ) {
                    myNewValueCache[r][c] = null;
                }
            }
        }
        CachedModel cm = (CachedModel)myReadOnlyModel;
        cm.refreshCache();
        this.fireTableDataChanged();
    }

    public boolean isModified() {
        boolean changed = false;
        if ( myNewValueCache != null ) {
            int rc = myNewValueCache.length;
            int cc = myNewValueCache[0].length;
            for ( int r = 0; r < rc; r++ ) {
                for ( int c = 0; c < cc; c++ ) {
                    if ( myNewValueCache[r][c] != null ) {
                        changed = true;
                        // break leaves only the inner loop; the outer loop keeps scanning, which
                        // does not change the result.
                        break;
                    }
                }
            }
        }
        return changed;
    }

    public boolean isModifiedAt(int row, int column) {
        // Throws for column 0 and for odd columns. Callers such as the table's popup check that
        // the column is editable first.
        if ( !this.isWriteColumn(column) ) {
            throw new IllegalArgumentException("Can only query modified status for a cell "
                                               + "in a write column.");
        }

        boolean modified = false;
        if ( myNewValueCache != null ) {
            int idx = this.getValueColumnIndex(column) - 1;
            modified = (myNewValueCache[row][idx] != null);
        }

        return modified;
    }

    /**
     * Even columns from 2 upward are new-value columns; column 0 and odd columns are not.
     */
    private boolean isWriteColumn(int column) {
        return column > 0 && column % 2 == 0;
    }

    /**
     * A fixed snapshot of another table model. Its cache size is taken at construction, and
     * refreshCache refills that same size.
     */
    private static class CachedModel extends AbstractTableModel {
        private static final long serialVersionUID = -4855474351395735165L;

        private Object[][] myCache;
        private TableModel myOriginal;

        CachedModel(TableModel original) {
            myOriginal = original;

            int rc = original.getRowCount();
            int cc = original.getColumnCount();
            myCache = new Object[rc][cc];
            this.refreshCache();
        }

        void refreshCache() {
            int rc = myCache.length;
            // The rc > 0 guard avoids reading myCache[0] when there are no rows.
            int cc = rc > 0 ? myCache[0].length : 0;
            for ( int r = 0; r < rc; r++ ) {
                for ( int c = 0; c < cc; c++ ) {
                    // Thread.interrupted also clears the interrupt flag. A refresh can therefore
                    // be cancelled between cells, and the cancellation surfaces as an unchecked
                    // exception.
                    if ( Thread.interrupted() ) {
                        throw new UncheckedInterruptedException(
                            "Interrupted while refreshing old value cache.");
                    }
                    myCache[r][c] = myOriginal.getValueAt(r, c);
                }
            }
        }

        @Override
        public int getColumnCount() {
            return myOriginal.getColumnCount();
        }

        @Override
        public int getRowCount() {
            return myOriginal.getRowCount();
        }

        @Override
        public Object getValueAt(int rowIndex, int columnIndex) {
            return myCache[rowIndex][columnIndex];
        }

        @Override
        public Class<?> getColumnClass(int columnIndex) {
            return myOriginal.getColumnClass(columnIndex);
        }

        @Override
        public String getColumnName(int column) {
            return myOriginal.getColumnName(column);
        }
    }

    /**
     * This class is used to handle our undo and redo states.
     */
    private class TableChangeEdit extends AbstractUndoableEdit {
        private int myColumnIndex;
        private int myRowIndex;
        private Object myOldValue;
        private Object myNewValue;

        public TableChangeEdit(int rowIndex, int columnIndex, Object oldValue, Object newValue) {
            this.myColumnIndex = columnIndex;
            this.myRowIndex = rowIndex;
            this.myOldValue = oldValue;
            this.myNewValue = newValue;
        }

        @Override
        public void undo() {
            // The superclass throws if the edit cannot be undone in its current state, before any
            // value is written.
            super.undo();
            setValue(myOldValue);
        }

        @Override
        public void redo() {
            super.redo();
            setValue(myNewValue);
        }

        private void setValue(Object value) {
            // A null value means the cell had no pending edit at that point, so the cell is reset.
            // The isModifiedAt guard avoids the exception resetToOldValue throws when the cell is
            // already unset.
            if (value == null) {
                if (isModifiedAt(myRowIndex, myColumnIndex)) {
                    resetToOldValue(myRowIndex, myColumnIndex);
                }
            } else {
                // The flag is cleared in finally, so a failed write cannot leave later user edits
                // without undo entries.
                myIsUndoingOrRedoing = true;
                try {
                    setValueAt(value, myRowIndex, myColumnIndex);
                } finally {
                    myIsUndoingOrRedoing = false;
                }
            }
        }
    }
}
