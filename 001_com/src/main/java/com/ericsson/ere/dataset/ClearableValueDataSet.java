package com.ericsson.ere.dataset;

/**
 * Contains additional methods for data sets that want to allow for behaviour such as clearing all the values of a field.
 * For legacy implementations this is only allowed if the structure is based on Field Array or Matrix data. <code>IllegalArgumentException</code> should however be thrown if the
 * numbers of indices given are two small.
 */
public interface ClearableValueDataSet {

    /**
     * Clears a specified value of the Field
     *
     * @param index
     */
    void clearData(final int index);

    /**
     * Clears a specified value of the Field
     *
     * @param index
     */
    void clearData(Object index);

    /**
     * Clears a specific part of the field.
     *
     * @param index
     * @param key
     */
    void clearDataForKey(int index, Key key);

    /**
     * Clears a specific part of the field.
     *
     * @param index
     * @param key
     */
    void clearDataForKey(Object index, Key key);
}
