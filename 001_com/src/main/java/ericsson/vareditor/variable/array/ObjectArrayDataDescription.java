/*
 * Describes one column of an object-array table: its label, a value resolver that fixes the
 * column's data type and default, and optional integer limits or a fixed choice list. From these
 * it builds the Variable that edits a cell, the renderer that shows cells, the XML attribute text
 * for a value and a typed array for a column's values. Constructors that take a type name wrap it
 * in a resolver that converts a String default into that type. The choice constructor stores
 * integer indexes and displays the matching choice.
 */
package ericsson.vareditor.variable.array;

import com.ericsson.ere.datatype.EREDate;
import com.ericsson.ere.datatype.EREDateUtil;
import com.ericsson.ere.datatype.ERETime;
import com.ericsson.ere.datatype.ValueResolver;
import com.ericsson.ere.datatype.ValueResolverAdapter;
import com.ericsson.ere.math.RatingDecimal;

import ericsson.ere.datatype.DataType;
import ericsson.ere.gui.util.VariableFactory;
import ericsson.ere.interfaces.FieldHierarchyNode;
import ericsson.vareditor.documents.NumbersOnlyDocument;
import ericsson.vareditor.variable.DropDownVariable;
import ericsson.vareditor.variable.StringVariable;
import ericsson.vareditor.variable.Variable;

import java.awt.Component;
import java.lang.reflect.Array;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;

/**
 * Describes a column for the ObjectArrayEditor.
 */
public class ObjectArrayDataDescription
{
    /**
     * Used only for plain java.util.Date values in toXmlAttributeValue: a four-digit year, a
     * two-digit month and a two-digit day, joined by hyphens.
     */
    private static final DateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd");

    private String myLabel;
    private ValueResolver myValueResolver;
    private Object myDefaultValue;
    /**
     * useRange is set only by the min/max constructor, and useSelection only by the choices
     * constructor.
     */
    private boolean useRange = false;
    private boolean useSelection = false;
    private Object[] myChoices;
    /**
     * Handed to NumbersOnlyDocument for integer columns, and read only when useRange is set.
     */
    private long min, max;

    /**
     * When set through setVariable, this one instance is returned by every createVariable call
     * with its value replaced, instead of a new variable being built.
     */
    private Variable variable = null;

    private TableCellRenderer myTableCellRenderer = null;

    @Deprecated
    public ObjectArrayDataDescription()
    {
    	
    }

    public ObjectArrayDataDescription(String label, String dataType, Object defaultValue)
    {
    	// The resolver converts a String default to the column type; the converted default is
    	// then stored.
    	this(label, new DataTypeBasedResolver(DataType.lookup(dataType), defaultValue));
    	setDefaultValue(myValueResolver.createDefaultInstance());
    }

    public ObjectArrayDataDescription(String label, String dataType, Object defaultValue, long minValue, long maxValue)
    {
    	this(label, new DataTypeBasedResolver(DataType.lookup(dataType), defaultValue), minValue, maxValue);
    	setDefaultValue(myValueResolver.createDefaultInstance());
    }    

    /**
     * The default and every cell value are integer indexes into choices. EnumResolver reports the
     * column type as STRING, and cells are edited with a DropDownVariable.
     */
    public ObjectArrayDataDescription(String label, Integer defaultValue, Object[] choices)
    {
    	this(label, new EnumResolver(defaultValue, choices));
    	useSelection = true;
		this.myChoices = choices;
    }
    
    public ObjectArrayDataDescription(String label, ValueResolver valueResolver)
    {
        // Rejected up front because getDataType, createVariable, the renderer and the XML
        // conversion all call into the resolver.
        if (valueResolver == null)
        	throw new IllegalArgumentException("Null value resolver not permitted.");

        this.myLabel = label;
        this.myValueResolver = valueResolver;
        // The stored default always comes from the resolver, so a String default has already been
        // converted to the column type.
        this.setDefaultValue(valueResolver.createDefaultInstance());
    }    
    
    public ObjectArrayDataDescription(String label, ValueResolver valueResolver, long minValue, long maxValue)
    {
    	this(label, valueResolver);
    	useRange = true;
    	this.min = minValue;
    	this.max = maxValue;
    }

    private void setDefaultValue(Object defaultValue) {
    	this.myDefaultValue = defaultValue;
    }

    public Object getDefaultValue()
    {
    	return myDefaultValue;
    }
    
    public String getDataType()
    {
    	DataType dt = myValueResolver.getDataType();
    	// A resolver without a data type yields an empty type name rather than null.
    	return dt != null ? dt.getTypeName() : "";
    }

	public String getLabel()
	{
		return myLabel;
	}

    /**
     * Chooses the editing variable for a cell: a preset variable comes first, then a drop-down for
     * choice columns, and otherwise a variable picked by data type. On a range column with an
     * integer type, a StringVariable has its input limited by a NumbersOnlyDocument built from min
     * and max.
     */
    public Variable createVariable(Object value)
    {
        Variable var;
        if (variable != null)
        {
        	var = variable;
        	var.setValue(value);
        }
        else
        {
        	if (useSelection)
        		var = new DropDownVariable(myLabel, ((Integer)value).intValue(), myChoices);
        	else {
        		// Here the type comes from the resolver and the value is ignored.
        		// DynamicObjectArrayDataDescription overrides this to use the value's class.
        		DataType dt = getValueDataType(value);
        		var = getVariable(myLabel, dt, value);
        		if (useRange && dt.isIntegerNumeric() && var instanceof StringVariable) {
        			((StringVariable)var).setModel( new NumbersOnlyDocument(min, max, false) );
        		}
        	}
        }
        return var;
    }

    protected DataType getValueDataType(Object o) {
    	return myValueResolver.getDataType();
    }
    
    public void setVariable(Variable var)
    {
    	variable = var;
    }
    
    /**
     * Override to add variables not in the data type class hierarchy.
     */
    protected Variable getVariable(String label, DataType dataType, Object value)
    {
		// Only the type name, label and value are passed on; the three middle arguments are null.
		return VariableFactory.getVariableOfDataType(dataType.getTypeName(), label, null, null, null, value);
    }

    /**
     * @return the {@link TableCellRenderer}. This implementation returns the object
     *         specified by
     *         {@link #setTableCellRenderer(TableCellRenderer)} if this has been called,
     *         otherwise it returns
     *         the result of {@link #createTableCellRenderer()}.
     */
    public TableCellRenderer getTableCellRenderer()
    {
        // Created once and cached; after setTableCellRenderer(null), the next call creates a fresh
        // default renderer.
        if (myTableCellRenderer == null)
            myTableCellRenderer = createTableCellRenderer();
        return myTableCellRenderer;
    }

    /**
     * Creates a new {@link TableCellRenderer}. It is called only once.
     * 
     * @return a default {@link TableCellRenderer} which simply writes the string
     *         representation of the cell
     *         value.
     */
    protected TableCellRenderer createTableCellRenderer()
    {
    	ValueResolver resolver = getValueResolver();
    	return new ObjectArrayDefaultTableCellRenderer(resolver);
    }

    /**
     * Overrides the table cell renderer to something different than the default one.
     * 
     * @param cellRenderer the new table cell renderer.
     */
    public void setTableCellRenderer(TableCellRenderer cellRenderer)
    {
        myTableCellRenderer = cellRenderer;
    }

	/**
	 * @return an xml attribute string representation of the value.
	 */
	public String toXmlAttributeValue(Object value)
	{
		String ret;

		if (isObjectType() || (value instanceof ERETime && !EREDateUtil.isBoundaryDate(value)))
		{
			ValueResolver resolver = getValueResolver();
			ret = resolver.makeValueString(value);
		}
		else if (value instanceof Date)
		{
			ret = DATE_FORMAT.format(value);
		}
		else if (value instanceof EREDate && !EREDateUtil.isBoundaryDate(value))
		{
			// Recurses on the asDate result, which is then formatted by whichever branch matches
			// it.
			ret = toXmlAttributeValue(((EREDate) value).asDate());
		}
		else if (value instanceof RatingDecimal)
		{
			ret = ((RatingDecimal) value).toDotString(6, 4);
		}
		else
		{
			ret = value.toString();
		}

		return ret;
	}

	private boolean isObjectType()
	{
		DataType dt;
		ValueResolver r = getValueResolver();
		dt = r.getDataType();
		// A column with no data type counts as object-typed, so its values are written through the
		// resolver.
		return dt == null ? true : dt == DataType.OBJECT;
	}

	/**
	 * @param value a value read from xml
	 * @return the value unchanged.
	 */
	public Object convertValueFromXml(Object value)
	{
		return value;
	}

	public FieldHierarchyNode.ComplexType getCollectionType()
	{
		return FieldHierarchyNode.ComplexType.NONE;
	}
	
	public static String getDataTypeStringForObject(Object object)
	{
		// Strips one trailing "[]" from the simple class name. A String[] object gives String, and
		// a String[][] object gives String[].
		String simple = object.getClass().getSimpleName();
		if (simple.endsWith("[]"))
		   simple = simple.substring(0, simple.length() - 2);
	   	
		return simple;
	}


	/**
	 * A resolver for a named data type whose default is fixed when it is constructed.
	 */
	private static class DataTypeBasedResolver extends ValueResolverAdapter
	{
		private Object myDefault;

		DataTypeBasedResolver(DataType dt, Object defaultValue)
		{
			super(dt);
			Object def = defaultValue;
			// Only non-STRING types parse a String default. Numeric text becomes the parsed value,
			// while text that parseValue rejects with null falls back to the type's own default
			// instance. Defaults that are not Strings are kept as given.
			if (dt != DataType.STRING && defaultValue instanceof String)
			{
				def = dt.parseValue((String) defaultValue);
				if (def == null)
				{
					def = dt.createDefaultInstance();
				}
			}
			myDefault = def;
		}

		@Override
		public Object createDefaultInstance()
		{
			return myDefault;
		}

		@Override
		public String makeDisplayString(Object anObject)
		{
			DataType dt = getDataType();
			// With no data type, the superclass formatting is skipped and the object's toString is
			// shown, or empty text for null.
			return dt != null ? super.makeDisplayString(anObject) : createString(anObject);
		}

		private String createString(Object anObject)
		{
			return anObject == null ? "" : anObject.toString();
		}
	}

	public static Object getDefaultValueForDataType(String dataType)
	{
		DataType dt = DataType.lookup(dataType);
		// An unknown type name gives a null default.
		if (dt != null)
		{
			return dt.createDefaultInstance();
		}
		return null;
	}

	/**
	 * The element class is EREDate for DATE columns and ERETime for TIME columns. Otherwise it is
	 * the runtime class of the resolver's default, so an Integer default gives an Integer[]. For
	 * other types the default must be non-null.
	 */
	public Object[] createDefaultArray(int size)
	{
		ValueResolver res = getValueResolver();
		Class<?> clazz = null; 
		// dates and times use the ERE types
		if (res.getDataType() == DataType.DATE)
			clazz = EREDate.class;
		else if (res.getDataType() == DataType.TIME)
			clazz = ERETime.class;
		else
			clazz = res.createDefaultInstance().getClass();
		
		return (Object[]) Array.newInstance(clazz, size);
	}

	public static Object[] createDefaultArray(String dataType, int size)
	{
		// An unknown type name returns null; otherwise the DataType builds the array.
		DataType dt = DataType.lookup(dataType);
		if (dt != null)
		{
			return dt.createArray(size);
		}
		return null;
	}

	/**
	 * ValueResolver which translates integer indexes into the display
	 * Strings of the choices.
	 */
	private static class EnumResolver extends ValueResolverAdapter
	{
		private Integer myDefault;
		private Object[] myResolverChoices;

		EnumResolver(Integer defaultValue, Object[] choices)
		{
			// Built on INTEGER, but getDataType below reports STRING, so the XML, renderer and
			// alignment checks treat the column as text.
			super(DataType.INTEGER);
			myDefault = defaultValue;
			myResolverChoices = choices;
		}

		@Override
		public DataType getDataType()
		{
			return DataType.STRING;
		}

		@Override
		public Object createDefaultInstance()
		{
			return myDefault;
		}

		@Override
		public String makeDisplayString(Object anObject)
		{
			// Shows the choice at that index: index 1 with choices {"Low", "High"} shows "High".
			// An index outside the choices throws ArrayIndexOutOfBoundsException.
			Integer idx = (Integer) anObject;
			return String.valueOf(myResolverChoices[idx.intValue()]);
		}
	}

	/**
	 * Renders cell values as display strings of the column's value resolver.
	 */
	class ObjectArrayDefaultTableCellRenderer extends DefaultTableCellRenderer
	{
		private ValueResolver myResolver;

		ObjectArrayDefaultTableCellRenderer(ValueResolver resolver)
		{
			myResolver = resolver;
		}

		@Override
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
        {
			String text;
        	// If the column's resolver rejects the value with an IllegalArgumentException, the
        	// text comes from a resolver chosen by the value's own class.
        	try
        	{
        		text = makeDisplayStringWithResolver(value, myResolver);
        	}
        	catch (IllegalArgumentException iae)
        	{
        		ValueResolver theResolver = DataType.fromObjectClass(value);
        		text = makeDisplayStringWithResolver(value, theResolver);
        		
        	}

            Component comp = super.getTableCellRendererComponent(table,
                                                                text,
                                                                isSelected,
                                                                hasFocus,
                                                                row,
                                                                column);

            if (comp instanceof JLabel && shouldRightAlignText())
            {
                ((JLabel) comp).setHorizontalAlignment(SwingConstants.RIGHT);
            }
            return comp;
        }
		
		private String makeDisplayStringWithResolver(Object value, ValueResolver resolver)
		{
        	String text;
        	if (resolver == null)
        	{
        		text = value == null ? "" : value.toString();
        	}
        	else
        	{
        		text = resolver.makeDisplayString(value);
        	}
        	
			return text;
		}

		/**
		 * Right-aligns only when the column resolver has a data type that is numeric, AMOUNT or
		 * MONETARYUNITS.
		 */
		private boolean shouldRightAlignText()
		{
            boolean align = false;
            DataType dt;
			if (myResolver != null && (dt = myResolver.getDataType()) != null)
            {
                align = dt.isNumeric() || dt == DataType.AMOUNT || dt == DataType.MONETARYUNITS;
            }
            return align;
        }

    }

	/**
	 * Subclass hook. Whatever it returns is adopted by getValueResolver as the stored resolver.
	 */
	protected ValueResolver createValueResolver()
	{
		return myValueResolver;
	}
	
	/**
	 * Choice columns return the stored EnumResolver directly. For other columns
	 * createValueResolver is consulted, and a different result replaces the stored resolver for
	 * all later calls, including getDataType.
	 */
	public ValueResolver getValueResolver()
	{
		ValueResolver r = myValueResolver;
		
		if (myChoices == null)
		{		
			r = createValueResolver();
			if (r != myValueResolver)
			{
				myValueResolver = r;
			}
		}
		return r;
	}

}
