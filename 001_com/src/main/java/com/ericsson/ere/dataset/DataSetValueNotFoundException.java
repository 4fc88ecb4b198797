package com.ericsson.ere.dataset;

/**
 * This exception is thrown when an attempt to retrieve data from a field was made on a data set and
 * no data for the field was found in the data set.   
 */
public class DataSetValueNotFoundException extends RuntimeException {
    /**
     * Defaults tell callers which identifier was used: "" when built from a tag or with no
     * arguments, -1 when built from a name.
     */
    private String myFieldName = "";
    private int myFieldTag = -1;
    
    /**
     * Leaves both the name and the tag at their defaults and sets no message.
     */
    public DataSetValueNotFoundException() {
    }

    /**
     * Exception thrown when no data was found in the data set for the given field.  In certain cases, a data
     * set will not contain the data that is being asked for, when this occurs the data value not found is
     * thrown and will contain all the necessary info to understand which field was requested.
     * @param fieldName the name of the field being requested
     */
    public DataSetValueNotFoundException(String fieldName) {
    	super("The field '" + fieldName + "' was not found in the data set!");
        myFieldName = fieldName;
    }

    /**
     * Exception thrown when no data was found in the data set for the given field.  In certain cases, a data
     * set will not contain the data that is being asked for, when this occurs the data value not found is
     * thrown and will contain all the necessary info to understand which field was requested.
     * @param fieldTag the tag for the field being requested
     */
    public DataSetValueNotFoundException(int fieldTag) {
    	super("The field with tag '" + fieldTag + "' was not found in the data set!");
        myFieldTag = fieldTag;
    }

    /**
     * Exception thrown when no data was found in the data set for the given field.  In certain cases, a data
     * set will not contain the data that is being asked for, when this occurs the data value not found is
     * thrown and will contain all the necessary info to understand which field was requested.
     * @param fieldName the name of the field being requested
     * @param cause the exception that produced this call
     */
    public DataSetValueNotFoundException(String fieldName, Throwable cause) {
    	super("The field '" + fieldName + "' was not found in the data set!", cause);
        myFieldName = fieldName;
    }

    /**
     * Exception thrown when no data was found in the data set for the given field.  In certain cases, a data
     * set will not contain the data that is being asked for, when this occurs the data value not found is
     * thrown and will contain all the necessary info to understand which field was requested.
     * @param fieldTag the tag for the field being requested
     * @param cause the exception that produced this call
     */
    public DataSetValueNotFoundException(int fieldTag, Throwable cause) {
    	super("The field with tag '" + fieldTag + "' was not found in the data set!", cause);
        myFieldTag = fieldTag;
    }

    /**
     * Method to get the name of the field that was not found in the data set.  If this exception was 
     * not thrown with an associated field name, then this will return an empty string ({@code ""}) else
     * it will contain the name associated to the field that was not found.
     * @return the name of the field or empty string if not used
     */
    public String getFieldName() {
        return myFieldName;
    }

    /**
     * Method to get the tag of the field that was not found in the data set.  If this exception was 
     * not thrown with an associated field tag, then this will return a value of {@code -1} else
     * it will contain the tag associated to the field that was not found.
     * @return the tag of the field or -1 if not used
     */
    public int getFieldTag() {
        return myFieldTag;
    }
    
    /**
     * Method to accelerate the exception throwing mechanism by specifying that no stack trace needs to be
     * generated.
     */
    @Override
    public Throwable fillInStackTrace() {
        // Skipping the stack capture makes throwing cheaper, but printed traces of this exception
        // and its subclasses show no frames.
        return this;
    }
}
