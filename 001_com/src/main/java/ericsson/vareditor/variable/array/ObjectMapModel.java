package ericsson.vareditor.variable.array;

import com.ericsson.ere.dataset.ComplexKey;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Element;

/**
 * The columns declared as key columns must be unique.
 *
 */
public class ObjectMapModel extends ObjectArrayModel {

    private int[] myKeyColumns = new int[0];

    /**
     * @param label       The label shown in the header when the table is displayed or
     *                    editing
     * @param tag         The XML element tag describing the class with the constructor
     *                    parameters, fields and setters
     * @param iterator    XML element for iterating the contained elements and creating
     *                    the data
     * @param description Describing the columns
     */
    public ObjectMapModel(String label, String tag, Element iterator, ObjectArrayDescription description) {
        super(label, tag, iterator, description);
    }

    /**
     * @param label                The label shown in the header when the table is displayed or
     *                             editing
     * @param tag                  The XML element tag describing the class with the constructor
     *                             parameters, fields and setters
     * @param iterator             XML element for iterating the contained elements and creating
     *                             the data
     * @param description          Describing the columns
     * @param defaultValueResolver How default values for fields missing in the XML document is chosen.
     */
    public ObjectMapModel(String label, String tag, Element iterator, ObjectArrayDescription description, DefaultValueResolver defaultValueResolver) {
        super(label, tag, iterator, description, defaultValueResolver);
    }

    /**
     * @param label                The label shown in the header when the table is displayed or
     *                             editing
     * @param tag                  The XML element tag describing the class with the constructor
     *                             parameters, fields and setters
     * @param data                 List with Object vectors, where one object in a vector
     *                             describes a column
     * @param description          Describing the columns
     * @param defaultValueResolver How default values for fields missing in the XML document is chosen.
     */
    public ObjectMapModel(String label, String tag, List<Object[]> data, ObjectArrayDescription description, DefaultValueResolver defaultValueResolver) {
        super(label, tag, data, description, defaultValueResolver);
    }

    /**
     * @param label       The label shown in the header when the table is displayed or
     *                    editing
     * @param tag         The XML element tag describing the class with the constructor
     *                    parameters, fields and setters
     * @param data        List with Object vectors, where one object in a vector
     *                    describes a column
     * @param description Describing the columns
     */
    public ObjectMapModel(String label, String tag, List<Object[]> data, ObjectArrayDescription description) {
        super(label, tag, data, description);
    }

    protected ObjectMapModel(String label, String tag, ObjectArrayDescription description,
                             DefaultValueResolver defaultValueResolver) {
        super(label, tag, description, defaultValueResolver);
    }

    /**
     * Sets the unique columns; the key columns are always added to them.
     *
     * @param cols What columns shall be uniq in this map
     */
    @Override
    public void setUniqueColumns(int[] cols) {
        // Key columns are always merged back in, so callers cannot drop a key column from the
        // unique set.
        updateUniqueColumns(cols, myKeyColumns);
    }

    /**
     * The key has to be one object in a {@link ComplexKey} that has the
     * combination of values in those key columns. There can only be one
     * occurrence of certain value in the key columns. Meaning that if you choose
     * columns 0 and 4 to be keys and that those columns values for a row is 2
     * and "wibble", there can only be one row with those values. Note that the
     * key columns are also added to the unique columns.
     *
     * @param keyColumns What columns shall be part of the key
     */
    public void setKeyColumns(int[] keyColumns) {
        // At least one key column is required, because extractKeyArray reads myKeyColumns[0]
        // without checking.
        if (keyColumns == null || keyColumns.length < 1) {
            throw new IllegalArgumentException("The key index array must contain" + " at least one index");
        }
        myKeyColumns = Arrays.copyOf(keyColumns, keyColumns.length);
        // The current unique columns already contain the old keys, so replacing keys keeps the old
        // key columns unique as well.
        updateUniqueColumns(getUniqueColumns(), myKeyColumns);
    }

    /**
     * Returns the indices of the columns that have been set to be keys for this
     * map using {@link #setKeyColumns(int[])}.
     *
     * @return The indices of the columns which are key columns
     */
    public int[] getKeyColumns() {
        return Arrays.copyOf(myKeyColumns, myKeyColumns.length);
    }

    /**
     * Creates a Map with connections from key(s) to value.
     *
     * @param columnIndex The column to get value for
     * @return the map from key to value, empty if no key is defined
     */
    public Map<Object, Object> getColumnMap(int columnIndex) {
        Map<Object, Object> map = new HashMap<>();
        // With no keys set the map is empty. Rows with equal keys overwrite each other and the
        // last row wins.
        if (myKeyColumns.length > 0) {
            Object[] keyArray = extractKeyArray();
            Object[] valueArray = getColumnArray(columnIndex);

            for (int i = 0; i < keyArray.length; i++) {
                map.put(keyArray[i], valueArray[i]);
            }
        }
        return map;
    }

    private Object[] extractKeyArray() {
        // A single key column uses its raw values as keys; two or more are combined into a
        // ComplexKey per row, e.g. columns {0,4} with values 2 and "wibble" form one key.
        if (myKeyColumns.length < 2) {
            return getColumnArray(myKeyColumns[0]);
        }
        Object[] keys = new Object[getRowCount()];
        for (int row = 0; row < getRowCount(); row++) {
            Object[] currentKeyArray = new Object[myKeyColumns.length];
            for (int keyColumnIndex = 0; keyColumnIndex < myKeyColumns.length; keyColumnIndex++) {
                currentKeyArray[keyColumnIndex] = this.getValueAt(row, myKeyColumns[keyColumnIndex]);
            }
            keys[row] = ComplexKey.createComplexKeyWithValues(currentKeyArray);
        }
        return keys;
    }

    private void updateUniqueColumns(int[] uniqueColumns, int[] keyColumns) {
        List<Integer> uniqueColumnList = new ArrayList<>();
        for (int currentIndex : uniqueColumns) {
            uniqueColumnList.add(currentIndex);
        }
        for (int currentIndex : keyColumns) {
            // Order is kept and duplicates are removed: unique {1,4} with keys {4,0} gives
            // {1,4,0}.
            if (!uniqueColumnList.contains(currentIndex)) {
                uniqueColumnList.add(currentIndex);
            }
        }
        int[] newUniqueColumnArray = new int[uniqueColumnList.size()];
        for (int i = 0; i < uniqueColumnList.size(); i++) {
            newUniqueColumnArray[i] = uniqueColumnList.get(i);
        }
        super.setUniqueColumns(newUniqueColumnArray);
    }
}
