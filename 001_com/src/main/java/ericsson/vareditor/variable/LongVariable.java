package ericsson.vareditor.variable;

import ericsson.vareditor.documents.NumbersOnlyDocument;

/**
 * Long variable class
 */
public class LongVariable extends AbstractNumberStringVariable {
	protected long myMinValue;
	protected long myMaxValue;
	protected boolean allowEmpty;

	/**
	 * Without explicit bounds the full long range applies and empty input is rejected.
	 */
	public LongVariable(String label, long value) {
		super(label);
		myValue = String.valueOf(value);
		myMinValue = Long.MIN_VALUE;
		myMaxValue = Long.MAX_VALUE;
		this.allowEmpty = false;
	}

	public LongVariable(String label, String value) {
		super(label, value);
		myMinValue = Long.MIN_VALUE;
		myMaxValue = Long.MAX_VALUE;
		this.allowEmpty = false;
	}

	public LongVariable(String label, long value, long min, long max) {
		super(label);
		myValue = String.valueOf(value);
		myMinValue = min;
		myMaxValue = max;
		this.allowEmpty = false;
	}

	public LongVariable(String label, long value, long min, long max, boolean allowEmpty) {
		super(label);
		myValue = String.valueOf(value);
		myMinValue = min;
		myMaxValue = max;
		this.allowEmpty = allowEmpty;
	}

	public LongVariable(String label, String value, long min, long max) {
		super(label, value);
		myMinValue = min;
		myMaxValue = max;
		this.allowEmpty = false;
	}

	public LongVariable(String label, String value, long min, long max, boolean allowEmpty) {
		super(label, value);
		myMinValue = min;
		myMaxValue = max;
		this.allowEmpty = allowEmpty;
	}

	/**
	 * Copy constructor
	 * 
	 * @param v
	 *            the variable to copy
	 */
	public LongVariable(LongVariable v) {
		// The copy takes the bounds and allowEmpty too, so a clone validates exactly as the source
		// does.
		super(v);
		this.myValue = v.myValue;
		myMinValue = v.myMinValue;
		myMaxValue = v.myMaxValue;
		this.allowEmpty = v.allowEmpty;
	}

	/**
	 * Return an exact copy of this object
	 * 
	 * @return a copy of this variable
	 */
	@Override
    public Object clone() {
		return new LongVariable(this);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see ericsson.vareditor.variable.AbstractNumberStringVariable#getEditorValue()
	 */
	@Override
    protected String getEditorValue() {
		String value = super.getEditorValue();
		if (value == null)
			return null;
		if ("-".equals(value))
			return value;
		return value;
	}

	/**
	 * Return this variable's value as a Long object if it is valid
	 * 
	 * @param value
	 * @return
	 */
	@Override
	protected Object parseValueToObject(String value) {
		// An empty value is accepted only when allowEmpty is set; the result is an empty string
		// rather than a Long, so callers must not assume the type.
		if (allowEmpty && (null == value || value.length() == 0))
			return "";
		// Invalid input yields null instead of throwing, so Long.valueOf only runs on text
		// isValueValid has accepted.
		return (isValueValid(value)) ? Long.valueOf(value) : null;
	}

	public String getTypename() {
		return "Long";
	}

	public Class<Long> getValueClass() {
		return Long.class;
	}

	public int getFormat() {
		return LONG;
	}

	/**
	 * The document is built once with the range and allowEmpty in force at that time; later
	 * changes to the bounds do not reach an existing model.
	 */
	protected void createModel() {
		if (null == myModel) {
			myModel = new NumbersOnlyDocument(myMinValue, myMaxValue, allowEmpty);
		}
	}

	@Override
    protected void setVarValue(Object v) {
		// Any object is stored through toString, so the editor always receives its text form.
		myValue = v.toString();
		setEditorValue(myValue);
	}

	@Override
    protected void setVarValue(String v) {
		myValue = v;
		setEditorValue(myValue);
	}

}
