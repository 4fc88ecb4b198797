/*
 * A long variable for tree defined fields. tdfVariableType returns the fixed text
 * "TDFLongVariable", not the "Long" held by TDFAdditionalType.LONG.
 */
package ericsson.vareditor.variable.treedefinedfields.tdfvariables;

import ericsson.vareditor.variable.LongVariable;

public class TDFLongVariable extends LongVariable implements TDFVariable
{


    public static final String TYPE =  "TDFLongVariable";

    public TDFLongVariable(final String label, final long value)
    {
        super(label, value);
    }

    @Override
    public String tdfVariableType()
    {
        return TDFLongVariable.TYPE;
    }
}
