/*
 * Holds a monetary amount as its text form and edits it in a floats-only document bounded by
 * negative and positive infinity. Parsing gives a MonetaryUnits object only when the inherited
 * validity check accepts the text, and null otherwise. Both setVarValue overloads store the string
 * and then push it to the editor.
 */
package ericsson.vareditor.variable;

import ericsson.ere.datatype.MonetaryUnits;
import ericsson.vareditor.documents.FloatsOnlyDocument;

public class MonetaryUnitsVariable extends AbstractNumberStringVariable {
	
	public MonetaryUnitsVariable(String label, MonetaryUnits value) {
		super(label);
		// The amount is kept only as its toString() text, so a null value throws
		// NullPointerException here.
		this.myValue = value.toString();
	}

	public MonetaryUnitsVariable(String label, String value) {
		super(label, value);
	}
	
	public MonetaryUnitsVariable(MonetaryUnitsVariable v) {
		super(v);
		this.myValue = v.myValue;
	}

	@Override
	public Object clone() {
		return new MonetaryUnitsVariable(this);
	}

	@Override
	protected String getEditorValue() {
		String value = super.getEditorValue();
		if (value == null)
			return null;
		if ("-".equals(value))
			return value;
		return value;
	}
	
	@Override
	protected Object parseValueToObject(String value) {
		// Invalid text gives null rather than an exception, so callers must check the result.
		return (isValueValid(value)) ? MonetaryUnits.valueOf(value) : null;
	}

	@Override
	public String getTypename() {
		return "MonetaryUnits";
	}

	@Override
	public Class<MonetaryUnits> getValueClass() {
		return MonetaryUnits.class;
	}

	@Override
	public int getFormat() {
		return MONETARYUNITS;
	}

	@Override
	protected void createModel() {
		if (null == myModel) {
			// The model is built once; with infinite bounds no finite amount falls outside the
			// range.
			myModel = new FloatsOnlyDocument(Double.NEGATIVE_INFINITY, Double.POSITIVE_INFINITY);
		}
	}

	@Override
	protected void setVarValue(Object v) {
		myValue = v.toString();
		setEditorValue(myValue);
	}

	@Override
	protected void setVarValue(String v) {
		myValue = v;
		setEditorValue(myValue);
	}


}
