package com.ericsson.ere.dataset;

/**
 * Turns a data set of type T into a text image for information; fields with no data may be left
 * out.
 */
public interface DataSetInfoPrinter<T extends DataSet>
{
    /**
     * The <code>getInfoString</code> should return a representation 
     * of the data set.  The contents should be describing the contents.
     * In the case where fields are not populated with data, those can be omitted,
     * this description is used for information purposes.  It is usually used to
     * see what the data set image contained.
     * @param dataSet the data set used for creating the image and hence providing 
     * information to be printed out.
     * @return the string reflecting the content of the data set
     */
    String getInfoString(T dataSet);
}
