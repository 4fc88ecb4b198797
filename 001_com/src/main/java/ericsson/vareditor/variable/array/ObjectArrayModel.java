package ericsson.vareditor.variable.array;

import com.ericsson.ere.datatype.ValueResolver;
import com.ericsson.ere.selectiontree.util.FieldOrientedPluginProfileUtil;

import ericsson.ere.datatype.DataType;
import ericsson.ere.defs.ClassRepository;
import ericsson.ere.interfaces.FieldHierarchyNode;
import ericsson.ere.xml.XMLUtil;
import ericsson.vareditor.VarTableModel;
import ericsson.vareditor.variable.ArrayModel;
import ericsson.vareditor.variable.Variable;
import ericsson.vareditor.variable.array.table.TableSorter;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.Vector;

import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Contains table row data. Implements TableModel. Also data can be read from a
 * configuration XML.
 * 
 */
public class ObjectArrayModel extends DefaultTableModel {

    /**
     * Attribute names used on the child elements of array, map and set columns, both when parsing
     * and when writing them back.
     */
    private static final String KEY_ATTRIBUTE = "key";
    private static final String VALUE_ATTRIBUTE = "value";

    private String myDialogTitle = "Object array";
    private String myTag = "ObjectArray";
    private int myMaxNumberOfRows = -1;
    protected ObjectArrayDescription myDescription = null;
    private DefaultValueResolver myDefaultValueResolver;
    private int[] myUniqueColumn = new int[0];

    /**
     * @param label
     *            The label shown in the header when the table is displayed or
     *            editing
     * @param tag
     *            The XML element tag describing the class with the constructor
     *            parameters, fields and setters
     * @param data
     *            List with Object vectors, where one object in a vector
     *            describes a column
     * @param description
     *            Describing the columns
     */
    public ObjectArrayModel(String label, String tag, List<Object[]> data, ObjectArrayDescription description) {
        this(label, tag, data, description, new DataTypeDefaultResolver());
    }

    /**
     * @param label
     *            The label shown in the header when the table is displayed or
     *            editing
     * @param tag
     *            The XML element tag describing the class with the constructor
     *            parameters, fields and setters
     * @param data
     *            List with Object vectors, where one object in a vector
     *            describes a column
     * @param description
     *            Describing the columns
     * @param defaultValueResolver
     *            Used to supply default values for fields that are missing in
     *            the XML document.
     */
    public ObjectArrayModel(String label, String tag, List<Object[]> data, ObjectArrayDescription description,
            DefaultValueResolver defaultValueResolver) {
        this(label, tag, description, defaultValueResolver);
        if (data == null) {
            throw new IllegalArgumentException("Data parameter cannot be null.");
        }
        // Every row is checked before any is added, so a single wrong-length row leaves the model
        // with no rows rather than partly filled.
        for (int ii = 0; ii < data.size(); ii++) {
            Object[] row = data.get(ii);
            if (row.length != description.getNumberOfColumns()) {
                throw new IllegalArgumentException("Row " + ii + " does not have the correct number of columns, expected " + description.getNumberOfColumns() + " but was "
                        + row.length + ".");
            }
        }
        setInitialDataInInternalVector(data);
    }

    /**
     * @param label
     *            The label shown in the header when the table is displayed or
     *            editing
     * @param tag
     *            The XML element tag describing the class with the constructor
     *            parameters, fields and setters
     * @param iterator
     *            XML element for iterating the contained elements and creating
     *            the data
     * @param description
     *            Describing the columns
     */
    public ObjectArrayModel(String label, String tag, Element iterator, ObjectArrayDescription description) {
        this(label, tag, iterator, description, new DataTypeDefaultResolver());
    }

    public ObjectArrayModel(String label, String tag, Element iterator, ObjectArrayDescription description, DefaultValueResolver defaultValueResolver) {
        this(label, tag, description, defaultValueResolver);
        List<Object[]> dataList = extractListFromElement(iterator);
        setInitialDataInInternalVector(dataList);
    }

    /**
     * All constructors are in the end calling this. Sets up the column
     * identifiers from the {@code description}.
     */
    protected ObjectArrayModel(String label, String tag, ObjectArrayDescription description,
            DefaultValueResolver defaultValueResolver) {
        // The superclass is built with zero rows and one column per description entry; the
        // identifiers go through super.setColumnIdentifiers because this class overrides that
        // method to throw.
        super(0, description.getNumberOfColumns());
        Vector<String> columnNames = new Vector<>();
        columnNames.addAll(description.getColumnNames());
        // This must stay the super call; calling the overridden setColumnIdentifiers here would
        // throw UnsupportedOperationException during construction.
        super.setColumnIdentifiers(columnNames);
        this.myDialogTitle = label;
        this.myTag = tag;
        this.myDescription = description;
        this.myDefaultValueResolver = defaultValueResolver;
    }

    /**
     * @return The data description that has been provided. Used for example to
     *         create the surrounding panel.
     */

    public ObjectArrayDescription getDataDescription() {
        return myDescription;
    }

    /**
     * Replaces the current data of this model with the rows read from the
     * specified element.
     *
     * @param configElement the element containing the rows
     */
    public void initData(Element configElement) {
        // The old rows are dropped straight from the data vector before parsing, so no row-removed
        // event is fired for them; only the addRow calls that follow notify listeners.
        getDataVector().clear();
        List<Object[]> data = extractListFromElement(configElement);
        setInitialDataInInternalVector(data);
    }

    /**
     * The model is given an array of arrays as initial data. This method iterates that
     * data and adds it as rows to the internal {@link Vector}.
     * 
     * @param data {@link Object} arrays to be added
     */
    private void setInitialDataInInternalVector(List<Object[]> data) {
        for (Object[] row : data) {
            addRow(row);
        }
    }

    /**
     * Gives column names that needs to be uniq
     * 
     * @return Returns a comma seperated list of column labels that shall be
     *         uniq in this data Object array. Empty string if not required.
     */
    public String getUniqueColumnName() {
        String uniqueColumnName = "";
        if (myUniqueColumn.length > 0) {
            StringBuffer labels = new StringBuffer();
            for (int col : myUniqueColumn) {
                labels.append(myDescription.getLabel(col));
                labels.append(", ");
            }
            // The trailing ", " appended after the last label is cut off, so columns 1 and 4
            // labelled "a" and "b" give "a, b".
            uniqueColumnName = labels.substring(0, labels.length() - 2);
        }
        return uniqueColumnName;
    }

    /**
     * The given columns in the array will be used to form an uniq id. Only one
     * row may have a certain value in the combined columns in the array.
     * Example: setUniqueColumns(new int[]{1,4}); will make sure column index 1
     * and 4 will have a uniq value in all rows.
     * 
     * @param cols
     *            index of columns that shall be uniq in the model
     */
    public void setUniqueColumns(int[] cols) {
        // The array is copied so later changes to the caller's array do not alter the unique
        // columns.
        myUniqueColumn = Arrays.copyOf(cols, cols.length);
    }

    /**
     * Returns the indices of the columns that have been set to be unique with
     * {@link #setUniqueColumns(int[])}
     * 
     * @return The indices of the unique columns
     */
    public int[] getUniqueColumns() {
        return Arrays.copyOf(myUniqueColumn, myUniqueColumn.length);
    }

    /**
     * Check if the declared unique columns have unique data.
     * 
     * @param value
     *            the row values to check
     * @return True if this combination of data in unique columns do not exist
     *         already
     */
    public boolean checkIfColumnUnique(Object[] value) {
        // With no unique columns declared every row counts as unique. A value array shorter than
        // the largest unique index throws ArrayIndexOutOfBoundsException.
        if (myUniqueColumn.length > 0) {
            // The rows are copied to an array first, so the loop iterates a snapshot rather than
            // the live data vector.
            Object[] dataVectors = getDataVector().toArray();
            for (Object row : dataVectors) {
                @SuppressWarnings("unchecked")
                Vector<Object> rowVector = (Vector<Object>) row;
                boolean allMatch = true;
                for (int col : myUniqueColumn) {
                    // equals is called on the stored cell, so a null in a stored unique column
                    // throws NullPointerException. The row being edited is compared too, so
                    // re-checking an unchanged existing row reports it as not unique.
                    if (!rowVector.get(col).equals(value[col])) {
                        allMatch = false;
                        break;
                    }
                }
                if (allMatch) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * @param row
     *            which row is wanted
     * @return the values in that row
     */
    public Object[] getRow(int row) {
        @SuppressWarnings("unchecked")
        Vector<Object> rowVector = (Vector<Object>) getDataVector().get(row);
        return rowVector.toArray();
    }

    /**
     * Collects the string form of every non-null cell that the class repository reports as a TDF.
     * Duplicates collapse because a set is used.
     */
    public Collection<String> getUsedTdfs(ClassRepository classRepository) {
        Set<String> usedTdfs = new HashSet<>();
        Object[] dataVectors = getDataVector().toArray();
        for (Object row : dataVectors) {
            @SuppressWarnings("unchecked")
            Vector<Object> rowVector = (Vector<Object>) row;
            for (Object columnValue : rowVector) {
                if (Objects.nonNull(columnValue) && FieldOrientedPluginProfileUtil.fieldIsTDF(columnValue.toString(), classRepository)) {
                    usedTdfs.add(columnValue.toString());
                }
            }
        }
        return usedTdfs;
    }

    /**
     * Parses the row elements contained in the specified element into value
     * arrays, one array per row.
     * 
     * @param objectElement
     *            What element shall iterator parse
     * @return a list of value arrays with one array per row
     */
    protected List<Object[]> extractListFromElement(Element objectElement) {
        List<Object[]> datalist = new ArrayList<>();
        // getElementsByTagName searches all descendants, not only direct children, so nested
        // elements with the same tag also become rows.
        NodeList elements = objectElement.getElementsByTagName(myTag);
        for (int rowIndex = 0; rowIndex < elements.getLength(); rowIndex++) {
            Element element = (Element) elements.item(rowIndex);
            Object[] valueArray = new Object[myDescription.getNumberOfColumns()];
            // The parsed objects to a row value array
            for (int columnIndex = 0; columnIndex < myDescription.getNumberOfColumns(); columnIndex++) {
                ValueResolver resolver = myDescription.getValueResolver(columnIndex);

                Object value = null;
                if (myDescription.getColumnCollectionType(columnIndex) == FieldHierarchyNode.ComplexType.NONE) {
                    // Single objects are parsed.
                    String attrName = myDescription.getAttribute(columnIndex);

                    // A missing attribute gives a default value
                    String valueString = element.hasAttribute(attrName) ? element.getAttribute(attrName) : null;
                    value = parseValue(valueString, resolver, columnIndex, rowIndex);
                } else {
                    // Collections (Array/Map/Set) are parsed.
                    value = parseCollection(element, resolver, columnIndex, rowIndex);
                }

                // Every column value, collections included, passes through the description's XML
                // conversion before it is stored in the row.
                valueArray[columnIndex] = myDescription.convertValueFromXml(columnIndex, value);
            }
            datalist.add(valueArray);
        }
        return datalist;
    }

    /**
     * Parse the child elements of a collection (Array/Map/Set) column into an
     * {@link ArrayModel}, parsing each contained value.
     * 
     */
    protected Object parseCollection(Element element, ValueResolver resolver, int columnIndex, int rowIndex) {
        // Only child elements named after the column's attribute are collected; a collection
        // column with no such children becomes an empty ArrayModel.
        List<Element> childElements = XMLUtil.getElementNodesNamed(myDescription.getAttribute(columnIndex), element.getChildNodes());
        Object value = null;
        switch (myDescription.getColumnCollectionType(columnIndex)) {
            case ARRAY: {
                value = parseArray(childElements, resolver, columnIndex, rowIndex);
                break;
            }
            case MAP: {
                value = parseMap(childElements, resolver, columnIndex, rowIndex);
                break;
            }
            case SET: {
                value = parseSet(childElements, resolver, columnIndex, rowIndex);
                break;
            }
            // Unknown collection types leave the column value null, and that null is then handed
            // to convertValueFromXml.
            default: {
                break;
            }
        }
        return value;
    }

    private Object parseArray(List<Element> childElements, ValueResolver resolver, int columnIndex, int rowIndex) {
        ArrayModel model = new ArrayModel(createEmptyArrayValue(resolver));
        for (int i = 0; i < childElements.size(); i++) {
            Element childElement = childElements.get(i);
            // Entries lacking either the key or the value attribute are dropped silently.
            if (childElement.hasAttribute(KEY_ATTRIBUTE) && childElement.hasAttribute(VALUE_ATTRIBUTE)) {
                Integer index = null;
                try {
                    // A key such as "3" becomes index 3; a key such as "x" is not a number and the
                    // entry is skipped. The index is stored as is, not used to position the row.
                    index = Integer.parseInt(childElement.getAttribute(KEY_ATTRIBUTE));
                } catch (NumberFormatException e) {
                    // Skip the element.
                    continue;
                }
                model.addRow(new Object[] { index, parseValue(childElement.getAttribute(VALUE_ATTRIBUTE), resolver, columnIndex, rowIndex) });
            }
        }
        return model;
    }

    private Object[] createEmptyArrayValue(ValueResolver resolver) {
        // Two-element prototype: an empty key array (Integer for arrays, String for maps) and an
        // empty value array typed from the resolver; the ArrayModel gets its column types from
        // these.
        Object[] array = new Object[2];
        array[0] = new Integer[0];
        array[1] = createEmptyArrayBasedOnResolver(resolver);
        return array;
    }

    private Object parseMap(List<Element> childElements, ValueResolver resolver, int columnIndex, int rowIndex) {
        ArrayModel model = new ArrayModel(createEmptyMapValue(resolver));
        for (int i = 0; i < childElements.size(); i++) {
            Element childElement = childElements.get(i);
            if (childElement.hasAttribute(KEY_ATTRIBUTE) && childElement.hasAttribute(VALUE_ATTRIBUTE)) {
                // Map keys are kept as raw strings, and duplicate keys are not merged; each
                // element becomes its own row.
                model.addRow(new Object[] { childElement.getAttribute(KEY_ATTRIBUTE), parseValue(childElement.getAttribute(VALUE_ATTRIBUTE), resolver, columnIndex, rowIndex) });
            }
        }
        return model;
    }

    private Object[] createEmptyMapValue(ValueResolver resolver) {
        Object[] array = new Object[2];
        array[0] = new String[0];
        array[1] = createEmptyArrayBasedOnResolver(resolver);
        return array;
    }

    private Object parseSet(List<Element> childElements, ValueResolver resolver, int columnIndex, int rowIndex) {
        ArrayModel model = new ArrayModel(createEmptyArrayBasedOnResolver(resolver));
        for (int i = 0; i < childElements.size(); i++) {
            Element childElement = childElements.get(i);
            if (childElement.hasAttribute(VALUE_ATTRIBUTE)) {
                model.addRow(new Object[] { parseValue(childElement.getAttribute(VALUE_ATTRIBUTE), resolver, columnIndex, rowIndex) });
            }
        }
        return model;
    }

    private Object[] createEmptyArrayBasedOnResolver(ValueResolver resolver) {
        // The component type is taken from the class of the resolver's default instance, so the
        // resolver must return a non-null default here or this throws NullPointerException.
        return (Object[]) Array.newInstance(resolver.createDefaultInstance().getClass(), 0);
    }

    /**
     * Parse string into the java object. This method is called when parsing
     * the XML, regardless if the column is a simple object, a map, a set or
     * an array.
     * 
     * @param stringValue
     *            The string to parse, may be null
     * @param resolver
     *            objtype handler
     * @return the parsed value, or a default value if it could not be parsed
     */
    protected Object parseValue(String stringValue, ValueResolver resolver, int columnIndex, int rowIndex) {
        Object parsedValue = null;
        if (stringValue != null) {
            // Any exception from the resolver is treated the same as a missing value, so malformed
            // input turns into a default silently instead of failing the load.
            try {
                parsedValue = resolver.parseValueString(stringValue);
            } catch (Exception e) {
                parsedValue = null;
            }
        }
        if (parsedValue == null) {
            // Missing or unparsable value, use a default value instead
            if (myDefaultValueResolver != null) {
                parsedValue = myDefaultValueResolver.getDefaultValue(myDescription.getLabel(columnIndex), resolver.getDataType(), rowIndex);
            } else {
                parsedValue = myDescription.getDefaultValue(columnIndex);
            }
        }
        return parsedValue;
    }

    /**
     * Set how many rows this array is limited to.
     * 
     * @param maxNumberOfRows
     *            a negative number means no limitation
     */
    public void setMaxNumberOfRows(int maxNumberOfRows) {
        this.myMaxNumberOfRows = maxNumberOfRows;
    }

    /**
     * Check the row limit
     * 
     * @return the limit that has been set for this array. A negative number
     *         means no limit. See {@link #setMaxNumberOfRows(int)}
     */
    public int getMaxNumberOfRows() {
        return myMaxNumberOfRows;
    }

    /**
     * Same as removeRow; an out-of-range index throws from the underlying vector.
     */
    public void removeElementAt(int selectedRow) {
        removeRow(selectedRow);
    }

    /**
     * @param values
     *            A value array with values for one row
     * @return Creates and returns a table model containing the {@link Variable}
     *         variables in a {@link VarTableModel} using the given values.
     */
    public VarTableModel createVarTableModel(Object[] values) {

        // build the variables list used in table
        List<Variable> varList = new ArrayList<>();
        // One Variable per entry in values, indexed by column; values is expected to hold one
        // entry per description column.
        for (int ii = 0; ii < values.length; ii++) {
            varList.add(myDescription.createVariable(ii, values[ii]));
        }

        VarTableModel myTableModel = new VarTableModel(varList);
        myDescription.setDataItemToList(myTableModel);
        return myTableModel;
    }

    /**
     * @return Creates and returns a table model containing the {@link Variable}
     *         variables in a {@link VarTableModel} using the default values for
     *         that row.
     */
    public VarTableModel createVarTableModel() {
        Object[] values = new Object[myDescription.getNumberOfColumns()];
        for (int ii = 0; ii < values.length; ii++) {
            values[ii] = myDescription.getDefaultValue(ii);
        }
        return createVarTableModel(values);
    }

    public String getDialogTitle() {
        return myDialogTitle;
    }

    // ============== Methods from {@link TableModel} ==============

    @Override
    public int getColumnCount() {
        return myDescription.getNumberOfColumns();
    }

    /**
     * @return the label of the column
     */
    @Override
    public String getColumnName(int col) {
        return myDescription.getLabel(col);
    }

    /**
     * @param columnName
     * @return the index of the specified columnName, -1 if not exist
     */
    public int getColumnIndexByName(String columnName) {
        // Compares against the description's column names, not the labels returned by
        // getColumnName.
        String[] array = myDescription.getColumnNames().toArray(new String[0]);
        int index = -1;
        for (int i = 0; i < array.length; i++) {
            if (array[i].equals(columnName)) {
                index = i;
                break;
            }
        }
        return index;
    }

    // ============== end Methods from {@link TableModel} ==============

    /**
     * @return false - meaning you need to use the dialog to edit this table row
     *         model.
     */
    @Override
    public boolean isCellEditable(int row, int col) {
        // Cells are never edited in place; whole rows are replaced through setValueAt.
        return false;
    }

    /**
     * Checks if the {@link Vector} used internally by the {@link DefaultTableModel} has any rows in it.
     * 
     * @return whether there are any rows in the model.
     */
    public boolean isEmpty() {
        if (getRowCount() > 0) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * @param row
     * @return A table row value array
     */
    public Object[] getValueArray(int row) {
        return getRow(row);
    }

    /**
     * Calls {@link #addRow(Object[])} if there are no rows yet, otherwise
     * inserts the row at the given index.
     **/
    @Override
    public void insertRow(int row, Object[] rowData) {
        Vector<?> data = this.getDataVector();
        // With no rows only index 0 is meaningful, and addRow is used instead; any other index on
        // an empty model is ignored rather than throwing.
        if (data.isEmpty()) {
            addRow(rowData);
        } else {
            super.insertRow(row, rowData);
        }
    }

    public String getXml() {
        StringBuilder result = new StringBuilder("");
        Object[] dataArray = getDataVector().toArray();
        for (Object rowObj : dataArray) {
            @SuppressWarnings("unchecked")
            Vector<Object> row = (Vector<Object>) rowObj;

            if (row != null) {
                result.append("<");
                result.append(myTag);
                result.append(" ");
                for (int i = 0; i < myDescription.getNumberOfColumns(); i++) {
                    // Collections are written as sub-elements instead
                    if (myDescription.getColumnCollectionType(i) == FieldHierarchyNode.ComplexType.NONE) {
                        // Add this as an attribute
                        result.append(myDescription.getAttribute(i));
                        result.append("=\"");
                        // Only NONE-type columns become attributes; the value is escaped after
                        // conversion, so quotes and ampersands in the data cannot break the
                        // element.
                        String attributeValue = myDescription.toXmlAttributeValue(i, row.get(i));
                        result.append(XMLUtil.escape(attributeValue));
                        result.append("\" ");
                    }
                }
                // The element is opened with a body only when some column is a collection;
                // otherwise it self-closes, so the output always matches what
                // extractListFromElement reads back.
                if (descriptionContainsCollection()) {
                    result.append(">\n");
                    printCollectionData(row, result);
                    result.append("</").append(myTag).append(">\n");
                } else {
                    result.append("/>\n");
                }
            }
        }
        return result.toString();
    }

    /**
     * Iterate over the data vector and print each entity from the collections as a sub-element.
     *
     * @param vectorRow the data vector
     * @param result    the StringBuilder that needs to be updated
     */
    protected void printCollectionData(Vector<?> vectorRow, StringBuilder result) {
        for (int columnIndex = 0; columnIndex < myDescription.getNumberOfColumns(); columnIndex++) {
            FieldHierarchyNode.ComplexType collectionType = myDescription.getColumnCollectionType(columnIndex);

            switch (collectionType) {
                case ARRAY:
                case MAP: {
                    // ARRAY and MAP cells are written as key/value pairs from columns 0 and 1 of
                    // the nested model.
                    ArrayModel model = (ArrayModel) vectorRow.get(columnIndex);
                    for (int rowIndex = 0; rowIndex < model.getRowCount(); rowIndex++) {
                        printCollectionEntity(myDescription.getAttribute(columnIndex), String.valueOf(model.getValueAt(rowIndex, 0)),
                                myDescription.toXmlAttributeValue(columnIndex, model.getValueAt(rowIndex, 1)), result);
                    }
                    break;
                }
                case SET: {
                    ArrayModel model = (ArrayModel) vectorRow.get(columnIndex);
                    for (int rowIndex = 0; rowIndex < model.getRowCount(); rowIndex++) {
                        // For a SET the key is passed as null so no key attribute is written,
                        // matching parseSet, which reads only the value attribute.
                        printCollectionEntity(myDescription.getAttribute(columnIndex), null,
                                myDescription.toXmlAttributeValue(columnIndex, model.getValueAt(rowIndex, 1)), result);
                    }
                    break;
                }
                default: {
                    break;
                }
            }
        }
    }

    private void printCollectionEntity(String tag, String keyString, String objectString, StringBuilder result) {
        result.append("<").append(tag).append(" ");
        if (keyString != null) {
            result.append(XMLUtil.wrapValueOrEmptyStringInAttribute(KEY_ATTRIBUTE, keyString)).append(" ");
        }
        result.append(XMLUtil.wrapValueOrEmptyStringInAttribute(VALUE_ATTRIBUTE, objectString)).append(" />\n");
    }

    /**
     * Determines if the specified description contains any collection.
     *
     * @return true if the description contains collection, false otherwise.
     */
    private boolean descriptionContainsCollection() {
        boolean result = false;
        for (int i = 0; i < myDescription.getNumberOfColumns(); i++) {
            if (myDescription.getColumnCollectionType(i) != FieldHierarchyNode.ComplexType.NONE) {
                result = true;
                break;
            }
        }
        return result;
    }

    /**
     * Sorts the rows of the table by the given column.
     * 
     * @param sortCol
     *            - which column to sort by
     * @param isAscent
     *            - sort ascending or descending
     */
    public void sortByColumn(int sortCol, boolean isAscent) {
        // The sort rearranges this model's own rows; the event afterwards is what makes views
        // repaint.
        TableSorter sorter = new TableSorter(this);
        sorter.sortTable(sortCol, isAscent);
        fireTableDataChanged();
    }

    /**
     * Moves the given row one step up.
     * 
     * @param row
     *            which row shall be moved
     */
    public void moveUp(int row) {
        // Row 0 gives a target of -1, which moveRow rejects with an exception, so callers must not
        // move the first row up.
        this.moveRow(row, row, row - 1);
    }

    public TableCellRenderer getTableCellRenderer(int colIndex) {
        return myDescription.getTableCellRenderer(colIndex);
    }

    /**
     * Retrieve the objects of a specific column and put them in an array with a
     * size equal to the total row count.
     * 
     * @param column
     *            The column index to retrieve the objects from
     * @return An array of the objects in the specified column
     */
    public Object[] getColumnArray(int column) {
        // The array comes from the description so its component type fits the column, sized to the
        // current row count.
        Object[] array = myDescription.createDefaultArrayForColumn(column, getRowCount());
        for (int row = 0; row < getRowCount(); row++) {
            array[row] = getValueAt(row, column);
        }
        return array;
    }

    @Override
    public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
        // aValue must be a whole row array: columnIndex is ignored and cells are written from
        // column 0 onward. One data-changed event is fired after all cells are set.
        Object[] objectArray = (Object[]) aValue;
        for (int i = 0; i < objectArray.length; i++) {
            super.setValueAt(objectArray[i], rowIndex, i);
        }
        fireTableDataChanged();
    }

    // ------------------------------------------------------------------------------------------------------------//
    // ----------------- Start of {@link DefaultTableModel} overridden functionalities that are no longer allowed to be used. ---------------//
    // ------------------------------------------------------------------------------------------------------------//

    /**
     * This OverRidden method has no functionality. You are not allowed to add any column to the model!
     */
    @Override
    public void addColumn(Object columnName, Object[] columnData) {
        throw new UnsupportedOperationException("Not allowed to add column in " + getClass());
    }

    /**
     * This OverRidden method has no functionality. You are not allowed to add any column to the model!
     */
    @Override
    public void addColumn(Object columnName, Vector columnData) {
        throw new UnsupportedOperationException("Not allowed to add column in " + getClass());
    }

    /**
     * This OverRidden method has no functionality. You are not allowed to add any column to the model!
     */
    @Override
    public void addColumn(Object columnName) {
        throw new UnsupportedOperationException("Not allowed to add column in " + getClass());
    }

    /**
     * This OverRidden method has no functionality. You are not allowed to change the column count of the model!
     */
    @Override
    public void setColumnCount(int columnCount) {
        throw new UnsupportedOperationException("Not allowed to set column count in " + getClass());
    }

    /**
     * This OverRidden method has no functionality. You are not allowed to set the column identifiers of the model!
     */
    @Override
    public void setColumnIdentifiers(Object[] newIdentifiers) {
        throw new UnsupportedOperationException("Not allowed to set column identifiers in " + getClass());
    }

    /**
     * This OverRidden method has no functionality. You are not allowed to set the column identifiers of the model!
     */
    @Override
    public void setColumnIdentifiers(Vector columnIdentifiers) {
        throw new UnsupportedOperationException("Not allowed to set column identifiers in " + getClass());
    }

    // ------------------------------------------------------------------------------------------------------------//
    // -------------------- End of {@link DefaultTableModel} overridden functionalities that are no longer allowed to be used. ---------------//
    // ------------------------------------------------------------------------------------------------------------//

    static class DataTypeDefaultResolver implements DefaultValueResolver {

        @Override
        public Object getDefaultValue(String field, DataType dataType, int index) {
            return dataType.createDefaultInstance();
        }

    }

    public interface DefaultValueResolver {

        Object getDefaultValue(String field, DataType dataType, int index);

    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder();
        Object[] dataArray = getDataVector().toArray();
        for (Object rowObj : dataArray) {
            if (rowObj != null) {
                @SuppressWarnings("unchecked")
                Vector<Object> row = (Vector<Object>) rowObj;

                for (int i = 0; i < myDescription.getNumberOfColumns(); i++) {
                    // Add this as an attribute
                    result.append(myDescription.getAttribute(i));
                    result.append("=\"");
                    // Unlike getXml, collection columns are included here and nothing is escaped,
                    // so this text is not valid input for the XML parser.
                    result.append(myDescription.toXmlAttributeValue(i, row.get(i)));
                    result.append("\" ");
                }
            }
        }
        return result.toString();
    }
}
