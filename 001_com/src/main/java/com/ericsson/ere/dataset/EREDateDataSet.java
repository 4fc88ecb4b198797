/*
 * Reads and writes date values in a data set, addressed either by a key object or by a zero-based
 * index.
 */
package com.ericsson.ere.dataset;

import com.ericsson.ere.datatype.EREDate;

public interface EREDateDataSet
{
    void setDataAsEREDate(Object key, EREDate eredate);
    void setDataAsEREDate(int zeroBasedIndex, EREDate eredate);
    
    EREDate getDataAsEREDate(Object key);    
    EREDate getDataAsEREDate(int zeroBasedIndex);
}
