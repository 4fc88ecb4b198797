/*
 * Holds a short as its decimal text in myValue and turns that text into a Short only when parsing.
 * The bounds given to the constructor go to the NumbersOnlyDocument that limits the editor's
 * input; without them they are -32768 to 32767.
 */
package ericsson.vareditor.variable;

import ericsson.vareditor.documents.NumbersOnlyDocument;

/**
 * A signed 16-bit integer, edited as text that its document limits to the short range, or to
 * tighter bounds.
 */
public class ShortVariable extends AbstractNumberStringVariable {
    protected int myMinValue;
    protected int myMaxValue;

    public ShortVariable(String label, short value) {
        this(label, String.valueOf(value));
    }

    public ShortVariable(String label, String value) {
        this(label, value, Short.MIN_VALUE, Short.MAX_VALUE);
    }

    public ShortVariable(String label, String value, int min, int max) {
        super(label, value);
        myMinValue = min;
        myMaxValue = max;
    }

    public ShortVariable(ShortVariable v) {
        super(v);
        myMinValue = v.myMinValue;
        myMaxValue = v.myMaxValue;
    }

    @Override
    public Object clone() {
        return new ShortVariable(this);
    }

    @Override
    protected Object parseValueToObject(String value) {
        // Text that fails the inherited validity check gives null instead of reaching
        // Short.valueOf.
        if (isValueValid(value)) {
            return Short.valueOf(value);
        }
        return null;
    }

    @Override
    public String getTypename() {
        return "Short";
    }

    @Override
    public Class<Short> getValueClass() {
        return Short.class;
    }

    @Override
    public int getFormat() {
        return SHORT;
    }

    @Override
    protected void createModel() {
        // The document is built once, so changing myMinValue or myMaxValue after the first call
        // does not change its bounds.
        if (myModel == null) {
            myModel = new NumbersOnlyDocument(myMinValue, myMaxValue);
        }
    }

    @Override
    protected void setVarValue(Object v) {
        // Any object is kept as its toString text (Short 12 becomes "12") and then shown in the
        // editor.
        myValue = v.toString();
        setEditorValue(myValue);
    }

    @Override
    protected void setVarValue(String v) {
        myValue = v;
        setEditorValue(myValue);
    }
}
