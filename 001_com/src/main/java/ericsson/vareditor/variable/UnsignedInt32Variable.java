/*
 * Holds an unsigned 32-bit number as text for editing, with an allowed range that defaults to 0
 * through 0xFFFFFFFF and bounds a NumbersOnlyDocument built lazily in createModel. Constructors
 * store the value text and the range, setVarValue keeps the stored string and the editor text in
 * step, and parseValueToObject turns text that passes isValueValid into an UnsignedInt32, or null
 * otherwise.
 */
package ericsson.vareditor.variable;

import ericsson.ere.datatype.UnsignedInt32;
import ericsson.vareditor.documents.NumbersOnlyDocument;

public class UnsignedInt32Variable extends AbstractNumberStringVariable
{
    protected long myMinValue;
    protected long myMaxValue;

    public UnsignedInt32Variable(String label, UnsignedInt32 value)
    {
        super(label);
        myValue = value.toString();
        // 0xFFFFFFFFL is the long value 4294967295; without the L suffix the int literal would be
        // -1, and setMinMax would raise it to 0.
        setMinMax(0, 0xFFFFFFFFL);
    }

    public UnsignedInt32Variable(String label, String value)
    {
        super(label, value);
        setMinMax(0, 0xFFFFFFFFL);
    }

    public UnsignedInt32Variable(String label, UnsignedInt32 value, long min, long max)
    {
        super(label);
        myValue = value.toString();
        this.setMinMax(min, max);
    }

    public UnsignedInt32Variable(String label, String value, long min, long max)
    {
        super(label, value);
        this.setMinMax(min, max);
    }

    public UnsignedInt32Variable(UnsignedInt32Variable v)
    {
        super(v);
        myValue = v.myValue;
        this.setMinMax(v.myMinValue, v.myMaxValue);
    }

    @Override
    public Object clone()
    {
        return new UnsignedInt32Variable(this);
    }

    /**
     * Each bound below 0 is raised to 0 on its own, so setMinMax(-5, 10) gives a range of 0 to 10,
     * while any non-negative bound is kept as given.
     */
    private void setMinMax(long min, long max)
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
    protected String getEditorValue()
    {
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
        // Text that fails isValueValid yields null and never reaches UnsignedInt32.valueOf.
        if (isValueValid(value))
        {
            return UnsignedInt32.valueOf(value);
        }
        else
        {
            return null;
        }
    }

    @Override
    public String getTypename()
    {
        return "UnsignedInt32";
    }

    @Override
    public Class<UnsignedInt32> getValueClass()
    {
        return UnsignedInt32.class;
    }

    @Override
    public int getFormat()
    {
        return UNSIGNEDINT32;
    }

    @Override
    protected void createModel()
    {
        // The model is built only once, from the range fields as they stand then, so the range has
        // to be set before the first call.
        if (myModel == null)
        {
            myModel = new NumbersOnlyDocument(myMinValue, myMaxValue);
        }
    }

    @Override
    protected void setVarValue(Object v)
    {
        // The stored text comes from toString, so v must not be null.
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
