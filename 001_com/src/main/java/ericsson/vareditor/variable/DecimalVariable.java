/*
 * Keeps a decimal number as text and builds a Decimal from that text only when it is parsed.
 */
package ericsson.vareditor.variable;

import ericsson.ere.datatype.Decimal;
import ericsson.vareditor.documents.DecimalNumberDocument;

/**
 * A {@link Decimal}, edited as text that its document limits to a decimal number.
 */
public class DecimalVariable extends AbstractNumberStringVariable {

    public DecimalVariable(String label, Decimal value) {
        // String.valueOf turns a null Decimal into the text "null", not into null.
        super(label, String.valueOf(value));
    }

    public DecimalVariable(String label, String value) {
        super(label, value);
    }

    public DecimalVariable(DecimalVariable v) {
        super(v);
    }

    @Override
    public Object clone() {
        return new DecimalVariable(this);
    }

    @Override
    protected Object parseValueToObject(String value) {
        // Text that fails the check gives null instead of an exception, so callers must test for
        // null.
        if (isValueValid(value)) {
            return new Decimal(value);
        }
        return null;
    }

    @Override
    public String getTypename() {
        return "Decimal";
    }

    @Override
    public Class<Decimal> getValueClass() {
        return Decimal.class;
    }

    @Override
    public int getFormat() {
        return DECIMAL;
    }

    @Override
    protected void createModel() {
        // The document is made only once; later calls keep the existing document and its text.
        if (myModel == null) {
            myModel = new DecimalNumberDocument();
        }
    }

    @Override
    protected void setVarValue(Object v) {
        // Any object is stored by its toString text, so the argument must not be null.
        myValue = v.toString();
        setEditorValue(myValue);
    }

    @Override
    protected void setVarValue(String v) {
        // The text is stored and shown without any check; a bad text is kept, and only
        // parseValueToObject returns null for it.
        myValue = v;
        setEditorValue(myValue);
    }
}
