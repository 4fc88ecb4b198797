package ericsson.vareditor.variable.treedefinedfields.tdfvariables;

import ericsson.vareditor.variable.DropDownVariable;

public class TDFDropDownVariable extends DropDownVariable implements TDFVariable
{


    /**
     * Unlike the other kinds, this type key is the shared display string "Dropdown".
     */
    public static final String TYPE = TDFAdditionalType.DROPDOWN.getType();

    /**
     * This will create a DropDownVariable with the given label.
     * @param label
     */
    public TDFDropDownVariable(final String label)
    {
        super(label);
    }

    /**
     * This will create a DropDownVariable where the selection should be the selectedObject
     * and this should exists in the choices array.
     * @param label
     * @param choices
     */
    @SuppressWarnings({ "rawtypes", "unchecked" })
    public TDFDropDownVariable(final String label, final Object selection, final Object[] choices)
    {
        super(label, selection, choices);
    }

    @Override
    public String tdfVariableType()
    {
        return TDFDropDownVariable.TYPE;
    }

    /**
     * Overridden so the typename and the type key stay the same value.
     */
    @Override
    public String getTypename()
    {
        return TDFDropDownVariable.TYPE;
    }
}
