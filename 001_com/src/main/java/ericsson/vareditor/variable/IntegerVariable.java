package ericsson.vareditor.variable;

import ericsson.ere.util.StringUtil;
import ericsson.vareditor.documents.NumbersOnlyDocument;

/**
 * Integer value variable. Extension of {@link AbstractNumberStringVariable} to integer values.
 */

public class IntegerVariable extends AbstractNumberStringVariable {
    protected int myMinValue;
    protected int myMaxValue;

    protected boolean allowEmpty;

    /**
     * Constructs variable with specified name and initial value.
     *
     * @param label
     *            name of the variable. Usually used to display within table
     * @param value
     *            initial value
     */
    public IntegerVariable(String label, int value) {
        super(label);
        myValue = String.valueOf(value);
        myMinValue = Integer.MIN_VALUE;
        myMaxValue = Integer.MAX_VALUE;
        allowEmpty = false;
    }

    /**
     * Constructs variable with specified name and initial value. Value must be interperted as integer.
     *
     * @param label
     *            name of the variable. Usually used to display within table
     * @param value
     *            numeric string value
     */
    public IntegerVariable(String label, String value) {
        // Initial string values are not checked against the bounds here.
        super(label, value);

        myMinValue = Integer.MIN_VALUE;
        myMaxValue = Integer.MAX_VALUE;
        allowEmpty = false;
    }

    /**
     * Constructor allows you to control if value can be empty string
     * @param label name of the variable. Usually used to display within table
     * @param value numeric string value
     * @param allowsEmpty indicates if we allow empty values
     */
    public IntegerVariable(String label, String value, boolean allowsEmpty) {
        super(label, value);

        myMinValue = Integer.MIN_VALUE;
        myMaxValue = Integer.MAX_VALUE;
        allowEmpty = allowsEmpty;
    }

    /**
     * Constructs variable with specified name and initial value and constrains.
     *
     * @param label
     *            name of the variable. Usually used to display within table
     * @param value
     *            initial value
     * @param min
     *            minimum value limit
     * @param max
     *            maximum value limit
     */
    public IntegerVariable(String label, int value, int min, int max) {
        super(label);
        myValue = String.valueOf(value);
        myMinValue = min;
        myMaxValue = max;
        allowEmpty = false;
    }

    /**
     * Constructs variable with specified name and initial value and constrains. Value must be interperted as integer.
     *
     * @param label
     *            name of the variable. Usually used to display within table
     * @param value
     *            numeric string value
     * @param min
     *            minimum value limit
     * @param max
     *            maximum value limit
     */
    public IntegerVariable(String label, String value, int min, int max) {
        // This constructor leaves allowEmpty at its default false.
        super(label, value);
        myMinValue = min;
        myMaxValue = max;
    }

    /**
     * Constructs variable with specified name and initial value and constrains.
     *
     * @param label
     *            name of the variable. Usually used to display within table
     * @param value
     *            initial value
     * @param min
     *            minimum value limit
     * @param max
     *            maximum value limit
     * @param allowsEmpty indicates if we allows empty values
     * 
     */
    public IntegerVariable(String label, int value, int min, int max, boolean allowsEmpty) {
        super(label);
        myValue = String.valueOf(value);
        myMinValue = min;
        myMaxValue = max;
        allowEmpty = allowsEmpty;
    }

    /**
     * Constructs variable with specified name and initial value and constrains. Value must be interperted as integer.
     *
     * @param label
     *            name of the variable. Usually used to display within table
     * @param value
     *            numeric string value
     * @param min
     *            minimum value limit
     * @param max
     *            maximum value limit
     * @param allowEmptyValue indicates if we allow empty string values
     */
    public IntegerVariable(String label, String value, int min, int max, boolean allowEmptyValue) {
        super(label, value);
        myMinValue = min;
        myMaxValue = max;
        allowEmpty = allowEmptyValue;
    }

    public IntegerVariable(final IntegerVariable v) {
        super(v);

        // Copies the value again after the super copy so the string value is always taken from the
        // source.
        myValue = v.myValue;
        myMinValue = v.myMinValue;
        myMaxValue = v.myMaxValue;
        allowEmpty = v.allowEmpty;
    }

    @Override
    public Object clone() {
        return new IntegerVariable(this);
    }

    @Override
    protected Object parseValueToObject(String value) {
        // An allowed empty value gives "" rather than an Integer, so callers must handle both
        // types. Invalid text gives null.
        if (allowEmpty && StringUtil.isEmptyString(value)) {
            return "";
        } else if (isValueValid(value)) {
            return Integer.valueOf(value);
        } else {
            return null;
        }
    }

    /**
     * Returns variable's type (Integer)
     *
     * @return variable's type (Integer)
     */
    @Override
    public String getTypename() {
        return "Integer";
    }

    /**
     * Returns type of value
     *
     * @return variable's value class (java.lang.Integer)
     */
    @Override
    public Class<Integer> getValueClass() {
        return Integer.class;
    }

    @Override
    public int getFormat() {
        // Format code for integer input.
        return INTEGER;
    }

    @Override
    protected void createModel() {
        // Created lazily once; later bound changes are ignored.
        if (myModel == null) {

            myModel = new NumbersOnlyDocument(myMinValue, myMaxValue, allowEmpty);
        }
    }

    @Override
    protected void setVarValue(Object v) {
        // Throws on a null value.
        myValue = v.toString();
        setEditorValue(myValue);
    }

    @Override
    protected void setVarValue(String v) {
        myValue = v;
        setEditorValue(myValue);
    }
}
