package ericsson.ere.datatype.interfaces;

/**
 * Serves as a supertype for factories (both for field value types and for
 * map keys)
 */
public interface ValueClassFactory
{
    /**
     * Parse a string representing an object of a given type and return the
     * object itself.
     *
     * @param aString
     * @return The object parsed from the string
     */
    Object parseValueString(String aString);

    /**
     * Create a default instance of the value class. This value will be used as
     * a default value in data entry widgets. For numerical types, for example,
     * this would probably be zero or MAX_INTEGER, and for composite object like
     * {@link ConditionContainer} or {@link EREDate} it would be a zero-filled
     * instance.
     *
     * @return Always a non-null default instance.
     */
    Object createDefaultInstance();

    /**
     * Return a string which represents the object's value. The purpose of the
     * string is to allow comparisons of equality between two objects of the
     * type that is created by this factory.
     * <p/>
     * In addition, if the object of type X is such that makeValueString(x) ==
     * makeValueString(y) only if x.equals(y), then
     * {@link #parseValueString(String)} must return an equal instance. That is,
     * parseValueString(makeValueString(x)).equals(x) if makeValueString(x) ==
     * makeValueString(y) only if x.equals(y).
     *
     * @param anObject
     *            A non-null instance of the type represented by this factory.
     * @return The string representing the object's value.
     */
    String makeValueString(Object anObject);

    /**
     * Make a user-friendly display string for value. In most cases, this will
     * be the same as {@link #makeValueString(Object)}, roughly equivalent to
     * <code>anObject.toString()</code>;
     *
     * @param anObject
     *            The object to be converted to a string.
     * @return The display string
     */
    String makeDisplayString(Object anObject);
}
