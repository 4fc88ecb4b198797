/*
 * A string variable for tree defined fields, built from a label and an optional value.
 * tdfVariableType returns "TDFStringVariable", which differs from TDFAdditionalType.STRING's
 * "String".
 */
package ericsson.vareditor.variable.treedefinedfields.tdfvariables;

import ericsson.vareditor.variable.StringVariable;

public class TDFStringVariable extends StringVariable implements TDFVariable
{

    public static final String TYPE = "TDFStringVariable";

    public TDFStringVariable(final String label)
    {
        super(label);
    }

    public TDFStringVariable(final String label, final String value)
    {
        super(label, value);
    }

    @Override
    public String tdfVariableType()
    {
        return TDFStringVariable.TYPE;
    }
}
