/*
 * Gives each kind of additional variable a display string. byType finds a constant by exact,
 * case-sensitive match: "Long" gives LONG, while "long" or null falls through the loop and throws
 * IllegalArgumentException.
 */
package ericsson.vareditor.variable.treedefinedfields.tdfvariables;

public enum TDFAdditionalType
{

    BOOLEAN("Boolean"), LONG("Long"), STRING("String"), DROPDOWN("Dropdown");

    private final String myType;

    private TDFAdditionalType(final String type)
    {
        this.myType = type;
    }

    public String getType()
    {
        return this.myType;
    }

    public static TDFAdditionalType byType(final String type)
    {
        for (final TDFAdditionalType enumType : TDFAdditionalType.values())
        {
            if (enumType.getType().equals(type))
            {
                return enumType;
            }
        }

        throw new IllegalArgumentException(type + " is not a valid " + TDFAdditionalType.class.getName());
    }
}
