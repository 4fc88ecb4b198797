package ericsson.vareditor.variable;

import ericsson.ere.datatype.BcdString;
import ericsson.vareditor.documents.HexStringDocument;

import java.io.PrintWriter;

/**
 * DataDefinition of a BcdStringVariable. The parsing and validation
 * is done by the {@link ericsson.ere.datatype.BcdString} class.
 * The BcdStringVariable uses a HexStringDocument to validate all 
 * characters entered.
 * <br>
 * <b><i>Wrong constructor usage example:</i></b><br>
 * BcdStringVariable sv = new BcdStringVariable("var", s);<br>
 * BcdStringVariable b = new BcdStringVariable("var2", sv);<br>
 * <br>
 
 */
public class BcdStringVariable extends StringVariable
{
	/**
	 * Constructor to be used if initiated with a BcdString object.
	 * 
	 * @param label The label for this Variable
	 * @param value The value for this Variable
	 */
	public BcdStringVariable(String label, BcdString value)
	{
		super(label);
		// String.valueOf turns a null BcdString into the text "null", not a null value.
		this.myValue = String.valueOf(value);
	}
	
	
	/**
	 * Constructor for BcdStringInput.
	 * 
	 * @param label The label for this Variable
	 * @param value The string for this Variable
	 */
	public BcdStringVariable(String label, String value)
	{
		super(label, value);
	}

	/**
	 * Clone constructor, copies all values needed from the given object.
	 * 
	 * @param v a BcdStringVariable
	 */
	public BcdStringVariable(BcdStringVariable v)
	{
		super(v);
	}

	/**
	 * Clone constructor, copies all values needed from the given object.
	 * 
	 * <p>
	 * Cloning is used to create many copies of one object. (Good for example when 
	 * copying an object to a Document or file :)
	 * 
	 * @return A new Clone of this Variable
	 */
	@Override
	public Object clone()
	{
		return new BcdStringVariable(this);
	}

	/**
	 * Parses the value to a BcdString. Required by StringVariable
	 * @return BcdString Object, or null if the value is not valid
	 */
	@Override
	protected Object parseValueToObject(String value)
	{
		// Validity is checked against the current value, not the argument passed in; an invalid
		// current value gives null.
		if(isValueValid())
			return new BcdString(value);
		else
			return null;
	}
	
	/**
	 * Gets the name of this Type
	 * @return String BcdString
	 */
	@Override
	public String getTypename()
	{
		return "BcdString";
	}

	/**
	 * Gets the class that will be the value of this variable. 
	 * @return Class BcdString
	 */
	@Override
	public Class<BcdString> getValueClass()
	{
		return BcdString.class;
	}
	
	/**
	 * Returns the format of the Variable. For the BcdStringVariable the value is 2030.
	 * @return int The variable format
	 * @see ericsson.ere.datatype.DataType
	 */
	@Override
	public int getFormat()
	{
		// Written as the "format" attribute; it is not 4, so the value goes into the value
		// attribute.
		return BCDSTRING;
	}

	/**
	 * Creates a HexStringDocument if there is not already has one.
	 */
	@Override
	protected void createModel()
	{
		// Created once only, so the same document backs the editor from then on.
		if (myModel == null) myModel = new HexStringDocument(BcdString.class);
	}

	@Override
	protected void setVarValue(Object v)
	{
		// A null argument throws here; the text is stored exactly as given, without any check.
		super.myValue = v.toString();
		setEditorValue(super.myValue);
	}
	
	@Override
	protected void setVarValue(String v)
	{
		super.myValue = v;
		setEditorValue(super.myValue);
	}
	
	
	
	// //////////////////// FILE IO ////////////////////

	
	/**
	 * Gets BCD String specific XML information.
	 * @param out PrintWriter to write to
	 */
	@Override
	public void writeXMLVarSpecific(PrintWriter out)
	{
		// There is no additional information in this class, so method is only overridden to ensure no information is added. 
	}
	
	@Override
	public String toString(){
		Object valueObject = getValueObject(); // Always returned in uppercase.
		// The uppercase form is what getXMLValueString and writeXML output, so saved hex digits
		// are always uppercase.
		return valueObject != null ? valueObject.toString().toUpperCase(): "";
	}

}
