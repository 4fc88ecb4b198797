package com.ericsson.ere.datatype;

import com.ericsson.ere.dataset.DataSet;

/**
 * A value that is known only against a data set, such as an expression over its fields.
 */
public interface LazyEvaluatedValue<T>
{
    /**
     * Gives the value against this data set; different data sets may give different results.
     */
    T evaluate(DataSet dataset);
}
