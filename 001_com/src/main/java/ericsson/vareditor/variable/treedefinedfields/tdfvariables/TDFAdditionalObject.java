/*
 * Describes one additional variable by a name, a TDFAdditionalType, a default value held as text
 * and, for dropdowns, an array of choices. Call one of the create methods before the getters,
 * because getDataType reads the type and throws NullPointerException on a fresh object. Every
 * create method overwrites the name, type and default, but only the dropdown one writes the
 * choices. As a result, choices set earlier stay in place after a later non-dropdown create.
 */
package ericsson.vareditor.variable.treedefinedfields.tdfvariables;

public class TDFAdditionalObject
{

    private String myName;

    private TDFAdditionalType myDataType;

    private String myDefaultValue;

    private Object[] myChoices;

    /**
     * Holds the type strings of the four enum constants, in the order they are declared.
     */
    public static final String[] ALLOWED_ADDITIONAL_VARIABLES = { TDFAdditionalType.BOOLEAN.getType(),
            TDFAdditionalType.LONG.getType(), TDFAdditionalType.STRING.getType(), TDFAdditionalType.DROPDOWN.getType() };

    public void createBooleanAdditionalVar(final String name, final boolean defaultValue)
    {
        this.myName = name;
        this.myDataType = TDFAdditionalType.BOOLEAN;
        // The boolean becomes "true" or "false", so all four kinds store their default as a
        // String.
        this.myDefaultValue = Boolean.valueOf(defaultValue).toString();
    }

    public void createLongAdditionalVar(final String name, final String defaultValue)
    {
        this.myName = name;
        this.myDataType = TDFAdditionalType.LONG;
        this.myDefaultValue = defaultValue;
    }

    public void createStringAdditionalVar(final String name, final String defaultValue)
    {
        this.myName = name;
        this.myDataType = TDFAdditionalType.STRING;
        this.myDefaultValue = defaultValue;
    }

    public void createDropdownAdditionalVar(final String name, final String defaultValue, final Object[] choices)
    {
        this.myName = name;
        this.myDataType = TDFAdditionalType.DROPDOWN;
        this.myDefaultValue = defaultValue;
        this.myChoices = choices;
    }

    public String getName()
    {
        return this.myName;
    }

    public String getDataType()
    {
        return this.myDataType.getType();
    }

    public TDFAdditionalType getAdditionalType()
    {
        return this.myDataType;
    }

    public String getDefaultValue()
    {
        return this.myDefaultValue;
    }

    public Object[] getChoices()
    {
        return this.myChoices;
    }
}
