/*
 * Holds array data for a Swing table in one of two layouts. In the one-dimensional layout the
 * values sit directly in myColumns and are shown as a row-number column plus a value column. In
 * the two-dimensional layout myColumns holds one List per column, all of equal length. Both
 * constructors go through init, which picks the layout, infers the column classes and pads short
 * columns. The editing methods change myColumns in place, set the modified flag and fire table
 * events, while toArray, toMap, toOneDimensionalArray and writeXML read the data back. Value
 * resolvers registered per column class control how writeXML turns values into text, and toString
 * reuses writeXML.
 */
package ericsson.vareditor.variable;

import com.ericsson.ere.datatype.EREDate;
import com.ericsson.ere.datatype.ValueResolver;
import com.ericsson.ere.simulation.ArrayValueBuilder;

import ericsson.ere.xml.XMLUtil;

import java.io.ByteArrayOutputStream;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;

import org.w3c.dom.Node;

public class ArrayModel extends AbstractTableModel {
    private static final long serialVersionUID = 5214381314388010995L;
    /**
     * In the one-dimensional layout this holds the element values themselves; in the
     * two-dimensional layout each entry is a List for one column, and getRowCount relies on those
     * lists being the same size.
     */
    private ArrayList<Object>  myColumns;
    private String[] myColumnNames = null;    
    /**
     * init always replaces this. In the one-dimensional layout column 0 is Integer for the row
     * number and column 1 is the element class.
     */
    private Class<?>[] myColumnClasses = { Object.class, Object.class };    
    /**
     * Only 1 or 2 are handled; every switch on this value throws for anything else.
     */
    private short myNumberOfDimensions = 1;
    private boolean myIsModified = false;
    private boolean myIsFixedLength = false;
    private boolean isReadOnly = false;
    /**
     * Only stored and returned here; the row-adding methods in this class do not read it.
     */
    private int myMaxNumberOfRows = -1;
    /**
     * Keyed by column class and read by printObjectList when a value is written.
     */
    private Map<Class<?>, ValueResolver> myValueResolvers = new HashMap<Class<?>, ValueResolver>();

    /**
     * valueColumns may be either of 1 or 2 dimensions
     */
    public ArrayModel (Object[] valueColumns) {
        init(valueColumns);
    }

    /**
     * The names are stored before init and are not checked against the column count; getColumnName
     * indexes straight into this array.
     */
    public ArrayModel(Object[] valueColumns, String[] parColumnNames) {
        myColumnNames = parColumnNames;
        init(valueColumns);
    }
    
    /**
     * Associate a value resolver to a value class.
     * The class must match the class of one of the columns.
     * @param valueClass the class to associate the resolver to, not null.
     * @param valueResolver the value resolver, not null.
     */
    public void setValueResolverForValueClass(final Class<?> valueClass, final ValueResolver valueResolver) {
    	
    	if(valueClass == null || valueResolver == null) {
    		throw new IllegalArgumentException("Null argument not permitted.");
    	}
    	
    	// The class is compared by identity, so a subclass of a column class does not match and is
    	// rejected below.
    	boolean found = false;
    	for(int i = 0; i < getColumnCount() && !found; i++) {
    		Class<?> colClass = this.getColumnClass(i);
    		if(colClass == valueClass) {
    			found = true;
    		}
    	}
    	
    	if(!found) {
    		throw new IllegalArgumentException("No column class matches " + valueClass.getName());
    	}
    	
		// A second call for the same class replaces the earlier resolver.
		this.myValueResolvers.put(valueClass, valueResolver);
    }

    @SuppressWarnings("unchecked")
	private void init(Object[] valueColumns) {
        int nCol = valueColumns.length;
        int nRow = 0;
        if (nCol > 0) {
            // The layout is chosen from the first element alone. For example, {new Integer[]{1,2},
            // new String[]{"a","b"}} becomes two-dimensional with two columns, while {"a","b"}
            // becomes one-dimensional.
            if ((valueColumns[0] != null) && (valueColumns[0].getClass().isArray())){
                myNumberOfDimensions = 2;
                myColumnClasses = new Class[nCol];
                for (int i = 0; i < nCol; i++) {
                    Object[] col = (Object[])valueColumns[i];
                    // Each column's class comes from its first non-null element, which
                    // getClassFromArray finds.
                    myColumnClasses[i] = getClassFromArray(col);
                }

                myColumns = new ArrayList<Object>(nCol);

                for (int i = 0; i < nCol; i++) {
                    Object[] col = (Object[])valueColumns[i];
                    // nRow grows to the longest column seen so far. For example, lengths 2 and
                    // then 3 give nRow 2 and then 3.
                    if (nRow < col.length)
                        nRow = col.length;
                    List column = new ArrayList(nRow);
                    for (int j = 0; j < nRow; j++)
                        column.add(col[j]);
                    myColumns.add(column);
                }
                // A second pass pads any column shorter than the final nRow with nulls, so all
                // columns end up the same length. With lengths 2 and 3, the first column gets one
                // trailing null.
                for (int i = 0; i < nCol; i++) {
                    ArrayList col = (ArrayList)myColumns.get(i);
                    if (col.size() < nRow) {
                        col.ensureCapacity(nRow);
                        for (int j = col.size(); j < nRow; j++)
                            col.add(null);
                    } else if (col.size() > nRow) {
                        throw new IllegalArgumentException("Internal error! col.size() > nRow");
                    }
                }
            } else {
                // The one-dimensional layout always has two columns: the row number and the
                // values, whose class comes from the first non-null element.
                myColumnClasses = new Class[2];
                myColumnClasses[0] = Integer.class;
                myColumnClasses[1] = this.getArrayClass(valueColumns);
                nRow = valueColumns.length;
                myColumns = new ArrayList(nRow);
                for (int i = 0; i < nRow; i++) {
                    myColumns.add(valueColumns[i]);
                }
            }
        } else {
            // Empty input becomes one-dimensional, with the value class taken from the array's
            // component type; for example, new String[0] gives a String value column.
            // createEmptyModelOfCurrentType relies on this.
            myColumnClasses = new Class[2];
            myColumnClasses[0] = Integer.class;
            myColumnClasses[1] = valueColumns.getClass().getComponentType();
            myColumns = new ArrayList();
        }
        // A column class that is itself an array would mean more than two dimensions, so it is
        // rejected after the layout is built.
        for (int i = 0; i < myColumnClasses.length; i++)
            if (myColumnClasses[i].isArray())
                throw new IllegalArgumentException("Too many dimensions for ArrayModel");
    }

    /**
     * Returns the runtime class of the first non-null element. An empty or all-null column falls
     * back to the array's component type. EREDate subclasses are reduced to EREDate so that
     * resolvers keyed on EREDate match.
     */
    private Class<?> getClassFromArray(Object[] col) {
        Class<?> foundClass = null;
        for (int j = 0;  foundClass == null && j < col.length; j++)
            if (col[j] != null)
                foundClass = col[j].getClass();
        if (foundClass == null) {
            foundClass = col.getClass().getComponentType();
        } else if (EREDate.class.isAssignableFrom(foundClass)) {
            foundClass = EREDate.class;
        }
        return foundClass;
    }

    /**
     * Like getClassFromArray, but when every element is null or the array is empty it falls back
     * to Object.class instead of the component type.
     */
    private Class<?> getArrayClass(Object[] array) {
        Class<?> clazz;
        for(Object o : array) {
            if(o != null) {
                clazz = o.getClass();

                if(EREDate.class.isAssignableFrom(clazz)) {
                    return EREDate.class;
                } else {
                    return clazz;
                }
            }
        }
        return Object.class;
    }

    public short getNumberOfDimensions() {
        return myNumberOfDimensions;
    }

    public boolean isFixedLength() {
        return myIsFixedLength;
    }

    public void setFixedLength(boolean isFixed) {
        myIsFixedLength = isFixed;
    }

    /**
     * In the two-dimensional layout the count is read from column 0 only, which holds because
     * init, insertRow and removeRow keep all columns the same length.
     */
    public int getRowCount() {
        switch (myNumberOfDimensions) {
        case 1:
            return myColumns.size();
        case 2:
            List firstCol = (List)myColumns.get(0);
            return firstCol.size();
        default:
            throw new IllegalArgumentException("Wrong number of dimensions in ArrayModel");
        }
    }

    public int getColumnCount() {
        return myColumnClasses.length;
    }

    /**
     * In the one-dimensional layout column 0 is computed, not stored, and is one-based: row 0
     * shows 1.
     */
    public Object getValueAt(int row, int col) {
        switch (myNumberOfDimensions) {
        case 1:
            switch (col) {
            case 0:
                return row+1;
            case 1:
                return myColumns.get(row);
            default:
                throw new IllegalArgumentException("Too many columns for 1-dimensional ArrayModel: " + col);
            }
        case 2:
            List colList = (List)myColumns.get(col);
            return colList.get(row);
        default:
            throw new IllegalArgumentException("Wrong number of dimensions in ArrayModel");
        }
    }

    public Object[] toArray() {
        int len;
        Object[] retArray;

        switch (myNumberOfDimensions) {
        //At the moment the getValueAt method either returns an integer value (starting with one)
        //or a value from myColumns, hence the editor will always get an Object retVal.
        // For that reason it is OK to use one dimension.
        case 1:
            // A typed empty array is passed to toArray so the result's runtime type matches the
            // column class, for example String[] for a String column.
            Object[] arraytype = (Object[])java.lang.reflect.Array.newInstance(myColumnClasses[1], 0);
            retArray = myColumns.toArray(arraytype);
            break;
        case 2:
            // The result is an Object[] whose elements are typed per-column arrays, the same
            // column-array shape that init accepts.
            len = myColumns.size();
            retArray = new Object[len];
            for (int i = 0; i < len; i++) {
                arraytype = (Object[])java.lang.reflect.Array.newInstance(myColumnClasses[i], 0);
                List colList = (List)myColumns.get(i);
                retArray[i] = colList.toArray(arraytype);
            }
            break;
        default:
            throw new IllegalArgumentException("Wrong number of dimensions in ArrayModel");
        }
        return retArray;
    }

    public Object[] toOneDimensionalArray() {
        Object[] oneDimArray;
        // Callers must check possibleToConvertToOneDimensionalArray first, or this throws
        // IllegalStateException.
        if (!possibleToConvertToOneDimensionalArray()) {
            throw new IllegalStateException("Cannot convert model to one dimensional array");
        }
        // In the two-dimensional layout only column 1 is returned. The ascending index column 0
        // and any columns after 1 are dropped.
        Object[] arraytype = (Object[])java.lang.reflect.Array.newInstance(myColumnClasses[1], 0);
        switch (myNumberOfDimensions) {
        case 1:
            oneDimArray = myColumns.toArray(arraytype);
            break;
        case 2:
            oneDimArray = ((List)myColumns.get(1)).toArray(arraytype);
            break;
        default:
            throw new IllegalArgumentException("Wrong number of dimensions in ArrayModel");
        }
        return oneDimArray;
    }

    /**
     * In the one-dimensional layout the keys are zero-based Integer indices, unlike the one-based
     * row numbers shown in column 0. In the two-dimensional layout column 0 supplies the keys, and
     * a later row with the same key overwrites an earlier one.
     */
    public Map<Object, Object> toMap() {
        Map<Object,Object> map = new HashMap<Object,Object>();
        switch (myNumberOfDimensions) {
        case 1:
            Object[] data = toArray ();
            for (int i = 0; i < data.length; i++)
                map.put(i, data[i]);
            break;

        case 2:
            int rows, colCount;
            rows = getRowCount();
            colCount = myColumns.size();
            for (int i = 0; i < rows; i++) {
                Object key = ((List)myColumns.get(0)).get(i);
                Object value;
                // With more than two columns the value is a List of that row's cells from column 1
                // onward. For example, the rows ("a",1,x) and ("a",2,y) leave "a" mapped to [2,y].
                if (colCount > 2) {
                    List<Object> values = new ArrayList<Object>(colCount - 1);
                    for (int j = 0; j < (colCount - 1); j++)
                        values.add(((List)myColumns.get(1 + j)).get(i));
                    value = values;
                } else {
                    value = ((List)myColumns.get(1)).get(i);
                }
                map.put(key, value);
            }
            break;
        default:
            throw new IllegalArgumentException("Wrong number of dimensions in ArrayModel");
        }
        return (map);
    }

    public String toString(){
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        PrintWriter out = new PrintWriter(baos);
        writeXML(out);
        // Closing flushes the writer's buffer into baos; without it the returned string could be
        // empty or cut short.
        out.close();
        try {
            return baos.toString("UTF-8");
        } catch (Exception e) {
            return "";
        }
    }

    public Class<?> getColumnClass(int col) {
        return myColumnClasses[col];
    }

    /**
     * In the one-dimensional layout only the value column can be edited, never the row-number
     * column. In the two-dimensional layout every column can be edited. The read-only flag turns
     * editing off everywhere.
     */
    public boolean isCellEditable(int row, int col) {
        boolean retVal = false;
        switch (myNumberOfDimensions) {
        case 1:
            if (col == 1)
                retVal = ! this.isReadOnly;
            break;
        case 2:
            retVal = ! this.isReadOnly;
            break;
        default:
            throw new IllegalArgumentException("Wrong number of dimensions in ArrayModel");
        }
        return retVal;
    }

    public boolean isModified() {
        return myIsModified;
    }

    public void resetModified() {
        myIsModified = false;
    }
    
    public void setModified(boolean isModified) {
        myIsModified = isModified;
    }
    
    public void setReadOnly(boolean val) {
        this.isReadOnly = val;
    }

    @SuppressWarnings("unchecked")
	public void setValueAt (Object val, int row, int col) {
        // The flag is set before the store, so it stays true even if the store then throws.
        myIsModified = true;
        try {
            switch (myNumberOfDimensions) {
            case 1:
                // Actual class type must have been checked before this call.
                myColumns.set(row, val);
                break;
            case 2:
                List<Object> colVal = (List<Object>)myColumns.get(col);
                // Actual class type must have been checked before this call.
                colVal.set(row, val);
                break;
            default:
                throw new IllegalArgumentException("Wrong number of dimensions in ArrayModel");
            }
            fireTableCellUpdated(row,col);
        } catch (ArrayStoreException x) {
            System.out.println("ArrayStoreException: " + x.toString());
        }
    }

    /**
     * In the two-dimensional layout this fills column 0 and insertRow pads the other columns with
     * null.
     */
    public void add(Object o) {
        addRow(new Object[]{o});
    }

    public void addRow(Object[] rowdata) {
        insertRow(getRowCount(), rowdata);
    }

    public void insertRow(int index, Object[] rowdata) {
        myIsModified = true;
        switch (myNumberOfDimensions) {
        case 1:
            // Only rowdata[0] is used, and its class must be assignable to the value column class.
            // An empty rowdata inserts a null row instead.
            if (rowdata.length > 0) {
                Class<?> expected = myColumnClasses[1];
                Class<?> gotten = rowdata[0].getClass();
                if (! expected.isAssignableFrom(gotten))
                    throw new IllegalArgumentException("Mismatched types in addRow, expected: "
                            + expected + ", but got: " + gotten);
                else
                    myColumns.add(index, rowdata[0]);
            } else {
                myColumns.add(index, null);
            }
            fireTableRowsInserted(index,index);
            break;
        case 2:
            // The type check runs only when rowdata is no longer than the column count. Null cells
            // skip the check.
            if (rowdata.length <= myColumnClasses.length) {
                Class<?> expected = null;
                Class<?> gotten = null;
                for (int i = 0; i < rowdata.length; i++) {
                    expected = myColumnClasses[i];
                    if(rowdata[i] != null) {
                    	gotten = rowdata[i].getClass();
                	    if (! expected.isAssignableFrom(gotten))
                	        throw new IllegalArgumentException("Mismatched types in addRow["+i+"], expected: "
                	                + expected + ", but got: " + gotten);
                	}
                }
            }

            // Each given cell is inserted at index in its own column, and the remaining columns
            // get null, so the lengths stay equal. For example, with three columns and rowdata
            // {k}, columns 1 and 2 each get a null at index.
            for (int i = 0; i < rowdata.length; i++) {
                @SuppressWarnings("unchecked")
				List<Object> col = (List<Object>)myColumns.get(i);
                col.add(index, rowdata[i]);
            }
            for (int i = rowdata.length; i < myColumnClasses.length; i++) {
                @SuppressWarnings("unchecked")
				List<Object> col = (List<Object>)myColumns.get(i);
                col.add(index, null);
            }
            fireTableRowsInserted(index,index);
            break;
        default:
            throw new IllegalArgumentException("Wrong number of dimensions in ArrayModel");
        }
    }

    public void removeRow(int row) {
        myIsModified = true;
        switch (myNumberOfDimensions) {
        case 1:
            myColumns.remove(row);
            break;
        case 2:
            // The same index is removed from every column to keep the column lengths equal.
            for (int i = 0; i < myColumnClasses.length; i++) {
                ArrayList<?> col = (ArrayList<?>)myColumns.get(i);
                col.remove(row);
            }
            break;
        default:
            throw new IllegalArgumentException("Wrong number of dimensions in ArrayModel");
        }
        fireTableRowsDeleted(row, row);
    }

    public String getColumnName(int col) {
        // Without names, the AbstractTableModel default letter names (A, B, ...) are used.
        return myColumnNames == null? super.getColumnName(col) : myColumnNames[col];
    }

    public String[] getColumnNames(){
        return myColumnNames;
    }

    public void setColumnNames(String [] names){
        myColumnNames = names;
        // A structure change makes listening views rebuild their headers with the new names.
        fireTableStructureChanged();
    }


    /**
     * Writes an Array element with a dimensions attribute, then a Columns list giving each
     * column's name and class, then the data. The one-dimensional layout writes a single Data
     * block for the values only, because row numbers are computed. The two-dimensional layout
     * writes one Data block per column in order, and an empty column is written as <Data/>.
     */
    public void writeXML(PrintWriter out) {
        out.printf("<Array dimensions=\"%d\">\n", myNumberOfDimensions);
        out.println("<Columns>");
        for(int i = 0; i < getColumnCount(); i++) {
            out.printf("<Column%s%s/>\n", XMLUtil.wrapInAttribute("name", getColumnName(i)),
                    XMLUtil.wrapInAttribute("class", getColumnClass(i).getName()));
        }
        out.println("</Columns>");
        switch (myNumberOfDimensions) {
        case 1:
            if (myColumns.size() > 0) {
                out.println("<Data>");
                printObjectList(out, myColumns, this.getColumnClass(1));
                out.println("</Data>");
            } else
                out.println("<Data/>");
            break;
        case 2:
            for (int i = 0; i < myColumns.size(); i++) {
                ArrayList<?> col = (ArrayList<?>)myColumns.get(i);
                if (col.size() > 0) {
                    out.println("<Data>");
                    printObjectList(out, col, this.getColumnClass(i));
                    out.println("</Data>");
                } else
                    out.println("<Data/>");
            }
            break;
        default:
            throw new IllegalArgumentException("Wrong number of dimensions in ArrayModel");
        }
        out.println("</Array>");
    }

    /**
     * A null is written as <null/>. Any other value uses the resolver for the column class if one
     * exists, or toString otherwise, and is wrapped in a value tag.
     */
    private void printObjectList(PrintWriter out, Iterable<?> list, Class<?> columnClass) {
        for (Object o : list) {
            if (o == null) {
                out.println("<null/>");
            } else {
            	final ValueResolver resolver = this.myValueResolvers.get(columnClass);
            	final String value = resolver != null ? resolver.makeValueString(o) : o.toString();
                out.println(XMLUtil.wrapInTag("value", value));
            }
        }
    }

    /**
     * Constructs a new array model from an xml node.
     * @deprecated use {@link ArrayModel#create(Node, Map)} instead.
     * @param iterator an xml node
     * @return a new array model
     * @throws Exception
     */
    @Deprecated
    public static ArrayModel create(Node iterator) throws Exception {

        // This older form registers no resolvers. The names are set after construction, which
        // fires a structure-change event.
        ArrayValueBuilder.ArrayValueResultContainer result = ArrayValueBuilder.create(iterator);

        ArrayModel retVal = new ArrayModel(result.getValues());
        retVal.setColumnNames(result.getColumnNames());

        return retVal;
    }

    /**
     * Constructs a new array model from an xml node.
     *
     * @param config an xml node
     * @param valueResolvers a map of value resolvers, used to create the value string from the value object
     * @return a new array model
     * @throws Exception
     */
    public static ArrayModel create(final Node config, final Map<Class<?>, ValueResolver> valueResolvers) throws Exception {
    	// Each resolver is registered on the builder before build; the builder is replaced by the
    	// value each call returns.
    	ArrayValueBuilder builder = new ArrayValueBuilder();
    	
    	for(Map.Entry<Class<?>, ValueResolver> entry : valueResolvers.entrySet()) {
    		builder = builder.withValueResolverForValueClass(entry.getKey(), entry.getValue());
    	}
    	
        final ArrayValueBuilder.ArrayValueResultContainer result = builder.build(config);

        final ArrayModel model = new ArrayModel(result.getValues(), result.getColumnNames());
    	
    	for(Map.Entry<Class<?>, ValueResolver> entry : valueResolvers.entrySet()) {
    		// Every key must be the class of one of the built model's columns, or
    		// setValueResolverForValueClass throws IllegalArgumentException, so the map may only
    		// name classes that appear in the data.
    		model.setValueResolverForValueClass(entry.getKey(), entry.getValue());
    	}
    	
        return model;
    }

    /**
     * The given array itself replaces the entry at col. No event is fired and the modified flag is
     * left unchanged.
     */
    public void setValueColumn(Object[] value, int col) {
        myColumns.remove(col);
        myColumns.add(col, value);
    }

    /**
     * Set the max number of rows that can be entered
     * into the model.
     * @param max the max number of rows. If negative, no max is imposed.
     */
    public void setMaxNumberOfRows(int max) {
        myMaxNumberOfRows = max;
    }

    /**
     * Get the max number of rows that can be entered in the model.
     * @return the max number of rows, or a negative number if no max is imposed.
     */
    public int getMaxNumberOfRows() {
        return myMaxNumberOfRows;
    }

    /**
     * @return true if one-dimensional, or if two-dimensional with an Integer first
     * column holding the ascending values 0, 1, 2, ...; false otherwise.
     */
    public boolean possibleToConvertToOneDimensionalArray() {
        // A one-dimensional model can always be converted.
        if(myNumberOfDimensions < 2) {
            return true;
        }
        // The class is compared by identity, and it was inferred from the column's first non-null
        // element.
        boolean firstColumnIsInteger = myColumnClasses[0] == Integer.class;
        boolean firstColumnValuesAreAscending = arrayContainsAscendingNumbers((List<Object>) myColumns.get(0));
        return firstColumnIsInteger && firstColumnValuesAreAscending;
    }

    public boolean rowHasDuplicateInColumn(int row, int column) {
        boolean hasDuplicate = false;
        switch (myNumberOfDimensions) {
        case 1:
            if (column == 0)    //We don't care about key.
                break;
            else if (column == 1)
                hasDuplicate = rowHasDuplicateInColumn(row, myColumns);
            else
                throw new IllegalArgumentException("Invalid column number in ArrayModel: " + column);
            break;
        case 2:
            if (column >= 0 && column < myColumns.size())
                hasDuplicate = rowHasDuplicateInColumn(row, (List<?>)myColumns.get(column));
            else
                throw new IllegalArgumentException("Invalid column number in ArrayModel: " + column);
            break;
        default:
            throw new IllegalStateException("Wrong number of dimensions in ArrayModel");
        }
        return hasDuplicate;
    }

    /**
     * In the one-dimensional layout an empty typed array goes to init's empty branch, which keeps
     * the value class. Otherwise two empty typed arrays give a two-dimensional model whose classes
     * come from their component types, so only the first two column classes are carried over.
     */
    ArrayModel createEmptyModelOfCurrentType() {
        ArrayModel model;
        if (myNumberOfDimensions == 1) {
            model = new ArrayModel((Object[])java.lang.reflect.Array.newInstance(myColumnClasses[1], 0));
        } else {
            Object[] array = new Object[2];
            array[0] = java.lang.reflect.Array.newInstance(myColumnClasses[0], 0);
            array[1] = java.lang.reflect.Array.newInstance(myColumnClasses[1], 0);
            model = new ArrayModel(array);
        }
        return model;
    }

    private boolean rowHasDuplicateInColumn(int row, List<?> column) {
        boolean foundDuplicate = false;
        // A row outside the column yields false. Otherwise the row's value is compared with equals
        // against every other row's value, and the search stops at the first match.
        if (row < column.size()) {
            Object currentObject = column.get(row);
            for (int i = 0; i < column.size(); i++) {
                if (i == row)
                    continue;
                if (currentObject.equals(column.get(i))) {
                    foundDuplicate = true;
                    break;
                }
            }
        }
        return foundDuplicate;
    }

    /**
     * Each element must be an Integer equal to its zero-based position. For example, [0,1,2]
     * passes, while [1,2,3] and [0,2] fail. An empty list passes.
     */
    private static boolean arrayContainsAscendingNumbers(List<Object> valueList) {
        int expectedValue = 0;

        for(Object value : valueList) {
            if(value instanceof Integer && value.equals(expectedValue)) {
                expectedValue++;
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * removes all table model listeners from this table model
     */
    public void removeTableModelListeners() {
        // The array from getListenerList holds class entries and listener entries in turn, so only
        // the listener entries pass the instanceof test. The loop walks this array as it was read
        // before any removal.
        Object[] listenerList = this.listenerList.getListenerList();
        for(int i=0; i< listenerList.length;i++) {
            if (listenerList[i] instanceof TableModelListener) {
                super.removeTableModelListener((TableModelListener) listenerList[i]);
            }
        }
    }
}
