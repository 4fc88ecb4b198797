/*
 * Holds an unsigned 8-bit number as text for editing, with an int range that defaults to 0 through
 * 0xFF (255) and bounds a NumbersOnlyDocument created lazily in createModel. Constructors store
 * the value text and clamp the range, setVarValue updates both the stored string and the editor
 * text, and parseValueToObject converts valid text to an UnsignedInt8 or returns null.
 */
package ericsson.vareditor.variable;

import ericsson.ere.datatype.UnsignedInt8;
import ericsson.vareditor.documents.NumbersOnlyDocument;

public class UnsignedInt8Variable extends AbstractNumberStringVariable
{
    protected int myMinValue;
    protected int myMaxValue;

    public UnsignedInt8Variable(String label, UnsignedInt8 value)
    {
        super(label);
        myValue = value.toString();
        setMinMax(0, 0xFF);
    }

    public UnsignedInt8Variable(String label, String value)
    {
        super(label, value);
        setMinMax(0, 0xFF);
    }

    public UnsignedInt8Variable(String label, UnsignedInt8 value, int min, int max)
    {
        super(label);
        myValue = value.toString();
        this.setMinMax(min, max);
    }

    public UnsignedInt8Variable(String label, String value, int min, int max)
    {
        super(label, value);
        this.setMinMax(min, max);
    }

    /**
     * Copies the value string and range of v; the range goes through setMinMax again, which leaves
     * bounds that are already non-negative unchanged.
     */
    public UnsignedInt8Variable(UnsignedInt8Variable v)
    {
        super(v);
        myValue = v.myValue;
        this.setMinMax(v.myMinValue, v.myMaxValue);

    }

    /**
     * Each bound below 0 becomes 0 on its own, and a non-negative max is kept as given, so (-1,
     * 300) gives a range of 0 to 300.
     */
    private void setMinMax(int min, int max)
    {
        if (min < 0)
        {
            myMinValue = 0;
        }
        else
        {
            myMinValue = min;
        }
        if (max < 0)
        {
            myMaxValue = 0;
        }
        else
        {
            myMaxValue = max;
        }
    }

    @Override
    public Object clone()
    {
        return new UnsignedInt8Variable(this);
    }

    @Override
    protected String getEditorValue()
    {
        // Passes the superclass text through unchanged, null included.
        String value = super.getEditorValue();

        if (value == null)
        {
            return null;
        }

        return value;
    }

    @Override
    protected Object parseValueToObject(String value)
    {
        if (isValueValid(value))
        {
            return UnsignedInt8.valueOf(value);
        }
        else
        {
            return null;
        }
    }

    @Override
    public String getTypename()
    {
        return "UnsignedInt8";
    }

    @Override
    public Class<UnsignedInt8> getValueClass()
    {
        return UnsignedInt8.class;
    }

    @Override
    public int getFormat()
    {
        return UNSIGNEDINT8;
    }

    @Override
    protected void createModel()
    {
        // Only the first call builds the model, reading myMinValue and myMaxValue at that moment.
        if (myModel == null)
        {
            myModel = new NumbersOnlyDocument(myMinValue, myMaxValue);
        }
    }

    @Override
    protected void setVarValue(Object v)
    {
        // The stored text comes from v's toString, so v must be non-null.
        myValue = v.toString();
        setEditorValue(myValue);
    }

    @Override
    protected void setVarValue(String v)
    {
        myValue = v;
        setEditorValue(myValue);
    }

}
