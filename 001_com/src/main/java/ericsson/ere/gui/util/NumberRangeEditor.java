/*
 * Editor for numeric fields that checks values against an inclusive minimum and maximum and builds
 * typed variables that carry that range. The bounds default to the full long range and may be
 * replaced in init from a Range element's attributes. Each bound is kept both as its original
 * text, which is passed unchanged to VariableFactory, and as a BigDecimal used for comparisons.
 * Edit strings and value strings are the same text. setFieldDefinition must be called before
 * createVariable.
 */
package ericsson.ere.gui.util;

import ericsson.ere.datatype.DataType;
import ericsson.ere.defs.FieldDefinition;
import ericsson.ere.gui.interfaces.SimulationEditor;
import ericsson.ere.interfaces.XMLInitializable;
import ericsson.ere.xml.XMLUtil;
import ericsson.vareditor.variable.Variable;

import java.math.BigDecimal;
import java.math.BigInteger;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public class NumberRangeEditor implements XMLInitializable, SimulationEditor {

	private FieldDefinition myField = null;
	/**
	 * Defaults cover the whole long range until init replaces one or both bounds.
	 */
	private BigDecimal myMinValue = new BigDecimal(Long.valueOf(Long.MIN_VALUE).toString());
	private BigDecimal myMaxValue = new BigDecimal(Long.valueOf(Long.MAX_VALUE).toString());
	private String myMinValueString = "-9223372036854775808";	//Long.MIN_VALUE
	private String myMaxValueString = "9223372036854775807";		//Long.MAX_VALUE
	
	//
	// XMLInitializable interface methods
	//
	
	public XMLInitializable init(Node defs) {
		
		// Only the first child element named Range counts, and attributes are looked up in lower
		// case first, then capitalised. A missing bound keeps its previous value. A non-numeric
		// bound makes the BigDecimal constructor throw NumberFormatException out of init.
		Node rangeNode = XMLUtil.getNamedElement("Range", defs.getChildNodes());
		if (rangeNode != null)
		{
			NamedNodeMap attr = rangeNode.getAttributes();
			if (attr != null)
			{
				Node bound = attr.getNamedItem("min");
				if (bound == null)
					bound = attr.getNamedItem("Min");
				if (bound != null)
				{
					myMinValueString = bound.getNodeValue();
					myMinValue = new BigDecimal(myMinValueString);
				}
				bound = attr.getNamedItem("max");
				if (bound == null)
					bound = attr.getNamedItem("Max");
				if (bound != null)
				{
					myMaxValueString = bound.getNodeValue();
					myMaxValue = new BigDecimal(myMaxValueString);
				}
			}
		}
		return this;
	}

	//
	// SimulationEditor interface methods
	//
	
	public String getEditStringForValue(String value) {
		return value;
	}

	public String getValueForEditString(String editString) {
		return editString;
	}

	public boolean isValidEditString(String editString) {
		return isValidValueString(editString);
	}

	/**
	 * Bounds are inclusive and fractions are allowed. With min 0 and max 255, "255" and "12.5"
	 * pass, "256" fails the max test, and "abc" fails through NumberFormatException.
	 */
	public boolean isValidValueString(String value) {
		try {
			BigDecimal val = new BigDecimal(value);
			if ((val.compareTo(myMinValue) < 0) || (val.compareTo(myMaxValue) > 0))
				return false;
		} catch (NumberFormatException e) {
			return false;
		}
		return true;
	}

	public void setFieldDefinition(FieldDefinition fieldDef) {
		myField = fieldDef;
	}

	public Variable createVariable() {
		String name = myField.getFieldName();
		String dfltStr = null;
		DataType theType = myField.getTypedDataType();
		// A declared but empty default falls back to the type's own default instance. With no
		// declared default, the lower bound becomes the default, for example
		// "-9223372036854775808" when no Range was given.
		if (myField.hasDefaultValue()) {
			dfltStr = myField.getDefaultValue();
			if (dfltStr.isEmpty())
				dfltStr = theType.makeValueString(theType.createDefaultInstance());
		}
		else
			dfltStr = myMinValue.toString();
		// Only the listed integral types and RATINGDECIMAL are accepted; any other type throws
		// IllegalArgumentException.
		switch (theType)
		{
		case INTEGER:
		case UNSIGNEDINT:
		case LONG:
		case UNSIGNEDLONG:
		case SHORT:
		case UNSIGNEDSHORT:
		case UNSIGNEDINT32:
		case UNSIGNEDINT16:
		case UNSIGNEDINT8:
		case RATINGDECIMAL:
			return VariableFactory.getVariableOfDataType(theType.getTypeName(), name, null, myMinValueString, myMaxValueString, dfltStr);
		default:
			throw new IllegalArgumentException("Field definition is not of a supported type!");
		}

	}

	public BigInteger getMinValue() {
		// toBigInteger drops any fraction, so a bound of 1.9 is returned as 1.
		return myMinValue.toBigInteger();
	}
	public BigInteger getMaxValue() {
		return myMaxValue.toBigInteger();
	}
	public long getLongMinValue() {
		// longValue also drops the fraction, and a bound outside the long range keeps only its
		// low-order 64 bits.
		return myMinValue.longValue();
	}
	public long getLongMaxValue() {
		return myMaxValue.longValue();
	}
	public String getMinValueString() {
		return myMinValueString;
	}
	public String getMaxValueString() {
		return myMaxValueString;
	}

}
