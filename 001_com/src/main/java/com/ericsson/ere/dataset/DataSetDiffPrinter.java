package com.ericsson.ere.dataset;

/**
 * A printer for differences between two data sets. One data set is typically the
 * expectation and the other one is actual data.
 *
 * @param <T>
 * @param <U>
 */
public interface DataSetDiffPrinter<T extends DataSet, U extends DataSet>
{
    /**
     * Prepares and returns a string describing the differences between two data sets.
     * The difference between {@code expected} and {@code actual} is returned.
     *
     * @return a difference as string
     */
    String getDataSetDiff(T expected, U actual);
}
